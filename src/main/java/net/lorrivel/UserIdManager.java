/*
 * Helpers around a stored user id, plus small Activity and service utilities. getUserId reads the
 * id from PrefUtils and, when none is stored, submits a DeviceIdTask to the shared executor.
 * isUserIdInRange compares the id with a fraction of 65535.
 */
package net.lorrivel;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class UserIdManager {
    static final String TAG = "fng";

    private static void createUserId(Context context) {
        Log.d(TAG, "createUserId");
        ExecutorHolder.getInstance().getExecutor().submit(new DeviceIdTask(context));
    }

    public static int getUserId(Context context) {
        int id = PrefUtils.getInt(context, "pref_user_id", -1);
        // The call that starts creation still returns the negative value, because creation runs in
        // the background.
        if (id < 0) {
            createUserId(context);
        }

        return id;
    }


    public static void startServiceSafely(Context context, Intent intent) {
        try {
            // Starts the service only below Android O. On O and later the call does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "startService : " + ex.getMessage());
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity.isRestricted()) {
            return false;
        }
        boolean destroyed;
        try {
            // An exception from isDestroyed counts as not alive.
            destroyed = activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !destroyed;
    }

    public static boolean isUserIdInRange(Context context, float percent) {
        // For example, percent 0.5 gives a threshold of 32767.5, so ids up to 32767 are in range.
        return getUserId(context) < percent * 65535f;
    }

}
