package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milenex.inner.R;

import java.util.Arrays;

/**
 * One Admob native slot for one ad id. An ad counts as cached while it is loaded and not yet
 * displayed. The listener fields, container and layout are stored on every show call, so a pending
 * load reports to the latest caller.
 */
public class NativeAdManager {
    UnifiedNativeAd nativeAd = null;

    boolean shown = false;
    boolean loading = false;

    static final String TAG = "fpn";

    AdListener appListener;
    AdListener extListener;
    ViewGroup container;
    int type;
    boolean skipSelfShow;

    /**
     * Only one listener is told, and extListener wins over appListener.
     */
    final AdListener target() {
        return extListener != null ? extListener : appListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void showAd(
            Context context,
            String adId,
            ViewGroup container,
            int type,
            AdListener appListener,
            boolean showOnLoad,
            AdListener extListener,
            boolean skipSelfShow
    ) {
        this.container = container;
        this.type = type;
        this.appListener = appListener;
        this.extListener = extListener;
        this.skipSelfShow = skipSelfShow;
        Log.d(TAG, "showNativeAd : " + (this.extListener == null));

        if (this.isCached()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("AdmobshowNativeAdLoadedCache", adId);
            if (target() != null)
                target().onCacheLoaded(this.nativeAd);

            if (!this.skipSelfShow && showOnLoad && this.container != null) {
                Analytics.getInstance(context).onEvent("AdmobshowNativeAdSelfShow", adId);
                try {
                    displayNative(context, adId);
                    if (target() != null)
                        target().onShown(this.nativeAd);
                } catch (Exception e) {
                    if (target() != null)
                        target().onError(-8, "msg : " + e.getMessage());
                }
            }
            return;
        }
        Log.d(TAG, "not cached : " + this.loading);

        // A second request while loading only updates the stored fields.
        if (this.loading)
            return;

        this.loading = true;

        this.nativeAd = new UnifiedNativeAd(context);
        this.nativeAd.setAdUnitId(adId);
        this.nativeAd.setAdListener(new AdmobNativeListener(this, context, adId, showOnLoad));
        this.nativeAd.loadAd(new AdRequestBuilder().build());
        Analytics.getInstance(context).onEvent("AdmobshowNativeAd", adId);
    }

    /**
     * Renders the ad into the container with the layout given as type, or layout_native_ad for 0,
     * and hides the other networks' slots. Throws if the layout lacks one of the ids.
     */
    final void displayNative(Context context, String adId) {
        Log.d(TAG, "displayNative");
        int layoutId = type == 0 ? R.layout.layout_native_ad : type;
        View adView = LayoutInflater.from(context).inflate(layoutId, container, false);

        TextView title = adView.findViewById(R.id.native_ad_title);
        title.setText(nativeAd.getHeadline());
        TextView body = adView.findViewById(R.id.native_ad_body);
        body.setText(nativeAd.getBody());
        TextView callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        callToAction.setVisibility(View.VISIBLE);

        adView.findViewById(R.id.fb_ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.fb_ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_choices_container).setVisibility(View.GONE);
        adView.findViewById(R.id.native_image_view).setVisibility(View.GONE);
        adView.findViewById(R.id.mopub_ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.mopub_ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_mopub_choices).setVisibility(View.GONE);

        nativeAd.registerView(adView, Arrays.<View>asList(title, body, callToAction,
                adView.findViewById(R.id.admob_ad_icon), adView.findViewById(R.id.admob_ad_media)));

        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        Analytics.getInstance(context).onEvent("AdmobshowNativeAdAddSuccess", adId);
        // Once displayed, the ad no longer counts as cached.
        shown = true;
    }

    public boolean isCached() {
        if (this.nativeAd == null)
            return false;
        if (!this.nativeAd.isLoaded())
            return false;

        return !this.shown;
    }
}
