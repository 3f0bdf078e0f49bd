package net.lorrivel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Samsung's settings take the draw-over-apps screen for this app by the platform's action name.
 */
public class SamsungPermissionUtils {

    public static void applyPermission(Context context) {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
        intent.setPackage("com.android.settings");
        RomUtils.openVendorScreen(context, intent);
    }
}
