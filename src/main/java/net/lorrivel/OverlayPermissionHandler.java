/*
 * Checks and requests the permission to draw over other apps. hasPermission reports true below
 * Android O and otherwise asks canDrawOverlays. requestPermission either starts the request at
 * once or shows a DialogHelper prompt, whose OverlayPermissionCallback starts it on confirm. The
 * request goes to a vendor utility class chosen by RomUtils checks. On Android M and later, for
 * other ROMs, it goes to the system overlay settings screen for this package instead.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.milenex.commonsdk.R;

public class OverlayPermissionHandler implements PermissionHandler {

    private Context context;
    private PermissionItem permissionItem;

    public OverlayPermissionHandler(Context context, PermissionItem item, PermissionCallback callback) {
        this.context = context;
        permissionItem = item;

    }

    /**
     * Keeps an Activity as it is and turns any other context into the application context. A null
     * context gives null.
     */
    private Context getContext() {
        if (context instanceof Activity) {
            return context;
        } else if (context instanceof Context) {
            return context.getApplicationContext();
        }
        return null;
    }

    /**
     * One vendor ROM gets its own check. Otherwise Settings.canDrawOverlays is called by
     * reflection, and if that call fails the result stays true.
     */
    private boolean canDrawOverlays(Context context) {
        if (RomUtils.isHuaweiRom()) {
            return HuaweiPermissionUtils.checkFloatWindowPermission(context);
        }

        Boolean canDraw = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                canDraw = (Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", new Class[]{Context.class}).invoke(null, new Object[]{context});
            } catch (Exception e) {
                Log.e("FloatWindowManager", Log.getStackTraceString(e));
            }
        }
        return canDraw;
    }

    public static void openOverlaySettings(Context context) throws IllegalAccessException, NoSuchFieldException {
        // The action name is read from Settings by reflection, and reflection failures go to the
        // caller.
        final Intent intent = new Intent(Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION").get(null).toString());
        // Needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI opens the entry for this app instead of the full list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    final void requestOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0 以下
            // Only the first matching ROM check acts. When none matches, nothing happens.
            if (RomUtils.isMiuiRom()) {
                MiuiPermissionUtils.applyPermission(context);
            } else if (RomUtils.isHuaweiRom()) {
                HuaweiPermissionUtils.applyPermission(context);
            } else if (RomUtils.isSamsungRom()) {
                SamsungPermissionUtils.applyPermission(context);
            } else if (RomUtils.isMeizuRom()) {
                MeizuPermissionUtils.applyPermission(context);
            } else if (RomUtils.isOppoRom()) {
                OppoPermissionUtils.applyPermission(context);
            }
        } else {
            requestOverlayPermissionApi23(context);
        }
    }

    private void requestOverlayPermissionApi23(Context context) {
        //android 6.0及以上
        if (RomUtils.isHuaweiRom()) {
            HuaweiPermissionUtils.applyPermission(context);
        } else {
            // Every ROM except the one with its own utility gets the system overlay settings.
            // Failures there are only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    openOverlaySettings(context);
                } catch (Exception e) {
                    Log.e("FloatWindowManager", Log.getStackTraceString(e));
                }
            }
        }
    }

    @Override
    public void requestPermission(boolean showDialog) {
        Context context = getContext();
        // Without a dialog the request starts at once. With one, OverlayPermissionCallback starts
        // it when the prompt reports onConfirm.
        if (!showDialog) {
            requestOverlayPermission(context);
        } else {
            // The message is the no_system_alert_window_permission string, and the other texts are
            // passed empty.
            DialogHelper.show(context, context.getString(R.string.no_system_alert_window_permission), "", "", "", new OverlayPermissionCallback(this, context));
        }

    }

    @Override
    public boolean hasPermission() {
        Context context = getContext();
        // Every release below O returns true, and only O and later check. For example, API 25
        // gives true without a check, and API 26 calls canDrawOverlays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return true;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return canDrawOverlays(context);
        }


        return true;
    }
}
