/*
 * Base activity for a full-screen native ad. onCreate sets the layout, binds the close button and
 * ad container, and calls the subclass's loadAd. It then asks AdManager to check the cache for
 * getPlacementId, and NativeFullAdListener handles the result. Closing by button or back press
 * goes to the subclass's onAdClosed.
 */
package net.lorrivel;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.milenex.inner.R;

public abstract class NativeFullAdActivity extends Activity {

    /**
     * Log tag also used by both native full-ad listeners.
     */
    static final String TAG = "fpz";

    private View closeButton;
    ViewGroup adContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_full);
        // Views are bound before the cache check because the listener later reads adContainer.
        bindViews();
        loadAd();
        AdManager.
                getInstance(this).
                checkCacheAndShow(
                        getPlacementId(),
                        new AdConfigBuilder()
                                .setActivity(this)
                                .setLayoutId(R.layout.layout_native_full_ad)
                                .setListener(new NativeFullAdListener(this))
                                .build()
                );
    }

    protected abstract void loadAd();

    protected void bindViews() {
        closeButton = findViewById(R.id.iv_ad_close);
        adContainer = findViewById(R.id.ad_container);
        closeButton.setOnClickListener(new AdCloseClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super runs first, so onAdClosed is called after the default back handling has started
        // finishing the activity.
        super.onBackPressed();
        onAdClosed();
    }

    protected abstract void onAdClosed();

    protected abstract String getPlacementId();

}
