// Stand-in for the support-chat library's R class (Helpshift is not served): the ids and layouts
// the carried chat screens look up. The fields get their ids from the app's resource table by
// name (res/layout/hs__*.xml, res/values/ids_chat.xml), like the app's own R classes.
package com.helpshift;

import protection.FieldBinder;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int hs__chat_image;
        public static int hs__helpcenter_layout;
        public static int hs__helpcenter_view;
        public static int hs__loading_view;
        public static int hs__loading_view_close_btn;
        public static int hs__retry_button;
        public static int hs__retry_view;
        public static int hs__retry_view_close_btn;
        public static int hs__webchat_webview;
        public static int hs__webview_layout;
        public static int hs__container;

        static {
            FieldBinder.bind(id.class);
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int hs__helpcenter_layout;
        public static int hs__webchat_fragment_layout;

        static {
            FieldBinder.bind(layout.class);
        }
    }
}
