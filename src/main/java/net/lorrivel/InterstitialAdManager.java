package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

/**
 * Holds one interstitial at a time. Its events go to primaryCallback, or to fallbackCallback when
 * primary is null. Both listener classes read and write these fields directly.
 */
public class InterstitialAdManager {
    InterstitialAd interstitialAd;
    boolean shown = false;
    boolean cacheOnly = false;
    boolean loading = false;
    AdListener fallbackCallback;
    AdListener primaryCallback;
    final static String TAG = "fqh";
    /**
     * Millis of the last display. A value of 0 means no display has been recorded since the last
     * reported click.
     */
    long shownAt;

    /**
     * Reports the display-to-click delay as one bucket, and the first upper bound it is below
     * wins. For example, 750 ms reports the 1000 bucket and 700000 ms reports OVER. shownAt is
     * reset afterwards, so a second click without a new display reports the 0 bucket.
     */
    final void reportClickEvent(Context context, String placement) {
        long duration = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + duration);
        if (shownAt == 0) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_0", placement);
        } else if(duration < 100) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_100", placement);
        } else if (duration < 200) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_200", placement);
        } else if (duration < 500) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_500", placement);
        } else if (duration < 1000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_1000", placement);
        } else if (duration < 1500) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_1500", placement);
        } else if (duration < 3000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_3000", placement);
        } else if (duration < 5000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_5000", placement);
        } else if (duration < 10000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_10000", placement);
        } else if (duration < 30000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_30000", placement);
        } else if (duration < 60000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_60000", placement);
        } else if (duration < 120000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_120000", placement);
        } else if (duration < 300000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_300000", placement);
        } else if (duration < 600000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_600000", placement);
        } else {
            Analytics.getInstance(context).trackEvent("ACT_FB_INTER_OVER", placement);
        }
        shownAt = 0;
    }

    public boolean isLoading() {
        return loading;
    }
    /**
     * Every call overwrites the callbacks and cacheOnly, even when it returns early because a load
     * is running. cacheOnly=true blocks showing the ad here. selfShow=true with cacheOnly=false
     * shows it as soon as it is ready.
     */
    public void showAd(Context context, String placement,
                       AdListener cacheCallback,
                       boolean selfShow,
                       AdListener callback,
                       boolean cacheOnly
    ) {
        fallbackCallback = cacheCallback;
        primaryCallback = callback;
        this.cacheOnly = cacheOnly;
        Log.d(TAG, "showInterstitialAd");
        if (isReady()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("FBshowInterstitialAdLoadedCache", placement);
            if (primaryCallback != null) {
                primaryCallback.onCacheLoaded(interstitialAd);
            }else if (fallbackCallback != null) {
                fallbackCallback.onCacheLoaded(interstitialAd);
            }
            // Replacing the load listener means this ad's load-time self-show logic no longer
            // runs.
            interstitialAd.setAdListener(new InterstitialEventListener(this, context, placement));
            if (!this.cacheOnly && selfShow) {
                Analytics.getInstance(context).onEvent("FBshowInterstitialAdSelfShow", placement);
                interstitialAd.show();
                // Marks the ad as used, so isReady turns false and the next showAd loads a fresh
                // ad.
                shown = true;
            }
        } else {
            Log.d(TAG, "no cache : " + loading);
            // The pending load listener reads the callbacks and cacheOnly just stored, so they
            // still take effect.
            if (loading) {
                return;
            }
            loading = true;
            interstitialAd = new InterstitialAd(context, placement);
            interstitialAd.setAdListener(new InterstitialLoadListener(this, context, placement, selfShow));
            interstitialAd.loadAd();
            Analytics.getInstance(context).onEvent("FBshowInterstitialAd", placement);
        }
    }

    /**
     * Ready means loaded and not yet shown. Only a listener's onAdLoaded clears shown.
     */
    public boolean isReady() {
        if (interstitialAd == null) {
            return false;
        }
        if (!interstitialAd.isAdLoaded()) {
            return false;
        }
        return !shown;
    }
}
