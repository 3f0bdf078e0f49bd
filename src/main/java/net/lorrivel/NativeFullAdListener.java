/*
 * Handles the outcome of the cache check made by NativeFullAdActivity. If a cached ad exists, it
 * issues a second AdManager.showAd into the activity's ad container, and NativeCachedAdListener
 * reports on that show. If none exists, it closes the activity through onAdClosed. Errors, shows
 * and closes are also counted in Analytics under NF_ event names.
 */
package net.lorrivel;

import android.util.Log;

import com.milenex.inner.R;

class NativeFullAdListener extends AdListener {

    /**
     * getPlacementId and adContainer are read from this activity, so bindViews must have run
     * first.
     */
    final NativeFullAdActivity activity;

    NativeFullAdListener(NativeFullAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        Log.d(NativeFullAdActivity.TAG, "onError");
        Analytics.
                getInstance(activity).
                trackEvent("NF_AD_ERROR", code + "_" + message);
    }

    @Override
    public <T> void onCacheLoaded(T placement) {
        super.onCacheLoaded(placement);
        // The simple class name of the cached placement, or empty when it is null.
        String name = "";
        try {
            if (placement != null) {
                name = placement.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(NativeFullAdActivity.TAG, "onCacheLoaded : " + name);
        Analytics.
                getInstance(activity).
                trackEvent("NF_CACHE_LOADED", name);
        // Unlike the cache check, this request sets the container to the activity's adContainer,
        // using the same layout id.
        AdManager.
                getInstance(activity).
                showAd(
                        activity.getPlacementId(),
                        new AdConfigBuilder()
                                .setContainer(activity.adContainer)
                                .setActivity(activity)
                                .setLayoutId(R.layout.layout_native_full_ad)
                                .setListener(new NativeCachedAdListener(this))
                                .build()
                );
    }

    @Override
    public <T> void onNoCached(T placement) {
        super.onNoCached(placement);
        Log.d(NativeFullAdActivity.TAG, "onNoCached");
        Analytics.
                getInstance(activity).
                trackEvent("NF_NO_CACHE", "");
        // With nothing cached, the activity is closed right away.
        activity.onAdClosed();
    }

    @Override
    public <T> void onShown(T placement) {
        super.onShown(placement);
        Log.d(NativeFullAdActivity.TAG, "onShown out");
        String name = "";
        try {
            if (placement != null) {
                name = placement.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.
                getInstance(activity).
                trackEvent("NF_AD_SHOWN", name);
    }

    @Override
    public <T> void onClosed(T placement) {
        super.onClosed(placement);
        Log.d(NativeFullAdActivity.TAG, "onClosed out");
        Analytics.
                getInstance(activity).
                trackEvent("NF_AD_CLOSED", "");
        // Closing ends the activity through the subclass hook, just as the close button does.
        activity.onAdClosed();
    }
}
