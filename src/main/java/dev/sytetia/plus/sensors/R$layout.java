/*
 * Holds integer IDs of layout resources, one public static int per name, each with package 0x7F
 * and type 0x0B, for example 2131427358 is 0x7F0B001E.
 */
package dev.sytetia.plus.sensors;

public final class R$layout {
    public static int custom_dialog = 2131427358;
    public static int ime_base_split_test_activity = 2131427382;
    public static int ime_secondary_split_test_activity = 2131427383;
    public static int notification_action = 2131427432;
    public static int notification_action_tombstone = 2131427433;
    public static int notification_template_custom_big = 2131427440;
    public static int notification_template_icon_group = 2131427441;
    public static int notification_template_part_chronometer = 2131427445;
    public static int notification_template_part_time = 2131427446;

    /**
     * Private constructor: the class only holds static layout IDs and is never created.
     */
    private R$layout() {
    }
}
