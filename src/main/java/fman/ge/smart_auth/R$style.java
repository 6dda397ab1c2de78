package fman.ge.smart_auth;

/**
 * Android style resource identifiers, with type byte 0x10. 2131755476 is 0x7F1001D4: package 0x7F,
 * type 0x10, entry 0x1D4. The fields are not final, so values are read at run time.
 */
public final class R$style {
      public static int TextAppearance_Compat_Notification = 2131755476;
      public static int TextAppearance_Compat_Notification_Info = 2131755477;
      public static int TextAppearance_Compat_Notification_Info_Media = 2131755478;
      public static int TextAppearance_Compat_Notification_Line2 = 2131755479;
      public static int TextAppearance_Compat_Notification_Line2_Media = 2131755480;
      public static int TextAppearance_Compat_Notification_Media = 2131755481;
      public static int TextAppearance_Compat_Notification_Time = 2131755482;
      public static int TextAppearance_Compat_Notification_Time_Media = 2131755483;
      public static int TextAppearance_Compat_Notification_Title = 2131755484;
      public static int TextAppearance_Compat_Notification_Title_Media = 2131755485;
      public static int Widget_Compat_NotificationActionContainer = 2131755831;
      public static int Widget_Compat_NotificationActionText = 2131755832;
      public static int Widget_Support_CoordinatorLayout = 2131756105;

      /**
       * Private so the holder is never instantiated.
       */
      private R$style() {}
}
