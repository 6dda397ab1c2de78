package fman.ge.smart_auth;

/**
 * Android color resource identifiers. Each value packs package, type and entry: 2131034139 is
 * 0x7F05001B, meaning package 0x7F, type 0x05, entry 0x1B. Because the fields are not final,
 * callers read them at run time instead of inlining the numbers. A value edited here without
 * matching resources points a lookup at a different resource or at none.
 */
public final class R$color {
      public static int androidx_core_ripple_material_light = 2131034139;
      public static int androidx_core_secondary_text_default_material_light = 2131034140;
      public static int call_notification_answer_color = 2131034157;
      public static int call_notification_decline_color = 2131034158;
      public static int common_google_signin_btn_text_dark = 2131034164;
      public static int common_google_signin_btn_text_dark_default = 2131034165;
      public static int common_google_signin_btn_text_dark_disabled = 2131034166;
      public static int common_google_signin_btn_text_dark_focused = 2131034167;
      public static int common_google_signin_btn_text_dark_pressed = 2131034168;
      public static int common_google_signin_btn_text_light = 2131034169;
      public static int common_google_signin_btn_text_light_default = 2131034170;
      public static int common_google_signin_btn_text_light_disabled = 2131034171;
      public static int common_google_signin_btn_text_light_focused = 2131034172;
      public static int common_google_signin_btn_text_light_pressed = 2131034173;
      public static int common_google_signin_btn_tint = 2131034174;
      public static int notification_action_color_filter = 2131034697;
      public static int notification_icon_bg_color = 2131034698;
      public static int notification_material_background_media_default_color = 2131034699;
      public static int primary_text_default_material_dark = 2131034705;
      public static int ripple_material_light = 2131034711;
      public static int secondary_text_default_material_dark = 2131034712;
      public static int secondary_text_default_material_light = 2131034713;

      /**
       * Private so the holder is never instantiated. Only its static fields are used.
       */
      private R$color() {}
}
