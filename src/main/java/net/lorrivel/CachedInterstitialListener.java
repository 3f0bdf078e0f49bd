package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Handles events for an interstitial after it was handed out from cache. The listener fields are
 * read from the owner at event time, so they follow the latest show call, and only one listener is
 * told: extListener wins over appListener.
 */
class CachedInterstitialListener extends AdEventCallback {
    final InterstitialAdHandler owner;
    final Context context;
    final String adUnitId;

    CachedInterstitialListener(InterstitialAdHandler owner, Context context, String adUnitId) {
        this.owner = owner;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    final AdListener target() {
        return owner.extListener != null ? owner.extListener : owner.appListener;
    }

    /**
     * A reload of this ad only clears loading; the ad is not shown by itself.
     */
    @Override
    public void onAdLoaded() {
        owner.loading = false;
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdLoaded", adUnitId);
        Log.d(InterstitialAdHandler.TAG, "inter onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        owner.loading = false;
        Log.d(InterstitialAdHandler.TAG, "inter onAdFailedToLoad : " + errorCode);
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdFailed", adUnitId + ", " + errorCode);
        if (target() != null)
            target().onError(errorCode, "msg : " + errorCode);
    }

    @Override
    public void onAdOpened() {
        Log.d(InterstitialAdHandler.TAG, "inter onAdOpened");
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdOpened", adUnitId);
        // Starts the show-to-click interval that reportClick measures.
        owner.shownAt = System.currentTimeMillis();
        if (owner.interstitialAd != null && target() != null)
            target().onShown(owner.interstitialAd);
    }

    @Override
    public void onAdClicked() {
        Log.d(InterstitialAdHandler.TAG, "inter onAdClicked");
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdClicked", adUnitId);
        if (owner.interstitialAd != null && target() != null)
            target().onClicked(owner.interstitialAd);
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(InterstitialAdHandler.TAG, "inter onAdLeftApplication");
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdLeft", adUnitId);
        owner.reportClick(context, adUnitId);
    }

    @Override
    public void onAdClosed() {
        Log.d(InterstitialAdHandler.TAG, "inter onAdClosed");
        if (owner.interstitialAd != null && target() != null)
            target().onClosed(owner.interstitialAd);
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdClose", adUnitId);
    }

    @Override
    public void onAdImpression() {
        Log.d(InterstitialAdHandler.TAG, "inter onAdImpression");
        Analytics.getInstance(context).onEvent("AdmobshowInterstitialAdImpress", adUnitId);
    }
}
