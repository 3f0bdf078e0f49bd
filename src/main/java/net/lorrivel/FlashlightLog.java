/*
 * Writes flashlight messages to the Android log at error or debug level.
 */
package net.lorrivel;

import android.util.Log;

public class FlashlightLog {

    public static void logError(String msg) {
        Log.e("---flashlight---", msg);
    }


    public static void logDebug(String msg) {
        Log.d("---flashlight---" + Math.random(), msg);
    }
}
