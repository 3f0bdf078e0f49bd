/*
 * Surface callback for the camera preview view. When the surface is created and the camera
 * permission is held, it attaches the surface to the camera held by CameraService. Changes to the
 * surface and its destruction are ignored. Exceptions from setPreviewDisplay are printed and
 * swallowed.
 */
package net.lorrivel;

import android.view.SurfaceHolder;

import app.camera.CameraService;

class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    final FlashMainFragment fragment;
    PreviewSurfaceCallback(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // If the permission arrives only after the surface exists, previewCamera attaches the
        // surface instead.
        if (fragment.cameraGranted) {
            try {
                FlashlightLog.logDebug("init camera surface");
                if (CameraService.cameraRef != null) {
                    if (CameraService.cameraRef.get() != null) {
                        CameraService.cameraRef.get().setPreviewDisplay(holder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
