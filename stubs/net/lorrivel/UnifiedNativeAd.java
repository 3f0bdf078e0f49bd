/*
 * Stand-in for the AdMob SDK's native ad (its loader and ad in one): it loads as AdmobLoad does.
 * Its headline is the ad unit id, its body the word "Ad". registerView reports an impression,
 * and a tap on a clickable view onAdClicked and onAdOpened.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class UnifiedNativeAd extends AdmobLoad {

    public UnifiedNativeAd(Context context) {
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
