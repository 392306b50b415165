// Stand-in for Android-Image-Cropper's CropImageActivity (library not served): shows the source
// image of CROP_IMAGE_EXTRA_BUNDLE in a CropImageView with cancel and crop buttons. Crop writes the
// cut-out as a JPEG in the cache folder and returns RESULT_OK with a CropImage.ActivityResult
// naming it; cancel, back or an unreadable source return RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    /** Larger sources are decoded at a power-of-two fraction so their longer side fits this. */
    private static final int MAX_SIDE = 2048;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Bitmap bitmap = null;
        CropImageOptions options = null;
        if (bundle != null) {
            bundle.setClassLoader(getClassLoader());
            options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            bitmap = load(bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        }
        // An unreadable or missing source ends here with RESULT_CANCELED and no result extra. The
        // library instead returns its error result code with the exception in the result.
        if (bitmap == null) {
            finish();
            return;
        }
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(bitmap, options != null ? options : new CropImageOptions());
        // Plain cancel and OK buttons stand in for the library's action-bar menu, which also
        // offers rotate and flip.
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, decode);
            }
            decode.inJustDecodeBounds = false;
            decode.inSampleSize = 1;
            while (Math.max(decode.outWidth, decode.outHeight) / decode.inSampleSize > MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void crop() {
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(Uri.fromFile(file))));
        } catch (IOException e) {
            // A failed save also cancels here, where the library reports its error result code and
            // the exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
