/*
 * Stand-in for the AdMob SDK's ad listener (its AdListener, under the name this code uses): empty
 * callbacks that a listener overrides.
 */
package net.lorrivel;

public abstract class AdEventCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
