package darklight.flashlightled.freecompassway.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.PushManager;

/**
 * The Service the push SDK runs in (PushManager.initialize starts it). What it is started with,
 * such as a pushed message, goes on to the intent service registered with PushManager.
 */
public class GetuiPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Class<?> target = PushManager.getInstance().getPushIntentService();
        if (intent != null && intent.getExtras() != null && target != null) {
            startService(new Intent(this, target).putExtras(intent));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
