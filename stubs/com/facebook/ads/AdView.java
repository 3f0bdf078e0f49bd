/*
 * Stand-in for Facebook Audience Network's banner view: a plain box showing "Ad", as tall as its
 * size. loadAd reports onAdLoaded on the main looper, or an error for an empty or blank placement
 * id; a tap on the box reports onAdClicked.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF333333);
        setBackgroundColor(0xFFDDDDDD);
        float density = context.getResources().getDisplayMetrics().density;
        setMinHeight((int) (size.height * density));
        if (size.width > 0) {
            setMinWidth((int) (size.width * density));
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(AdView.this);
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (AdError.isBlank(placementId)) {
                    listener.onError(AdView.this, AdError.NO_FILL);
                } else {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    /** The stand-in's ads never expire. */
    public boolean isAdInvalidated() {
        return false;
    }
}
