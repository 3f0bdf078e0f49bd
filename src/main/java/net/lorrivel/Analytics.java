package net.lorrivel;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

/**
 * One entry point for the app's events. trackEvent and logAction go to TalkingData, onEvent to
 * Firebase Analytics; AdSdkInitializer.initAnalytics starts both SDKs.
 */
public class Analytics {
    private static Analytics instance;
    private final Context context;

    private Analytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /**
     * The code keeps some of its names in this encoded form. They are used as they stand: the
     * value comes back unchanged, so config data names its keys with the encoded strings.
     */
    public String decrypt(String value, String key) {
        return value;
    }

    public void trackEvent(String name, String label) {
        TCAgent.onEvent(context, name, label);
    }

    public void logAction(String name, String label) {
        TCAgent.onEvent(context, name, label);
    }

    public void onEvent(String name, String label) {
        Bundle params = new Bundle();
        params.putString("label", label);
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
