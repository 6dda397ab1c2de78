/*
 * Holds integer resource IDs for four string resources as non-final statics; the private
 * constructor blocks instantiation.
 */
package androidx.browser;

public final class R$string {
    public static int copy_toast_msg = 2131689539;
    public static int fallback_menu_item_copy_link = 2131689547;
    public static int fallback_menu_item_open_in_browser = 2131689548;
    public static int fallback_menu_item_share_link = 2131689549;

    private R$string() {
    }
}
