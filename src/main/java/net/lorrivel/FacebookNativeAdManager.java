/*
 * Loads one Facebook native ad per manager, keeps it until it is shown, and draws it into a
 * container the caller supplies, with a chosen set of clickable views. showAd stores the
 * container, layout, flags and callbacks. It then either reuses a loaded ad that has not been
 * shown or starts a new load, guarded by the loading flag. displayNative inflates the layout,
 * fills in and registers the views, then marks the ad shown and records the time. The listeners in
 * this package write back to shown and loading and call reportClickEvent, which turns the time
 * since display into one analytics event. Callbacks go to primaryCallback when it is set,
 * otherwise to fallbackCallback.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.milenex.inner.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdManager {
    ViewGroup container;
    NativeAd nativeAd;
    int layoutId;
    /**
     * Set by displayNative and cleared by NativeEventListener.onAdLoaded. While it is true,
     * isReady is false, so the next showAd starts a new load instead of reusing the displayed ad.
     */
    boolean shown = false;
    /**
     * Set in showAd just before loadAd, and cleared by NativeEventListener.onAdLoaded and onError.
     * While it is true, a showAd that finds no ready ad returns without loading.
     */
    boolean loading = false;
    boolean cacheOnly = false;
    /**
     * Used only when primaryCallback is null, so each event reaches at most one of the two
     * callbacks.
     */
    AdListener fallbackCallback;
    AdListener primaryCallback;
    /**
     * Bit mask that displayNative reads: 1 is the button, 2 the media, 4 the title, 8 the body
     * with the sponsored label and social context, and 0x10 the icon. A value of 0 means all seven
     * views.
     */
    private int ctaFlags;
    final static String TAG = "fqk";
    /**
     * Time of the last displayNative. A value of 0 means no display since the last click was
     * reported.
     */
    private long shownAt;
    /**
     * Passed to UserIdManager.isUserIdInRange. When that returns true, displayNative ignores
     * ctaFlags.
     */
    private float grayValue;

    public boolean isLoading() {
        return loading;
    }

    /**
     * Reports the delay since display as one event, named by the first bound, in ascending order,
     * that the delay is below. Because the bounds are exclusive, 1200 ms gives ACT_FB_NATIVE_1500
     * and 100 ms gives ACT_FB_NATIVE_200. A shownAt of 0 is checked first and gives
     * ACT_FB_NATIVE_0, whatever the computed duration.
     */
    final void reportClickEvent(Context context, String placement) {
        long duration = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + duration);
        if (shownAt == 0) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_0", placement);
        } else if(duration < 100) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_100", placement);
        } else if (duration < 200) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_200", placement);
        } else if (duration < 500) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_500", placement);
        } else if (duration < 1000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_1000", placement);
        } else if (duration < 1500) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_1500", placement);
        } else if (duration < 3000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_3000", placement);
        } else if (duration < 5000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_5000", placement);
        } else if (duration < 10000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_10000", placement);
        } else if (duration < 30000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_30000", placement);
        } else if (duration < 60000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_60000", placement);
        } else if (duration < 120000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_120000", placement);
        } else if (duration < 300000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_300000", placement);
        } else if (duration < 600000) {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_600000", placement);
        } else {
            Analytics.getInstance(context).trackEvent("ACT_FB_NATIVE_OVER", placement);
        }
        // Reset so that a second click on the same display, with no new displayNative, reports the
        // 0 bucket.
        shownAt = 0;
    }
    /**
     * 显示自定义样式
     */
    final void displayNative(final Context context, final String placement, NativeAd ad, int adLayoutId,
                             ViewGroup adContainer) {
        Log.d(TAG, "displayNative");
        // Returns quietly on a null ad or container, leaving shown and shownAt unchanged.
        if (ad == null || adContainer == null) {
            return;
        }
        // A layoutId of 0 picks R.layout.layout_native_ad. Any other layout must contain every id
        // looked up below, or findViewById returns null and the next call on that view throws.
        int layoutId = adLayoutId;
        if (adLayoutId == 0) {
            layoutId = R.layout.layout_native_ad;
        }
        // Inflated without attaching, so the view joins the container only at the end, after every
        // view is filled and registered.
        final View adView = LayoutInflater.from(context).inflate(layoutId, adContainer, false);
        final NativeAdLayout nativeAdLayout = adView.findViewById(R.id.fb_native_layout);
        // Drops any earlier view registration of this ad before the new views are registered.
        ad.unregisterView();

        MediaView nativeAdIcon = adView.findViewById(R.id.fb_ad_icon);
        nativeAdIcon.setVisibility(View.VISIBLE);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        nativeAdTitle.setText(ad.getAdvertiserName());
        Log.d(TAG, "title : " + ad.getAdvertiserName());
        // The advertiser name itself is sent as the event value.
        Analytics.getInstance(context).trackEvent("FB_NATIVE_TITLE", ad.getAdvertiserName());

        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(ad.getAdBodyText());
        Log.d(TAG, "body : " + ad.getAdBodyText());
        TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // The sponsored label and the social context are made visible only when they have text;
        // otherwise they keep the layout's own visibility.
        if (!StringChecks.isNullOrEmpty(ad.getSponsoredTranslation())) {
            nativeAdSponsoredLabel.setVisibility(View.VISIBLE);
            nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());
        }

        // Add adChoices icon
        ViewGroup adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        // Cleared first so that the container holds exactly one options view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        if (!StringChecks.isNullOrEmpty(ad.getAdSocialContext())) {
            nativeAdSocialContext.setVisibility(View.VISIBLE);
            nativeAdSocialContext.setText(ad.getAdSocialContext());
        }

        Log.d(TAG, "nativeAdMedia before");
        MediaView nativeAdMedia = adView.findViewById(R.id.fb_ad_media);
        nativeAdMedia.setVisibility(View.VISIBLE);
        nativeAdMedia.setListener(new NativeMediaListener(this, context, placement));
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        Log.d(TAG, "callAction : " + ad.getAdCallToAction() + ", " + ad.hasCallToAction());
        List<View> clickableViews = new ArrayList<>();
        Log.d(TAG, "adId : " + UserIdManager.getUserId(context) + ", checkGray : " + UserIdManager.isUserIdInRange(context, grayValue));
        // When this check passes, only the button is clickable and ctaFlags is never read. The
        // event is ACT_CTA on this branch and ACT_CTR, carrying the flag value, on the other.
        if (UserIdManager.isUserIdInRange(context, grayValue)) {
            Analytics.getInstance(context).trackEvent("ACT_CTA", "");
            clickableViews.add(nativeAdCallToAction);
        } else {
            Analytics.getInstance(context).trackEvent("ACT_CTR", "" + ctaFlags);
            // Each bit adds its views independently. For example, ctaFlags 5 (1|4) registers the
            // button and the title, and bit 8 adds three views at once. A non-zero value with none
            // of these five bits set, such as 0x20, registers no view.
            if ((ctaFlags & 1) > 0) {
                clickableViews.add(nativeAdCallToAction);
            }
            if ((ctaFlags & 2) > 0) {
                clickableViews.add(nativeAdMedia);
            }
            if ((ctaFlags & 4) > 0) {
                clickableViews.add(nativeAdTitle);
            }

            if ((ctaFlags & 8) > 0) {
                clickableViews.add(nativeAdBody);
                clickableViews.add(nativeAdSponsoredLabel);
                clickableViews.add(nativeAdSocialContext);
            }

            if ((ctaFlags & 0x10) > 0) {
                clickableViews.add(nativeAdIcon);
            }

            // Zero registers all seven views.
            if (ctaFlags == 0) {
                clickableViews.add(nativeAdIcon);
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdBody);
                clickableViews.add(nativeAdSponsoredLabel);
                clickableViews.add(nativeAdSocialContext);
                clickableViews.add(nativeAdCallToAction);
            }
        }
        // Only the views in clickableViews trigger the ad's click. The media and icon views are
        // passed separately so the SDK can fill them.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // Hides six views of the shared layout that this method never fills.
        hideUnusedViews(adView);
        // The tags tell the SDK each view's role. The media view carries two tags: media and cover
        // image.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSponsoredLabel, NativeAdBase.NativeComponentTag.AD_SUBTITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdMedia, NativeAdBase.NativeComponentTag.AD_MEDIA);
        NativeAdBase.NativeComponentTag.tagView(nativeAdMedia, NativeAdBase.NativeComponentTag.AD_COVER_IMAGE);
        NativeAdBase.NativeComponentTag.tagView(adOptionsView, NativeAdBase.NativeComponentTag.AD_OPTIONS_VIEW);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);


        // Only a view with no parent is attached. It replaces every child the container held, and
        // the container is made visible.
        if (adView.getParent() == null) {
            Log.d(TAG, "showNative");
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
            Analytics.getInstance(context).onEvent("FBshowNativeAdAddSuccess", placement);
        }
        // shown makes isReady false, and shownAt starts the display-to-click interval.
        shown = true;
        shownAt = System.currentTimeMillis();
    }

    /**
     * All six of these ids must exist in the inflated layout. If one is missing, findViewById
     * returns null and the call throws, and showAd reports that as error -8.
     */
    private void hideUnusedViews(View adView) {
        adView.findViewById(R.id.admob_ad_icon).setVisibility(View.GONE);
        adView.findViewById(R.id.admob_ad_media).setVisibility(View.GONE);
        adView.findViewById(R.id.native_image_view).setVisibility(View.GONE);
        adView.findViewById(R.id.ad_admob_choices).setVisibility(View.GONE);

        adView.findViewById(R.id.ad_mopub_choices).setVisibility(View.GONE);
        adView.findViewById(R.id.mopub_ad_media).setVisibility(View.GONE);
    }

    /**
     * Every call overwrites the container, layout, flags, gray value and callbacks, even when a
     * load is already running. A ready ad is displayed at once only when selfShow is true,
     * cacheOnly is false and the container is non-null. Otherwise a load starts, unless one is in flight.
     */
    public void showAd(Context context, String placement,
                       ViewGroup adContainer,
                       int layoutId,
                       int ctaFlags,
                       float grayValue,
                       AdListener cacheCallback,
                       boolean selfShow,
                       AdListener callback,
                       boolean cacheOnly
    ) {
        this.container = adContainer;
        this.layoutId = layoutId;
        fallbackCallback = cacheCallback;
        primaryCallback = callback;
        this.cacheOnly = cacheOnly;
        this.ctaFlags = ctaFlags;
        this.grayValue = grayValue;
        Log.d(TAG, "showAd");
        // True only for a loaded ad that has not been shown yet. For example, a second showAd
        // after a self-shown display goes to the load branch.
        if (isReady()) {
            Log.d(TAG, "cached");
            Analytics.getInstance(context).onEvent("FBshowNativeAdCacheLoaded", placement);
            // The primary callback wins; the fallback is told only when the primary is null.
            if (primaryCallback != null) {
                primaryCallback.onCacheLoaded(nativeAd);
            }else if (fallbackCallback != null) {
                fallbackCallback.onCacheLoaded(nativeAd);
            }
            // Replaces the listener set for the load, so later clicks and errors for this ad go
            // through NativeEventListener.
            nativeAd.setAdListener(new NativeEventListener(this, placement, context));
            if (!this.cacheOnly && selfShow && container != null) {
                Analytics.getInstance(context).onEvent("FBshowNativeAdSelfShow", placement);
                try {
                    // Any exception from displayNative skips onShown and is reported as error -8
                    // with its message. If the throw came before the end of displayNative, shown
                    // stays false.
                    displayNative(context, placement, nativeAd, layoutId, container);
                    if (primaryCallback != null) {
                        primaryCallback.onShown(nativeAd);
                    } else if (fallbackCallback != null) {
                        fallbackCallback.onShown(nativeAd);
                    }
                }catch (Exception e) {
                    if (primaryCallback != null) {
                        primaryCallback.onError(-8, "msg : " + e.getMessage());
                    } else if (fallbackCallback != null) {
                        fallbackCallback.onError(-8, "msg : " + e.getMessage());
                    }
                }
                Log.d(TAG, "adContainer add end");
            }
        } else {
            Log.d(TAG, "showNativeAd : " + loading);
            if (loading) {
                // native广告加载中
                return;
            }
            // Set before loadAd so that a showAd made while the request runs takes the early
            // return above.
            loading = true;
            // Each load creates a new NativeAd, replacing the previous one, with placement passed
            // as its placement id.
            nativeAd = new NativeAd(context, placement);
            // The load listener receives this manager and the selfShow of this call.
            nativeAd.setAdListener(new NativeLoadListener(this, placement, context, selfShow));
            nativeAd.loadAd();
            Analytics.getInstance(context).onEvent("FBshowNativeAd", placement);
        }
    }

    public boolean isReady() {
        // With no ad created yet, there is nothing to reuse.
        if (nativeAd == null) {
            return false;
        }
        if (!nativeAd.isAdLoaded()) {
            return false;
        }
        return !shown;
    }
}
