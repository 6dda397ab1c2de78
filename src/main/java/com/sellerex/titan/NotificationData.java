/*
 * Mutable holder for one notification's channel, category, source, texts, image URL, tap intent,
 * deep link and id; it has no behavior or validation.
 */
package com.sellerex.titan;

import android.app.PendingIntent;

public final class NotificationData {
    public String category;
    public String channelId;
    public GameApp.NotificationSource source;
    public String title;
    public String subText;
    public String text;
    public String imageUrl;
    public PendingIntent pendingIntent;
    public String deepLink;
    public int notificationId;
}
