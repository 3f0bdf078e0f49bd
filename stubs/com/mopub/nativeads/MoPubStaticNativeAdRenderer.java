/*
 * Stand-in for the MoPub SDK's static native renderer: texts, icon, main image and privacy icon.
 */
package com.mopub.nativeads;

import android.view.View;

public class MoPubStaticNativeAdRenderer extends MoPubAdRenderer {
    private final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        super(binder.layoutId);
        this.binder = binder;
    }

    @Override
    void renderAdView(View view, NativeAd ad) {
        fill(view, binder.titleId, binder.textId, binder.callToActionId, ad);
        paint(view, binder.iconImageId);
        paint(view, binder.mainImageId);
        paint(view, binder.privacyInformationIconImageId);
    }
}
