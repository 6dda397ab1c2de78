package com.sellerex.titan;

import android.app.PendingIntent;

/**
 * A local notification waiting for its alarm: what it shows and the broadcast that fires it
 * (GameApp.buildScheduledNotification fills it).
 */
public class ScheduledNotification {
    public int alarmId;
    public String notificationId;
    public String uniqueId;
    public String message;
    public String title;
    public String category;
    public String channelId;
    public String extraData;
    public GameApp.NotificationSource source;
    public PendingIntent pendingIntent;
}
