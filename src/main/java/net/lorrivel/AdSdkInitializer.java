/*
 * Starts the app's third-party services and the launch ad. showLaunchAd is the entry point: it
 * runs initCoreSdks, then, if a config is given, starts a remote config fetch whose result reaches
 * RemoteConfigCallback, and then builds an image request for a bundled asset. initAnalytics is a
 * separate public entry that starts three reporting SDKs, each in its own try block.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.igexin.sdk.PushManager;
import com.tendcloud.tenddata.TCAgent;

import darklight.flashlightled.freecompassway.gt.push.PushIntentService;
import darklight.flashlightled.freecompassway.notification.NotificationListener;
import darklight.flashlightled.freecompassway.service.GetuiPushService;
import org.dud.ll.zebe.LogFilterService;

public class AdSdkInitializer {

    static final String TAG = "fqz";

    /**
     * Throws IllegalArgumentException for a null context before any SDK starts. Only the
     * CoreInitializer and notification-listener steps catch their exceptions; a throw from any
     * other call ends the method and reaches showLaunchAd's caller.
     */
    private static void initCoreSdks(final Context appContext) {
        if (appContext == null) {
            throw new IllegalArgumentException("no avail appContext!");
        }

        final Context applicationContext = appContext.getApplicationContext();
        try {
            CoreInitializer.initialize(applicationContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserIdManager.getUserId(applicationContext);

        try {
            // The toggle runs only on API 18 (JELLY_BEAN_MR2) and above; older releases skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                NotificationListener.toggleComponent(applicationContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppInitializer.initDeviceTopic(applicationContext);

        // 个推服务初始化
        PushManager.getInstance().initialize(applicationContext, GetuiPushService.class);
        // The push service is initialized on the PushManager singleton first, then the intent
        // service class is registered on that same instance.
        PushManager.getInstance().registerPushIntentService(applicationContext,
                PushIntentService.class);

        // 广告管理初始化
        AdManager.getInstance(applicationContext);

        Analytics.getInstance(applicationContext);

        LogFilterService.start(applicationContext);
    }

    /**
     * Init app analytics.
     *
     * @param context        the context
     * @param tdAgentAppId   the td agent app id
     * @param tdAgentChannel the td agent channel
     * @param crashReportId  the crash report id
     */
    public static void initAnalytics(Context context, String tdAgentAppId,
                                     String tdAgentChannel, String crashReportId) {
        // The three blocks are independent: a failure in one is printed and logged under TAG, and
        // the next block still runs.
        try {
            CoreInitializer.initialize(context.getApplicationContext());
            FirebaseAnalytics.getInstance(context.getApplicationContext())
                    .logEvent("ACT_APP_FIRE_START", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "FirebaseApp init error : " + e.getMessage());
        }

        try {
            TCAgent.init(context.getApplicationContext(), tdAgentAppId, tdAgentChannel);
            TCAgent.setReportUncaughtExceptions(true);
            TCAgent.onEvent(context.getApplicationContext(), "ACT_APP_TALK_START");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "TCAgent init error : " + e.getMessage());
        }

        try {
            CrashReportInitializer.initialize(context.getApplicationContext(), crashReportId, false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "CrashReport init error : " + e.getMessage());
        }
    }

    /**
     * Logs the request, then starts a fetch whose success goes to RemoteConfigCallback with the
     * key and callback, and whose failure goes to RemoteConfigErrorListener.
     */
    private static void fetchRemoteConfig(final Context context, String configKey,
            final ConfigCallback callback) {
        Analytics.getInstance(context).onEvent("Remote_Cfg_Req", "");

        Task<Void> task = RemoteConfigManager.getInstance().fetch();
        task.addSuccessListener(new RemoteConfigCallback(
                context, configKey, callback));
        task.addErrorListener(new RemoteConfigErrorListener(context, callback));
    }

    /**
     * Show launch ad.
     *
     * @param context the context
     * @param config  the config
     */
    public static void showLaunchAd(Context context, LaunchAdConfig config) {
        // Runs before the null check, so the SDKs start even when no config is given.
        initCoreSdks(context);
        if (config == null) {
            return;
        }
        fetchRemoteConfig(context, config.configKey, config.configCallback);
        try {
            DrawableRequestBuilder requestBuilder;
            // A blank assetName selects a name returned by Analytics.decrypt for a fixed string,
            // with .gif appended. Otherwise assetName is used as the whole file name under the
            // assets folder, extension included.
            if (ParamUtils.isBlank(config.assetName)) {
                String asset = Analytics.getInstance(context).decrypt(
                        "rbvSqjcBH3Zud9DIdfaTng==", "sdofiowi");
                requestBuilder = RequestManager.with(context)
                        .load("file:///android_asset/" + asset + ".gif")
                        .asDrawable();
            } else {
                requestBuilder = RequestManager.with(context)
                        .load("file:///android_asset/" + config.assetName)
                        .asDrawable();
            }

            // Any exception while building the request is printed and swallowed, so showLaunchAd
            // returns normally.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
