package org.dud.ll.zebe;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import net.lorrivel.LogcatWatcher;

/**
 * Watches logcat for ad warnings: one LogcatWatcher on its own thread, started when the service
 * is created.
 */
public class LogFilterService extends Service {
    Thread watcher;

    public static void start(Context context) {
        context.startService(new Intent(context, LogFilterService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        watcher = new Thread(new LogcatWatcher(this), "LogcatWatcher");
        watcher.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
