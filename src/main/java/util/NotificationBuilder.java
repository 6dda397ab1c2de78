package util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

import app.database.core.ConsentServiceBase;

/**
 * Collects a notification's parts in public fields and builds the platform notification from
 * them. notification holds the parts set on it directly (icon, ticker text, time); a style is
 * applied to the platform builder through its dispatch.
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut, as the platform would otherwise hold them whole. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final ArrayList actions = new ArrayList();
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean localOnly;
    public String channelId;
    public ConsentServiceBase style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    /** null stays null; longer texts are cut to MAX_TEXT_LENGTH characters. */
    public static CharSequence asText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public void setOngoing(boolean ongoing) {
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
        }
    }

    public void setStyle(ConsentServiceBase style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentTitle(title)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setLocalOnly(localOnly)
                .setPriority(priority);
        for (Object action : actions) {
            builder.addAction(((NotificationAction) action).toPlatform(context));
        }
        if (style != null) {
            // the style reads the platform builder from the holder's b
            com.google.firebase.messaging.v_2 holder = new com.google.firebase.messaging.v_2();
            holder.b = builder;
            style.dispatch(holder);
        }
        return builder.build();
    }
}
