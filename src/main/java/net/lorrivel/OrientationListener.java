/*
 * Callback through which OrientationTracker reports a new compass heading in whole degrees.
 */
package net.lorrivel;

public interface OrientationListener {
    void onDegreesChanged(int degrees);
}
