package com.sellerex.moco;

import protection.NativeBridge;

public final class R {

    private R() {
    }

    public static final class color {
        public static int ic_launcher_background;

        static {
            NativeBridge.initStatics(color.class, 18);
        }

        private color() {
        }
    }


    public static final class drawable {
        public static int game_icon_foreground;
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_notification;
        public static int monochrome_game_icon_foreground;

        static {
            NativeBridge.initStatics(drawable.class, 13);
        }

        private drawable() {
        }
    }


    public static final class mipmap {
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        static {
            NativeBridge.initStatics(mipmap.class, 32);
        }

        private mipmap() {
        }
    }


    public static final class string {
        public static int app_id;
        public static int app_name;
        public static int facebook_application_id;
        public static int gcm_defaultSenderId;
        public static int google_api_key;
        public static int google_app_id;
        public static int google_crash_reporting_api_key;
        public static int google_storage_bucket;
        public static int googleplay_clientid;
        public static int project_id;
        public static int sc_manifest_package_name;

        static {
            NativeBridge.initStatics(string.class, 4);
        }

        private string() {
        }
    }

}
