/*
 * Chooses and shows ads for a named group from a remote config, using the provider class that each
 * placement's priority selects. setConfig must run first: until it stores a parsed config, showAd
 * and checkCacheAndShow report an error and no cache to the listener. Both first look for a
 * placement whose ad is already cached. If none is found, they call showAdAt from the first
 * placement. For each attempt, showAdAt creates a ChainedAdListener holding the flow, the index
 * and the size. The single instance keeps the application context and the current config.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import java.util.List;

public class AdManager {
    final static String TAG = "fpc";

    /**
     * Created on the first getInstance call. Later calls ignore their context argument.
     */
    private static AdManager instance;
    private Context context;
    private Gson jsonParser;
    /**
     * Null until setConfig first parses a config successfully.
     */
    private RemoteAdConfig config;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    private AdManager(Context context) {
        // The application context is kept so that the long-lived singleton doesn't hold on to the
        // Activity that created it.
        this.context = context.getApplicationContext();

        // Times only the Gson construction and logs the elapsed milliseconds.
        long start = System.currentTimeMillis();
        jsonParser = new Gson();
        long end = System.currentTimeMillis();

        Log.d(TAG, "other init : " + (end - start));
    }

    /**
     * Starts the MoPub SDK with the given id and with legitimate-interest processing turned off,
     * and MopubInitListener receives the result. When the id is judged empty, the SDK is not
     * started and only an error event is tracked.
     */
    private void initMopub(Context context, String adid) {
        Analytics.getInstance(context).trackEvent("ACT_MOPUB_INIT_START", "");
        if (!StringChecks.isEmpty(adid)) {
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adid).withLegitimateInterestAllowed(false).build();
            MoPub.initializeSdk(context, sdkConfiguration, new MopubInitListener(this, context));
        } else {
            Analytics.getInstance(context).trackEvent("ACT_MOPUB_ERR_NULLID", "");
        }
    }

    /**
     * Starts loading the placement at index with the provider for its priority, 0, 1 or 2, and
     * passes cacheOnly on. An index at or past the end, or a null entry, returns before any
     * listener call. For example, with 3 placements, index 3 returns at once. An unknown priority
     * returns after onLoadStart without loading.
     */
    final void showAdAt(final List<AdPlacement> flow, final int index, final AdConfig adConfig, final boolean cacheOnly) {
        Log.d(TAG, "showAllAd : " + index);
        if (index >= flow.size()) {
            return;
        }
        AdPlacement ad = flow.get(index);
        if (ad == null) {
            return;
        }

        // adConfig may be null here. Then no listener is called, and null is passed on to the
        // provider.
        AdListener listener = adConfig != null ? adConfig.getListener() : null;
        if (adConfig != null) {
            adConfig.getLayoutId();
        }
        if (listener != null) {
            listener.onLoadStart(ad.getAdId());
        }

        // Wraps the caller's listener together with the flow, its size, this index and cacheOnly,
        // and the provider reports to it.
        ChainedAdListener innerListener = new ChainedAdListener(this, listener, index, flow.size(), flow, adConfig, cacheOnly);

        switch (ad.getPriority()) {
            case 0:
                AdmobAdProvider.getInstance(context).showAd(ad, adConfig, innerListener, cacheOnly);
                break;
            case 1:
                FacebookAdProvider.getInstance(context).showAdWithListener(ad, adConfig, innerListener, cacheOnly);
                break;
            case 2:
                MintegralAdProvider.getInstance(context).showAd(ad, adConfig, innerListener, cacheOnly);
                break;
        }
    }

    /**
     * Shows the first placement that is already cached, in list order, and returns. If none is
     * cached, it reports onNoCached and then starts loading from index 0 with cacheOnly false.
     * adConfig must not be null, because its listener is read first.
     */
    public void showAd(String group, AdConfig adConfig) {
        AdListener listener = adConfig.getListener();
        Log.d(TAG, "showAd : " + group);
        // Each of the three guards reports error code -6 and then onNoCached, and returns without
        // loading anything.
        if (config == null) {
            if (listener != null) {
                listener.onError(-6, "config not prepared");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdGroupConfig adGroupConfig = config.getSlot(group);
        if (adGroupConfig == null || !adGroupConfig.isEnabled()) {
            if (listener != null) {
                listener.onError(-6, "ad not enable");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        }
        if (adGroupConfig.getPlacements() == null || adGroupConfig.getPlacements().size() <= 0) {
            if (listener != null) {
                listener.onError(-6, "ad not has flows");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not has flows");
            return;
        }

        List<AdPlacement> placements = adGroupConfig.getPlacements();
        boolean cached;
        AdPlacement placement;
        // Example: with priorities [1, 0] and only the second cached, the first pass logs that FB
        // is not cached. The second pass shows the Admob ad and returns, so onNoCached never
        // fires.
        for (int i = 0; i < placements.size(); i++) {
            placement = placements.get(i);

            switch (placement.getPriority()) {
                case 0:
                    cached = AdmobAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    if (cached) {
                        AdmobAdProvider.getInstance(context).showAd(placement, adConfig);
                        return;
                    }
                    Log.d(TAG, group + " Admob cached : " + cached);
                    break;
                case 1:
                    cached = FacebookAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    Log.d(TAG, group + " FB cached : " + cached);
                    if (cached) {
                        FacebookAdProvider.getInstance(context).showAd(placement, adConfig);
                        return;
                    }
                    break;
                case 2:
                    cached = MintegralAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    Log.d(TAG, group + " MB cached : " + cached);
                    if (cached) {
                        MintegralAdProvider.getInstance(context).showAd(placement, adConfig);
                        return;
                    }
                    break;
            }
            // onNoCached fires only once the last placement has been found not cached. An unknown
            // priority falls through the switch and counts as not cached.
            if (i == placements.size() - 1) {
                if (listener != null) {
                    listener.onNoCached("no cached");
                }
            }
        }

        // none of them cached, load all
        showAdAt(adGroupConfig.getPlacements(), 0, adConfig, false);
    }

    /**
     * Parses the JSON text into a RemoteAdConfig. Only if that succeeds does it store the config
     * and start MoPub, with the config's name as the id. Any exception is logged and tracked as a
     * failed parse.
     */
    public void setConfig(String cfg) {
        Log.d(TAG, "setConfig");
        try {
            // If parsing or loading throws, the previous config is kept.
            JsonObject object = jsonParser.fromJson(cfg, JsonObject.class);
            RemoteAdConfig loaded = new RemoteAdConfig();
            loaded.load(context, object);
            // The field is assigned only after load returns, so a partly loaded config is never
            // stored.
            config = loaded;
            initMopub(context, config.getName());
            Analytics.getInstance(context).onEvent("Remote_Cfg_Parse_Success", "");
            Log.d(TAG, "cfg size : " + config.getSlots().size());
        } catch (Exception e) {
            Log.e(TAG, "cfg error : " + e.getMessage());
            e.printStackTrace();
            Analytics.getInstance(context).onEvent("Remote_Cfg_Parse_Failed", "");
        }
    }

    /**
     * Checks the group for a cached placement without showing it. The first cached one fires
     * onCacheLoaded and then onAdLoaded. If none is cached, onNoCached fires and loading starts
     * from index 0 with cacheOnly true, which every provider receives.
     */
    public void checkCacheAndShow(String group, AdConfig adConfig) {
        AdListener listener = adConfig.getListener();
        Log.d(TAG, "showAd : " + group);
        if (config == null) {
            if (listener != null) {
                listener.onError(-6, "config not prepared");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdGroupConfig adGroupConfig = config.getSlot(group);
        if (adGroupConfig == null || !adGroupConfig.isEnabled()) {
            if (listener != null) {
                listener.onError(-6, "ad not enable");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        }
        if (adGroupConfig.getPlacements() == null || adGroupConfig.getPlacements().size() <= 0) {
            if (listener != null) {
                listener.onError(-6, "ad not has flows");
                listener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not has flows");
            return;
        }

        List<AdPlacement> placements = adGroupConfig.getPlacements();
        boolean cached;
        AdPlacement placement;
        for (int i = 0; i < placements.size(); i++) {
            placement = placements.get(i);

            switch (placement.getPriority()) {
                case 0:
                    cached = AdmobAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    Log.d(TAG, group + " Admob pre cached : " + cached);
                    break;
                case 1:
                    cached = FacebookAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    Log.d(TAG, group + " FB pre cached : " + cached);
                    break;
                case 2:
                    cached = MintegralAdProvider.getInstance(context).isAdReady(placement.getAdId());
                    Log.d(TAG, group + " MB pre cached : " + cached);
                    break;
                // Any other priority counts as not cached.
                default:
                    cached = false;
                    break;
            }
            // The search stops at the first cached placement, so later placements are not checked.
            if (cached) {
                if (listener != null) {
                    listener.onCacheLoaded("cached");
                    listener.onAdLoaded("cached");
                }
                return;
            }
            if (i == placements.size() - 1) {
                if (listener != null) {
                    listener.onNoCached("no cached");
                }
            }
        }

        // none of them cached, load all
        showAdAt(adGroupConfig.getPlacements(), 0, adConfig, true);
    }
}
