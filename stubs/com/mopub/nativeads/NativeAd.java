/*
 * Stand-in for the MoPub SDK's native ad. Its texts come from the ad unit id (title) and the words
 * "Ad" and "Open", each only when it was asked for. Rendering reports an impression on the main
 * looper, and a tap on the rendered view reports onClick.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    final String title;
    final String text;
    final String callToAction;
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(String adUnitId, MoPubAdRenderer renderer, Set<RequestParameters.NativeAdAsset> assets) {
        this.renderer = renderer;
        title = assets.contains(RequestParameters.NativeAdAsset.TITLE) ? adUnitId : null;
        text = assets.contains(RequestParameters.NativeAdAsset.TEXT) ? "Ad" : null;
        callToAction = assets.contains(RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT) ? "Open" : null;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(final View view) {
        renderer.renderAdView(view, this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick(v);
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onImpression(view);
                }
            }
        });
    }

    /** The stand-in's ads are never destroyed. */
    public boolean isDestroyed() {
        return false;
    }
}
