/*
 * Result screen: inflates its layout, makes the toolbar's navigation button run
 * CloseClickListener, and asks AdManager to show the "resultBanner" ad inside the banner
 * container.
 */
package ui.result;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import darklight.flashlightled.freecompassway.R;

import net.lorrivel.AdConfigBuilder;
import net.lorrivel.AdManager;
import net.lorrivel.CloseClickListener;

public class ResultActivity extends Activity {
    private Toolbar toolbar;
    private ViewGroup bannerContainer;

    private void showResultBanner() {
        AdManager.getInstance(this).showAd("resultBanner",
                new AdConfigBuilder().setActivity(this)
                        .setContainer(bannerContainer)
                        .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3);
        toolbar = findViewById(R.id.g2);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        // The container must be found before showResultBanner runs, since the ad config takes it
        // as its target view.
        bannerContainer = findViewById(R.id.g1);
        showResultBanner();
    }
}
