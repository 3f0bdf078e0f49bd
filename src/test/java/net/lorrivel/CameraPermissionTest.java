/*
 * Follows a first launch without CAMERA through the permission request and back to the flashlight
 * screen. host.run steps time: MainActivity is on top at 400 ms and PermissionActivity by 600 ms.
 * answerPermissions then settles the request. surfaceComesBack calls each registered
 * surfaceCreated callback with the holder, as the system would when the screen returns, and the
 * preview checks are made only after that.
 */
package net.lorrivel;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import darklight.flashlightled.freecompassway.AppHost;
import darklight.flashlightled.freecompassway.R;

import net.zenberix.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.camera.CameraService;
import app.main.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a first start without CAMERA the flashlight screen asks for it through
 * PermissionActivity; a grant opens the camera for the preview, a denial leaves the screen
 * without one.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionTest {
    private final AppHost host = new AppHost();

    @Test
    public void theScreenAsksAfter500MsAndAGrantAttachesThePreview() throws Exception {
        host.app.startActivity(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.serve();
        // run returns the top activity after the given time. At 400 ms the request has not been
        // made yet.
        assertTrue(host.run(Duration.ofMillis(400)) instanceof MainActivity);
        // Another 200 ms passes the 500 ms mark. PermissionActivity is then on top, having asked
        // only for CAMERA.
        Activity asking = host.run(Duration.ofMillis(200));
        assertTrue(asking instanceof PermissionActivity);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);

        host.answerPermissions(true);
        host.serve();
        Activity main = host.top();
        assertTrue(main instanceof MainActivity);
        // cameraRef holds the camera opened after the grant. Its preview display must be the same
        // holder that surfaceCreated received.
        Camera camera = CameraService.cameraRef.get();
        // The screen comes back to the front, so the system creates its preview surface again.
        SurfaceHolder preview = surfaceComesBack(main);
        assertSame(preview, shadowOf(camera).getPreviewDisplay());
    }

    @Test
    public void aRequestForAPermissionGrantedMeanwhileEndsAtOnce() throws Exception {
        host.app.startActivity(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.serve();
        host.run(Duration.ofMillis(400));
        // The grant lands after 400 ms but before the request. The request then ends at once, so
        // MainActivity is still on top at 600 ms and a camera is open.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(host.run(Duration.ofMillis(200)) instanceof MainActivity);
        assertNotNull(CameraService.cameraRef.get());
    }

    @Test
    public void aDenialLeavesTheScreenWithoutPreview() throws Exception {
        host.launch();
        host.answerPermissions(false);
        host.serve();
        Activity main = host.top();
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        surfaceComesBack(main);
        // After a denial, cameraRef itself stays null, not only its referent, even once the
        // surface has been created.
        assertNull(CameraService.cameraRef);
    }

    private static SurfaceHolder surfaceComesBack(Activity main) {
        SurfaceView surface = (SurfaceView) main.findViewById(R.id.h5);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Every callback registered on the holder is called, since more than one listener may
        // attach the camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return holder;
    }
}
