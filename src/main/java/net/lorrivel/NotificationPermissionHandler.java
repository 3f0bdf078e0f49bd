package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.milenex.commonsdk.R;

/**
 * Handles notification-listener access, which the user grants on the system's notification-access
 * screen. The grant is read back from the system setting that lists the enabled listeners.
 */
public class NotificationPermissionHandler implements PermissionHandler {

    private Context context;
    /**
     * Package-visible so NotificationRetryCallback can hand it on. It may be null.
     */
    PermissionCallback callback;

    public NotificationPermissionHandler(Context context, PermissionItem item, PermissionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * An Activity is used as is. Any other context is replaced by the application context.
     */
    private Context getContext() {
        if (context instanceof Activity) {
            return context;
        }
        return context.getApplicationContext();
    }

    /**
     * Asks again without the prompt: the settings screen opens at once.
     */
    static void requestPermissionAgain(NotificationPermissionHandler handler, PermissionCallback callback) {
        handler.callback = callback;
        handler.requestPermission(false);
    }

    @Override
    public void requestPermission(boolean showDialog) {
        // A held grant is reported at once. Otherwise, with a prompt, NotificationRetryCallback opens
        // the screen when the prompt reports onConfirm.
        if (hasPermission()) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else if (showDialog) {
            DialogHelper.show(getContext(), getContext().getString(R.string.no_notify_access_permission), "", "", "", new NotificationRetryCallback(this));
        } else {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
    }

    @Override
    public boolean hasPermission() {
        return NotificationManagerCompat.getEnabledListenerPackages(getContext()).contains(getContext().getPackageName());
    }
}
