package net.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Both methods use the same "pref_utils" file, so keys written here are read back by getInt.
 */
public class PrefUtils {

    public static int getInt(Context context, String key, int defValue){
        return context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).getInt(key,defValue);
    }

    public static void putInt(Context context, String key, int value){
        SharedPreferences sp = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(key, value);
        // apply() writes to disk asynchronously; the in-memory value is visible at once.
        ed.apply();
    }
}
