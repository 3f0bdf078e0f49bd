/*
 * Stands in for the Android system around the app under Robolectric. The constructor resets static
 * singletons by reflection and sets up the hardware shadows. launch and run then advance the main
 * looper in 100 ms slices, and after each slice serve handles whatever services and activities the
 * app has started. Activity controllers are kept in a deque that serves as the back stack, and its
 * top is published to the ActivityManager shadow. Tests read the top activity or a service, and
 * can answer permission prompts.
 */
package darklight.flashlightled.freecompassway;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does in Robolectric what Android does around the app: a fresh process (the app's lazily made
 * singletons are dropped), a back camera, the two compass sensors and a playable sound; it runs
 * the services the app starts (one instance per class, as the system does), starts the
 * activities it asks for and keeps them in a back stack whose top the ActivityManager reports:
 * the one below a new top stops, a finished top is destroyed and the one below resumes.
 */
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The head of the deque is the top activity, and push puts a new activity above it.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /**
     * Keyed by service class name, so a second start of the same service reuses the instance
     * already created.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Process state that a new process starts without. */
    private static final String[] STATICS = {"net.lorrivel.AdManager#instance", "net.lorrivel.AdmobAdProvider#instance",
            "net.lorrivel.FacebookAdProvider#instance", "net.lorrivel.MintegralAdProvider#instance",
            "net.lorrivel.FlashlightController#instance", "net.lorrivel.Analytics#instance",
            "net.lorrivel.PageTracker#instance", "app.camera.CameraService#cameraRef"};

    public AppHost() {
        for (String name : STATICS) {
            try {
                // Each entry is "class#field"; nulling the static lets the next getInstance build
                // a fresh object. A missing class or field fails the test through AssertionError.
                String[] parts = name.split("#");
                Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Analytics events recorded by an earlier test are cleared, so assertions see only this
        // run's events.
        TCAgent.EVENTS.clear();
        FirebaseAnalytics.EVENTS.clear();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // Every media source reports a 250 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /** Starts the manifest's launcher activity and lets the app run. */
    public Activity launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return run(Duration.ofSeconds(1));
    }

    /** Lets the main looper run for the given time, serving what the app asks for; returns the top activity. */
    public Activity run(Duration time) throws Exception {
        // For example, one second runs ten 100 ms slices, and 250 ms runs 100, 100 and 50, with
        // serve after each slice.
        for (long left = time.toMillis(); left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            serve();
        }
        return top();
    }

    /** Runs the started services and starts the asked-for activities until none is pending. */
    public void serve() throws Exception {
        // Passes repeat until one starts, delivers and finishes nothing, because a started
        // activity or service may start more.
        boolean more = true;
        while (more) {
            more = false;
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                deliver(intent);
                more = true;
            }
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                // Intents without a component, such as a system settings action, are only printed
                // and never started.
                if (intent.getComponent() == null) {
                    System.out.println("started outside the app: " + intent);
                    continue;
                }
                start(intent);
                more = true;
            }
            // Only the top is checked on each pass; the outer loop repeats, so a chain of
            // finishing activities unwinds one per pass.
            if (!activities.isEmpty() && top().isFinishing()) {
                activities.pop().pause().stop().destroy();
                if (!activities.isEmpty()) {
                    // restart then resume brings the newly exposed activity back to the
                    // foreground.
                    activities.peek().restart().resume();
                }
                more = true;
            }
            showTop();
            // Idling runs work posted by the lifecycle calls before the next pass checks for new
            // starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        // Returns null when that service was never started.
        return controller == null ? null : cls.cast(controller.get());
    }

    private void deliver(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            // create runs onCreate only the first time; later starts just deliver another command.
            controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, controller);
        }
        // Every delivery uses flags 0 and start id 1.
        controller.withIntent(intent).startCommand(0, 1);
    }

    private void start(Intent intent) throws Exception {
        // With REORDER_TO_FRONT, an existing instance of the same component is moved to the top
        // instead of a new one being made. If it is already the top, only the task is republished.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            for (ActivityController<? extends Activity> controller : activities) {
                if (controller.get().getComponentName().equals(intent.getComponent())) {
                    if (controller != activities.peek()) {
                        activities.peek().pause().stop();
                        activities.remove(controller);
                        activities.push(controller.restart().resume());
                    }
                    showTop();
                    return;
                }
            }
        }
        if (!activities.isEmpty()) {
            // The old top is paused and stopped before the new activity is set up, and it stays in
            // the stack below it.
            activities.peek().pause().stop();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the new activity through create, start and resume.
        activities.push(Robolectric.buildActivity(cls, intent).setup());
        showTop();
    }

    private void showTop() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top() == null ? null : top().getComponentName();
        // An empty stack publishes no task, so the running-task list reports none.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(top() == null ? Collections.emptyList() : Collections.singletonList(task));
    }

    /** Answers the permission request of the top activity, as the user would. */
    public void answerPermissions(boolean grant) {
        Activity activity = top();
        // The top activity must already have requested permissions, since the last recorded
        // request is answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            // Only a grant is recorded with the app, so later permission checks see it; a denial
            // leaves the app's permissions unchanged.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
