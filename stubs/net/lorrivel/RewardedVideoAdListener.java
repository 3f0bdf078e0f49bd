/*
 * Stand-in for the AdMob SDK's rewarded video listener.
 */
package net.lorrivel;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdOpened();

    void onRewarded(String type, int amount);

    void onRewardedVideoAdClosed();
}
