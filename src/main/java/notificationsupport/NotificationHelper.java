package notificationsupport;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives access to the system notification service for the given context.
 */
public class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
