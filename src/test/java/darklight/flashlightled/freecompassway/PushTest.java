/*
 * Checks, from the app's own launch, that push messages reach their handlers and that starting the
 * app registers a topic. Each test builds a fresh AppHost and empties Messenger.TOPICS before
 * launching. The Getui test looks for a DEBUG log with tag "ttdq". The FCM test looks in
 * TCAgent.EVENTS for an event naming the device.
 */
package darklight.flashlightled.freecompassway;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tendcloud.tenddata.TCAgent;

import net.lorrivel.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import darklight.flashlightled.freecompassway.fcm.messaging.FirebaseMsgService;
import darklight.flashlightled.freecompassway.service.GetuiPushService;

import static org.junit.Assert.assertTrue;

/** Push messages and the topic register, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // TOPICS is static, so it is emptied before launch; otherwise entries from earlier tests
        // in the same JVM would satisfy the topic assertion.
        Messenger.TOPICS.clear();
        host.launch();
    }

    @Test
    public void getuiTransmitMessageReachesPushIntentService() throws Exception {
        host.app.startService(new Intent(host.app, GetuiPushService.class)
                .putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_VALUE, new GTTransmitMessage()));
        host.serve();
        boolean received = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ttdq")) {
            // The |= keeps the flag true once any DEBUG entry with exactly this text has been
            // seen. Later entries under the tag cannot reset it.
            received |= item.type == Log.DEBUG && item.msg.equals("onReceiveMessageData");
        }
        assertTrue(received);
    }

    @Test
    public void fcmMessageReportsTheDeviceString() throws Exception {
        host.app.startService(new Intent(host.app, FirebaseMsgService.class)
                .putExtra(FirebaseMessagingService.EXTRA_MESSAGE, new RemoteMessage()));
        host.serve();
        // The device string joins three Build fields with double underscores. For manufacturer
        // "M", model "X" and release "11" it is "M__X__11".
        String device = Build.MANUFACTURER + "__" + Build.MODEL + "__" + Build.VERSION.RELEASE;
        assertTrue(TCAgent.EVENTS.contains("FireMsgReceiver " + device));
    }

    @Test
    public void startRegistersTheDeviceTopic() {
        assertTrue(Messenger.TOPICS.contains("/msvtSRK/FM="));
    }
}
