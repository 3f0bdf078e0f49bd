/*
 * Stand-in for the AdMob SDK's banner view: a plain box showing "Ad", as large as its size.
 * loadAd reports onAdLoaded on the main looper, or onAdFailedToLoad for an empty or blank ad unit
 * id; a tap reports onAdClicked, onAdOpened and onAdLeftApplication.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdEventCallback listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF333333);
        setBackgroundColor(0xFFDDDDDD);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                    listener.onAdLeftApplication();
                }
            }
        });
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinHeight(size.height > 0 ? (int) (size.height * density) : 0);
        setMinWidth(size.width > 0 ? (int) (size.width * density) : 0);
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
                if (listener == null) {
                    return;
                }
                if (AdRequestBuilder.isBlank(adUnitId)) {
                    listener.onAdFailedToLoad(AdRequestBuilder.ERROR_CODE_INVALID_REQUEST);
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
