/*
 * Static accessors that return the manufacturer, model and OS release strings straight from
 * android.os.Build.
 */
package net.lorrivel;

import android.os.Build;

public class DeviceInfo {

    private static final String TAG = "fni";

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
