/*
 * Stand-in for the AdMob SDK's interstitial: loadAd reports onAdLoaded on the main looper, or
 * onAdFailedToLoad for an empty or blank ad unit id; show reports onAdOpened. Nothing is drawn.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdEventCallback listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestBuilder.Request request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !AdRequestBuilder.isBlank(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequestBuilder.ERROR_CODE_INVALID_REQUEST);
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
                if (loaded && listener != null) {
                    listener.onAdOpened();
                }
            }
        });
    }
}
