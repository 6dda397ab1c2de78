package fman.ge.smart_auth;

/**
 * Android drawable resource identifiers, using the same packed layout as the other holders.
 * 2131165279 is 0x7F07005F: package 0x7F, type 0x07, entry 0x5F. Entries rise with the field
 * names, but the numbers are not contiguous: googleg_standard_color_18 ends at 0x7A and
 * ic_call_answer starts at 0x81. Code must look values up by name and never compute one from a
 * neighbour. The fields are not final, so values are read at run time rather than compiled into
 * callers. A value edited here without matching resources sends a lookup to another drawable or to
 * none at all.
 */
public final class R$drawable {
      public static int common_full_open_on_phone = 2131165279;
      public static int common_google_signin_btn_icon_dark = 2131165280;
      public static int common_google_signin_btn_icon_dark_focused = 2131165281;
      public static int common_google_signin_btn_icon_dark_normal = 2131165282;
      public static int common_google_signin_btn_icon_dark_normal_background = 2131165283;
      public static int common_google_signin_btn_icon_disabled = 2131165284;
      public static int common_google_signin_btn_icon_light = 2131165285;
      public static int common_google_signin_btn_icon_light_focused = 2131165286;
      public static int common_google_signin_btn_icon_light_normal = 2131165287;
      public static int common_google_signin_btn_icon_light_normal_background = 2131165288;
      public static int common_google_signin_btn_text_dark = 2131165289;
      public static int common_google_signin_btn_text_dark_focused = 2131165290;
      public static int common_google_signin_btn_text_dark_normal = 2131165291;
      public static int common_google_signin_btn_text_dark_normal_background = 2131165292;
      public static int common_google_signin_btn_text_disabled = 2131165293;
      public static int common_google_signin_btn_text_light = 2131165294;
      public static int common_google_signin_btn_text_light_focused = 2131165295;
      public static int common_google_signin_btn_text_light_normal = 2131165296;
      public static int common_google_signin_btn_text_light_normal_background = 2131165297;
      public static int googleg_disabled_color_18 = 2131165305;
      public static int googleg_standard_color_18 = 2131165306;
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
       * Private so the holder is never instantiated.
       */
      private R$drawable() {}
}
