// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper), which is not served:
// only the members the app calls (the guidelines mode). See CropImageActivity.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        /**
         * The library also has OFF and ON.
         */
        ON_TOUCH
    }
}
