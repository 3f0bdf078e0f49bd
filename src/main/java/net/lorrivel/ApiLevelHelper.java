package net.lorrivel;

import android.os.Build;

/**
 * Checks go from newest API down, so each branch assumes every higher check failed.
 */
public class ApiLevelHelper {

    // Returns the window type to use for overlay windows on this device.
    public static int getSdkLevel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return 2038;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return 2003;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On this band and the older one, a single brand gets the value used outside it.
            if(Build.BRAND.equalsIgnoreCase("xiaomi")){
                return 2003;
            }
            return 2005;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(Build.BRAND.equalsIgnoreCase("vivo")){
                return 2003;
            }
            return 2005;
        }
        return 2003;
    }
}
