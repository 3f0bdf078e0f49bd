/*
 * Stand-in for the Getui push SDK's entry point (no push server here): initialize starts the
 * service the SDK runs in, and registerPushIntentService keeps the service that gets the events.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static PushManager instance;
    private Class<?> pushIntentService;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        pushIntentService = serviceClass;
    }

    public Class<?> getPushIntentService() {
        return pushIntentService;
    }
}
