package com.sellerex.titan;

import runtime.NativeBridge;

public final class R {

    public static final class id {
        private id() {
        }

        public static int InfoBox;
        public static int infoBoxButton;
        public static int infoBoxText;

        public static int stage;
        public static int titan_webview_nav_bar_root;
        public static int titan_webview_nav_back;
        public static int titan_webview_nav_trailing;
        public static int titan_webview_nav_close;

        static {
            NativeBridge.bindFields(id.class, 20);
        }
    }

    public static final class anim {
        private anim() {
        }

        public static int keyboard_dialog_fadeout;
        public static int keyboard_dialog_fadein;

        static {
            NativeBridge.bindFields(anim.class, 26);
        }
    }

    public static final class raw {
        private raw() {
        }

        public static int isrg_root_x1;
        public static int isrg_root_x2;

        static {
            NativeBridge.bindFields(raw.class, 11);
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int filesharing_paths;
        public static int screenshots_paths;

        static {
            NativeBridge.bindFields(xml.class, 23);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int messaging;
        public static int edit_text_style;
        public static int ic_notification;
        public static int ic_arrow_back;
        public static int ic_close;
        public static int info_box_bg;

        static {
            NativeBridge.bindFields(drawable.class, 8);
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int titan_webview_nav_bar;
        public static int sc_info_box;

        static {
            NativeBridge.bindFields(layout.class, 24);
        }
    }

    public static final class string {
        private string() {
        }

        public static int default_notification_channel_id;

        public static int UnsatisfiedLinkErrorReinstallPrompt;
        public static int UnsatisfiedLinkErrorReinstallPromptKunlun;
        public static int UnsatisfiedLinkErrorReinstallPromptOtherStores;
        public static int UnsatisfiedLinkErrorReinstallPromptGooglePlayStore;

        // Facebook
        public static int facebook_application_id;

        public static int cadpa_text;

        // helpshift
        public static int helpshift_apiKey;
        public static int helpshift_appId;
        public static int helpshift_domain;
        public static int hs__ca_msg;
        public static int hs__cr_msg;
        public static int hs__change_btn;
        public static int hs__network_reconnecting_error;
        public static int hs__ssl_handshake_error;
        public static int hs__ssl_peer_unverified_error;
        public static int hs__user_setup_retry_description;
        public static int hs__help_header;
        public static int hs__new_conversation_header;
        public static int hs__conversation_header;
        public static int hs__new_conversation_hint;
        public static int hs__chat_hint;
        public static int hs__sending_msg;
        public static int hs__sending_fail_msg;
        public static int hs__file_not_found_msg;
        public static int hs__notification_content_title_one;
        public static int hs__notification_content_title_other;
        public static int hs__done_btn;
        public static int hs__copy;
        public static int hs__copied_to_clipboard;
        public static int hs__data_not_found_msg;
        public static int hs__invalid_faq_publish_id_error;
        public static int hs__invalid_section_publish_id_error;
        public static int hs__issue_archival_message;
        public static int hs__conversation_started_message;
        public static int hs__try_again_msg;
        public static int hs__conversation_detail_error;
        public static int hs__network_error_msg;
        public static int hs__network_error_pre_issue_creation;
        public static int hs__network_unavailable_msg;
        public static int hs__search_footer;
        public static int hs__authentication_failed;
        public static int hs__user_sending_message_voice_over;
        public static int hs__user_sent_message_voice_over;
        public static int hs__user_failed_message_voice_over;
        public static int hs__image_not_downloaded_voice_over;
        public static int hs__image_downloaded_voice_over;
        public static int hs__image_downloading_voice_over;
        public static int hs__attachment_not_downloaded_voice_over;
        public static int hs__attachment_downloaded__voice_over;
        public static int hs__attachment_downloading_voice_over;
        public static int hs__retry_button_voice_over;
        public static int hs__conversation_publish_id_voice_over;
        public static int hs__conversations_divider_voice_over;
        public static int hs__jump_button_voice_over;
        public static int hs__copy_to_clipboard_tooltip;
        public static int hs__jump_button_with_new_message_voice_over;
        public static int hs__agent_message_voice_over;
        public static int hs__agent_message_with_name_voice_over;
        public static int hs__conversation_issue_id_header;
        public static int hs__conversation_rejected_status;
        public static int hs__review_request_message;
        public static int hs__no_search_results_message;
        public static int hs__question_helpful_message;
        public static int hs__faq_fetching_fail_message;
        public static int hs__question_unhelpful_message;
        public static int hs__conversation_end_msg;
        public static int hs__select_a_question_message;
        public static int hs__feedback_button;
        public static int hs__search_result_message;
        public static int hs__mark_yes_no_question;
        public static int hs__retry_faq_fetching_button;
        public static int hs__csat_submit_toast;
        public static int hs__mark_yes;
        public static int hs__mark_no;
        public static int hs__no_internet_error;
        public static int hs__no_internet_error_mgs;
        public static int hs__could_not_open_attachment_msg;
        public static int hs__could_not_reach_support_msg;
        public static int hs__conversation_redacted_status;
        public static int hs__conversation_redacted_status_multiple;
        public static int hs__csat_message;
        public static int hs__csat_option_message;
        public static int hs__csat_rating_value_other;
        public static int hs__csat_rating_value_one;
        public static int hs__csat_additonal_feedback_message;
        public static int hs__fetching_faqs_message;
        public static int hs__search_title;
        public static int hs__search_result_title;
        public static int hs__message_not_sent;
        public static int hs__messages_loading_text;
        public static int hs__messages_loading_error_text;
        public static int hs__default_notification_channel_name;
        public static int hs__default_notification_content_title;
        public static int hs__send_msg_btn;
        public static int hs__send_anyway;
        public static int hs__starting_download;
        public static int hs__csat_ratingbar;
        public static int hs__csat_like_message;
        public static int hs__csat_dislike_message;
        public static int hs__review_close_button;
        public static int hs__review_message;
        public static int hs__review_title;
        public static int hs__rate_button;
        public static int hs__app_review_button;
        public static int hs__new_conversation_footer_generic_reason;
        public static int hs__submit_conversation_btn;
        public static int hs__new_conversation_btn;
        public static int hs__contact_us_btn;
        public static int hs__confirmation_msg;
        public static int hs__confirmation_footer_msg;
        public static int hs__description_invalid_length_error;
        public static int hs__email_required_hint;
        public static int hs__connecting;
        public static int hs__tap_to_retry;

        public static int hs__attach_screenshot_btn;
        public static int hs__remove_screenshot_btn;

        public static int hs__screenshot_add;
        public static int hs__screenshot_limit_error;
        public static int hs__screenshot_remove;
        public static int hs__screenshot_cloud_attach_error;
        public static int hs__screenshot_upload_error_msg;

        public static int hs__permission_denied_message;
        public static int hs__permission_denied_snackbar_action;
        public static int hs__permission_not_granted;
        public static int hs__permission_rationale_snackbar_action_label;

        // Search
        public static int hs__faqs_search_footer;
        public static int hs__search_hint;

        // Errors
        public static int hs__invalid_description_error;
        public static int hs__username_blank_error;
        public static int hs__invalid_email_error;
        public static int hs__email_input_validation_error;
        public static int hs__number_input_validation_error;
        public static int hs__date_input_validation_error;

        // Landscape mode
        public static int hs__landscape_input_validation_dialog_title;
        public static int hs__landscape_number_input_validation_error;
        public static int hs__landscape_email_input_validation_error;
        public static int hs__landscape_date_input_validation_error;

        // Other
        public static int hs__email_hint;
        public static int hs__username_hint;

        public static int override_in_project;

        static {
            NativeBridge.bindFields(string.class, 0);
        }
    }

    public static final class style {
        private style() {
        }

        public static int invisibleText;
        public static int largeEdittextText;

        public static int KeyboardDialog;
        public static int KeyboardDialogAnimation;

        static {
            NativeBridge.bindFields(style.class, 17);
        }
    }
}
