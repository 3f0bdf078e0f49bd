/*
 * Handles the outcome of one native ad load for a NativeAdManager. It updates the manager's
 * loading and shown flags and forwards each event to owner.target() when that is non-null. After a
 * load it hands the ad over. It then displays the ad itself only when showOnLoad is set and
 * skipSelfShow is not. Every event is also logged to Analytics under the ad unit id.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Listener for an Admob native load. After a successful load it hands the ad to the caller's
 * listener and, unless skipped, displays it in the container.
 */
class AdmobNativeListener extends AdEventCallback {
    final NativeAdManager owner;
    final Context context;
    final String adUnitId;
    final boolean showOnLoad;

    AdmobNativeListener(NativeAdManager owner, Context context, String adUnitId, boolean showOnLoad) {
        this.owner = owner;
        this.context = context;
        this.adUnitId = adUnitId;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onAdLoaded() {
        Log.d(NativeAdManager.TAG, "native adLoaded");
        // loading is cleared before the null check, so the manager can start a new load even when
        // no ad object came back.
        owner.loading = false;
        if (owner.nativeAd == null)
            return;
        owner.shown = false;

        // The ad stays cached when there is no container to show it in, and the caller gets -4.
        if (!owner.skipSelfShow && showOnLoad && owner.container == null) {
            onAdFailedToLoad(-4);
            return;
        }
        Analytics.getInstance(context).onEvent("AdmobshowNativeAdLoaded", adUnitId);
        if (owner.target() != null)
            owner.target().onAdLoaded(owner.nativeAd);

        // When self-show is skipped or showOnLoad is off, the caller only gets onAdLoaded and
        // decides when to display the ad.
        if (owner.skipSelfShow || !showOnLoad)
            return;

        Analytics.getInstance(context).onEvent("AdmobshowNativeAdSelfShow", adUnitId);
        try {
            owner.displayNative(context, adUnitId);
            if (owner.target() != null)
                owner.target().onShown(owner.nativeAd);
        } catch (Exception e) {
            // A failure while adding the ad to the container is reported as error -8 instead of
            // escaping the callback.
            Log.d(NativeAdManager.TAG, "ad add err: " + e.getMessage());
            if (owner.target() != null)
                owner.target().onError(-8, "msg : " + e.getMessage());
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(NativeAdManager.TAG, "native onAdFailedToLoad : " + errorCode);
        // onAdLoaded also reaches this method with -4, so that path logs a failed event and clears
        // loading as well.
        owner.loading = false;
        Analytics.getInstance(context).onEvent("AdmobshowNativeAdFailed", adUnitId + ", " + errorCode);
        if (owner.target() != null)
            owner.target().onError(errorCode, "msg : " + errorCode);
    }

    @Override
    public void onAdClicked() {
        Log.d(NativeAdManager.TAG, "native onAdClicked");
        Analytics.getInstance(context).onEvent("AdmobshowNativeAdClicked", adUnitId);
        if (owner.target() != null)
            owner.target().onClicked(owner.nativeAd);
    }

    @Override
    public void onAdImpression() {
        Log.d(NativeAdManager.TAG, "native onAdImpression");
        Analytics.getInstance(context).onEvent("AdmobshowNativeAdImpress", adUnitId);
    }
}
