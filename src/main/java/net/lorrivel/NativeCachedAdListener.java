/*
 * Listener for the second show request, made after a native full-screen ad was found in cache. It
 * logs errors and shows to Analytics under the NF_ event names. When the ad is closed, it tells
 * the activity held by the parent listener to close.
 */
package net.lorrivel;

import android.util.Log;

class NativeCachedAdListener extends AdListener {

    final NativeFullAdListener parent;

    NativeCachedAdListener(NativeFullAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        Analytics.
                getInstance(parent.activity).
                trackEvent("NF_AD_ERROR", code + "_" + message);
    }

    @Override
    public <T> void onShown(T placement) {
        super.onShown(placement);
        Log.d(NativeFullAdActivity.TAG, "onShown in");
        // Starts as an empty name so the event is still sent when placement is null.
        String name = "";
        try {
            if (placement != null) {
                name = placement.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.
                getInstance(parent.activity).
                trackEvent("NF_AD_SHOWN", name);
    }

    @Override
    public <T> void onClosed(T placement) {
        super.onClosed(placement);
        Log.d(NativeFullAdActivity.TAG, "onClosed in");
        Analytics.
                getInstance(parent.activity).
                trackEvent("NF_AD_CLOSED", "");
        // Reaches the activity through parent, the NativeFullAdListener that created this
        // listener.
        parent.activity.onAdClosed();
    }
}
