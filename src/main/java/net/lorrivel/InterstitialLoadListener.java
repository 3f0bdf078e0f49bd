/*
 * Receives the events of an interstitial whose load InterstitialAdManager.showAd has just started.
 * It clears the manager's loading flag on success or failure. On success it tells the callback and
 * may show the ad at once. Later events of the same ad (display, click and dismissal) also arrive
 * here, because showAd switches to InterstitialEventListener only when it reuses a loaded ad. Each
 * callback goes to primaryCallback, or to fallbackCallback when the primary is null, and both are
 * read from the manager at the time of the event.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * This listener is set when a load starts. Its selfShow is the selfShow argument of that showAd
 * call, not the manager's cacheOnly field.
 */
class InterstitialLoadListener implements InterstitialAdListener {
    final InterstitialAdManager owner;
    final Context context;
    final String placement;
    final boolean selfShow;

    InterstitialLoadListener(InterstitialAdManager owner, Context context, String placement, boolean selfShow) {
        this.owner = owner;
        this.context = context;
        this.placement = placement;
        this.selfShow = selfShow;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Cleared before the null check so that the manager can start a new load even when it
        // holds no ad.
        owner.loading = false;
        if (owner.interstitialAd == null) {
            return;
        }
        // Makes isReady true until the ad is shown.
        owner.shown = false;
        Log.d(InterstitialAdManager.TAG, "inter adLoaded");
        Analytics.getInstance(context).onEvent("FBshowInterstitialAdLoaded", placement);
        // onAdLoaded goes to the primary callback or else the fallback, never both.
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onAdLoaded(owner.interstitialAd);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onAdLoaded(owner.interstitialAd);
        }
        // Shows the ad only when this load was requested with selfShow=true and the latest showAd
        // did not pass cacheOnly=true. owner.cacheOnly is read now, so a showAd made during the
        // load decides whether the ad shows.
        if (!owner.cacheOnly && selfShow && owner.interstitialAd.isAdLoaded()) {
            Analytics.getInstance(context).onEvent("FBshowInterstitialAdSelfShow", placement);
            owner.interstitialAd.show();
            // Set right after show() so that isReady turns false. A later showAd then loads a new
            // ad instead of showing this one again.
            owner.shown = true;
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Reports the display-to-click bucket and resets shownAt, even when the ad is null.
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
        // Cleared on failure as well, so the next showAd retries the load.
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
        if (owner.interstitialAd == null) {
            return;
        }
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
        // Starts the interval that onAdClicked measures.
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
