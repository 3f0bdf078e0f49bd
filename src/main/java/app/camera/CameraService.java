/*
 * Turns flashlight commands into actions on intents that the static helpers send to this service
 * with startService, and onStart dispatches on each intent's action. Init opens the camera through
 * the FlashlightController singleton and keeps the result in a static weak reference; uninit and
 * onDestroy both clear it and stop the controller. The set action may broadcast an on/off message,
 * then either switches the light at once or, when the app's activity is not on top, brings that
 * activity forward and schedules the toggle 200 ms later on the handler. The level action passes a
 * number to the controller's setFrequency.
 */
package app.camera;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lorrivel.AppContext;
import net.lorrivel.FlashlightLog;
import net.lorrivel.FlashToggleTask;
import net.lorrivel.FlashlightConstants;
import net.lorrivel.FlashlightController;

/**
 * 使用相机
 */
public class CameraService extends Service {

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the service; only
     * the delayed toggle task uses it.
     */
    Handler handler = new Handler();

    /**
     * Static, so it outlives a single service instance; null or a cleared referent means no camera
     * is held, and the next init action opens one again.
     */
    public static WeakReference<Camera> cameraRef;

    /**
     * startService creates the service if it is not running, so even a stop request runs onCreate
     * first.
     */
    public static void stopCamera(Context context) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(FlashlightConstants.MESSAGE_FLASHLIGHT_UNINIT);
        context.startService(intent);
    }

    public static void startCamera(Context context) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(FlashlightConstants.MESSAGE_FLASHLIGHT_INIT);
        context.startService(intent);
    }

    public static void setLevel(Context context, int level) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(FlashlightConstants.ACTION_SET_LEVEL);
        intent.putExtra(FlashlightConstants.EXTRA_LEVEL, level);
        context.startService(intent);
    }

    /**
     * No FROM_TYPE extra is added here, so requests sent through this helper never take the
     * notification broadcast branch in onStart.
     */
    public static void setFlashlightOn(Context context, boolean isOn) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(FlashlightConstants.ACTION_SET);
        intent.putExtra(FlashlightConstants.EXTRA_IS_ON, isOn);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients reach the service only through the startService helpers.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FlashlightLog.logDebug("CameraService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets an init after the service is recreated open the camera again
        // instead of reusing a stale handle.
        if (cameraRef != null) {
            cameraRef.clear();
            cameraRef = null;
        }
        FlashlightController.getInstance().stop();
        FlashlightLog.logDebug("CameraService onDestroy");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A null intent, a null action or an empty action all end the call with nothing done.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (action.isEmpty()) {
            return;
        }

        FlashlightLog.logDebug("CameraService onStart action=" + action);

        if (action.equals(FlashlightConstants.MESSAGE_FLASHLIGHT_INIT)) {
            // Repeated init requests do not reopen the camera while the held one is still
            // reachable; if open returns null, the reference holds null and the next init tries
            // again.
            if (cameraRef == null || cameraRef.get() == null) {
                cameraRef = new WeakReference<>(FlashlightController.getInstance().open(getApplicationContext()));
            }
        } else if (action.equals(FlashlightConstants.MESSAGE_FLASHLIGHT_UNINIT)) {
            if (cameraRef != null) {
                cameraRef.clear();
                cameraRef = null;
            }
            FlashlightController.getInstance().stop();
        } else if (action.equals(FlashlightConstants.ACTION_SET)) {
            // Compares the class name of the top task's top activity with the name AppContext
            // supplies, and false is returned for an empty name.
            final boolean isForeground = isActivityOnTop(getApplicationContext(), AppContext.getInstance().getClassName());
            FlashlightLog.logDebug("MainActivity isForeground=" + isForeground);
            boolean isOn = intent.getBooleanExtra(FlashlightConstants.EXTRA_IS_ON, false);
            String fromType = intent.getStringExtra(FlashlightConstants.FROM_TYPE);
            // Only requests marked as coming from the notification send the ordered on/off
            // broadcast, with no receiver permission required.
            if (fromType != null && fromType.equals(FlashlightConstants.FROM_TYPE_NOTIFY)) {
                String bcAction = isOn ? FlashlightConstants.MESSAGE_FLASHLIGHT_ON : FlashlightConstants.MESSAGE_FLASHLIGHT_OFF;
                sendOrderedBroadcast(new Intent(bcAction), null);
            }
            if (!isForeground) {
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setComponent(new ComponentName(getPackageName(), AppContext.getInstance().getCanonicalName()));
                // REORDER_TO_FRONT brings an existing instance of the activity forward rather than
                // stacking a new one, and NEW_TASK is required because a service is not an
                // activity context.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(launchIntent);
                // Here the light is not switched directly; FlashToggleTask carries the requested
                // state and runs 200 ms after the launch.
                handler.postDelayed(new FlashToggleTask(this, isOn), 200);
            } else {
                FlashlightController.getInstance().setEnabled(isOn);
            }
        } else if (action.equals(FlashlightConstants.ACTION_SET_LEVEL)) {
            // A missing level extra reads as 0.
            int level = intent.getIntExtra(FlashlightConstants.EXTRA_LEVEL, 0);
            FlashlightController.getInstance().setFrequency(level);
        }
    }

    private boolean isActivityOnTop(Context context, String clsName) {
        if (context == null || TextUtils.isEmpty(clsName)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Asks for a single task, the most recent one, so the answer reflects only the top of the
        // task list.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && tasks.size() > 0 && clsName.equals(tasks.get(0).topActivity.getClassName());
    }
}
