package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Variant that can show the interstitial as soon as it loads when selfShow is set. Load, show,
 * click and dismiss all return early once owner.interstitial is null.
 */
class InterstitialAutoShowListener implements MoPubInterstitial.InterstitialAdListener {

    /**
     * This is called when the interstitial ad is loaded and ready to be displayed.
     *
     * @param interstitial MoPubInterstitial
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // loading is cleared before the null check, so a cleared owner still accepts a new
        // request.
        owner.loading = false;

        if (owner.interstitial == null) {
            return;
        }
        owner.adShown = false;

        Log.d(MopubInterstitialAdManager.TAG, "inter adLoaded");

        Analytics.getInstance(context).onEvent("MBshowInterstitialAdLoaded", slotId);

        // Listeners get onAdLoaded before any self-show, so it always precedes onShown.
        if (owner.listener != null) {
            owner.listener.onAdLoaded(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onAdLoaded(owner.interstitial);
        }

        // There is no auto display while the owner's cacheOnly is set or selfShow is off. The ad
        // stays cached with adShown false.
        if (owner.cacheOnly || !selfShow) {
            return;
        }

        // adShown becomes true only when show() was actually called on a ready ad. Otherwise it
        // stays false from above.
        if (owner.interstitial.isReady()) {
            Analytics.getInstance(context).onEvent("MBshowInterstitialAdSelfShow", slotId);
            owner.interstitial.show();
            owner.adShown = true;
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

        // shownAt is set before the null check, so a show is timed even for a cleared owner.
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
        // Clicks are reported before the null check, so they are counted even after the owner
        // drops its interstitial.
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
        if (owner.interstitial == null) {
            return;
        }

        Log.d(MopubInterstitialAdManager.TAG, "inter adDismiss");

        if (owner.listener != null) {
            owner.listener.onClosed(owner.interstitial);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onClosed(owner.interstitial);
        }

        Analytics.getInstance(context).onEvent("MBshowInterstitialAdClose", slotId);
    }

    /**
     * Failure path. It frees the owner for a new load and notifies exactly one listener.
     */
    private void reportError(final int code, final String msg) {
        owner.loading = false;
        Log.e(MopubInterstitialAdManager.TAG, "inter error: " + slotId + ", " + code + ", " + msg);
        Analytics.getInstance(context).onEvent("MBshowInterstitialAdFailed", slotId + ", " + msg);
        if (owner.listener != null) {
            owner.listener.onError(code, msg);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onError(code, msg);
        }
    }

    final Context context;
    final String slotId;
    final MopubInterstitialAdManager owner;
    final boolean selfShow;

    /**
     * @param owner    the owner
     * @param slotId   the slot id
     * @param context  the context
     * @param selfShow whether the ad is shown as soon as it is loaded
     */
    InterstitialAutoShowListener(MopubInterstitialAdManager owner, String slotId, Context context, boolean selfShow) {
        this.owner = owner;
        this.slotId = slotId;
        this.context = context;
        this.selfShow = selfShow;
    }
}
