/*
 * Holds integer IDs of drawable resources, one public static int per name. For example, 2131165313
 * is 0x7F070081, with package 0x7F, type 0x07 and entry 0x81. The six ic_call IDs run
 * consecutively from 2131165313 to 2131165318, and the notification entries from 2131165361 to
 * 2131165373, in alphabetical order of name.
 */
package dev.sytetia.plus.sensors;

public final class R$drawable {
    public static int ic_call_answer = 2131165313;
    public static int ic_call_answer_low = 2131165314;
    public static int ic_call_answer_video = 2131165315;
    public static int ic_call_answer_video_low = 2131165316;
    public static int ic_call_decline = 2131165317;
    public static int ic_call_decline_low = 2131165318;
    public static int notification_action_background = 2131165361;
    public static int notification_bg = 2131165362;
    public static int notification_bg_low = 2131165363;
    public static int notification_bg_low_normal = 2131165364;
    public static int notification_bg_low_pressed = 2131165365;
    public static int notification_bg_normal = 2131165366;
    public static int notification_bg_normal_pressed = 2131165367;
    public static int notification_icon_background = 2131165368;
    public static int notification_oversize_large_icon_bg = 2131165369;
    public static int notification_template_icon_bg = 2131165370;
    public static int notification_template_icon_low_bg = 2131165371;
    public static int notification_tile_bg = 2131165372;
    public static int notify_panel_notification_icon_bg = 2131165373;

    /**
     * Private constructor: only the static fields are used and no instance is created.
     */
    private R$drawable() {
    }
}
