/*
 * Handles incoming Firebase Cloud Messaging messages by logging and sending an analytics event
 * whose value is device manufacturer, model and OS version joined with "__". The message contents
 * are not read.
 */
package darklight.flashlightled.freecompassway.fcm.messaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.lorrivel.Analytics;
import net.lorrivel.DeviceInfo;

public class FirebaseMsgService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseMsgService", "onMessageReceived");
        String key = DeviceInfo.getManufacturer() + "__" + DeviceInfo.getModel() + "__" + DeviceInfo.getOsVersion();
        Analytics.getInstance(this).trackEvent("FireMsgReceiver", key);
    }
}
