/*
 * Stand-in for the Firebase core SDK's app start-up: it only records that it ran.
 */
package net.lorrivel;

import android.content.Context;

public class CoreInitializer {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
