/*
 * Stand-in for the AdMob SDK's native ad (its loader and ad in one): loadAd reports onAdLoaded on
 * the main looper, or onAdFailedToLoad for an empty or blank ad unit id. Its headline is the ad
 * unit id, its body the word "Ad". registerView reports an impression, and a tap on a clickable
 * view onAdClicked and onAdOpened.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class UnifiedNativeAd {
    private String adUnitId;
    private AdEventCallback listener;
    private boolean loaded;

    public UnifiedNativeAd(Context context) {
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

    public String getHeadline() {
        return adUnitId;
    }

    public String getBody() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void registerView(View adView, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked();
                        listener.onAdOpened();
                    }
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
    }
}
