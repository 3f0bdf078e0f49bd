package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Listener for a fresh load. After a successful load it hands the ad to the caller's listener and,
 * unless skipped, shows it. The other events are handled as for a cached ad.
 */
class SelfShowInterstitialListener extends CachedInterstitialListener {
    final boolean showOnLoad;

    SelfShowInterstitialListener(InterstitialAdHandler owner, Context context, String adUnitId, boolean showOnLoad) {
        super(owner, context, adUnitId);
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onAdLoaded() {
        owner.loading = false;
        if (owner.interstitialAd == null)
            return;
        // A new ad counts as cached until it is shown.
        owner.shown = false;
        Log.d(InterstitialAdHandler.TAG, "inter adLoaded");
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdLoaded", adUnitId);
        if (target() != null)
            target().onAdLoaded(owner.interstitialAd);

        // skipSelfShow is read now, so a show call made during the load decides.
        if (!owner.skipSelfShow && showOnLoad && owner.interstitialAd.isLoaded()) {
            Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdSelfShow", adUnitId);
            owner.interstitialAd.show();
            owner.shown = true;
        }
    }
}
