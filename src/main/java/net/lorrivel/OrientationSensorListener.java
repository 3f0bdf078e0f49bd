/*
 * Combines the latest accelerometer and magnetometer readings into an azimuth and passes it to the
 * tracker's listener. Each event replaces one of the two cached vectors. A rotation matrix is then
 * built from both, and getOrientation yields the azimuth in radians.
 */
package net.lorrivel;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class OrientationSensorListener implements SensorEventListener {

    final OrientationTracker tracker;
    float[] gravity;
    float[] geomagnetic;

    OrientationSensorListener(OrientationTracker tracker) {
        super();
        this.tracker = tracker;
        gravity = new float[3];
        geomagnetic = new float[3];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Values are cloned because the framework may reuse the event's array for later
            // events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }

        float[] R = new float[9];
        float[] orientation = new float[3];
        // Until both sensors have given a usable reading there is no heading to report.
        if (!SensorManager.getRotationMatrix(R, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(R, orientation);
        // Converted to degrees, cut toward zero and negated; for example, an azimuth of 0.5 rad,
        // about 28.6 degrees, gives -28.
        int degree = -(int) Math.toDegrees(orientation[0]);

        // listener is set by OrientationTracker.start before the sensors are registered.
        if (tracker.listener != null) {
            tracker.listener.onDegreesChanged(degree);
        }
    }
}
