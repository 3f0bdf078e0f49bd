package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Starts the SDKs, the remote config fetch and the launch-asset preload when the main screen
 * opens. The fetched value under CONFIG_KEY comes back through onConfigLoaded.
 */
public class StartupHelper implements ConfigCallback {
    static final String CONFIG_KEY = "launch";

    public static void start(Context context) {
        AdSdkInitializer.showLaunchAd(context, new LaunchAdConfig(CONFIG_KEY, new StartupHelper(), null));
    }

    @Override
    public void onConfigLoaded(String config) {
        Log.d(AdSdkInitializer.TAG, "launch config : " + config);
    }
}
