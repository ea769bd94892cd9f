// Stand-in for the com.canhub.cropper library (not served by Maven Central): only the members this app calls.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Starts CropImageActivity and reads its result. */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "crop_source", EXTRA_ASPECT_X = "crop_aspect_x", EXTRA_ASPECT_Y = "crop_aspect_y",
            EXTRA_MIN_WIDTH = "crop_min_width", EXTRA_MIN_HEIGHT = "crop_min_height",
            EXTRA_OUTPUT = "crop_output", EXTRA_ERROR = "crop_error";

    private CropImage() {
    }

    /** uri: the image to crop, or null to let the member pick one. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result in the Intent CropImageActivity finished with (null when there is none). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult(data.getParcelableExtra(EXTRA_OUTPUT), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        /** Guidelines belong to an interactive crop window, which the stand-in does not show. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int minWidth, int minHeight) {
            intent.putExtra(EXTRA_MIN_WIDTH, minWidth).putExtra(EXTRA_MIN_HEIGHT, minHeight);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            intent.putExtra(EXTRA_ASPECT_X, aspectX).putExtra(EXTRA_ASPECT_Y, aspectY);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
