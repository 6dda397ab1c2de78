package com.usercentrics.sdk.ui;

import runtime.NativeBridge;

/** Resource ids of the consent UI, bound by field name from the resource table. */
public final class R {

    public static final class style {
        private style() {
        }

        public static int BaseTheme;

        static {
            NativeBridge.bindFields(style.class, 0);
        }
    }
}
