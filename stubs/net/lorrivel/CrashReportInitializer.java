/*
 * Stand-in for the crash-report SDK (no server here): it keeps the app id it was started with.
 */
package net.lorrivel;

import android.content.Context;

public class CrashReportInitializer {
    public static String appId;

    public static void initialize(Context context, String id, boolean debug) {
        appId = id;
    }
}
