package net.lorrivel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Tells the vendor ROMs that have their own overlay-permission screens apart, by the maker and
 * brand the device reports in Build.
 */
public class RomUtils {

    private static boolean isVendor(String name) {
        return (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT).contains(name);
    }

    public static boolean isHuaweiRom() {
        return isVendor("huawei");
    }

    public static boolean isMiuiRom() {
        return isVendor("xiaomi");
    }

    public static boolean isSamsungRom() {
        return isVendor("samsung");
    }

    public static boolean isMeizuRom() {
        return isVendor("meizu");
    }

    public static boolean isOppoRom() {
        return isVendor("oppo");
    }

    /**
     * Opens a vendor's screen, or this app's details page when the device has no such screen.
     */
    static void openVendorScreen(Context context, Intent vendorScreen) {
        Intent intent = vendorScreen;
        if (context.getPackageManager().resolveActivity(vendorScreen, 0) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
