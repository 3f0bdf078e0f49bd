/*
 * Handles the events of a native ad that FacebookNativeAdManager.showAd reused. It writes the
 * manager's shown and loading flags, and passes clicks and errors to primaryCallback, or to
 * fallbackCallback when the primary is null. Impression and media-download events are only logged.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeEventListener implements NativeAdListener {
    final FacebookNativeAdManager owner;
    final String placement;
    final Context context;
    NativeEventListener(FacebookNativeAdManager owner, String placement, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.context = context;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // A new load resets shown, so isReady is true again, and ends loading; no callback runs.
        owner.shown = false;
        owner.loading = false;
        Log.d(FacebookNativeAdManager.TAG, "native adLoaded");
        Analytics.getInstance(context).onEvent("FBshowNativeAdLoaded", placement);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native adClicked");
        Analytics.getInstance(context).onEvent("FBshowNativeAdClicked", placement);
        // Reports the bucket for the time since displayNative, and resets shownAt before the
        // callback is chosen.
        owner.reportClickEvent(context, placement);
        AdListener l;
        if (owner.primaryCallback != null) {
            l = owner.primaryCallback;
        } else if (owner.fallbackCallback != null) {
            l = owner.fallbackCallback;
        } else {
            // With neither callback set, the click is only logged.
            return;
        }
        l.onClicked(owner.nativeAd);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native imporess");
        Analytics.getInstance(context).onEvent("FBshowNativeAdImpress", placement);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Cleared so that the next showAd can start a new load.
        owner.loading = false;
        Log.e(FacebookNativeAdManager.TAG, "native error : " + placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        Analytics.getInstance(context).onEvent("FBshowNativeAdFailed", placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        AdListener l;
        if (owner.primaryCallback != null) {
            l = owner.primaryCallback;
        } else if (owner.fallbackCallback != null) {
            l = owner.fallbackCallback;
        } else {
            return;
        }
        l.onError(adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native onMediaDownloaded");
    }
}
