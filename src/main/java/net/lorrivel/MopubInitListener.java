/*
 * Callback for the MoPub SDK start-up begun in AdManager.initMopub. When the SDK reports it is
 * initialized, it logs this and tracks an analytics event with the stored context.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

import com.mopub.common.SdkInitializationListener;

class MopubInitListener implements SdkInitializationListener {
    final AdManager manager;
    final Context context;

    MopubInitListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInitializationFinished() {
        Log.d(AdManager.TAG, "mopub init finished");
        Analytics.getInstance(context).trackEvent("ACT_MOPUB_INITED", "");
    }
}
