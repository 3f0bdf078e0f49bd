/*
 * Handles the camera permission result. On the first grant it marks the fragment as granted and
 * starts the camera preview; denials and repeated grants change nothing.
 */
package net.lorrivel;

import android.util.Log;

class FlashPermissionCallback implements PermissionCallback {

    final FlashMainFragment fragment;
    FlashPermissionCallback(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted) {
        Log.d("---flashlight---", "Grant CAMERA Permission=" + granted);
        if (!fragment.cameraGranted && granted) {
            fragment.cameraGranted = true;
            fragment.previewCamera();
        }
    }
}
