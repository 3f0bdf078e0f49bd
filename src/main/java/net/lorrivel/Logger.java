/*
 * Writes debug-level logcat messages under one fixed tag.
 */
package net.lorrivel;

import android.util.Log;

public class Logger {
    public static void log(String s) {
        Log.d("---commonsdk---", s);
    }
}
