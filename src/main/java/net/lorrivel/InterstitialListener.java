package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Listener for an interstitial that is loaded but not shown by itself. Each callback goes to
 * owner.listener, or to owner.fallbackListener only when listener is null.
 */
class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    /**
     * This is called when the interstitial ad is loaded and ready to be displayed.
     *
     * @param interstitial MoPubInterstitial
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Clearing loading lets the owner start another request. adShown false marks the new ad as
        // not yet displayed.
        owner.loading = false;
        owner.adShown = false;

        Analytics.getInstance(context).onEvent("MBshowInterstitialAdLoaded", slotId);

        Log.d(MopubInterstitialAdManager.TAG, "inter adLoaded");

        if (owner.listener != null) {
            owner.listener.onAdLoaded(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onAdLoaded(owner.interstitial);
        }
    }

    /**
     * This is called when the MoPubInterstitial fails to load and ready to be displayed.
     *
     * @param interstitial   MoPubInterstitial
     * @param errorCode MoPubErrorCode
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        reportError(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    /**
     * This is called when the interstitial is shown on the screen.
     *
     * @param interstitial MoPubInterstitial
     */
    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.d(MopubInterstitialAdManager.TAG, "inter adDislay");
        Analytics.getInstance(context).onEvent("MBshowInterstitialAdOpened", slotId);

        // shownAt is stamped before the null check, so it is recorded even after
        // owner.interstitial has been cleared.
        owner.shownAt = System.currentTimeMillis();

        if (owner.interstitial == null) {
            return;
        }

        if (owner.listener != null) {
            owner.listener.onShown(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onShown(owner.interstitial);
        }
    }

    /**
     * This is called when the interstitial is clicked by the user.
     *
     * @param interstitial MoPubInterstitial
     */
    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // The click is reported before the null check, so it is counted even after
        // owner.interstitial is cleared.
        owner.reportClick(context, slotId);

        if (owner.interstitial == null) {
            return;
        }

        Log.d(MopubInterstitialAdManager.TAG, "inter adClicked");
        Analytics.getInstance(context).onEvent("MBshowInterstitialAdClicked", slotId);

        if (owner.listener != null) {
            owner.listener.onClicked(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onClicked(owner.interstitial);
        }
    }

    /**
     * This is called after a MoPubInterstitial has been dismissed.
     *
     * @param interstitial MoPubInterstitial
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Log.d(MopubInterstitialAdManager.TAG, "inter adDismiss");

        // This callback has no null check on owner.interstitial, so listeners can receive
        // onClosed(null).
        if (owner.listener != null) {
            owner.listener.onClosed(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onClosed(owner.interstitial);
        }

        Analytics.getInstance(context).onEvent("MBshowInterstitialAdClose", slotId);
    }

    /**
     * Shared failure path. It resets loading so a new load can start, logs the code, and notifies
     * exactly one listener.
     */
    private void reportError(final int code, final String msg) {
        owner.loading = false;
        Log.e(MopubInterstitialAdManager.TAG, "inter error: " + slotId + ", " + code + ", " + msg);
        Analytics.getInstance(context).onEvent("MBshowInterstitialAdFailed", slotId + ", " +  msg);
        if (owner.listener != null) {
            owner.listener.onError(code, msg);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onError(code, msg);
        }
    }

    final MopubInterstitialAdManager owner;
    final Context context;
    final String slotId;

    InterstitialListener(MopubInterstitialAdManager owner, String slotId, Context context) {
        this.owner = owner;
        this.slotId = slotId;
        this.context = context;
    }
}
