/*
 * Holds integer IDs of style resources, one public static int per name, with the TextAppearance
 * entries between 2131755476 and 2131755484.
 */
package dev.sytetia.plus.sensors;

public final class R$style {
    public static int TextAppearance_Compat_Notification = 2131755476;
    public static int TextAppearance_Compat_Notification_Info = 2131755477;
    public static int TextAppearance_Compat_Notification_Line2 = 2131755479;
    public static int TextAppearance_Compat_Notification_Time = 2131755482;
    public static int TextAppearance_Compat_Notification_Title = 2131755484;
    public static int Widget_Compat_NotificationActionContainer = 2131755831;
    public static int Widget_Compat_NotificationActionText = 2131755832;

    /**
     * Private constructor: the class only holds static style IDs.
     */
    private R$style() {
    }
}
