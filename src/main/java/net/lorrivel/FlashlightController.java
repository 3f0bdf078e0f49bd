/*
 * Singleton that switches a camera-backed flashlight on, off or into blinking mode. open creates
 * the CameraFlashlight driver, and setEnabled and setFrequency update the enabled flag and the
 * blink delay. applyState turns that pair into either a direct driver call or a message loop run
 * by FlashHandlerCallback on this class's handler. stop releases the driver and resets the state;
 * until open runs again, setEnabled returns without doing anything.
 */
package net.lorrivel;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

public class FlashlightController {

    private static FlashlightController instance;
    private final int MSG_TURN_ON = 1;
    private final int MSG_TURN_OFF = 2;

    /**
     * Length of each blink phase in ms, where 0 means a steady light; FlashHandlerCallback reads
     * it at every reschedule.
     */
    int delayMillis;
    Handler handler;
    FlashlightDevice driver;
    private boolean enabled;


    private FlashlightController() {
        enabled = false;
        delayMillis = 0;
        // A Handler built with only a callback binds to the calling thread's Looper, so the first
        // getInstance must run on a thread that has one, such as the main thread.
        handler = new Handler(new FlashHandlerCallback(this));
    }
    public static FlashlightController getInstance() {
        if (instance == null) {
            instance = new FlashlightController();
        }
        return instance;
    }

    /**
     * Every branch first clears pending messages, so an earlier blink loop cannot keep toggling
     * the light.
     */
    private void applyState() {
        if(driver == null){
            return;
        }
        if(enabled) {
            if (delayMillis == 0) {
                handler.removeCallbacksAndMessages(null);
                driver.turnOn();
            } else {
                handler.removeCallbacksAndMessages(null);
                // Blinking begins with an immediate on step, and FlashHandlerCallback then
                // alternates every delayMillis.
                handler.sendEmptyMessage(MSG_TURN_ON);
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            driver.turnOff();
        }
    }

    public void stop() {
        if(driver == null){
            return;
        }
        handler.removeMessages(MSG_TURN_ON);
        handler.removeMessages(MSG_TURN_OFF);
        driver.release();
        // The released driver is dropped and the light counts as off, so open and setEnabled(true)
        // turn it on again.
        driver = null;
        enabled = false;
    }

    /**
     * Must run before setEnabled has any effect; returns the Camera that the driver's initCamera
     * gives back.
     */
    public Camera open(Context context) {
        driver = new CameraFlashlight();
        return driver.initCamera(context);
    }

    /**
     * Maps a 0..10 position to a delay, with 3 and any out-of-range value meaning steady, and with
     * 4 and 8 both giving 1000. For example, progress 5 sets 300, so each on and off phase lasts
     * 300 ms. An unchanged delay returns early; otherwise applyState re-applies the current state,
     * starting, restarting or stopping the blink.
     */
    public void setFrequency(int progress) {

        int delay = 0;
        if(progress == 0) {
            delay = 1600;
        } else if(progress == 1) {
            delay = 1800;
        } else if(progress == 2) {
            delay = 2000;
        } else if(progress == 3) {
            delay = 0;
        } else if(progress == 4) {
            delay = 1000;
        } else if(progress == 5) {
            delay = 300;
        } else if(progress == 6) {
            delay = 600;
        } else if(progress == 7) {
            delay = 800;
        } else if(progress == 8) {
            delay = 1000;
        } else if(progress == 9) {
            delay = 1200;
        } else if(progress == 10){
            delay = 1400;
        } else {
            delay = 0;
        }

        Log.d("---flashlight---", "set flashlight delay msecond=" + delay);

        if (delayMillis == delay) {
            return;
        }
        delayMillis = delay;

        applyState();
    }

    /**
     * Ignored without a driver or when the state is unchanged, so repeated calls do not restart a
     * running blink loop.
     */
    public void setEnabled(boolean enable) {
        if(driver == null){
            return;
        }
        if (enabled == enable) {
            return;
        }
        enabled = enable;
        applyState();
    }
}
