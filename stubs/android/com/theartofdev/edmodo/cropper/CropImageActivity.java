// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper), which is not served:
// a screen-less crop that really crops. It reads the source image and the options from the
// CROP_IMAGE_EXTRA_BUNDLE, cuts the largest centred rectangle of the requested aspect ratio (the
// whole picture when the ratio is free), writes it as PNG to the cache folder and returns its
// Uri as a CropImage.ActivityResult.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImageOptions options = bundle == null ? null : (CropImageOptions) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) {
            options = new CropImageOptions();
        }
        // Crops at once, with no screen; the library lets the user place the crop window.
        try {
            Bitmap cropped = crop(decode(source), options);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (OutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(out)));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            // Any failure cancels; the library answers with its error result code and the
            // exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri source) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source);
            }
            return bitmap;
        }
    }

    public static Bitmap crop(Bitmap bitmap, CropImageOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!options.fixAspectRatio) {
            return Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }
        // The largest rectangle of aspectRatioX:aspectRatioY that fits, centred.
        int cropWidth = width;
        int cropHeight = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
        }
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
