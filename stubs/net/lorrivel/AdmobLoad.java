/*
 * Stand-in for what the AdMob SDK's interstitial and native ad share: loadAd reports onAdLoaded
 * on the main looper, or onAdFailedToLoad for an empty or blank ad unit id.
 */
package net.lorrivel;

import android.os.Handler;
import android.os.Looper;

abstract class AdmobLoad {
    String adUnitId;
    AdEventCallback listener;
    boolean loaded;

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
}
