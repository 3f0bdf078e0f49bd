/*
 * Native event listener that showAd attaches when it renders a cached ad. Impressions and clicks
 * are then logged against the slot id of that showAd call, not the one the ad was loaded with. A
 * click logs an event, measures the delay through owner.reportClick and notifies owner.listener,
 * or fallbackListener when listener is null.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

class MopubCachedNativeListener implements NativeAd.MoPubNativeEventListener {
    @Override
    public void onImpression(View view) {
        Analytics.getInstance(context).onEvent("MBshowNativeAdImp", placementId);
    }

    @Override
    public void onClick(View view) {
        Log.d(MopubNativeAdManager.TAG, "native adClicked");
        Analytics.getInstance(context).onEvent("MBshowNativeAdClicked", placementId);
        owner.reportClick(context, placementId);
        if (owner.listener != null) {
            owner.listener.onClicked(owner.nativeAd);
        } else if (owner.fallbackListener != null) {
            owner.fallbackListener.onClicked(owner.nativeAd);
        }
    }

    final MopubNativeAdManager owner;
    final Context context;
    final String placementId;

    /**
     * @param owner       the owner
     * @param context     the context
     * @param placementId the placement id
     */
    MopubCachedNativeListener(MopubNativeAdManager owner, Context context, String placementId) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
    }
}
