/*
 * Holds integer IDs for views, view tags and attribute values, one public static int per name,
 * listed and numbered in alphabetical order of name. Each value packs package, type and entry into
 * one int: 2131230736 is 0x7F080010, with package 0x7F, type 0x08 and entry 0x10. Every ID here,
 * up to 2131231335 (0x7F080267), carries that same type byte.
 */
package dev.sytetia.plus.sensors;

public final class R$id {
    /**
     * The 32 custom action IDs follow name order as text, so _1 is followed by _10 through _19 and
     * then _2. Their values rise by one in that order, from 2131230737 for _0 to 2131230768 for
     * _9, not in numeric action order.
     */
    public static int accessibility_action_clickable_span = 2131230736;
    public static int accessibility_custom_action_0 = 2131230737;
    public static int accessibility_custom_action_1 = 2131230738;
    public static int accessibility_custom_action_10 = 2131230739;
    public static int accessibility_custom_action_11 = 2131230740;
    public static int accessibility_custom_action_12 = 2131230741;
    public static int accessibility_custom_action_13 = 2131230742;
    public static int accessibility_custom_action_14 = 2131230743;
    public static int accessibility_custom_action_15 = 2131230744;
    public static int accessibility_custom_action_16 = 2131230745;
    public static int accessibility_custom_action_17 = 2131230746;
    public static int accessibility_custom_action_18 = 2131230747;
    public static int accessibility_custom_action_19 = 2131230748;
    public static int accessibility_custom_action_2 = 2131230749;
    public static int accessibility_custom_action_20 = 2131230750;
    public static int accessibility_custom_action_21 = 2131230751;
    public static int accessibility_custom_action_22 = 2131230752;
    public static int accessibility_custom_action_23 = 2131230753;
    public static int accessibility_custom_action_24 = 2131230754;
    public static int accessibility_custom_action_25 = 2131230755;
    public static int accessibility_custom_action_26 = 2131230756;
    public static int accessibility_custom_action_27 = 2131230757;
    public static int accessibility_custom_action_28 = 2131230758;
    public static int accessibility_custom_action_29 = 2131230759;
    public static int accessibility_custom_action_3 = 2131230760;
    public static int accessibility_custom_action_30 = 2131230761;
    public static int accessibility_custom_action_31 = 2131230762;
    public static int accessibility_custom_action_4 = 2131230763;
    public static int accessibility_custom_action_5 = 2131230764;
    public static int accessibility_custom_action_6 = 2131230765;
    public static int accessibility_custom_action_7 = 2131230766;
    public static int accessibility_custom_action_8 = 2131230767;
    public static int accessibility_custom_action_9 = 2131230768;
    public static int action_container = 2131230780;
    public static int action_divider = 2131230782;
    public static int action_image = 2131230783;
    public static int action_text = 2131230789;
    public static int actions = 2131230790;
    public static int adjacent = 2131230793;
    /**
     * These fields are not final, so they are not compile-time constants and cannot serve as case
     * labels in a switch statement.
     */
    public static int always = 2131230800;
    public static int alwaysAllow = 2131230801;
    public static int alwaysDisallow = 2131230802;
    public static int androidx_window_activity_scope = 2131230803;
    public static int async = 2131230810;
    public static int blocking = 2131230820;
    public static int bottomToTop = 2131230822;
    public static int chronometer = 2131230853;
    public static int dialog_button = 2131230892;
    public static int edit_text_id = 2131230916;
    public static int forever = 2131230943;
    public static int fragment_container_view_tag = 2131230944;
    public static int hide_ime_id = 2131230957;
    public static int icon = 2131230977;
    public static int icon_group = 2131230979;
    public static int info = 2131230987;
    public static int italic = 2131230992;
    public static int line1 = 2131231002;
    public static int line3 = 2131231003;
    public static int locale = 2131231007;
    public static int ltr = 2131231008;
    public static int never = 2131231074;
    public static int normal = 2131231080;
    public static int notification_background = 2131231082;
    public static int notification_main_column = 2131231083;
    public static int notification_main_column_container = 2131231084;
    public static int report_drawn = 2131231115;
    public static int right_icon = 2131231119;
    public static int right_side = 2131231120;
    public static int rtl = 2131231125;
    public static int special_effects_controller_view_tag = 2131231170;
    /**
     * The 13 tag_ IDs run consecutively from 2131231197 to 2131231209, one per name in
     * alphabetical order.
     */
    public static int tag_accessibility_actions = 2131231197;
    public static int tag_accessibility_clickable_spans = 2131231198;
    public static int tag_accessibility_heading = 2131231199;
    public static int tag_accessibility_pane_title = 2131231200;
    public static int tag_on_apply_window_listener = 2131231201;
    public static int tag_on_receive_content_listener = 2131231202;
    public static int tag_on_receive_content_mime_types = 2131231203;
    public static int tag_screen_reader_focusable = 2131231204;
    public static int tag_state_description = 2131231205;
    public static int tag_transition_group = 2131231206;
    public static int tag_unhandled_key_event_manager = 2131231207;
    public static int tag_unhandled_key_listeners = 2131231208;
    public static int tag_window_insets_animation_callback = 2131231209;
    public static int text = 2131231214;
    public static int text2 = 2131231215;
    public static int time = 2131231230;
    public static int title = 2131231231;
    public static int topToBottom = 2131231237;
    /**
     * The four view_tree_ IDs are consecutive, from 2131231330 to 2131231333.
     */
    public static int view_tree_lifecycle_owner = 2131231330;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131231331;
    public static int view_tree_saved_state_registry_owner = 2131231332;
    public static int view_tree_view_model_store_owner = 2131231333;
    public static int visible_removing_fragment_view_tag = 2131231335;

    /**
     * Private constructor: the class is only a holder of static IDs.
     */
    private R$id() {
    }
}
