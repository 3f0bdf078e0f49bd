package net.lorrivel;

import android.content.Context;
import android.util.Log;

/**
 * Runs after a failed remote config fetch. It only reports the failure: the callback gets values
 * from a successful fetch alone, so it is not called here.
 */
final class RemoteConfigErrorListener implements ErrorListener {

    final Context context;

    RemoteConfigErrorListener(Context context, ConfigCallback callback) {
        this.context = context;
    }

    @Override
    public void onError(Exception e) {
        Log.e(AdSdkInitializer.TAG, "Remote_Cfg_Failed : " + e.getMessage());
        Analytics.getInstance(context).onEvent("Remote_Cfg_Failed", "");
    }
}
