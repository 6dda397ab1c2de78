package fman.ge.smart_auth;

/**
 * Android string resource identifiers. 2131689501 is 0x7F0F001D: package 0x7F, type 0x0F, entry
 * 0x1D. The last entry, 2131689777, is entry 0x131 of the same type, so every id here shares the
 * 0x7F0F prefix. These are resource ids, not text. The text has to be resolved through the
 * platform's resources. The fields are not final, so callers read them at run time.
 */
public final class R$string {
      public static int androidx_startup = 2131689501;
      public static int call_notification_answer_action = 2131689508;
      public static int call_notification_answer_video_action = 2131689509;
      public static int call_notification_decline_action = 2131689510;
      public static int call_notification_hang_up_action = 2131689511;
      public static int call_notification_incoming_text = 2131689512;
      public static int call_notification_ongoing_text = 2131689513;
      public static int call_notification_screening_text = 2131689514;
      public static int common_google_play_services_enable_button = 2131689520;
      public static int common_google_play_services_enable_text = 2131689521;
      public static int common_google_play_services_enable_title = 2131689522;
      public static int common_google_play_services_install_button = 2131689523;
      public static int common_google_play_services_install_text = 2131689524;
      public static int common_google_play_services_install_title = 2131689525;
      public static int common_google_play_services_notification_channel_name = 2131689526;
      public static int common_google_play_services_notification_ticker = 2131689527;
      public static int common_google_play_services_unknown_issue = 2131689528;
      public static int common_google_play_services_unsupported_text = 2131689529;
      public static int common_google_play_services_update_button = 2131689530;
      public static int common_google_play_services_update_text = 2131689531;
      public static int common_google_play_services_update_title = 2131689532;
      public static int common_google_play_services_updating_text = 2131689533;
      public static int common_google_play_services_wear_update_text = 2131689534;
      public static int common_open_on_phone = 2131689535;
      public static int common_signin_button_text = 2131689536;
      public static int common_signin_button_text_long = 2131689537;
      public static int status_bar_notification_info_overflow = 2131689777;

      /**
       * Private so the holder is never instantiated.
       */
      private R$string() {}
}
