/*
 * SDK listener installed on a banner that was served from cache. It reports clicks, loads, errors
 * and impressions to Analytics and updates the BannerAd loading and loaded flags. Clicks and
 * errors go to the banner's primary listener, or to the fallback when the primary is null. Unlike
 * BannerLoadListener, it never attaches the view on load.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class BannerCacheListener extends AbstractAdListener {

    final BannerAd banner;
    final String placementId;
    final Context context;

    BannerCacheListener(BannerAd banner, String placementId, Context context) {
        this.banner = banner;
        this.placementId = placementId;
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(BannerAd.TAG, "banner adClicked");
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerClicked", placementId);
        // Computes the delay from attach to click before any listener is notified.
        banner.reportClickEvent(context, placementId);
        if (banner.primaryListener != null) {
            banner.primaryListener.onClicked(ad);
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onClicked(ad);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the flags and analytics are updated here; no AdListener is told of this load.
        banner.loading = false;
        banner.loaded = true;
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerLoaded", placementId);
        Log.d(BannerAd.TAG, "banner adLoaded");
    }

    /**
     * Clearing loaded makes isCached false, so FacebookAdProvider replaces this banner on its next call
     * unless it is loading.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        banner.loading = false;
        banner.loaded = false;
        Log.e(BannerAd.TAG, "banner error : " + placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerFailed", placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (banner.primaryListener != null) {
            // Only one listener is notified; the fallback is used only when no primary was given.
            banner.primaryListener.onError(error.getErrorCode(), error.getErrorMessage());
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onError(error.getErrorCode(), error.getErrorMessage());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impressions are logged and counted but are not forwarded to any AdListener.
        super.onLoggingImpression(ad);
        Log.d(BannerAd.TAG, "banner imporession");
        Analytics.
                getInstance(context).
                onEvent("FBshowBannerImpression", placementId);
    }
}
