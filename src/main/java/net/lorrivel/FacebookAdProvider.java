/*
 * Process-wide entry point that turns an AdPlacement into a banner, interstitial or native load
 * through the matching loader class. Each of the three maps keeps one loader per ad id. A call
 * reuses the stored loader while it has a ready ad or a load in progress, otherwise replaces it
 * with a new one, and then delegates showing to it. isAdReady checks all three maps for a ready ad
 * under the given id. Every call uses the application context captured when the singleton was
 * first built.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdProvider {
    /**
     * Application context taken from the first caller, so the singleton holds no activity for the
     * life of the process.
     */
    private Context context;
    /**
     * Keyed by ad id. An entry is overwritten when its banner is neither cached nor loading.
     */
    private Map<String, BannerAd> bannerAds = new HashMap<>();
    private Map<String, FacebookNativeAdManager> nativeAds = new HashMap<>();
    private Map<String, InterstitialAdManager> interstitialAds = new HashMap<>();
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static FacebookAdProvider instance;

    public static FacebookAdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new FacebookAdProvider(context);
        }
        return instance;
    }

    private FacebookAdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    private void showNativeAd(
            final String unitId,
            final ViewGroup viewGroup,
            final int type,
            final int count,
            final float ratio,
            final AdListener fbAdListener,
            final boolean showAfterCached,
            final AdListener outListener,
            boolean cacheOnly) {
        Log.d("FacebookAd", "showNativeAd");
        FacebookNativeAdManager adManager;

        if (nativeAds.containsKey(unitId)) {
            adManager = nativeAds.get(unitId);
        } else {
            adManager = null;
        }

        // Reuse the existing manager unless it has neither a ready ad nor a pending load
        if (adManager == null || (!adManager.isReady() && !adManager.isLoading())) {
            adManager = new FacebookNativeAdManager();
            nativeAds.put(unitId, adManager);
        }

        // Here type carries the config's layout id, which showAdWithListener passes in along with
        // the placement's count and ratio.
        adManager.showAd(
                context,
                unitId,
                viewGroup,
                type,
                count,
                ratio,
                fbAdListener,
                showAfterCached,
                outListener,
                cacheOnly);

        // Counted on every call, whether or not a load or show follows.
        Analytics.getInstance(context).onEvent("FacebookAdshowNativeAd", unitId);
    }

    /**
     * cacheOnly is passed on as BannerAd's cacheOnly. When true, the banner is loaded and
     * reported but never attached.
     */
    private void showBanner(final String unitId, final ViewGroup container,
                            final String bannerSize, final AdListener fbAdListener, final boolean showAfterCached,
                            final AdListener outListener, boolean cacheOnly) {
        Log.d("FacebookAd", "showBanner");
        BannerAd adManager;

        if (bannerAds.containsKey(unitId)) {
            adManager = bannerAds.get(unitId);
        } else {
            adManager = null;
        }

        // Same reuse rule as the native path. A banner that is cached or still loading is kept,
        // and BannerAd's own loading check stops a second load for the same id.
        if (adManager == null || (!adManager.isCached() && !adManager.isLoading())) {
            adManager = new BannerAd();
            bannerAds.put(unitId, adManager);
        }

        // bannerSize is the placement title, which BannerAd turns into a library size.
        adManager.showAd(
                context,
                unitId,
                container,
                bannerSize,
                fbAdListener,
                showAfterCached,
                outListener,
                cacheOnly
        );

        Analytics.getInstance(context).onEvent("FacebookAdshowBanner", unitId);
    }

    private void showInterstitialAd(final String unitId, final AdListener fbAdListener,
                                    final boolean showAfterCached, final AdListener outListener, boolean cacheOnly) {
        Log.d("FacebookAd", "showInterstitialAd");
        InterstitialAdManager adManager;

        if (interstitialAds.containsKey(unitId)) {
            adManager = interstitialAds.get(unitId);
        } else {
            adManager = null;
        }

        // Same reuse rule, using the interstitial manager's ready and loading checks.
        if (adManager == null || (!adManager.isReady() && !adManager.isLoading())) {
            adManager = new InterstitialAdManager();
            interstitialAds.put(unitId, adManager);
        }

        adManager.showAd(
                context,
                unitId,
                fbAdListener,
                showAfterCached,
                outListener,
                cacheOnly);

        Analytics.getInstance(context).onEvent("FacebookAdshowInterstitialAd", unitId);
    }

    /**
     * True only when a native manager exists for this id and reports a ready ad.
     */
    private boolean isNativeReady(String unitId) {
        if (unitId == null) {
            return false;
        }

        if (nativeAds == null) {
            return false;
        }

        if (!nativeAds.containsKey(unitId)) {
            return false;
        }

        if (nativeAds.get(unitId) != null) {
            if (!nativeAds.get(unitId).isReady()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean isBannerReady(String unitId) {
        if (unitId == null) {
            return false;
        }

        if (bannerAds == null) {
            return false;
        }

        if (!bannerAds.containsKey(unitId)) {
            return false;
        }

        if (bannerAds.get(unitId) != null) {
            if (!bannerAds.get(unitId).isCached()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Public, unlike the banner and native checks. It follows the same rule: a manager must exist
     * for the id and its ready check must pass.
     */
    public boolean isInterstitialReady(String unitId) {
        if (unitId == null) {
            return false;
        }

        if (interstitialAds == null) {
            return false;
        }

        if (!interstitialAds.containsKey(unitId)) {
            return false;
        }

        if (interstitialAds.get(unitId) != null) {
            if (!interstitialAds.get(unitId).isReady()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Shows with no outside listener and cacheOnly set to false.
     */
    public void showAd(AdPlacement placement, AdConfig config) {
        showAdWithListener(placement, config, null, false);
    }

    /**
     * Dispatches on placement type. Config supplies the container, layout id and listener, which
     * becomes the fallback. outListener is handed through as the primary listener.
     */
    public void showAdWithListener(AdPlacement placement, AdConfig config, AdListener outListener, boolean cacheOnly) {
        Log.d("FacebookAd", "showAd");
        // A null placement does nothing. For types 1 to 3, a null config throws when its getters
        // are called.
        if (placement == null) {
            return;
        }

        // 1 = banner, 2 = interstitial, 3 = native
        switch (placement.getType()) {
            case 1:
                // isEnabled is passed as showAfterCached, so a disabled banner placement still
                // loads but is not attached.
                showBanner(placement.getAdId(), config.getContainer(), placement.getTitle(), config.getListener(), placement.isEnabled(), outListener, cacheOnly);
                break;
            case 2:
                showInterstitialAd(placement.getAdId(), config.getListener(), placement.isEnabled(), outListener, cacheOnly);
                break;
            case 3:
                showNativeAd(placement.getAdId(), config.getContainer(),
                        config.getLayoutId(), placement.getCount(), placement.getRatio(),
                        config.getListener(), placement.isEnabled(), outListener, cacheOnly);
                break;
        }
    }

    /**
     * Checks banner, then native, then interstitial, and returns true if any of them has a ready
     * ad under this id.
     */
    public boolean isAdReady(String adId) {
        return (isBannerReady(adId) || isNativeReady(adId) || isInterstitialReady(adId));
    }
}
