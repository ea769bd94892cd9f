// Stand-in for the com.canhub.cropper library (not served by Maven Central): only the members this app calls.
package com.canhub.cropper;

/** Holds only the guideline modes the app names; the stand-in crops without showing a crop window. */
public final class CropImageView {

    public enum Guidelines { ON, ON_TOUCH, OFF }

    private CropImageView() {
    }
}
