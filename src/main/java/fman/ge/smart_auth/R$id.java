package fman.ge.smart_auth;

/**
 * Android id resource identifiers, with type byte 0x08. 2131230736 is 0x7F080010: package 0x7F,
 * type 0x08, entry 0x10. Entries are numbered in plain string order of the names, not numeric
 * order. That is why accessibility_custom_action_10 (2131230739) comes right after _1
 * (2131230738), and _2 (2131230749) only follows _19. An index-like suffix therefore says nothing
 * about the value: the id for action n cannot be derived as base plus n. Each value appears once
 * in this class, so two names never share an id. Gaps exist between neighbours, for example
 * action0 at 2131230769 and action_container at 2131230780. Arithmetic between ids is meaningless.
 * The fields are not final, so every read happens at run time and no caller holds an inlined copy.
 * A value edited here without matching resources makes a view or tag lookup find a different id or
 * none at all.
 */
public final class R$id {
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
      public static int action0 = 2131230769;
      public static int action_container = 2131230780;
      public static int action_divider = 2131230782;
      public static int action_image = 2131230783;
      public static int action_text = 2131230789;
      public static int actions = 2131230790;
      public static int adjacent = 2131230793;
      public static int adjust_height = 2131230794;
      public static int adjust_width = 2131230795;
      public static int all = 2131230798;
      public static int always = 2131230800;
      public static int alwaysAllow = 2131230801;
      public static int alwaysDisallow = 2131230802;
      public static int androidx_window_activity_scope = 2131230803;
      public static int async = 2131230810;
      public static int auto = 2131230811;
      public static int blocking = 2131230820;
      public static int bottom = 2131230821;
      public static int bottomToTop = 2131230822;
      public static int cancel_action = 2131230835;
      public static int center = 2131230838;
      public static int center_horizontal = 2131230841;
      public static int center_vertical = 2131230842;
      public static int chronometer = 2131230853;
      public static int clip_horizontal = 2131230856;
      public static int clip_vertical = 2131230857;
      public static int dark = 2131230878;
      public static int dialog_button = 2131230892;
      public static int edit_text_id = 2131230916;
      public static int end = 2131230920;
      public static int end_padder = 2131230922;
      public static int fill = 2131230929;
      public static int fill_horizontal = 2131230930;
      public static int fill_vertical = 2131230931;
      public static int forever = 2131230943;
      public static int fragment_container_view_tag = 2131230944;
      public static int hide_ime_id = 2131230957;
      public static int icon = 2131230977;
      public static int icon_group = 2131230979;
      public static int icon_only = 2131230980;
      public static int info = 2131230987;
      public static int italic = 2131230992;
      public static int left = 2131230998;
      public static int light = 2131231001;
      public static int line1 = 2131231002;
      public static int line3 = 2131231003;
      public static int locale = 2131231007;
      public static int ltr = 2131231008;
      public static int media_actions = 2131231032;
      public static int never = 2131231074;
      public static int none = 2131231079;
      public static int normal = 2131231080;
      public static int notification_background = 2131231082;
      public static int notification_main_column = 2131231083;
      public static int notification_main_column_container = 2131231084;
      public static int report_drawn = 2131231115;
      public static int right = 2131231117;
      public static int right_icon = 2131231119;
      public static int right_side = 2131231120;
      public static int rtl = 2131231125;
      public static int special_effects_controller_view_tag = 2131231170;
      public static int standard = 2131231182;
      public static int start = 2131231183;
      public static int status_bar_latest_event_content = 2131231189;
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
      public static int top = 2131231235;
      public static int topToBottom = 2131231237;
      public static int view_tree_lifecycle_owner = 2131231330;
      public static int view_tree_on_back_pressed_dispatcher_owner = 2131231331;
      public static int view_tree_saved_state_registry_owner = 2131231332;
      public static int view_tree_view_model_store_owner = 2131231333;
      public static int visible_removing_fragment_view_tag = 2131231335;
      public static int wide = 2131231337;

      /**
       * Private so the holder is never instantiated.
       */
      private R$id() {}
}
