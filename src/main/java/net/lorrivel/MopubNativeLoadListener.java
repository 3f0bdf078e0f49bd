/*
 * Receives the outcome of one native request. On success it stores the ad on the owner, attaches a
 * click listener, notifies the caller and, unless the owner's cacheOnly is set or selfShow is off,
 * renders the ad into the owner's container. Failures and a null ad are reported through
 * reportError, which also clears loading. selfShow is fixed when the listener is built; the other
 * flags are read from the owner when the ad arrives.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Handles the result of one native request started by MopubNativeAdManager.showAd.
 */
class MopubNativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    @Override
    public void onNativeLoad(NativeAd ad) {
        Log.d(MopubNativeAdManager.TAG, "native adLoaded : " + (ad != null));
        // These are cleared before the null check, so a null ad still frees the slot for a new
        // request.
        owner.adShown = false;
        owner.loading = false;

        if (ad == null) {
            reportError(-12, "ad error: ad is null");
            return;
        }
        owner.nativeAd = ad;
        // The click listener reads context, slot id and owner through this listener.
        owner.nativeAd.setMoPubNativeEventListener(new NativeAdClickListener(this));
        // This check runs only when the ad would be rendered. The ad is already stored with
        // adShown false, so after error -4 a later showAd can reuse it from cache.
        if (!owner.cacheOnly && selfShow) {
            if (owner.adContainer == null) {
                reportError(-4, "ad error: adContainer is null");
                return;
            }
        }
        Analytics.getInstance(context).onEvent("MBshowNativeAdLoaded", slotId);

        if (owner.listener != null) {
            owner.listener.onAdLoaded(owner.nativeAd);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onAdLoaded(owner.nativeAd);
        }

        // A render failure is logged and sent as error -8; onShown is called only when rendering
        // succeeds.
        if (!owner.cacheOnly && selfShow) {
            try {
                Analytics.getInstance(context).onEvent("MBshowNativeAdSelfShow", slotId);
                owner.renderNativeAd(context, owner.nativeAd, owner.adContainer);
                if (owner.listener != null) {
                    owner.listener.onShown(owner.nativeAd);
                } else if (owner.fallbackListener != null) {
                    owner.fallbackListener.onShown(owner.nativeAd);
                }
            } catch (Exception e) {
                Log.d(MopubNativeAdManager.TAG, "ad add err: " + e.getMessage());
                if (owner.listener != null) {
                    owner.listener.onError(-8, "msg : " + e.getMessage());
                } else if (owner.fallbackListener != null) {
                    owner.fallbackListener.onError(-8, "msg : " + e.getMessage());
                }
            }
            Log.d(MopubNativeAdManager.TAG, "adContainer add end");
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        reportError(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    private void reportError(final int code, final String msg) {
        owner.loading = false;
        Log.e(MopubNativeAdManager.TAG, "native error : " + slotId + ", " + msg);
        Analytics.getInstance(context).onEvent("MBshowNativeAdFailed", slotId + ", " + msg);
        if (owner.listener != null) {
            owner.listener.onError(code, msg);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onError(code, msg);
        }
    }


    final MopubNativeAdManager owner;
    final String slotId;
    final Context context;
    final boolean selfShow;

    /**
     * @param owner    the owner
     * @param slotId   the slot id
     * @param context  the context
     * @param selfShow whether the ad is rendered into the container once loaded
     */
    MopubNativeLoadListener(MopubNativeAdManager owner, String slotId, Context context, boolean selfShow) {
        this.owner = owner;
        this.slotId = slotId;
        this.context = context;
        this.selfShow = selfShow;
    }
}
