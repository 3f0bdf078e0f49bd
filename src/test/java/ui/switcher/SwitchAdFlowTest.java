/*
 * Follows the torch-on ad flow. Clicking view ek on MainActivity shows the loading dialog. When
 * the dialog ends, SwitchActivity starts with the "switch" ad, and closing that ad starts
 * ResultActivity with the "resultBanner" ad. Robolectric only records started intents, so each
 * next screen is built by hand from the recorded intent. idle() moves the main looper's clock on 3
 * s so timed steps run. NEVER_CACHED replaces the ad config to force the no-ad path.
 */
package ui.switcher;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;

import net.lorrivel.AdLoadingDialog;
import net.lorrivel.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.main.MainActivity;
import darklight.flashlightled.freecompassway.AppHost;
import darklight.flashlightled.freecompassway.R;
import ui.result.ResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Torch on -> loading dialog -> SwitchActivity with the "switch" ad -> its close ->
 * ResultActivity with the "resultBanner" ad -> the toolbar's back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAdFlowTest {
    /** A "switch" slot whose one native placement has no id, so it is never loaded or cached. */
    private static final String NEVER_CACHED = "{\"2py5VCiQSw/dnR2Rc8Vvuw==\": {\"switch\": {"
            + "\"juC9SijFQjJbXT6JxjCHmA==\": true, \"JTOo1Zbzum8=\": [{\"PCMNyHJhAHc=\": \"\","
            + " \"/pPLi2RI2Bg=\": 1, \"InMzFKQNt8/X6PKgXMxYNQ==\": 3}]}}}";

    private Application app;

    @Before
    public void setUp() {
        // Each test gets a fresh AppHost application.
        app = new AppHost().app;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private MainActivity startAndSwitchTorchOn(String config) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up work runs first, so a config passed here is set after it.
        idle();
        if (config != null) {
            AdManager.getInstance(main).setConfig(config);
        }
        main.findViewById(R.id.ek).performClick();
        return main;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within 3 s of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void torchOnShowsSwitchAdThenResultBannerAndBackArrowCloses() {
        startAndSwitchTorchOn(null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Nothing starts while the loading dialog is still up.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SwitchActivity.class.getName(), next.getComponent().getClassName());
        SwitchActivity switcher = Robolectric.buildActivity(SwitchActivity.class, next).setup().get();
        idle();
        ViewGroup ad = switcher.findViewById(com.milenex.inner.R.id.ad_container);
        // Children in the container show that the ad was placed.
        assertTrue(ad.getChildCount() > 0);

        switcher.findViewById(com.milenex.inner.R.id.iv_ad_close).performClick();
        assertTrue(switcher.isFinishing());
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        idle();
        ViewGroup banner = result.findViewById(R.id.g1);
        assertTrue(banner.getChildCount() > 0);

        Toolbar toolbar = result.findViewById(R.id.g2);
        // Every ImageButton child is clicked; the toolbar's back arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(result.isFinishing());
    }

    @Test
    public void noCachedSwitchAdLeavesFlashlightScreenAndClosesSwitchActivity() {
        MainActivity main = startAndSwitchTorchOn(NEVER_CACHED);
        idle();
        // With no cached switch ad, nothing starts and the flashlight screen stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // Opened anyway, SwitchActivity finds nothing cached and closes at once.
        SwitchActivity switcher = Robolectric.buildActivity(SwitchActivity.class).create().get();
        assertTrue(switcher.isFinishing());
    }

    @Test
    public void eachShowOfTheLoadingDialogEndsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AdLoadingDialog dialog = new AdLoadingDialog(activity);
        final int[] ends = {0};
        // The listener counts each end and dismisses the dialog, so the second show starts afresh.
        dialog.setListener(() -> {
            ends[0]++;
            dialog.dismiss();
        });
        dialog.show();
        idle();
        dialog.show();
        idle();
        // Two shows must give exactly two ends, one for each show.
        assertEquals(2, ends[0]);
    }
}
