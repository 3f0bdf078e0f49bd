/*
 * Handles the events of an interstitial that InterstitialAdManager.showAd reused, replacing the
 * listener that was set for its load. It updates the manager's loading, shown and shownAt fields.
 * Displays, clicks, errors and dismissals go to primaryCallback, or to fallbackCallback when the
 * primary is null. Both callbacks are read from the manager at the time of the event.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialEventListener implements InterstitialAdListener {
    final InterstitialAdManager owner;
    final Context context;
    final String placement;

    InterstitialEventListener(InterstitialAdManager owner, Context context, String placement) {
        this.owner = owner;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Marks a new load as ready and ends loading; no callback is called here.
        owner.shown = false;
        owner.loading = false;
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdLoaded", placement);
        Log.d(InterstitialAdManager.TAG, "inter adLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Runs before the null check, so the delay bucket is always reported and shownAt is always
        // reset.
        owner.reportClickEvent(context, placement);
        if (owner.interstitialAd == null) {
            return;
        }
        Log.d(InterstitialAdManager.TAG, "inter adClicked");
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdClicked", placement);
        AdListener l;
        if (owner.primaryCallback != null) {
            l = owner.primaryCallback;
        } else if (owner.fallbackCallback != null) {
            l = owner.fallbackCallback;
        } else {
            // With neither callback set, the click is only logged.
            return;
        }
        l.onClicked(owner.interstitialAd);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdImpression", placement);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Cleared so that the next showAd can start a new load.
        owner.loading = false;
        Log.e(InterstitialAdManager.TAG, "inter error: " + placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdFailed", placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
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
    public void onInterstitialDismissed(Ad ad) {
        Log.d(InterstitialAdManager.TAG, "inter adDismiss");
        if(owner.primaryCallback != null) {
            owner.primaryCallback.onClosed(owner.interstitialAd);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onClosed(owner.interstitialAd);
        }
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdClose", placement);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(InterstitialAdManager.TAG, "inter adDislay");
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdOpened", placement);
        // Stamped before the null check so that the next click measures from this display.
        owner.shownAt = System.currentTimeMillis();
        if (owner.interstitialAd == null) {
            return;
        }
        AdListener l;
        if (owner.primaryCallback != null) {
            l = owner.primaryCallback;
        } else if (owner.fallbackCallback != null) {
            l = owner.fallbackCallback;
        } else {
            return;
        }
        l.onShown(owner.interstitialAd);
    }
}
