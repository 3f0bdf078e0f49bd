/*
 * Stand-in for the AdMob SDK's interstitial: it loads as AdmobLoad does, and show reports
 * onAdOpened. Nothing is drawn.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd extends AdmobLoad {

    public InterstitialAd(Context context) {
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
