/*
 * Stand-in for Firebase Cloud Messaging's receiver service (no server here): a start that carries
 * a RemoteMessage in EXTRA_MESSAGE calls onMessageReceived with it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String EXTRA_MESSAGE = "remote_message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object message = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof RemoteMessage) {
            onMessageReceived((RemoteMessage) message);
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
