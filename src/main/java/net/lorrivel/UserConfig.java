/*
 * Reads and writes int and boolean values in the private userConfig SharedPreferences file.
 */
package net.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

public class UserConfig {


    public static void saveInt(Context context, String key, int value) {
        SharedPreferences pre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences pre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        // The contains check returns defValue for a missing key. A key stored under another type
        // still makes the typed getter throw ClassCastException.
        if (!pre.contains(key)) {
            return defValue;
        }

        return pre.getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences pre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        if (!pre.contains(key)) {
            return defValue;
        }

        return pre.getBoolean(key, defValue);
    }


}
