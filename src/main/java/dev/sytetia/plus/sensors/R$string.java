/*
 * Holds integer IDs of string resources, one public static int per name. The seven
 * call_notification entries run consecutively from 2131689508 to 2131689514.
 */
package dev.sytetia.plus.sensors;

public final class R$string {
    public static int androidx_startup = 2131689501;
    public static int call_notification_answer_action = 2131689508;
    public static int call_notification_answer_video_action = 2131689509;
    public static int call_notification_decline_action = 2131689510;
    public static int call_notification_hang_up_action = 2131689511;
    public static int call_notification_incoming_text = 2131689512;
    public static int call_notification_ongoing_text = 2131689513;
    public static int call_notification_screening_text = 2131689514;
    public static int status_bar_notification_info_overflow = 2131689777;

    /**
     * Private constructor: only the static string IDs are used and no instance is made.
     */
    private R$string() {
    }
}
