package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * This listener is set when a native load starts. Its selfShow flag is the selfShow argument of
 * that showAd call; the manager's cacheOnly and container are read when the ad arrives, so a showAd
 * made during the load decides whether and where the ad is displayed.
 */
class NativeLoadListener implements NativeAdListener {
    final FacebookNativeAdManager owner;
    final String placement;
    final Context context;
    final boolean selfShow;

    NativeLoadListener(FacebookNativeAdManager owner, String placement, Context context, boolean selfShow) {
        this.owner = owner;
        this.placement = placement;
        this.context = context;
        this.selfShow = selfShow;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Cleared before the null check, so loading never stays true after a load finishes.
        owner.loading = false;
        if (owner.nativeAd == null) {
            return;
        }
        owner.shown = false;
        Log.d(FacebookNativeAdManager.TAG, "native adLoaded");
        // The ad stays ready when there is no container to display it in, and the caller gets -4.
        if (!owner.cacheOnly && selfShow && owner.container == null) {
            onError(ad, new AdError(-4, "ad error: adContainer is null"));
            return;
        }
        Analytics.getInstance(context).onEvent("FBshowNativeAdLoaded", placement);
        AdListener l = owner.primaryCallback != null ? owner.primaryCallback : owner.fallbackCallback;
        if (l != null) {
            l.onAdLoaded(owner.nativeAd);
        }
        if (!owner.cacheOnly && selfShow) {
            Analytics.getInstance(context).onEvent("FBshowNativeAdSelfShow", placement);
            try {
                owner.displayNative(context, placement, owner.nativeAd, owner.layoutId, owner.container);
                if (l != null) {
                    l.onShown(owner.nativeAd);
                }
            } catch (Exception e) {
                Log.d(FacebookNativeAdManager.TAG, "ad add err: " + e.getMessage());
                if (l != null) {
                    l.onError(-8, "msg : " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native adClicked");
        Analytics.getInstance(context).onEvent("FBshowNativeAdClicked", placement);
        owner.reportClickEvent(context, placement);
        AdListener l = owner.primaryCallback != null ? owner.primaryCallback : owner.fallbackCallback;
        if (l != null) {
            l.onClicked(owner.nativeAd);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native imporess");
        Analytics.getInstance(context).onEvent("FBshowNativeAdImpress", placement);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Also called directly for the container check above, so that error takes the same path.
        owner.loading = false;
        Log.e(FacebookNativeAdManager.TAG, "native error : " + placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        Analytics.getInstance(context).onEvent("FBshowNativeAdFailed", placement + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        AdListener l = owner.primaryCallback != null ? owner.primaryCallback : owner.fallbackCallback;
        if (l != null) {
            l.onError(adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native onMediaDownloaded");
    }
}
