/*
 * Checks and requests the permission to change system settings. On Android M and later it asks
 * Settings.System.canWrite. When that is false, it opens the system write-settings screen for this
 * package, either at once or after a DialogHelper prompt whose WriteSettingsCallback opens it on
 * confirm. Below M the permission is reported as held, and no request is made.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.milenex.commonsdk.R;

public class WriteSettingsPermissionHandler implements PermissionHandler {

    private PermissionItem permissionItem;
    private Context context;

    public WriteSettingsPermissionHandler(Context context, PermissionItem item, PermissionCallback callback) {
        this.context = context;
        permissionItem = item;

    }

    /**
     * Keeps an Activity as it is and uses the application context otherwise. A null context gives
     * null.
     */
    private Context getContext() {
        if (context instanceof Activity) {
            return context;
        } else if (context instanceof Context) {
            return context.getApplicationContext();
        }
        return null;
    }

    final void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getContext().getPackageName()));
        // Starting an Activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    @Override
    public void requestPermission(boolean showDialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = Settings.System.canWrite(getContext());
            // Nothing happens when the permission is already held.
            if (!canWrite) {
                // Without a dialog the settings screen opens at once. With one,
                // WriteSettingsCallback opens it when the dialog reports onConfirm.
                if (!showDialog) {
                    openWriteSettings();
                } else {
                    DialogHelper.show(getContext(), getContext().getString(R.string.no_write_seting_permission), "", "", "", new WriteSettingsCallback(this));
                }
            }
        }
    }

    @Override
    public boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(getContext());
        }
        return true;
    }
}
