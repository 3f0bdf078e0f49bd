/*
 * Contract for a flashlight: open the camera, switch the light on and off, and release it.
 */
package net.lorrivel;

import android.content.Context;
import android.hardware.Camera;

public interface FlashlightDevice {

    public void turnOff();

    public void turnOn();

    public Camera initCamera(Context ctx);

    public void release();
}
