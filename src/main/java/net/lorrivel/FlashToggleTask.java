package net.lorrivel;

import app.camera.CameraService;

/**
 * Forwards the flag to the controller singleton, which ignores it until open() has set a driver.
 */
public class FlashToggleTask implements Runnable {

    final boolean enable;
    final CameraService manager;

    public FlashToggleTask(CameraService manager, boolean enable) {
        this.manager = manager;
        this.enable = enable;
    }

    @Override
    public void run() {
        FlashlightController.getInstance().setEnabled(enable);
    }
}
