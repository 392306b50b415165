/*
 * Opens the PictureSelector gallery for images and returns the picks through the caller's
 * listener. Every entry point starts from gallery, which limits the gallery to images and loads
 * its pictures through GlideEngine, then sets single or multiple mode. The cropping variant wraps
 * the caller's listener: on a result it cuts each picture to a centred square saved in the app's
 * image folder, then passes the same list on, and it forwards a cancel unchanged.
 */
package com.prinorix.commonui.utils.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinorix.common.utils.AppPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picture gallery (PictureSelector) to pick images; results come back through the
 * listener as LocalMedia.
 */
public class PictureSelectorUtil {

    /**
     * Shared start of every request: images only, shown with Glide.
     */
    private static PictureSelectionModel gallery(Context context) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE);
    }

    /**
     * One picture. With isCrop the picture is cut to a centred square, saved as the media's cut
     * path (isCut() then answers true); without it the picture comes back whole.
     */
    public static void selectPicSingleWithCrop(Context context, boolean isCrop,
                                               OnResultCallbackListener<LocalMedia> listener) {
        gallery(context)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Cropping runs here, after the pick and on the listener's thread, before
                        // the caller sees the list.
                        if (isCrop) {
                            for (LocalMedia media : result) {
                                cropSquare(media);
                            }
                        }
                        // The same LocalMedia objects are passed on, now carrying a cut path where
                        // cropping worked.
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * One picture; selected (may be null) is shown as already picked.
     */
    public static void selectPicSingle(Context context, List<LocalMedia> selected,
                                       OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel model = gallery(context).setSelectionMode(SelectModeConfig.SINGLE);
        if (selected != null) {
            model.setSelectedData(selected);
        }
        model.forResult(listener);
    }

    /**
     * Up to maxNum pictures; selected are shown as already picked and come back with the result.
     */
    public static void selectPicMultiple(Context context, int maxNum, List<LocalMedia> selected,
                                         OnResultCallbackListener<LocalMedia> listener) {
        gallery(context)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxNum)
                .setSelectedData(selected)
                .forResult(listener);
    }

    private static void cropSquare(LocalMedia media) {
        // A file that cannot be decoded gives null; the media is then left untouched and the
        // caller gets the whole picture.
        Bitmap source = BitmapFactory.decodeFile(media.getRealPath());
        if (source == null) {
            return;
        }
        // Side of the largest centred square: 4000 by 3000 gives 3000, cut from x 500, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // The current time in millis keeps each crop's file name apart from earlier ones.
        String path = AppPath.getAppImageCache() + "crop_" + System.currentTimeMillis() + ".jpg";
        // Cut fields are set only when the save succeeds; otherwise the media stays as picked.
        if (com.blankj.utilcode.util.ImageUtils.save(square, path, Bitmap.CompressFormat.JPEG)) {
            media.setCutPath(path);
            media.setCut(true);
            media.setCropImageWidth(size);
            media.setCropImageHeight(size);
        }
    }

    /**
     * Loads the gallery's thumbnails and previews with Glide.
     */
    private enum GlideEngine implements ImageEngine {
        /**
         * One shared engine serves every gallery request.
         */
        INSTANCE;

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override limits the decoded size to maxWidth by maxHeight.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the view and cuts off what overflows.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses and resumes this context's Glide loads when the gallery asks.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
