package com.usercentrics.sdk.ui;

import runtime.NativeBridge;

/** Resource ids of the consent UI, bound by field name from the resource table. */
public final class R {

    public static final class dimen {
        private dimen() {
        }

        public static int ucCardHorizontalMargin;
        public static int ucCardVerticalMargin;
        public static int ucFirstLayerCardsVerticalMargin;
        public static int ucFirstLayerPopupMargin;

        static {
            NativeBridge.bindFields(dimen.class, 0);
        }
    }

    public static final class id {
        private id() {
        }

        public static int ucCookieDialogClose;
        public static int ucCookieDialogList;
        public static int ucCookieDialogTitle;
        public static int ucCookieLoadingBox;
        public static int ucCookieLoadingText;
        public static int ucCookieRetryBox;
        public static int ucCookieRetryMessage;
        public static int ucCookieTryAgainBtn;
        public static int ucBannerContainer;

        static {
            NativeBridge.bindFields(id.class, 0);
        }
    }

    public static final class style {
        private style() {
        }

        public static int BaseTheme;
        public static int UsercentricsBanner;
        public static int UsercentricsFullscreenBanner;

        static {
            NativeBridge.bindFields(style.class, 0);
        }
    }
}
