package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * One Admob rewarded slot for one ad id. An ad counts as cached while it is loaded and not yet
 * shown; it is ready once loaded, shown or not.
 */
public class RewardAdHandler {
    RewardedVideoAd rewardedAd = null;

    boolean shown = false;
    boolean loading = false;

    static final String TAG = "fpr";

    AdListener appListener;
    AdListener extListener;
    boolean skipSelfShow;

    /**
     * Only one listener is told, and extListener wins over appListener.
     */
    final AdListener target() {
        return extListener != null ? extListener : appListener;
    }

    public void showRewardAd(
            Context context,
            String adId,
            AdListener appListener,
            boolean showOnLoad,
            AdListener extListener,
            boolean skipSelfShow
    ) {
        // These are stored on every call, so callbacks for a pending load go to the latest caller.
        this.skipSelfShow = skipSelfShow;
        this.extListener = extListener;
        this.appListener = appListener;
        Log.d(TAG, "showRewardAd : " + (this.extListener == null));

        if (this.isCached()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("AdmobshowRewardedAdLoadedCache", adId);
            if (target() != null)
                target().onCacheLoaded(this.rewardedAd);

            if (!this.skipSelfShow && showOnLoad) {
                Analytics.getInstance(context).onEvent("AdmobshowRewardedAdSelfShow", adId);
                this.rewardedAd.show();
                shown = true;
            }
            return;
        }
        Log.d(TAG, "not cached : " + this.loading);

        if (this.loading)
            return;

        this.loading = true;

        this.rewardedAd = new RewardedVideoAd(context);
        this.rewardedAd.setRewardedVideoAdListener(new RewardListener(this, context, adId, showOnLoad));
        this.rewardedAd.loadAd(adId, new AdRequestBuilder().build());
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAd", adId);
    }

    public boolean isCached() {
        return isReady() && !this.shown;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isReady() {
        return this.rewardedAd != null && this.rewardedAd.isLoaded();
    }
}
