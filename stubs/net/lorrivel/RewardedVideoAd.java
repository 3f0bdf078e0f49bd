/*
 * Stand-in for the AdMob SDK's rewarded video ad: loadAd reports onRewardedVideoAdLoaded on the
 * main looper, or onRewardedVideoAdFailedToLoad for an empty or blank ad unit id. With no video to
 * watch, show reports opened, a reward of one "coin" and closed, in that order.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequestBuilder.Request request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !AdRequestBuilder.isBlank(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(AdRequestBuilder.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!loaded || listener == null) {
                    return;
                }
                listener.onRewardedVideoAdOpened();
                listener.onRewarded("coin", 1);
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
