/*
 * Stand-in for the MoPub SDK's native renderer type: it inflates the ad view and fills it. Images
 * are plain boxes of one colour.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * An abstract class with package-private methods here, while MoPub's MoPubAdRenderer is a generic
 * public interface that apps can implement.
 */
public abstract class MoPubAdRenderer {
    private final int layoutId;

    MoPubAdRenderer(int layoutId) {
        this.layoutId = layoutId;
    }

    View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    abstract void renderAdView(View view, NativeAd ad);

    static void fill(View view, int titleId, int textId, int callToActionId, NativeAd ad) {
        setText(view, titleId, ad.title);
        setText(view, textId, ad.text);
        setText(view, callToActionId, ad.callToAction);
    }

    static void paint(View view, int id) {
        View image = view.findViewById(id);
        if (image != null) {
            image.setBackgroundColor(0xFFB0BEC5);
            image.setVisibility(View.VISIBLE);
        }
    }

    private static void setText(View view, int id, String text) {
        View v = view.findViewById(id);
        if (v instanceof TextView && text != null) {
            ((TextView) v).setText(text);
        }
    }
}
