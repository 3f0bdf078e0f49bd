package net.lorrivel;

import android.content.Context;
import android.content.Intent;

/**
 * Flyme shows the overlay grant on the security app's per-app page.
 */
public class MeizuPermissionUtils {

    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        intent.putExtra("packageName", context.getPackageName());
        RomUtils.openVendorScreen(context, intent);
    }
}
