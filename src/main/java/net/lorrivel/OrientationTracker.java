/*
 * Registers one OrientationSensorListener for both the magnetometer and the accelerometer at
 * normal rate, and keeps the caller's listener for that sensor listener to notify. stop only
 * unregisters once start has set the sensor manager, so calling stop first does nothing.
 */
package net.lorrivel;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationTracker {

    OrientationListener listener;
    SensorManager sensorManager;
    private SensorEventListener sensorListener = new OrientationSensorListener(this);

    public void stop() {
        // unregisterListener with just the listener removes it from both sensors at once.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public void start(Context context, OrientationListener listener) {
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
