/*
 * Holds integer IDs of color resources, one public static int per name, in the usual Android
 * packing: 2131034139 is 0x7F05001B, with package 0x7F, type 0x05 and entry 0x1B.
 */
package dev.sytetia.plus.sensors;

public final class R$color {
    public static int androidx_core_ripple_material_light = 2131034139;
    public static int androidx_core_secondary_text_default_material_light = 2131034140;
    public static int call_notification_answer_color = 2131034157;
    public static int call_notification_decline_color = 2131034158;
    public static int notification_action_color_filter = 2131034697;
    public static int notification_icon_bg_color = 2131034698;
    public static int ripple_material_light = 2131034711;
    public static int secondary_text_default_material_light = 2131034713;

    /**
     * Private constructor: the class only holds static fields and is never instantiated.
     */
    private R$color() {
    }
}
