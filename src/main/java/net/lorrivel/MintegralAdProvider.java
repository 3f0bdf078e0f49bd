package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.milenex.inner.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry for priority 2, over the MoPub kinds: one manager per unit id for
 * interstitials (type 2) and natives (type 3), so a cached or loading ad is reused across calls.
 */
public class MintegralAdProvider {
    private Context context;
    private Map<String, MopubNativeAdManager> nativeAds = new HashMap<>();
    private Map<String, MopubInterstitialAdManager> interstitialAds = new HashMap<>();
    private static MintegralAdProvider instance;

    /**
     * Created on the first call. The context of any later call is ignored.
     */
    public static MintegralAdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new MintegralAdProvider(context);
        }
        return instance;
    }

    private MintegralAdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * MoPub natives need an Activity: the caller's activity is used, else the application
     * context, which MopubNativeAdManager answers with -14.
     */
    private void showNativeAd(final String unitId, final Context activity, final ViewGroup viewGroup,
                              final int customLayoutId, final AdListener mbAdListener, final boolean showAfterCached,
                              final AdListener outListener, boolean cacheOnly) {
        Log.d("MintegralAd", "showNativeAd");
        MopubNativeAdManager adManager = nativeAds.get(unitId);

        // Reuse the existing manager unless it has neither a ready ad nor a pending load
        if (adManager == null || (!adManager.canReuseCachedAd() && !adManager.isLoading())) {
            adManager = new MopubNativeAdManager();
            nativeAds.put(unitId, adManager);
        }

        adManager.showAd(activity != null ? activity : context, unitId, viewGroup, customLayoutId,
                R.layout.layout_native_ad, mbAdListener, showAfterCached, outListener, cacheOnly);

        Analytics.getInstance(context).onEvent("MintegralAd" + "showNativeAd", unitId);
    }

    private void showInterstitialAd(final String unitId, final AdListener mbAdListener,
                                    final boolean showAfterCached, final AdListener outListener, boolean cacheOnly) {
        Log.d("MintegralAd", "showInterstitialAd");
        MopubInterstitialAdManager adManager = interstitialAds.get(unitId);

        if (adManager == null || (!adManager.isReady() && !adManager.isLoading())) {
            adManager = new MopubInterstitialAdManager();
            interstitialAds.put(unitId, adManager);
        }

        adManager.showAd(context, unitId, mbAdListener, showAfterCached, outListener, cacheOnly);

        Analytics.getInstance(context).onEvent("MintegralAd" + "showInterstitialAd", unitId);
    }

    /**
     * Shows with no outside listener and cacheOnly false.
     */
    public void showAd(AdPlacement placement, AdConfig config) {
        showAd(placement, config, null, false);
    }

    /**
     * A null placement is ignored, and config must be non-null for every handled type. The
     * placement's enabled flag is passed as showAfterCached; other types do nothing.
     */
    public void showAd(AdPlacement placement, AdConfig config, AdListener outListener, boolean cacheOnly) {
        Log.d("MintegralAd", "showAd");
        if (placement == null) {
            return;
        }

        // 2 = interstitial, 3 = native
        switch (placement.getType()) {
            case 2:
                showInterstitialAd(placement.getAdId(), config.getListener(), placement.isEnabled(), outListener, cacheOnly);
                break;
            case 3:
                showNativeAd(placement.getAdId(), config.getActivity(), config.getContainer(), config.getLayoutId(),
                        config.getListener(), placement.isEnabled(), outListener, cacheOnly);
                break;
        }
    }

    /**
     * An id counts as ready if either kind has a ready ad under it.
     */
    public boolean isAdReady(String adId) {
        if (adId == null) {
            return false;
        }
        MopubNativeAdManager nativeManager = nativeAds.get(adId);
        MopubInterstitialAdManager interstitialManager = interstitialAds.get(adId);
        return (nativeManager != null && nativeManager.canReuseCachedAd())
                || (interstitialManager != null && interstitialManager.isReady());
    }
}
