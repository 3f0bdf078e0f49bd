package net.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Both methods use the same "pref_utils" file, so keys written here are read back by getInt2.
 */
public class PrefUtils {

    public static int getInt2(Context context, String k, int d){
        return context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE).getInt(k,d);
    }

    public static void putInt(Context context, String k, int v){
        SharedPreferences sp = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt(k, v);
        // apply() writes to disk asynchronously; the in-memory value is visible at once.
        ed.apply();
    }
}
