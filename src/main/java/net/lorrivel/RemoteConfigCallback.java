/*
 * Success handler for the remote config fetch started by AdSdkInitializer. It activates the
 * fetched values, hands the "inner" value to AdManager and logs whether that value is blank. It
 * then passes the value for the caller's key to its callback.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

final class RemoteConfigCallback implements SuccessListener<Void> {

    final Context context;
    final String configKey;
    final ConfigCallback callback;

    RemoteConfigCallback(Context context, String configKey, ConfigCallback callback) {
        this.context = context;
        this.configKey = configKey;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        Analytics.getInstance(context).onEvent("Remote_Cfg_Success", "");
        Log.d(AdSdkInitializer.TAG, "Remote_Cfg_Success");
        RemoteConfigManager.getInstance().activate();
        String inner = RemoteConfigManager.getInstance().getString("inner");
        // The value is passed on even when null or blank; the check below only chooses which event
        // is logged.
        AdManager.getInstance(context).setConfig(inner);

        if (inner == null || inner.trim().length() == 0) {
            Log.e(AdSdkInitializer.TAG, "Remote_Cfg_Con_NULL");
            Analytics.getInstance(context).onEvent("Remote_Cfg_Con_NULL", "");
        } else {
            Log.e(AdSdkInitializer.TAG, "Remote_Cfg_Inner_SUCCESS");
            Analytics.getInstance(context).onEvent("Remote_Cfg_Inner_Success", "");
        }
        // A blank key or a null callback skips the callback with no error.
        if (!ParamUtils.isBlank(configKey) && callback != null) {
            callback.onConfigLoaded(RemoteConfigManager.getInstance().getString(configKey));
        }
    }


}
