/*
 * Exercises MainActivity's flashlight screen after a normal launch with CAMERA already granted. It
 * covers the torch switch, the notification and music, the blink dial, the compass, the saved
 * music choice, leaving with a double back press, and page analytics. setUp records every
 * MediaPlayer shadow and every created activity before launch. The torch mode is read from the
 * camera in CameraService.cameraRef. The notification art is read by inflating its RemoteViews.
 * Timed behaviour is stepped with host.run, except in the back-press test, which sleeps.
 */
package net.lorrivel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milenex.flashlightsdk.view.LightView;
import com.tendcloud.tenddata.TCAgent;

import darklight.flashlightled.freecompassway.AppHost;
import darklight.flashlightled.freecompassway.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.camera.CameraService;
import app.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flashlight screen from the app's own start: jobs 1-6, 9 and 19. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightScreenTest {
    private AppHost host;
    private Activity main;
    /**
     * Filled by the create listener in creation order, so players.get(0) is the first player the
     * app made.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Lets the start test check that launch created exactly one activity, the MainActivity it
     * returned.
     */
    private final List<Activity> created = new ArrayList<>();

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // The create listener is set before launch, so players made during start-up are caught
        // too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        host.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        // CAMERA is granted before launch, so the screen opens the camera directly without going
        // through PermissionActivity.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        main = host.launch();
    }

    private CheckBox box(int id) {
        return (CheckBox) main.findViewById(id);
    }

    private String flashMode() {
        // Reads the mode from the live camera and assumes cameraRef holds an open one.
        return CameraService.cameraRef.get().getParameters().getFlashMode();
    }

    @Test
    public void startShowsTheScreenAndPreCachesTheSwitchAd() {
        assertTrue(main instanceof MainActivity);
        assertEquals(Collections.singletonList(main), created);
        assertSame(host.app, AppContext.getInstance().getContext());
        assertEquals(MainActivity.class.getName(), AppContext.getInstance().getClassName());
        for (int id : new int[]{R.id.eh, R.id.ek, R.id.ej, R.id.el, R.id.em, R.id.eo}) {
            assertNotNull(main.findViewById(id));
        }
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.eg)).getChildCount());
        assertNotNull(CameraService.cameraRef.get());
        final List<String> events = new ArrayList<>();
        // The switch slot was pre-cached during start-up, so this check reports onCacheLoaded
        // exactly once.
        AdManager.getInstance(main).checkCacheAndShow("switch", new AdConfigBuilder().setListener(new AdListener() {
            @Override
            public <T> void onCacheLoaded(T placement) {
                events.add("cached");
            }
        }).build());
        assertEquals(1, events.size());
    }

    @Test
    public void torchSwitchSetsTorchModeNotificationAndMusic() throws Exception {
        // The first click turns the torch on. ej follows as checked, the notification shows ev,
        // and the first player starts.
        box(R.id.ek).performClick();
        host.serve();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        assertTrue(box(R.id.ej).isChecked());
        assertEquals(R.drawable.ev, notificationArt());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        box(R.id.ek).performClick();
        host.serve();
        // Right after the second click the mode is still torch. It turns off only after 100 ms
        // more, so the switch-off goes through a delayed step.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        host.run(Duration.ofMillis(100));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        assertFalse(box(R.id.ej).isChecked());
        assertEquals(R.drawable.eu, notificationArt());
    }

    @Test
    public void theTorchAndItsNotificationOutliveAReopenedCameraAndANewProcess() throws Exception {
        // A new process draws its notification id afresh.
        Field id = NotificationHelper.class.getDeclaredField("notificationId");
        // Setting the id to -1 makes the helper pick a new notification id.
        id.setAccessible(true);
        id.setInt(null, -1);
        // The torch is turned on, the camera is closed and reopened, and the torch is turned on
        // again. The notification must still show the on art.
        CameraService.setFlashlightOn(host.app, true);
        CameraService.stopCamera(host.app);
        CameraService.startCamera(host.app);
        CameraService.setFlashlightOn(host.app, true);
        host.serve();
        assertEquals(R.drawable.ev, notificationArt());

        // The id is reset again before switching off. Only one notification remains afterwards,
        // showing the off art.
        id.setInt(null, -1);
        CameraService.setFlashlightOn(host.app, false);
        host.run(Duration.ofMillis(100));
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(R.drawable.eu, notificationArt());
    }

    private int notificationArt() {
        // Inflates the notification's RemoteViews into a throwaway parent to reach its image. The
        // art is ev while the torch is on and eu while it is off.
        View views = notification().contentView.apply(host.app, new FrameLayout(host.app));
        return shadowOf(((ImageView) views.findViewById(R.id.fs)).getDrawable()).getCreatedFromResId();
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) expects the single notification this screen posts.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void draggingTheDialToLevelFiveBlinksEvery300ms() throws Exception {
        box(R.id.ek).performClick();
        host.run(Duration.ofMillis(100));
        LightView dial = (LightView) main.findViewById(R.id.el);
        float y = dial.getHeight() / 2f;
        float x = dial.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves two line gaps left of the dial's centre. After a one-second settle the
        // dial is at level 5.
        float to = x - 2 * LightView.getLineGap(dial);
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        host.run(Duration.ofSeconds(1));
        assertEquals(5, LightView.getCurrentLevel(dial));

        host.run(Duration.ofMillis(150));
        List<String> phases = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            phases.add(box(R.id.ej).isChecked() + " " + flashMode());
            host.run(Duration.ofMillis(300));
        }
        // Four samples taken 300 ms apart must alternate between exactly two states, "true torch"
        // and "false off". So samples 0 and 2 match, and samples 1 and 3 match.
        assertEquals(phases.get(0), phases.get(2));
        assertEquals(phases.get(1), phases.get(3));
        assertEquals(2, new HashSet<>(phases).size());
        assertTrue(phases.contains("true torch") && phases.contains("false off"));
    }

    @Test
    public void notificationButtonSwitchesTheTorchAndTheScreenFollows() throws Exception {
        box(R.id.ek).performClick();
        host.run(Duration.ofMillis(100));
        View views = notification().contentView.apply(host.app, new FrameLayout(host.app));
        // Clicks the notification's button through the inflated views. Within 200 ms both boxes on
        // the screen uncheck and the torch is off.
        views.findViewById(R.id.fr).performClick();
        host.run(Duration.ofMillis(200));
        assertFalse(box(R.id.ek).isChecked());
        assertFalse(box(R.id.ej).isChecked());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
    }

    @Test
    public void compassTurnsOnHeadingChangesOverFiveDegrees() {
        SensorManager manager = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The screen's first registered listener receives both sensor types.
        SensorEventListener listener = shadowOf(manager).getListeners().get(0);
        // Gravity straight down plus a field of (30, 0, -40) give a first heading, which starts a
        // turn animation on eh.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        listener.onSensorChanged(SensorEventBuilder.newBuilder(magnetometer, new float[]{30, 0, -40}).build());
        Animation turn = main.findViewById(R.id.eh).getAnimation();
        assertNotNull(turn);

        // Rotating the field's horizontal part by 3 degrees, to (30·cos3°, 30·sin3°), moves the
        // heading by under five degrees. The same animation object must therefore remain.
        double small = Math.toRadians(3);
        listener.onSensorChanged(SensorEventBuilder.newBuilder(magnetometer,
                new float[]{(float) (30 * Math.cos(small)), (float) (30 * Math.sin(small)), -40}).build());
        assertSame(turn, main.findViewById(R.id.eh).getAnimation());
    }

    @Test
    public void musicChoiceSurvivesARestartAndSilencesTheTorch() throws Exception {
        // One click unchecks eo. The choice is read back after finishing and relaunching the
        // screen.
        box(R.id.eo).performClick();
        assertFalse(box(R.id.eo).isChecked());
        main.finish();
        main = host.launch();
        assertFalse(box(R.id.eo).isChecked());
        box(R.id.ek).performClick();
        host.serve();
        // After the torch turns on, no player the app has made, from either launch, may be in the
        // started state.
        for (ShadowMediaPlayer player : players) {
            assertFalse(player.getState() == ShadowMediaPlayer.State.STARTED);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        // MainActivity reads the wall clock, which Robolectric's looper does not move.
        main.onBackPressed();
        // The first press only shows the av toast.
        assertEquals(main.getString(R.string.av), ShadowToast.getTextOfLatestToast());
        // 2.5 s is past the two-second window, so the next press only shows the toast again. A
        // third press, made within the window, finishes the activity.
        Thread.sleep(2500);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pageStartsAndEndsReachTheAnalytics() {
        // A second MainActivity is built through ActivityController. Events are cleared after
        // setup so that only the pause and resume are recorded.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        TCAgent.EVENTS.clear();
        second.pause();
        second.resume();
        // Pausing ends the fragment's page before the activity's. Resuming starts them in the
        // reverse order.
        assertEquals("[pageEnd FlashMainFragment, pageEnd MainActivity, pageStart MainActivity, pageStart FlashMainFragment]",
                pages().toString());
    }

    private static List<String> pages() {
        List<String> pages = new ArrayList<>();
        // Only events beginning with "page" are kept, so other analytics events cannot upset the
        // order.
        for (String event : TCAgent.EVENTS) {
            if (event.startsWith("page")) pages.add(event);
        }
        return pages;
    }
}
