/*
 * Drives the flash of the legacy Camera API as a torch. initCamera must be called first, to store
 * the context and open the camera. turnOn and turnOff then switch torch mode and refresh the
 * status notification, and release turns the light off, removes the notification and frees the
 * camera. Every public method is synchronized, and isOn keeps a repeated on or off call from
 * acting twice.
 */
package net.lorrivel;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

public class CameraFlashlight implements FlashlightDevice {

    Context context;
    Camera camera = null;
    private boolean isOn = false;
    Handler handler = new Handler();

    @Override
    public synchronized void turnOff() {
        if (!isOn || camera == null) {
            return;
        }
        isOn = false;
        FlashlightLog.logDebug("turnOff");
        NotificationHelper.showNotification(context, isOn);
        // The flash is switched off 50 ms later, on the handler's thread, by TurnOffRunnable,
        // which reads camera at that moment.
        handler.postDelayed(new TurnOffRunnable(this), 50);
    }



    @Override
    public synchronized Camera initCamera(Context ctx){
        this.context = ctx;

        try {
            FlashlightLog.logDebug("camera实例init");
            camera = Camera.open();
            return camera;

        } catch (Exception ex) {
            FlashlightLog.logDebug("camera实例init exception=" + ex.getMessage());
            // On failure, camera keeps its earlier value, which is null unless a camera was opened
            // before.
            return camera;
        }

    }

    @Override
    public synchronized void turnOn() {
        if (isOn || camera == null) {
            return;
        }
        isOn = true;

        FlashlightLog.logDebug("turnOn");
        NotificationHelper.showNotification(context, isOn);

        try {
            // 开启相机会话
            camera.startPreview();
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);

        } catch (Exception ex) {
            FlashlightLog.logDebug("turnOn " + ex.getMessage());
            // If torch mode fails, turnOff resets isOn and the notification.
            turnOff();
        }
    }

    @Override
    public synchronized void release() {
        turnOff();
        NotificationHelper.cancelNotification(context);
        FlashlightLog.logDebug("camera实例uninit");
        // 对camera进行资源释放
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
