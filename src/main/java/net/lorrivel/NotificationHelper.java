/*
 * Posts and cancels an ongoing status notification for the flashlight. Its custom layout shows the
 * light's state and holds a button whose pending intent asks CameraService to switch to the
 * opposite state, marked as coming from the notification. On Android 8.0 and later, a
 * low-importance channel without lights or vibration is created first; older versions use
 * NotificationCompat. The same id is used for posting, cancelling and the channel id, so a new
 * post replaces the earlier one.
 */
package net.lorrivel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import darklight.flashlightled.freecompassway.R;

import java.util.Random;

import app.camera.CameraService;

public class NotificationHelper {
    /**
     * -1 means the id has not yet been read in this process.
     */
    private static int notificationId = -1;

    /**
     * The id is drawn once, in the range 10000..18999, and kept in preferences, so a new process
     * reads it back. It is reused for notify, cancel and the channel id.
     */
    private static int getNotificationId(Context ctx) {
        // Example: with no stored value and a draw of 123, the id becomes 10123 and is saved.
        if (notificationId == -1) {
            notificationId = PrefUtils.getInt(ctx, "notification_id", 10000 + (new Random()).nextInt(9000));
            PrefUtils.putInt(ctx, "notification_id", notificationId);
        }
        return notificationId;
    }

    public static void cancelNotification(Context ctx) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(getNotificationId(ctx));
    }

    public static void showNotification(Context ctx, boolean enable) {
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.aq);
        views.setTextViewText(R.id.hg, ctx.getString(R.string.c9));
        views.setTextViewText(R.id.ha, ctx.getString(R.string.c8));
        views.setImageViewResource(R.id.f8, AppContext.getInstance().getIconResId());
        // The button image follows the state passed in, with one drawable for on and another for
        // off.
        views.setImageViewResource(R.id.fs, enable ? R.drawable.ev : R.drawable.eu);
        Intent intent = new Intent(FlashlightConstants.ACTION_SET, null, ctx, CameraService.class);
        // The extra holds the inverse of enable, so a tap while the light is on asks for off, and
        // a tap while off asks for on.
        intent.putExtra(FlashlightConstants.EXTRA_IS_ON, !enable);
        intent.putExtra(FlashlightConstants.FROM_TYPE, FlashlightConstants.FROM_TYPE_NOTIFY);
        // Request code 1 with FLAG_UPDATE_CURRENT keeps one pending intent whose extras are
        // replaced on each call, so the button carries the latest target state.
        PendingIntent pendingIntent = PendingIntent.getService(ctx, 0x01, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.fr, pendingIntent);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "" + getNotificationId(ctx);
            // Creating a channel with an id that already exists updates it rather than failing, so
            // repeating this on every post does not throw.
            NotificationChannel channel = new NotificationChannel(channelId, ctx.getString(R.string.c8), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification.Builder builder = new Notification.Builder(ctx, channelId);
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setContent(views);
            builder.setTicker(ctx.getString(R.string.c8));
            builder.setSmallIcon(AppContext.getInstance().getIconResId());
            Notification notification = builder.build();
            // Added to the builder's flags, so the notification stays ongoing and also can't be
            // cleared.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // The same id is used every time, so this replaces the previous notification instead
            // of adding another.
            notificationManager.notify(getNotificationId(ctx), notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx);
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setContent(views);
            builder.setTicker(ctx.getString(R.string.c8));
            builder.setSmallIcon(AppContext.getInstance().getIconResId());
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(getNotificationId(ctx), notification);
        }

    }
}
