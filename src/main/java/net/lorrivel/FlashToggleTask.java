/*
 * Runnable that applies its stored enable flag through the FlashlightController singleton when
 * run.
 */
package net.lorrivel;

import app.camera.CameraService;

public class FlashToggleTask implements Runnable {

    final boolean enable;
    final CameraService service;

    public FlashToggleTask(CameraService service, boolean enable) {
        this.service = service;
        this.enable = enable;
    }

    @Override
    public void run() {
        FlashlightController.getInstance().setEnabled(enable);
    }
}
