/*
 * Stand-in for the Getui SDK's event service: a start carries one event, its kind in EXTRA_KIND
 * and its value in EXTRA_VALUE, and the matching callback gets it.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_KIND = "gt_kind";
    public static final String EXTRA_VALUE = "gt_value";
    public static final String KIND_PID = "pid";
    public static final String KIND_CLIENT_ID = "clientId";
    public static final String KIND_MESSAGE_DATA = "messageData";
    public static final String KIND_ONLINE_STATE = "onlineState";
    public static final String KIND_COMMAND_RESULT = "commandResult";
    public static final String KIND_NOTIFICATION_ARRIVED = "notificationArrived";
    public static final String KIND_NOTIFICATION_CLICKED = "notificationClicked";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The callbacks run on the main thread here, since onStartCommand does, unlike the Getui
        // SDK's IntentService-based GTIntentService, which handles events on a worker thread.
        String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
        if (KIND_PID.equals(kind)) {
            onReceiveServicePid(this, intent.getIntExtra(EXTRA_VALUE, 0));
        } else if (KIND_CLIENT_ID.equals(kind)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_VALUE));
        } else if (KIND_MESSAGE_DATA.equals(kind)) {
            onReceiveMessageData(this,
                    (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
        } else if (KIND_ONLINE_STATE.equals(kind)) {
            onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_VALUE, false));
        } else if (KIND_COMMAND_RESULT.equals(kind)) {
            onReceiveCommandResult(this, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
        } else if (KIND_NOTIFICATION_ARRIVED.equals(kind)) {
            onNotificationMessageArrived(this,
                    (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
        } else if (KIND_NOTIFICATION_CLICKED.equals(kind)) {
            onNotificationMessageClicked(this,
                    (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context,
            GTNotificationMessage notificationMessage);

    public abstract void onNotificationMessageClicked(Context context,
            GTNotificationMessage notificationMessage);
}
