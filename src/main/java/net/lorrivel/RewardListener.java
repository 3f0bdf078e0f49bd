/*
 * Turns the events of one rewarded load into three things: updates of the handler's loading and
 * shown flags, Analytics events keyed by the ad unit id, and calls on the handler's current
 * target. The handler makes a new listener for each fresh load. target() is read at every event,
 * so a showRewardAd call made while the load is pending sends later events to that caller. Both
 * load success and load failure clear loading, which lets the handler start another load.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Listener for a rewarded ad. After a successful load it hands the ad to the caller's listener
 * and, unless skipped, shows it; the reward goes to onResult.
 */
class RewardListener implements RewardedVideoAdListener {
    final RewardAdHandler owner;
    final Context context;
    final String adUnitId;
    final boolean showOnLoad;

    RewardListener(RewardAdHandler owner, Context context, String adUnitId, boolean showOnLoad) {
        this.owner = owner;
        this.context = context;
        this.adUnitId = adUnitId;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(RewardAdHandler.TAG, "reward adLoaded");
        // Clearing loading lets the next showRewardAd start a fresh load, and resetting shown
        // makes the new ad count as cached.
        owner.loading = false;
        owner.shown = false;
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAdLoaded", adUnitId);
        if (owner.target() != null)
            owner.target().onAdLoaded(owner.rewardedAd);

        // skipSelfShow is read now, so a show call made during the load decides.
        if (!owner.skipSelfShow && showOnLoad) {
            Analytics.getInstance(context).onEvent("AdmobshowRewardedAdSelfShow", adUnitId);
            owner.rewardedAd.show();
            // shown is set after show(), so isCached() turns false and a later showRewardAd will
            // not show the same ad again.
            owner.shown = true;
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d(RewardAdHandler.TAG, "reward onAdFailedToLoad : " + errorCode);
        owner.loading = false;
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAdFailed", adUnitId + ", " + errorCode);
        if (owner.target() != null)
            owner.target().onError(errorCode, "msg : " + errorCode);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAdOpened", adUnitId);
        if (owner.target() != null)
            owner.target().onShown(owner.rewardedAd);
    }

    @Override
    public void onRewarded(String type, int amount) {
        // The reward type is only logged; listeners get the amount alone.
        Log.d(RewardAdHandler.TAG, "reward onRewarded : " + type + ", " + amount);
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAdRewarded", adUnitId);
        if (owner.target() != null)
            owner.target().onResult(owner.rewardedAd, amount);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Analytics.getInstance(context).onEvent("AdmobshowRewardedAdClose", adUnitId);
        if (owner.target() != null)
            owner.target().onClosed(owner.rewardedAd);
    }
}
