package darklight.flashlightled.freecompassway.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener, declared in the manifest. It only has to be bound by the
 * system for the app to hold notification access.
 */
public class NotificationListener extends NotificationListenerService {

    /**
     * Disables and re-enables the component, so the system drops its binding and binds it again.
     */
    public static void toggleComponent(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, NotificationListener.class);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
