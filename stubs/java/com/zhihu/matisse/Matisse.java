// Stand-in for Matisse (library not served): picks media with the system's document picker
// (ACTION_GET_CONTENT) limited to the chosen MIME types, and reads the picked Uris from the result.
// Options of Matisse's own gallery screen (counters, camera entry, orientation, thumbnails) have
// nothing to act on there.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(fragment, mimeTypes);
    }

    /** The Uris picked, in order; empty when data holds none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static final class SelectionCreator {
        private final Fragment fragment;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        private SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
            this.fragment = fragment;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        /** The system picker shows only the chosen types anyway. */
        public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            return this;
        }

        /** Starts the picker; its result reaches the fragment's onActivityResult with requestCode. */
        public void forResult(int requestCode) {
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.mimeTypeName;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(types.length == 1 ? types[0] : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
