package fman.ge.smart_auth;

/**
 * Android layout resource identifiers. 2131427358 is 0x7F0B001E: package 0x7F, type 0x0B, entry
 * 0x1E. The notification_* entries run contiguously from 2131427432 to 2131427446. The fields are
 * not final, so values are read at run time.
 */
public final class R$layout {
      public static int custom_dialog = 2131427358;
      public static int ime_base_split_test_activity = 2131427382;
      public static int ime_secondary_split_test_activity = 2131427383;
      public static int notification_action = 2131427432;
      public static int notification_action_tombstone = 2131427433;
      public static int notification_media_action = 2131427434;
      public static int notification_media_cancel_action = 2131427435;
      public static int notification_template_big_media = 2131427436;
      public static int notification_template_big_media_custom = 2131427437;
      public static int notification_template_big_media_narrow = 2131427438;
      public static int notification_template_big_media_narrow_custom = 2131427439;
      public static int notification_template_custom_big = 2131427440;
      public static int notification_template_icon_group = 2131427441;
      public static int notification_template_lines_media = 2131427442;
      public static int notification_template_media = 2131427443;
      public static int notification_template_media_custom = 2131427444;
      public static int notification_template_part_chronometer = 2131427445;
      public static int notification_template_part_time = 2131427446;

      /**
       * Private so the holder is never instantiated.
       */
      private R$layout() {}
}
