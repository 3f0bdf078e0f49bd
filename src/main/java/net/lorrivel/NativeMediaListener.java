/*
 * Reports a native ad's media playback to Analytics under the placement, and turns a finished play
 * into an impression. The owner's callbacks and ad are read when playback completes, not when this
 * listener is made, so a later showAd can change who is told.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

/**
 * Set on the media view of a displayed native ad. A finished media play reaches the latest
 * showAd's callback as onImpression.
 */
class NativeMediaListener implements MediaViewListener {
    final FacebookNativeAdManager owner;
    final Context context;
    final String placement;

    NativeMediaListener(FacebookNativeAdManager owner, Context context, String placement) {
        this.owner = owner;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "native media play");
        Analytics.getInstance(context).onEvent("FBshowNativeAdMediaPlay", placement);
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "native media complete");
        Analytics.getInstance(context).onEvent("FBshowNativeAdMediaComplete", placement);
        // primaryCallback wins; fallbackCallback is used only when primary is null, and with both
        // null nothing is told.
        AdListener l = owner.primaryCallback != null ? owner.primaryCallback : owner.fallbackCallback;
        if (l != null) {
            l.onImpression(owner.nativeAd);
        }
    }
}
