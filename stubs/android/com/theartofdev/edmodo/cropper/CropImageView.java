// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper), which is not served:
// only the members the app calls (the nested types). See CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * The outcome of a crop: the file the cropped image was written to.
     */
    public static class CropResult {
        private final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
