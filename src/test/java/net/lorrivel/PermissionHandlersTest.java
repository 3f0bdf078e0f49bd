/*
 * Checks PermissionHelper for notification access, writing system settings and drawing over other
 * apps, each read from the state that the test sets. Notification access comes from the
 * enabled_notification_listeners secure setting, write-settings from an app op, and overlay from
 * Settings.canDrawOverlays. requestPermission(true) first shows a dialog, and only its ok button
 * starts the matching settings screen. requestPermission(false) starts a screen at once. The tests
 * read that screen from the shadow application's started-activity queue. The tap helper is
 * package-visible, and ScreenLightTest uses it for the same dialog.
 */
package net.lorrivel;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import com.milenex.commonsdk.R;

import darklight.flashlightled.freecompassway.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The NOTIFICATION, WRITE_SETTINGS and OVERLAY handlers, their DialogHelper prompt and the
 * vendor-ROM overlay path.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity goes through its full lifecycle so the prompt dialog has a live window to
     * attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The write-settings and overlay screens must be addressed to this app, as a "package:<name>"
     * Uri.
     */
    private final Uri ownPackage = Uri.parse("package:" + app.getPackageName());

    @Test
    public void eachHandlerReadsTheSystemSettingAndOpensItsScreenAfterThePrompt() {
        // A null callback is enough here, since these checks look only at hasPermission and the
        // started intents.
        PermissionHelper notification = new PermissionHelper(activity, PermissionHelper.NOTIFICATION, null);
        // Nothing has put the app's listener into the secure setting yet, so access reads as not
        // held.
        assertFalse(notification.hasPermission());
        Intent screen = promptThenOk(notification, R.string.no_notify_access_permission);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, screen.getAction());
        // The setting holds flattened component names, and adding this app's NotificationListener
        // entry is what turns hasPermission true.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        assertTrue(notification.hasPermission());

        PermissionHelper writeSettings = new PermissionHelper(activity, PermissionHelper.WRITE_SETTINGS, null);
        setAppOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED);
        assertFalse(writeSettings.hasPermission());
        screen = promptThenOk(writeSettings, R.string.no_write_seting_permission);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, screen.getAction());
        assertEquals(ownPackage, screen.getData());
        setAppOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        assertTrue(writeSettings.hasPermission());

        PermissionHelper overlay = new PermissionHelper(activity, PermissionHelper.OVERLAY, null);
        // The shadow controls what Settings.canDrawOverlays returns.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(overlay.hasPermission());
        screen = promptThenOk(overlay, R.string.no_system_alert_window_permission);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getAction());
        assertEquals(ownPackage, screen.getData());
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(overlay.hasPermission());
    }

    @Test
    public void thePromptFallsBackToTheCommonsdkTextsAndItsCancelButtonOpensNothing() {
        new PermissionHelper(activity, PermissionHelper.OVERLAY, null).requestPermission(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // No button texts were passed to the constructor, so ok and cancel show the commonsdk
        // strings.
        assertEquals(app.getString(R.string.ok), ((TextView) prompt.findViewById(R.id.ok)).getText().toString());
        assertEquals(app.getString(R.string.cannel), ((TextView) prompt.findViewById(R.id.cannel)).getText().toString());
        tap(prompt, R.id.cannel);
        assertFalse(prompt.isShowing());
        // An empty queue shows that cancel only closed the dialog.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void heldNotificationAccessIsReportedWithoutAPrompt() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        // A one-element array lets the lambda record the result.
        boolean[] granted = {false};
        // With access already held, requestPermission(true) reports true straight to the callback.
        new PermissionHelper(activity, PermissionHelper.NOTIFICATION, result -> granted[0] = result).requestPermission(true);
        assertTrue(granted[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onHuaweiTheOverlayGrantComesFromAppOpsAndItsOwnScreenOpensWhenPresent() {
        // The vendor case: canDrawOverlays is true but the system_alert_window op is errored, and
        // hasPermission is still false, so on this manufacturer the op decides.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowSettings.setCanDrawOverlays(true);
        setAppOp("android:system_alert_window", AppOpsManager.MODE_ERRORED);
        PermissionHelper overlay = new PermissionHelper(activity, PermissionHelper.OVERLAY, null);
        assertFalse(overlay.hasPermission());

        // Without the vendor screen the app's details page opens instead.
        overlay.requestPermission(false);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, screen.getAction());
        assertEquals(ownPackage, screen.getData());

        ComponentName huaweiScreen = new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
        // Registering the vendor activity makes it resolvable, so the second request starts it
        // instead of the details page.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(huaweiScreen);
        overlay.requestPermission(false);
        assertEquals(huaweiScreen, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /**
     * The message text must match, nothing may start before ok, and ok must close the dialog; the
     * method returns the intent that ok started.
     */
    private Intent promptThenOk(PermissionHelper helper, int message) {
        helper.requestPermission(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(message), ((TextView) prompt.findViewById(R.id.msg)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(prompt, R.id.ok);
        assertFalse(prompt.isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The mode is set for this process's uid and package, the pair the permission check needs to
     * see.
     */
    private void setAppOp(String op, int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * A down and an up 50 ms apart at (1,1) inside the view make a real tap, which reaches touch
     * handling as well as click handling.
     */
    static void tap(Dialog dialog, int id) {
        long now = SystemClock.uptimeMillis();
        dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
