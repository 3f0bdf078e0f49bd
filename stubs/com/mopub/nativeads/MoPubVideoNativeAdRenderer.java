/*
 * Stand-in for the MoPub SDK's video native renderer: texts, icon, media box and privacy icon.
 */
package com.mopub.nativeads;

import android.view.View;

public class MoPubVideoNativeAdRenderer extends MoPubAdRenderer {
    private final MediaViewBinder binder;

    public MoPubVideoNativeAdRenderer(MediaViewBinder binder) {
        super(binder.layoutId);
        this.binder = binder;
    }

    @Override
    void renderAdView(View view, NativeAd ad) {
        fill(view, binder.titleId, binder.textId, binder.callToActionId, ad);
        paint(view, binder.iconImageId);
        paint(view, binder.mediaLayoutId);
        paint(view, binder.privacyInformationIconImageId);
    }
}
