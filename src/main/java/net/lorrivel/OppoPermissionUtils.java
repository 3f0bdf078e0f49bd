package net.lorrivel;

import android.content.Context;
import android.content.Intent;

/**
 * ColorOS lists the overlay grant on the safe center's floating-window screen.
 */
public class OppoPermissionUtils {

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
        RomUtils.openVendorScreen(context, intent);
    }
}
