/*
 * Keeps the state of one native ad slot. showAd either reuses a loaded ad that is not yet
 * rendered, or starts a new MoPubNative request guarded by the loading flag.
 * MopubNativeLoadListener then stores the ad in nativeAd, clears loading and may render it.
 * renderNativeAd marks the ad shown and stamps shownAt, which reportClick uses on each click. Each
 * callback goes to listener, or to fallbackListener only when listener is null.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.milenex.inner.R;

import java.util.EnumSet;

public class MopubNativeAdManager {

    /**
     * Creates and fills the ad view, then hides the views of other networks. Of the image and
     * media views, the one the chosen renderer does not use is hidden. A layout missing any of
     * these ids makes findViewById return null and throws; both callers catch that and report
     * error -8.
     */
    final void renderNativeAd(Context context, NativeAd ad, ViewGroup container) {
        Log.d(TAG, "displayNative");

        View adView = ad.createAdView(context,  container);
        ad.renderAdView(adView);
        hideUnusedAssets(adView);
        if (ad.getMoPubAdRenderer() instanceof MoPubStaticNativeAdRenderer) {
            adView.findViewById(R.id.mopub_ad_media).setVisibility(View.GONE);
        } else if (ad.getMoPubAdRenderer() instanceof MoPubVideoNativeAdRenderer) {
            adView.findViewById(R.id.native_image_view).setVisibility(View.GONE);
        }

        // The view is attached only when it has no parent yet, but adShown and shownAt are set
        // either way.
        if (adView.getParent() == null) {
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }
        adShown = true;

        // shownAt holds the render time, and reportClick measures from it.
        shownAt = System.currentTimeMillis();
    }

    /**
     * Buckets the delay between render and click. A shownAt of 0 means nothing was rendered, so
     * nothing is logged. A click 750 ms after render logs ACT_MB_NATIVE_1000. A delay of 600000 ms
     * or more logs nothing.
     */
    final void reportClick(Context context, String slotId) {
        // The difference is computed and logged before the zero check, so the log shows it even
        // when nothing is logged to analytics. Example: 2500 ms fails the 100, 200, 500, 1000 and
        // 1500 tests and logs ACT_MB_NATIVE_3000. A negative difference falls into the first
        // bucket.
        long duration = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + duration);
        if (shownAt == 0) {
            return;
        }
        if (duration < 100) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_100", slotId);
        } else if(duration < 200) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_200", slotId);
        } else if(duration < 500) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_500", slotId);
        } else if(duration < 1000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_1000", slotId);
        } else if(duration < 1500) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_1500", slotId);
        } else if(duration < 3000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_3000", slotId);
        } else if(duration < 5000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_5000", slotId);
        } else if(duration < 10000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_10000", slotId);
        } else if(duration < 30000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_30000", slotId);
        } else if(duration < 60000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_60000", slotId);
        } else if(duration < 120000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_120000", slotId);
        } else if(duration < 300000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_300000", slotId);
        } else if(duration < 600000) {
            Analytics.getInstance(context).logAction("ACT_MB_NATIVE_600000", slotId);
        }
    }

    /**
     * Both the default layout and any custom layout must contain all six ids.
     */
    private void hideUnusedAssets(View adView) {
        adView.findViewById(R.id.admob_ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.admob_ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_admob_choices).setVisibility(View.GONE);
        adView.findViewById(R.id.fb_ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.fb_ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_choices_container).setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Show native ad.
     *
     * @param context           the context
     * @param slotId            the slot id
     * @param adContainer       the ad container
     * @param customLayoutId    the custom layout id
     * @param layoutId          the layout id
     * @param fallbackListener  the fallback listener
     * @param selfShow          the self show
     * @param listener          the listener
     * @param cacheOnly         when true, the loaded ad is not rendered into the container here
     */
    public void showAd(final Context context, final String slotId, final ViewGroup adContainer,
                       final int customLayoutId, final int layoutId, final AdListener fallbackListener,
                       final boolean selfShow, final AdListener listener, final boolean cacheOnly) {

        // These fields are stored before any early return, so a request still in flight reports to
        // the new listeners and reads the new cacheOnly and container.
        this.adContainer = adContainer;
        this.customLayoutId = customLayoutId;
        this.fallbackListener = fallbackListener;
        this.listener = listener;
        this.cacheOnly = cacheOnly;
        this.layoutId = layoutId;

        // A non-Activity context gets error -14 and no request.
        if (!(context instanceof Activity)) {
            Analytics.getInstance(context).onEvent("MBshowNativeAdFailed", slotId + ", " + "ad error: mopub need activity");
            if (this.listener != null) {
                listener.onError(-14, "ad error: mopub need activity");
            } else if (this.fallbackListener != null) {
                this.fallbackListener.onError(-14, "ad error: mopub need activity");
            }
            return;
        }

        Log.d(TAG, "showAd");
        // A cached ad is reported through onCacheLoaded even when it is not rendered here, and the
        // method returns without a new request.
        if (canReuseCachedAd()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("MBshowNativeAdCacheLoaded", slotId);
            if (this.listener != null) {
                this.listener.onCacheLoaded(nativeAd);
            } else if (this.fallbackListener != null) {
                this.fallbackListener.onCacheLoaded(nativeAd);
            }

            // Renders here only when cacheOnly is false and selfShow was asked for. The event
            // listener is replaced so clicks count against this slot.
            if (!this.cacheOnly && selfShow && adContainer != null && nativeAd != null) {
                Analytics.getInstance(context).onEvent("MBshowNativeSelfShow", slotId);
                nativeAd.setMoPubNativeEventListener(new MopubCachedNativeListener(this,
                        context, slotId));
                try {
                    renderNativeAd(context, nativeAd, adContainer);
                    if (this.listener != null) {
                        listener.onShown(nativeAd);
                    } else if (this.fallbackListener != null) {
                        this.fallbackListener.onShown(nativeAd);
                    }
                } catch (Exception e) {
                    if (this.listener != null) {
                        listener.onError(-8, "msg : " + e.getMessage());
                    } else if (this.fallbackListener != null) {
                        this.fallbackListener.onError(-8, "msg : " + e.getMessage());
                    }
                }
                Log.d(TAG, "adContainer add end");
            }
            return;
        }

        Log.d(TAG, "showNativeAd : " + loading);
        // A call made while a request is pending returns with no callback; the pending result is
        // delivered to the listeners stored above.
        if (loading) {
            return;
        }
        loading = true;


        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);

        final RequestParameters requestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();

        // A customLayoutId of 0 selects the default layout.
        int finalLayoutId = customLayoutId == 0 ? R.layout.layout_native_ad : customLayoutId;

        MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(finalLayoutId)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_body)
                        .mainImageId(R.id.native_image_view)
                        .iconImageId(R.id.mopub_ad_icon)
                        .callToActionId(R.id.native_ad_call_to_action)
                        .privacyInformationIconImageId(R.id.ad_mopub_choices)
                        .build());

        MoPubVideoNativeAdRenderer videoNativeAdRenderer = new MoPubVideoNativeAdRenderer(
                new MediaViewBinder.Builder(finalLayoutId)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_body)
                        .mediaLayoutId(R.id.mopub_ad_media)
                        .iconImageId(R.id.mopub_ad_icon)
                        .callToActionId(R.id.native_ad_call_to_action)
                        .privacyInformationIconImageId(R.id.ad_mopub_choices)
                        .build());

        // selfShow is fixed for this request. cacheOnly and adContainer are read from the owner
        // when the ad arrives, so a later showAd call changes them.
        final MoPubNative moPubNative = new MoPubNative(context, slotId, new MopubNativeLoadListener(
                this, slotId, context, selfShow));
        // Both renderers share one layout. renderNativeAd checks which renderer the ad got and
        // hides the view it does not use.
        moPubNative.registerAdRenderer(adRenderer);
        moPubNative.registerAdRenderer(videoNativeAdRenderer);
        moPubNative.makeRequest(requestParameters);
    }

    /**
     * True only when an ad is held, not destroyed, and not rendered since it loaded.
     */
    public boolean canReuseCachedAd() {
        if (nativeAd == null) {
            return false;
        }
        if (nativeAd.isDestroyed()) {
            return false;
        }

        return !adShown;
    }

    static final String TAG = "fqv";

    /**
     * Set by showAd before a request and cleared by the load listener on success, null ad or
     * failure.
     */
    boolean loading = false;
    boolean cacheOnly;
    ViewGroup adContainer;
    /**
     * Stays 0 until the first render, which keeps reportClick from logging.
     */
    private long shownAt;
    NativeAd nativeAd;
    private int customLayoutId;
    private int layoutId;
    AdListener fallbackListener;
    AdListener listener;
    /**
     * Reset to false on each load and set to true by renderNativeAd.
     */
    boolean adShown = false;
}
