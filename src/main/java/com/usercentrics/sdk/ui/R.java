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
        public static int ucFirstLayerInnerPadding;
        public static int ucHeaderBarItemSize;
        public static int ucControllerIdHorizontalMargin;
        public static int ucControllerIdVerticalMargin;
        public static int ucHeaderBarItemPadding;
        public static int ucConsentOrPayElementSpacing;
        public static int ucFirstLayerLinksVerticalPadding;
        public static int ucFirstLayerLinksHorizontalSpacing;
        public static int ucFirstLayerLinksTopMargin;
        public static int ucFirstLayerLinksBottomMargin;
        public static int ucFirstLayerPoweredByVerticalMargin;
        public static int ucFirstLayerDefaultLogoHeight;

        static {
            NativeBridge.bindFields(dimen.class, 0);
        }
    }

    public static final class color {
        private color() {
        }

        public static int ucDarkGray;

        static {
            NativeBridge.bindFields(color.class, 0);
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
        public static int ucCookieCardTitle;
        public static int ucCookieCardTitleDivider;
        public static int ucCardContent;
        public static int ucBannerContainer;
        public static int ucButtonBackground;
        public static int ucButtonText;
        public static int ucFirstLayerHeaderLogo;
        public static int ucHeaderLogo;
        public static int ucControllerIdCopy;
        public static int ucControllerIdLabel;
        public static int ucControllerIdValue;
        public static int ucExemptActionButton;
        public static int ucExemptActionDescription;
        public static int ucExemptActionTitle;
        public static int ucExemptDescription;
        public static int ucActionButton;
        public static int ucHeaderTitle;
        public static int ucHeaderDescription;
        public static int ucHeaderLanguageIcon;
        public static int ucLanguagesAvailable;
        public static int ucHeaderLanguageLoading;
        public static int ucHeaderLinks;
        public static int ucHeaderStub;
        public static int ucHeaderBackButton;
        public static int ucHeaderCloseButton;
        public static int ucHeaderContentDivider;
        public static int ucHeaderTabLayout;
        public static int ucFooterButtonsContainer;
        public static int ucFooterDivider;
        public static int ucFooterSwitch;
        public static int ucFooterSwitchText;
        public static int ucFooterTextProvider;
        public static int ucCardBottomSpacing;
        public static int ucCardDescription;
        public static int ucCardDividerExpandedContent;
        public static int ucCardExpandableContent;
        public static int ucCardHeader;
        public static int ucCardIcon;
        public static int ucCardSwitch;
        public static int ucCardSwitchList;
        public static int ucCardSwitchListDivider;
        public static int ucCardTitle;

        static {
            NativeBridge.bindFields(id.class, 0);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int uc_ic_arrow_back;
        public static int uc_ic_check_circle_outline;
        public static int uc_ic_copy;
        public static int uc_ic_close;
        public static int uc_ic_language;
        public static int uc_ic_expand;

        static {
            NativeBridge.bindFields(drawable.class, 0);
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int uc_exempt_action;
        public static int uc_cookie_card;

        static {
            NativeBridge.bindFields(layout.class, 0);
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
