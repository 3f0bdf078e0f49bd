/*
 * Manages one Audience Network banner. It either reuses a loaded, detached AdView or creates and
 * loads a new one, then attaches it to a container when asked. BannerLoadListener and
 * BannerCacheListener share its state: they set loading and loaded from SDK callbacks and read the
 * listeners, container and cacheOnly stored by showAd. Events go to the primary listener if one is
 * set, otherwise to the fallback. Attaching records a timestamp that reportClickEvent uses to
 * bucket the delay between display and click.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAd {

    /**
     * Log tag shared with the two banner listeners.
     */
    static final String TAG = "fqe";

    /**
     * showAd sets this when a load starts, and either listener clears it on load or error. While
     * it is true, showAd returns without starting another load.
     */
    boolean loading = false;
    /**
     * A loaded, non-invalidated adView that has no parent counts as a usable cache.
     */
    boolean loaded = false;

    AdView adView;

    AdListener fallbackListener;
    AdListener primaryListener;

    ViewGroup container;

    /**
     * When true, the listeners never attach the view, even if show-after-load was requested.
     */
    boolean cacheOnly;

    /**
     * Zero until attachAdView runs, and reset to zero after a bucketed click. A second click
     * without a new attach is therefore reported in the 0 bucket.
     */
    private long shownAt;

    // Reports the time between attaching the banner and the click, bucketed by duration
    final void reportClickEvent(Context context, String id) {
        long period = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + period);
        // Zero means no attach was recorded. The 0 event is sent and the method returns before
        // shownAt is reset.
        if (shownAt == 0) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_0", id);
            return;
        }
        // Each bucket is an upper bound tested in order. A click 750 ms after attach fails the
        // 100, 200 and 500 tests and is reported as the 1000 event.
        if (period < 100L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_100", id);
        } else if (period < 200L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_200", id);
        } else if (period < 500L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_500", id);
        } else if (period < 1000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_1000", id);
        } else if (period < 1500L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_1500", id);
        } else if (period < 3000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_3000", id);
        } else if (period < 5000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_5000", id);
        } else if (period < 10000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_10000", id);
        } else if (period < 30000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_30000", id);
        } else if (period < 60000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_60000", id);
        } else if (period < 120000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_120000", id);
        } else if (period < 300000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_300000", id);
        } else if (period < 600000L) {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_600000", id);
        } else {
            Analytics.
                    getInstance(context).
                    trackEvent("ACT_FB_BANNER_OVER", id);
        }
        // Reset only on the bucketed path, so each attach yields at most one timed click event.
        shownAt = 0L;
    }

    /**
     * Maps a size string to a library size. "320x50" gives the fixed 320x50 banner. Other strings
     * ending in x50, 90 or 250 give height-based sizes whatever their width, so "728x90" becomes
     * BANNER_HEIGHT_90.
     */
    private AdSize toAdSize(String adSize) {
        if (adSize == null) {
            return AdSize.BANNER_320_50;
        }
        if (adSize.equals("320x50")) {
            return AdSize.BANNER_320_50;
        }
        if (adSize.endsWith("x50")) {
            return AdSize.BANNER_HEIGHT_50;
        }
        // This test matches any string ending in 90, whether or not it contains an x.
        if (adSize.endsWith("90")) {
            return AdSize.BANNER_HEIGHT_90;
        }
        if (adSize.endsWith("250")) {
            return AdSize.RECTANGLE_HEIGHT_250;
        }
        // Reached only for strings that do not end in x50, 90 or 250. For example, "300x100"
        // parses to width 300 and height 100. A missing part or a non-number falls back to 320x50.
        try {
            String[] parts = adSize.split("x");
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);
            return new AdSize(width, height);
        } catch (Exception e) {
        }
        return AdSize.BANNER_320_50;
    }

    /**
     * Replaces whatever the container holds with this banner and makes it visible. Both container
     * and adView must be non-null.
     */
    final void attachAdView(Context context, String placementId) {
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerSelfShow", placementId);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        shownAt = System.currentTimeMillis();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * A banner that already has a parent, such as one on screen, is never counted as cached.
     */
    public boolean isCached() {
        if (adView == null) {
            return false;
        }
        if (adView.getParent() == null) {
            return !adView.isAdInvalidated() && loaded;
        }
        return false;
    }

    public void showAd(
            final Context context,
            final String placementId,
            final ViewGroup adContainer,
            final String bannerSize,
            final AdListener fallbackListener,
            final boolean showAfterLoaded,
            final AdListener primaryListener,
            final boolean cacheOnly) {
        Log.d(TAG, "showAd");
        this.container = adContainer;
        this.fallbackListener = fallbackListener;
        this.primaryListener = primaryListener;
        this.cacheOnly = cacheOnly;
        // On the cached path it reports the cache and installs BannerCacheListener, so later
        // clicks and errors reach the listeners just stored. It attaches the view only when
        // showing is allowed.
        if (isCached()) {
            Log.d(TAG, "cached");
            Analytics.
                    getInstance(context).
                    onEvent("FBshowBannerCached", placementId);
            if (this.primaryListener != null) {
                this.primaryListener.onCacheLoaded(adView);
            } else if (this.fallbackListener != null) {
                this.fallbackListener.onCacheLoaded(adView);
            }
            adView.setAdListener(new BannerCacheListener(this, placementId, context));
            if (!this.cacheOnly &&
                    showAfterLoaded &&
                    adView != null &&
                    adView.getParent() == null &&
                    this.container != null) {
                Log.d(TAG, "cache show");
                attachAdView(context, placementId);
                if (this.primaryListener != null) {
                    this.primaryListener.onShown(adView);
                    return;
                } else if (this.fallbackListener != null) {
                    this.fallbackListener.onShown(adView);
                }
            }
            return;
        }
        Log.d(TAG, "showBanner : " + loading);
        // A load already in flight is left to its own listener, which will use the listeners,
        // container and cacheOnly just stored above.
        if (loading) {
            return;
        }
        loading = true;
        loaded = false;
        // A fresh AdView replaces any previous one. Its size comes from toAdSize applied to the
        // string passed as bannerSize, which is the placement title.
        adView = new AdView(context, placementId, toAdSize(bannerSize));
        // BannerLoadListener receives showAfterLoaded so it can attach the view once the load
        // succeeds.
        adView.setAdListener(new BannerLoadListener(this, placementId, context, showAfterLoaded));
        adView.loadAd();
        Analytics.
                getInstance(context).
                onEvent("FBshowBanner", placementId);
    }
}
