/*
 * Native event listener attached to every freshly loaded ad. It reads context, slot id and owner
 * from its MopubNativeLoadListener and holds no state of its own. An impression logs one event. A
 * click logs an event, buckets the delay through owner.reportClick and notifies owner.listener, or
 * fallbackListener when listener is null.
 */
package net.lorrivel;

import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

class NativeAdClickListener implements NativeAd.MoPubNativeEventListener {

    @Override
    public void onImpression(View view) {
        Analytics.getInstance(loadListener.context).onEvent("MBshowNativeAdImp", loadListener.slotId);
    }

    @Override
    public void onClick(View view) {
        Log.d(MopubNativeAdManager.TAG, "native adClicked");
        Analytics.getInstance(loadListener.context).onEvent("MBshowNativeAdClicked", loadListener.slotId);
        loadListener.owner.reportClick(loadListener.context, loadListener.slotId);
        if (loadListener.owner.listener != null) {
            loadListener.owner.listener.onClicked(loadListener.owner.nativeAd);
        } else if (loadListener.owner.fallbackListener != null) {
            loadListener.owner.fallbackListener.onClicked(loadListener.owner.nativeAd);
        }
    }

    final MopubNativeLoadListener loadListener;

    NativeAdClickListener(MopubNativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
