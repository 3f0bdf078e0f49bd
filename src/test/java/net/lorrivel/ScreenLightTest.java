/*
 * Checks the screen light. Clicking view em on the flashlight screen should make
 * ScreenFilterService add a full-screen ColorView window that draws white. A touch that ends
 * removes that window. Without the overlay permission, the click shows the PermissionHelper prompt
 * instead. host.serve is called after each click or touch before services and windows are checked.
 * lights() reads the added windows from the shadow WindowManager. Native graphics mode lets draw
 * produce real pixels for the colour check.
 */
package net.lorrivel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;


import darklight.flashlightled.freecompassway.AppHost;
import darklight.flashlightled.freecompassway.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import app.screenfilter.ScreenFilterService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Box `em` on the flashlight screen turns on the screen light, a white window over
 * everything, when the app may draw over other apps, and asks for that permission otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLightTest {
    private final AppHost host = new AppHost();

    @Before
    public void cameraAlreadyAllowed() {
        // Camera is granted before each launch so that overlay is the only permission the tests
        // exercise.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void boxEmAddsAFullScreenWhiteWindowThatATouchUpRemoves() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        host.launch().findViewById(R.id.em).performClick();
        host.serve();
        assertNotNull(host.service(ScreenFilterService.class));
        List<ColorView> lights = lights();
        assertEquals(1, lights.size());
        ColorView light = lights.get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) light.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height);
        // The window must use the same overlay type that ApiLevelHelper picks for this API level.
        assertEquals(ApiLevelHelper.getOverlayWindowType(), params.type);
        // A 4x4 bitmap is enough: the light is drawn into it and the centre pixel (2,2) must be
        // white.
        Bitmap pixels = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        light.draw(new Canvas(pixels));
        assertEquals(Color.WHITE, pixels.getPixel(2, 2));

        // Only the up event is sent, and on its own it removes the window.
        touch(light, MotionEvent.ACTION_UP);
        host.serve();
        assertEquals(0, lights().size());
    }

    @Test
    public void withoutTheOverlayPermissionThePromptLeadsToTheOverlaySettings() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        Activity main = host.launch();
        main.findViewById(R.id.em).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        // The prompt is the commonsdk dialog, so its ok id and the shared tap helper apply.
        PermissionHandlersTest.tap(prompt, com.milenex.commonsdk.R.id.ok);
        Intent screen = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getAction());
        assertEquals(Uri.parse("package:" + main.getPackageName()), screen.getData());
        host.serve();
        // Even after ok, no service runs and no window exists while the permission is still off.
        assertNull(host.service(ScreenFilterService.class));
        assertEquals(0, lights().size());
    }

    @Test
    public void aSecondEnableAddsNoSecondWindowAndOnlyTheEndOfATouchRemovesIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity main = host.launch();
        main.findViewById(R.id.em).performClick();
        host.serve();
        // A second click while the light is on must not stack another window.
        main.findViewById(R.id.em).performClick();
        host.serve();
        assertEquals(1, lights().size());
        // Down and move alone leave the window in place, unlike the up event in the first test.
        touch(lights().get(0), MotionEvent.ACTION_DOWN);
        touch(lights().get(0), MotionEvent.ACTION_MOVE);
        host.serve();
        assertEquals(1, lights().size());
    }

    /**
     * Only ColorView windows count, so other windows the app adds are ignored.
     */
    private List<ColorView> lights() {
        WindowManager windows = (WindowManager) host.app.getSystemService(Context.WINDOW_SERVICE);
        List<ColorView> lights = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof ColorView) lights.add((ColorView) view);
        }
        return lights;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The event's down time and event time are both now, at point (10,10) inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }
}
