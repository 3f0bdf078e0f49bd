package ui.switcher;

import android.content.Intent;

import net.lorrivel.AdConfigBuilder;
import net.lorrivel.AdManager;
import net.lorrivel.NativeFullAdActivity;

import ui.result.ResultActivity;

/**
 * Full-screen "switch" ad, opened after the torch is switched on. It pre-caches the result
 * screen's banner, and closing it leads on to ResultActivity.
 */
public class SwitchActivity extends NativeFullAdActivity {

    @Override
    protected void loadAd() {
        AdManager.getInstance(this).checkCacheAndShow("resultBanner",
                new AdConfigBuilder().setActivity(this).build());
    }

    @Override
    protected void onAdClosed() {
        startActivity(new Intent(this, ResultActivity.class));
        finish();
    }

    @Override
    protected String getPlacementId() {
        return "switch";
    }
}
