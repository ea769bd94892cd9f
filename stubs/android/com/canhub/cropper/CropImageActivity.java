// Stand-in for the com.canhub.cropper library (not served by Maven Central): only the members this app calls.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the member pick an image when none is given, crops the largest centred rectangle of the asked aspect
 * ratio (scaled up to the minimum crop window size when smaller), writes it as JPEG to the cache directory and
 * finishes with its Uri, or with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the exception.
 */
public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // recreated while the picker is open: its result still comes here
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            crop(source);
            return;
        }
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE);
        } catch (Exception e) {
            finish(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) crop(data.getData());
        else finish(RESULT_CANCELED, new Intent());
    }

    private void crop(Uri source) {
        Intent extras = getIntent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IOException("Cannot read an image from " + source);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int ax = extras.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), ay = extras.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (ax > 0 && ay > 0) {
                if ((long) w * ay > (long) h * ax) w = (int) ((long) h * ax / ay);
                else h = (int) ((long) w * ay / ax);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            float scale = Math.max((float) extras.getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0) / w,
                    (float) extras.getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0) / h);
            if (scale > 1) cropped = Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true);
            File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            finish(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_OUTPUT, Uri.fromFile(out)));
        } catch (Exception e) {
            finish(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
    }

    private void finish(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
