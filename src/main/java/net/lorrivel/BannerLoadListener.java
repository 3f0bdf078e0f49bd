/*
 * SDK listener for a banner load started by BannerAd.showAd. On success it checks that the view
 * can still be shown and reports the load. When showing is requested and cacheOnly is false, it
 * attaches the view and signals onShown. SDK failures and failed checks both go through the same
 * onError path. Listener calls go to the banner's primary listener, or to the fallback when the
 * primary is null.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class BannerLoadListener extends AbstractAdListener {

    final BannerAd banner;
    final String placementId;
    final Context context;
    /**
     * Copy of showAd's showAfterLoaded, taken when the load began.
     */
    final boolean showOnLoad;

    BannerLoadListener(BannerAd banner, String placementId, Context context, boolean showOnLoad) {
        this.banner = banner;
        this.placementId = placementId;
        this.context = context;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(BannerAd.TAG, "banner adClicked");
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerClicked", placementId);
        banner.reportClickEvent(context, placementId);
        if (banner.primaryListener != null) {
            banner.primaryListener.onClicked(ad);
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onClicked(ad);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(BannerAd.TAG, "banner adLoaded");
        // The flags are set before the checks, so a failed check resets them through onError and
        // the banner is not treated as cached.
        banner.loading = false;
        banner.loaded = true;
        AdError error = null;
        // Three checks turn a success into an error: no adView (code -2), a view that already has
        // a parent when it must be shown (-2), and no container when it must be shown (-4).
        if (banner.adView == null) {
            error = new AdError(-2, "ad error: adView had added");
        } else if (!banner.cacheOnly && showOnLoad && banner.adView.getParent() != null) {
            error = new AdError(-2, "ad error: adView had added");
        } else if (!banner.cacheOnly && showOnLoad && banner.container == null) {
            error = new AdError(-4, "ad error: adContainer is null");
        }
        if (error != null) {
            // Routing through onError gives the same flags, analytics and listener callbacks as an
            // SDK failure.
            onError(ad, error);
            return;
        }
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerLoaded", placementId);
        if (banner.primaryListener != null) {
            banner.primaryListener.onAdLoaded(ad);
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onAdLoaded(ad);
        }
        // The listener receives onAdLoaded first, then onShown after the view is attached.
        if (!banner.cacheOnly &&
                showOnLoad) {
            // The earlier check has already returned when a parent existed, so the attach runs
            // whenever this branch is reached.
            if (banner.adView.getParent() == null) {
                banner.attachAdView(context, placementId);
            }
            if (banner.primaryListener != null) {
                banner.primaryListener.onShown(banner.adView);
            } else if (banner.fallbackListener != null) {
                banner.fallbackListener.onShown(banner.adView);
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        banner.loading = false;
        banner.loaded = false;
        Log.e(BannerAd.TAG, "banner error : " + placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerFailed", placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (banner.primaryListener != null) {
            banner.primaryListener.onError(error.getErrorCode(), error.getErrorMessage());
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onError(error.getErrorCode(), error.getErrorMessage());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impressions reach analytics only.
        super.onLoggingImpression(ad);
        Log.d(BannerAd.TAG, "banner imporession");
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerImpression", placementId);
    }
}
