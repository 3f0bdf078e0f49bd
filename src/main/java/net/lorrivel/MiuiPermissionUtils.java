package net.lorrivel;

import android.content.Context;
import android.content.Intent;

/**
 * MIUI shows the overlay grant in the security center's per-app permission editor.
 */
public class MiuiPermissionUtils {

    public static void applyPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setPackage("com.miui.securitycenter");
        intent.putExtra("extra_pkgname", context.getPackageName());
        RomUtils.openVendorScreen(context, intent);
    }
}
