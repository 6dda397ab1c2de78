package navigation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.helpshift.activities.HSMainActivity;

/**
 * The support chat's way into its screen from outside: a push message's alert becomes a
 * notification that opens the chat (AppBootstrap.notifier; tasks.TaskRunnable kind 25 and
 * app.concurrent2.TaskRunnable kind 21 show it when a push arrives), and {@link #navigate}
 * starts the chat activity directly (tasks.TaskRunnable kind 16, app.concurrent2.TaskRunnable
 * kind 1).
 */
public final class Container {
    static final String CHANNEL_ID = "helpshift_default_channel";
    static final int NOTIFICATION_ID = 1;

    public final Context context;

    public Container(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Shows the alert as a notification whose tap opens the chat. A push without an alert shows
     * nothing. fromPush goes into the launch intent.
     */
    public void open(String alert, boolean fromPush) {
        if (alert == null || alert.isEmpty()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Support", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, HSMainActivity.class)
                .putExtra("fromPush", fromPush)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(tap);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** Starts the activity (the chat screen) from the container's context, with target as "source". */
    public static void navigate(Container container, String target, Class<?> activity) {
        Intent intent = new Intent(container.context, activity)
                .putExtra("source", target)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        container.context.startActivity(intent);
    }
}
