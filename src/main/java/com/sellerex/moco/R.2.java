package com.sellerex.moco;

import app.shield.StringDecryptor;

/**
 * Wrapper class for the application resources.
 */
public final class R {

    private R() {
    }

    public static final class string {
        static { StringDecryptor.initFields(string.class, 10); }
        private string() {
        }

        public static int facebook_application_id;
        public static int google_storage_bucket;

        public static int sc_manifest_package_name;

        public static int app_id;

        public static int project_id;

        public static int app_name;

        public static int google_app_id;

        public static int gcm_defaultSenderId;

        public static int google_api_key;

        public static int google_crash_reporting_api_key;

        public static int googleplay_clientid;
    }

    public static final class drawable {
        static { StringDecryptor.initFields(drawable.class, 18); }
        private drawable() {
        }

        public static int game_icon_foreground;

        public static int ic_notification;

        public static int ic_launcher_foreground;

        public static int monochrome_game_icon_foreground;
    }

    public static final class color {
        static { StringDecryptor.initFields(color.class, 22); }
        private color() {
        }

        public static int ic_launcher_background;
    }

    public static final class mipmap {
        static { StringDecryptor.initFields(mipmap.class, 26); }
        private mipmap() {
        }

        public static int ic_launcher;

        public static int ic_launcher_round;
    }
}
