package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Holds one MoPub interstitial at a time. Its events go to listener, or to fallbackListener when
 * listener is null. Both listener classes read and write these fields directly.
 */
public class MopubInterstitialAdManager {
    static final String TAG = "fqs";

    MoPubInterstitial interstitial;
    boolean loading = false;
    boolean adShown = false;
    /**
     * Set from the last showAd's cacheOnly argument: while true, a loaded ad is not shown here.
     */
    boolean cacheOnly = false;
    long shownAt;
    AdListener fallbackListener;
    AdListener listener;

    /**
     * Buckets the delay between show and click, as MopubNativeAdManager does for natives. A shownAt of
     * 0 means nothing was shown, so nothing is logged; shownAt is reset afterwards.
     */
    final void reportClick(Context context, String slotId) {
        long duration = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + duration);
        if (shownAt == 0) {
            return;
        }
        if (duration < 100) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_100", slotId);
        } else if (duration < 200) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_200", slotId);
        } else if (duration < 500) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_500", slotId);
        } else if (duration < 1000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_1000", slotId);
        } else if (duration < 1500) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_1500", slotId);
        } else if (duration < 3000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_3000", slotId);
        } else if (duration < 5000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_5000", slotId);
        } else if (duration < 10000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_10000", slotId);
        } else if (duration < 30000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_30000", slotId);
        } else if (duration < 60000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_60000", slotId);
        } else if (duration < 120000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_120000", slotId);
        } else if (duration < 300000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_300000", slotId);
        } else if (duration < 600000) {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_600000", slotId);
        } else {
            Analytics.getInstance(context).logAction("ACT_MB_INTER_OVER", slotId);
        }
        shownAt = 0;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Every call overwrites the listeners and cacheOnly, even when it returns early because a load is
     * running. A ready ad is shown at once when selfShow is set and cacheOnly is not.
     */
    public void showAd(Context context, String slotId, AdListener fallbackListener, boolean selfShow,
                       AdListener listener, boolean cacheOnly) {
        this.fallbackListener = fallbackListener;
        this.listener = listener;
        this.cacheOnly = cacheOnly;
        Log.d(TAG, "showInterstitialAd");
        if (isReady()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("MBshowInterstitialAdLoadedCache", slotId);
            if (this.listener != null) {
                this.listener.onCacheLoaded(interstitial);
            } else if (this.fallbackListener != null) {
                this.fallbackListener.onCacheLoaded(interstitial);
            }
            // The load listener is replaced, so a cached ad is not shown again by itself.
            interstitial.setInterstitialAdListener(new InterstitialListener(this, slotId, context));
            if (!this.cacheOnly && selfShow) {
                Analytics.getInstance(context).onEvent("MBshowInterstitialAdSelfShow", slotId);
                interstitial.show();
                adShown = true;
            }
            return;
        }
        Log.d(TAG, "no cache : " + loading);
        if (loading) {
            return;
        }
        loading = true;
        interstitial = new MoPubInterstitial(context, slotId);
        interstitial.setInterstitialAdListener(new InterstitialAutoShowListener(this, slotId, context, selfShow));
        interstitial.load();
        Analytics.getInstance(context).onEvent("MBshowInterstitialAd", slotId);
    }

    /**
     * Ready means loaded and not yet shown.
     */
    public boolean isReady() {
        if (interstitial == null) {
            return false;
        }
        if (!interstitial.isReady()) {
            return false;
        }
        return !adShown;
    }
}
