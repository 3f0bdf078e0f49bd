/*
 * Switches off the flash of a CameraFlashlight's camera and stops its preview, run after a delay
 * by turnOff. If camera is null when it runs, it does nothing, and other errors are only logged.
 */
package net.lorrivel;

import android.hardware.Camera;

class TurnOffRunnable implements Runnable {
    final CameraFlashlight owner;

    TurnOffRunnable(CameraFlashlight owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.camera == null) return;
        try {
            Camera.Parameters p = owner.camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            owner.camera.setParameters(p);
            owner.camera.stopPreview();
        } catch (Exception ex) {
            FlashlightLog.logDebug("turnOff " + ex.getMessage());
        }
    }
}
