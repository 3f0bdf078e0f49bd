/*
 * Picks the WindowManager window type for overlay windows from the running API level. On some API
 * bands it also checks the device brand. Android O and later get TYPE_APPLICATION_OVERLAY and
 * N_MR1 gets TYPE_SYSTEM_ALERT. On N, and on KitKat through the versions below N, a brand match
 * ignoring case gives TYPE_SYSTEM_ALERT and any other brand gives TYPE_TOAST.
 */
package net.lorrivel;

import android.os.Build;
import android.view.WindowManager;

public class ApiLevelHelper {

    // Returns the window type to use for overlay windows on this device.
    public static int getOverlayWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if(Build.BRAND.equalsIgnoreCase("xiaomi")){
                return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(Build.BRAND.equalsIgnoreCase("vivo")){
                return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Only devices below KitKat reach this fallback.
        return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }
}
