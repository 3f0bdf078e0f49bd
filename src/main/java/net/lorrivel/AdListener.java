/*
 * Callback base class in which every method does nothing, so subclasses override only the events
 * they need. Placement and result types are generic and chosen by the caller.
 */
package net.lorrivel;

public abstract class AdListener {

    public <T> void onAdLoaded(T placement) {

    }

    public void onError(int code, String message) {

    }

    public <T> void onShown(T placement) {

    }

    public <T> void onClosed(T placement) {

    }

    public <T> void onClicked(T placement) {

    }

    public <T> void onImpression(T placement) {

    }

    public <T> void onCacheLoaded(T placement) {

    }

    public <T> void onNoCached(T placement) {

    }

    public <T, E> void onResult(T placement, E result) {

    }

    public void onMessage(String action) {

    }

    public void onLoadStart(String adId) {

    }

}
