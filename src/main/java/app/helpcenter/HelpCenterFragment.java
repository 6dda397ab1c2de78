package app.helpcenter;

import app.analytics2.AppUtils;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.bootstrap.AppBootstrap;

import com.google.android.material.datepicker.c_2;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import com.helpshift.R;
import com.helpshift.activities.HSMainActivity;
import com.helpshift.views.HSWebView;

import consent2.ConsentMapper;

import app.core2.CompletionTask;

import io.sentry.hints.i_2;

import java.lang.ref.WeakReference;

import resources.ColorDecoder;

import app.cache.keys.ChatSession;

import app.strings.CharTableDecoder;

import app.support.CryptoServiceAdapter;

import app.analytics.AnalyticsTracker;

import app.dispatch4.StringUtils;

/**
 * Fragment that hosts the help center in an HSWebView, with loading and retry views. Its fields
 * are public and filled in onViewCreated and loadHelpCenter.
 */
public class HelpCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Stays null until a load succeeds past the empty-page check. onDestroy checks for null before
     * clearing it.
     */
    public v_2 webBridge;
    public LinearLayout helpCenterLayout;
    public HSWebView webView;
    public View loadingView;
    public View retryView;
    /**
     * May be null. onClick checks it before going back.
     */
    public HSMainActivity mainActivity;

    /**
     * Hands the script and this fragment to a CharTableDecoder task on the UI thread (executors.C). The
     * caller does not wait for it.
     */
    public final void dispatchEvent(final String pageType) {
        AppBootstrap.instance.executors.C(new CharTableDecoder(this, pageType, 14, false));
    }

    /**
     * Pushes the unread count to the page. It combines the dialog helper's live count with a
     * second count stored under the key below.
     */
    public final void updateUnreadBadge() {
        c_2 counter = AppBootstrap.instance.dialogHelper;
        int unreadCount = counter.i();
        Integer defaultCount = 0;
        // Key for the stored count read through k.
        char[] chars = new char[17];
        chars[14] = (char) (4437 ^ 4384);
        chars[0] = (char) (chars[14] ^ 5);
        chars[6] = (char) (chars[14] ^ 27);
        chars[5] = (char) (chars[14] ^ 0);
        chars[1] = (char) (chars[6] ^ 27);
        chars[16] = (char) (chars[14] ^ 1);
        chars[12] = (char) (chars[6] ^ 13);
        chars[7] = (char) (chars[6] ^ 28);
        chars[3] = (char) (chars[14] ^ 29);
        chars[4] = (char) (chars[7] ^ 45);
        chars[13] = (char) (chars[14] ^ 26);
        chars[10] = (char) (chars[13] ^ 11);
        chars[11] = (char) (chars[3] ^ 55);
        chars[8] = (char) (chars[11] ^ 58);
        chars[15] = (char) (chars[16] ^ 26);
        chars[2] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[6] ^ 15);
        String key = new String(chars).intern();
        // The cast and unboxing assume k returns an Integer. A null would throw on unboxing, so
        // the default of 0 is passed in for a missing entry.
        int latestSeq = (Integer) counter.k(defaultCount, key);
        // Nothing is dispatched when both counts are zero or below, so a badge is never pushed for
        // "no unread items".
        if (unreadCount > 0 || latestSeq > 0) {
            // The larger of the two counts is shown. For example, 3 unread and a stored 5 give
            // "5"; 0 and 0 never reach here.
            String badgeValue = String.valueOf(Math.max(unreadCount, latestSeq));
            char[] chars1 = new char[98];
            chars1[94] = (char) (13873 ^ 13900);
            chars1[66] = (char) (chars1[94] ^ 95);
            chars1[69] = (char) (chars1[94] ^ 6);
            chars1[65] = (char) (chars1[94] ^ 26);
            chars1[70] = (char) (chars1[66] ^ 2);
            chars1[3] = (char) (chars1[66] ^ 82);
            chars1[57] = (char) (chars1[66] ^ 14);
            chars1[33] = (char) (chars1[3] ^ 4);
            chars1[67] = (char) (chars1[3] ^ 74);
            chars1[89] = (char) (chars1[67] ^ 84);
            chars1[11] = (char) (chars1[70] ^ 106);
            chars1[77] = (char) (chars1[94] ^ 62);
            chars1[68] = (char) (chars1[77] ^ 99);
            chars1[86] = (char) (chars1[65] ^ 4);
            chars1[96] = (char) (chars1[86] ^ 74);
            chars1[15] = (char) (chars1[11] ^ 100);
            chars1[37] = (char) (chars1[70] ^ 69);
            chars1[28] = (char) (chars1[86] ^ 65);
            chars1[19] = (char) (chars1[66] ^ 75);
            chars1[47] = (char) (chars1[94] ^ 18);
            chars1[10] = (char) (chars1[77] ^ 107);
            chars1[93] = (char) (chars1[37] ^ 69);
            chars1[78] = (char) (chars1[86] ^ 12);
            chars1[50] = (char) (chars1[3] ^ 22);
            chars1[14] = (char) (chars1[37] ^ 43);
            chars1[92] = (char) (chars1[89] ^ 19);
            chars1[6] = (char) (chars1[67] ^ 84);
            chars1[9] = (char) (chars1[11] ^ 56);
            chars1[90] = (char) (chars1[77] ^ 55);
            chars1[83] = (char) (chars1[78] ^ 85);
            chars1[60] = (char) (chars1[65] ^ 4);
            chars1[16] = (char) (chars1[77] ^ 48);
            chars1[23] = (char) (chars1[93] ^ 70);
            chars1[1] = (char) (chars1[10] ^ 77);
            chars1[59] = (char) (chars1[50] ^ 68);
            chars1[55] = (char) (chars1[90] ^ 17);
            chars1[51] = (char) (chars1[16] ^ 49);
            chars1[49] = (char) (chars1[70] ^ 73);
            chars1[38] = (char) (chars1[55] ^ 71);
            chars1[22] = (char) (chars1[67] ^ 83);
            chars1[56] = (char) (chars1[83] ^ 24);
            chars1[20] = (char) (chars1[28] ^ 76);
            chars1[45] = (char) (chars1[6] ^ 25);
            chars1[61] = (char) (chars1[57] ^ 67);
            chars1[44] = (char) (chars1[49] ^ 6);
            chars1[74] = (char) (chars1[23] ^ 18);
            chars1[26] = (char) (chars1[69] ^ 0);
            chars1[75] = (char) (chars1[96] ^ 64);
            chars1[40] = (char) (chars1[26] ^ 91);
            chars1[91] = (char) (chars1[67] ^ 26);
            chars1[7] = (char) (chars1[1] ^ 17);
            chars1[42] = (char) (chars1[61] ^ 28);
            chars1[71] = (char) (chars1[90] ^ 86);
            chars1[52] = (char) (chars1[59] ^ 67);
            chars1[80] = (char) (chars1[26] ^ 21);
            chars1[12] = (char) (chars1[37] ^ 54);
            chars1[41] = (char) (chars1[19] ^ 75);
            chars1[85] = (char) (chars1[23] ^ 67);
            chars1[58] = (char) (chars1[60] ^ 67);
            chars1[29] = (char) (chars1[33] ^ 17);
            chars1[64] = (char) (chars1[55] ^ 12);
            chars1[46] = (char) (chars1[9] ^ 60);
            chars1[48] = (char) (chars1[47] ^ 27);
            chars1[36] = (char) (chars1[42] ^ 3);
            chars1[81] = (char) (chars1[46] ^ 58);
            chars1[95] = (char) (chars1[92] ^ 84);
            chars1[97] = (char) (chars1[29] ^ 94);
            chars1[73] = (char) (chars1[61] ^ 0);
            chars1[24] = (char) (chars1[57] ^ 85);
            chars1[27] = (char) (chars1[23] ^ 70);
            chars1[53] = (char) (chars1[91] ^ 68);
            chars1[63] = (char) (chars1[74] ^ 18);
            chars1[87] = (char) (chars1[69] ^ 20);
            chars1[8] = (char) (chars1[95] ^ 76);
            chars1[54] = (char) (chars1[41] ^ 69);
            chars1[0] = (char) (chars1[77] ^ 11);
            chars1[88] = (char) (chars1[70] ^ 85);
            chars1[43] = (char) (chars1[71] ^ 74);
            chars1[25] = (char) (chars1[66] ^ 10);
            chars1[32] = (char) (chars1[91] ^ 78);
            chars1[84] = (char) (chars1[41] ^ 2);
            chars1[2] = (char) (chars1[12] ^ 63);
            chars1[4] = (char) (chars1[63] ^ 5);
            chars1[31] = (char) (chars1[52] ^ 4);
            chars1[39] = (char) (chars1[63] ^ 92);
            chars1[18] = (char) (chars1[66] ^ 80);
            chars1[62] = (char) (chars1[97] ^ 85);
            chars1[34] = (char) (chars1[1] ^ 49);
            chars1[76] = (char) (chars1[44] ^ 9);
            chars1[30] = (char) (chars1[92] ^ 11);
            chars1[17] = (char) (chars1[2] ^ 24);
            chars1[72] = (char) (chars1[91] ^ 78);
            chars1[13] = (char) (chars1[58] ^ 111);
            chars1[5] = (char) (chars1[93] ^ 69);
            chars1[79] = (char) (chars1[27] ^ 85);
            chars1[21] = (char) (chars1[1] ^ 2);
            chars1[82] = (char) (chars1[16] ^ 81);
            chars1[35] = (char) (chars1[95] ^ 80);
            String str = new String(chars1).intern();
            // Token inside the message template that is replaced by the badge value.
            char[] chars2 = new char[6];
            chars2[5] = (char) (30675 ^ 30631);
            chars2[0] = (char) (chars2[5] ^ 81);
            chars2[2] = (char) (chars2[0] ^ 74);
            chars2[1] = (char) (chars2[5] ^ 23);
            chars2[3] = (char) (chars2[0] ^ 80);
            chars2[4] = (char) (chars2[0] ^ 75);
            // String.replace swaps every literal occurrence of the token, not a regex match, so
            // the script gets the count wherever the token appears.
            String jsCode = str.replace(new String(chars2).intern(), badgeValue);
            dispatchEvent(jsCode);
        }
    }

    /**
     * Despite its name, the flag is a boolean: onStart passes false and onStop passes true.
     * Nothing is sent while the loading view is still visible, so the page only hears about
     * visibility once loading has ended.
     */
    public final void reportVisibility(boolean currentScrollY) {
        // loadingView is assigned in onViewCreated. onStart and onStop run after that in the
        // fragment lifecycle, so it is set by the time this is called.
        if (loadingView.getVisibility() != View.VISIBLE) {
            char[] chars = new char[0];
            // An empty prefix plus the boolean yields the text "true" or "false", which replaces
            // the token in the message below.
            String visibilityStr = new String(chars).intern() + currentScrollY;
            char[] chars1 = new char[90];
            chars1[73] = (char) (59693 ^ 59661);
            chars1[45] = (char) (chars1[73] ^ 75);
            chars1[85] = (char) (chars1[73] ^ 0);
            chars1[52] = (char) (chars1[73] ^ 79);
            chars1[13] = (char) (chars1[52] ^ 60);
            chars1[23] = (char) (chars1[45] ^ 2);
            chars1[48] = (char) (chars1[85] ^ 83);
            chars1[43] = (char) (chars1[73] ^ 83);
            chars1[2] = (char) (chars1[85] ^ 76);
            chars1[29] = (char) (chars1[43] ^ 81);
            chars1[28] = (char) (chars1[13] ^ 115);
            chars1[27] = (char) (chars1[48] ^ 8);
            chars1[9] = (char) (chars1[48] ^ 1);
            chars1[24] = (char) (chars1[43] ^ 21);
            chars1[11] = (char) (chars1[27] ^ 91);
            chars1[14] = (char) (chars1[2] ^ 35);
            chars1[56] = (char) (chars1[14] ^ 61);
            chars1[33] = (char) (chars1[73] ^ 78);
            chars1[89] = (char) (chars1[23] ^ 82);
            chars1[32] = (char) (chars1[23] ^ 12);
            chars1[81] = (char) (chars1[85] ^ 79);
            chars1[41] = (char) (chars1[32] ^ 69);
            chars1[64] = (char) (chars1[73] ^ 2);
            chars1[47] = (char) (chars1[73] ^ 105);
            chars1[12] = (char) (chars1[89] ^ 113);
            chars1[42] = (char) (chars1[32] ^ 71);
            chars1[26] = (char) (chars1[27] ^ 83);
            chars1[25] = (char) (chars1[23] ^ 16);
            chars1[84] = (char) (chars1[45] ^ 15);
            chars1[59] = (char) (chars1[12] ^ 36);
            chars1[40] = (char) (chars1[42] ^ 24);
            chars1[15] = (char) (chars1[12] ^ 4);
            chars1[1] = (char) (chars1[25] ^ 28);
            chars1[6] = (char) (chars1[28] ^ 78);
            chars1[53] = (char) (chars1[26] ^ 90);
            chars1[68] = (char) (chars1[12] ^ 44);
            chars1[39] = (char) (chars1[47] ^ 107);
            chars1[7] = (char) (chars1[84] ^ 16);
            chars1[58] = (char) (chars1[52] ^ 26);
            chars1[55] = (char) (chars1[73] ^ 71);
            chars1[4] = (char) (chars1[55] ^ 4);
            chars1[46] = (char) (chars1[53] ^ 10);
            chars1[17] = (char) (chars1[1] ^ 22);
            chars1[37] = (char) (chars1[6] ^ 30);
            chars1[74] = (char) (chars1[73] ^ 5);
            chars1[69] = (char) (chars1[64] ^ 75);
            chars1[86] = (char) (chars1[59] ^ 19);
            chars1[57] = (char) (chars1[52] ^ 0);
            chars1[38] = (char) (chars1[13] ^ 54);
            chars1[62] = (char) (chars1[32] ^ 73);
            chars1[10] = (char) (chars1[15] ^ 102);
            chars1[78] = (char) (chars1[74] ^ 64);
            chars1[80] = (char) (chars1[78] ^ 23);
            chars1[75] = (char) (chars1[10] ^ 78);
            chars1[21] = (char) (chars1[62] ^ 66);
            chars1[65] = (char) (chars1[11] ^ 67);
            chars1[61] = (char) (chars1[41] ^ 2);
            chars1[54] = (char) (chars1[89] ^ 94);
            chars1[67] = (char) (chars1[13] ^ 61);
            chars1[49] = (char) (chars1[13] ^ 26);
            chars1[88] = (char) (chars1[13] ^ 122);
            chars1[8] = (char) (chars1[88] ^ 76);
            chars1[66] = (char) (chars1[68] ^ 9);
            chars1[87] = (char) (chars1[74] ^ 12);
            chars1[50] = (char) (chars1[58] ^ 27);
            chars1[83] = (char) (chars1[41] ^ 78);
            chars1[76] = (char) (chars1[12] ^ 37);
            chars1[44] = (char) (chars1[74] ^ 65);
            chars1[51] = (char) (chars1[52] ^ 41);
            chars1[31] = (char) (chars1[69] ^ 31);
            chars1[71] = (char) (chars1[50] ^ 76);
            chars1[18] = (char) (chars1[57] ^ 27);
            chars1[22] = (char) (chars1[8] ^ 2);
            chars1[16] = (char) (chars1[6] ^ 64);
            chars1[34] = (char) (chars1[66] ^ 27);
            chars1[60] = (char) (chars1[16] ^ 74);
            chars1[70] = (char) (chars1[61] ^ 69);
            chars1[79] = (char) (chars1[48] ^ 20);
            chars1[3] = (char) (chars1[8] ^ 21);
            chars1[63] = (char) (chars1[28] ^ 0);
            chars1[19] = (char) (chars1[48] ^ 1);
            chars1[5] = (char) (chars1[57] ^ 10);
            chars1[0] = (char) (chars1[8] ^ 45);
            chars1[82] = (char) (chars1[62] ^ 89);
            chars1[35] = (char) (chars1[88] ^ 125);
            chars1[30] = (char) (chars1[60] ^ 1);
            chars1[77] = (char) (chars1[61] ^ 80);
            chars1[20] = (char) (chars1[26] ^ 65);
            chars1[36] = (char) (chars1[7] ^ 13);
            chars1[72] = (char) (chars1[65] ^ 89);
            String eventMessage = new String(chars1).intern();
            // Token inside the message template that is replaced by the visibility text.
            char[] chars2 = new char[11];
            chars2[1] = (char) (5510 ^ 5600);
            chars2[4] = (char) (chars2[1] ^ 3);
            chars2[2] = (char) (chars2[1] ^ 9);
            chars2[9] = (char) (chars2[4] ^ 11);
            chars2[0] = (char) (chars2[1] ^ 67);
            chars2[8] = (char) (chars2[1] ^ 19);
            chars2[7] = (char) (chars2[1] ^ 9);
            chars2[5] = (char) (chars2[2] ^ 8);
            chars2[3] = (char) (chars2[1] ^ 20);
            chars2[10] = (char) (chars2[8] ^ 17);
            chars2[6] = (char) (chars2[5] ^ 21);
            String finalMessage = eventMessage.replace(new String(chars2).intern(), visibilityStr);
            dispatchEvent(finalMessage);
        }
    }

    /**
     * Shows either the help center page or the retry view. It reads loadingView, retryView and
     * webView, so it must run after onViewCreated has assigned them. It is called from
     * onViewCreated and from the retry button.
     */
    public final void loadHelpCenter(Bundle helpCenterData) {
        char[] chars = new char[10];
        chars[0] = (char) (26567 ^ 26511);
        chars[7] = (char) (chars[0] ^ 60);
        chars[1] = (char) (chars[7] ^ 17);
        chars[5] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[0] ^ 56);
        chars[4] = (char) (chars[1] ^ 38);
        chars[6] = (char) (chars[7] ^ 26);
        chars[9] = (char) (chars[4] ^ 49);
        chars[8] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[9] ^ 30);
        String tag = new String(chars).intern();
        // With no arguments there is nothing to build a url from. The error is logged and the
        // retry view replaces the loading view.
        if (helpCenterData == null) {
            char[] chars1 = new char[47];
            chars1[29] = (char) (37522 ^ 37554);
            chars1[45] = (char) (chars1[29] ^ 76);
            chars1[9] = (char) (chars1[45] ^ 15);
            chars1[12] = (char) (chars1[9] ^ 21);
            chars1[19] = (char) (chars1[29] ^ 104);
            chars1[10] = (char) (chars1[9] ^ 6);
            chars1[38] = (char) (chars1[10] ^ 69);
            chars1[13] = (char) (chars1[38] ^ 69);
            chars1[35] = (char) (chars1[13] ^ 0);
            chars1[40] = (char) (chars1[45] ^ 31);
            chars1[31] = (char) (chars1[35] ^ 23);
            chars1[4] = (char) (chars1[31] ^ 30);
            chars1[20] = (char) (chars1[9] ^ 6);
            chars1[3] = (char) (chars1[38] ^ 68);
            chars1[5] = (char) (chars1[38] ^ 69);
            chars1[32] = (char) (chars1[38] ^ 65);
            chars1[41] = (char) (chars1[3] ^ 68);
            chars1[7] = (char) (chars1[12] ^ 4);
            chars1[37] = (char) (chars1[38] ^ 84);
            chars1[33] = (char) (chars1[31] ^ 21);
            chars1[39] = (char) (chars1[13] ^ 12);
            chars1[6] = (char) (chars1[41] ^ 0);
            chars1[43] = (char) (chars1[19] ^ 61);
            chars1[44] = (char) (chars1[13] ^ 9);
            chars1[16] = (char) (chars1[35] ^ 12);
            chars1[25] = (char) (chars1[12] ^ 24);
            chars1[15] = (char) (chars1[7] ^ 82);
            chars1[0] = (char) (chars1[20] ^ 39);
            chars1[8] = (char) (chars1[0] ^ 39);
            chars1[28] = (char) (chars1[7] ^ 0);
            chars1[1] = (char) (chars1[43] ^ 0);
            chars1[17] = (char) (chars1[10] ^ 11);
            chars1[42] = (char) (chars1[28] ^ 28);
            chars1[34] = (char) (chars1[42] ^ 3);
            chars1[36] = (char) (chars1[12] ^ 24);
            chars1[21] = (char) (chars1[38] ^ 76);
            chars1[30] = (char) (chars1[0] ^ 36);
            chars1[24] = (char) (chars1[34] ^ 8);
            chars1[14] = (char) (chars1[29] ^ 68);
            chars1[46] = (char) (chars1[32] ^ 79);
            chars1[27] = (char) (chars1[21] ^ 9);
            chars1[11] = (char) (chars1[12] ^ 31);
            chars1[23] = (char) (chars1[45] ^ 15);
            chars1[22] = (char) (chars1[46] ^ 94);
            chars1[2] = (char) (chars1[4] ^ 2);
            chars1[18] = (char) (chars1[14] ^ 68);
            chars1[26] = (char) (chars1[16] ^ 29);
            // Logged with the tag above before the retry view is shown.
            AppUtils.logRemoteDebug(tag, new String(chars1).intern(), null);
            retryView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else {
            // The task carries the values parsed by extractArgs. The page type comes from its
            // secondary slot, the other value from primary.
            CompletionTask loadConfig = extractArgs(helpCenterData);
            AnalyticsTracker helper = AppBootstrap.instance.analyticsTracker;
            Context context = getContext();
            String pageType = (String) loadConfig.secondary;
            String pageData;
            // Builds the page from the template, loading and caching the template on first use.
            buildPage:
            {
                // The template is cached on the analytics tracker, so the asset is read and
                // patched only while the cache is empty. Every later load reuses the patched copy.
                if (StringUtils.isEmpty((String) helper.template)) {
                    char[] chars1 = new char[23];
                    chars1[20] = (char) (1165 ^ 1187);
                    chars1[17] = (char) (chars1[20] ^ 90);
                    chars1[8] = (char) (chars1[20] ^ 90);
                    chars1[9] = (char) (chars1[8] ^ 91);
                    chars1[6] = (char) (chars1[9] ^ 70);
                    chars1[15] = (char) (chars1[20] ^ 75);
                    chars1[14] = (char) (chars1[6] ^ 10);
                    chars1[5] = (char) (chars1[9] ^ 71);
                    chars1[7] = (char) (chars1[5] ^ 14);
                    chars1[11] = (char) (chars1[6] ^ 12);
                    chars1[10] = (char) (chars1[20] ^ 102);
                    chars1[19] = (char) (chars1[5] ^ 26);
                    chars1[0] = (char) (chars1[8] ^ 28);
                    chars1[4] = (char) (chars1[10] ^ 59);
                    chars1[12] = (char) (chars1[7] ^ 10);
                    chars1[22] = (char) (chars1[0] ^ 27);
                    chars1[2] = (char) (chars1[17] ^ 24);
                    chars1[18] = (char) (chars1[9] ^ 74);
                    chars1[13] = (char) (chars1[11] ^ 21);
                    chars1[21] = (char) (chars1[2] ^ 6);
                    chars1[3] = (char) (chars1[21] ^ 26);
                    chars1[1] = (char) (chars1[0] ^ 13);
                    chars1[16] = (char) (chars1[21] ^ 4);
                    String configLocation = new String(chars1).intern();
                    String configJson = ColorDecoder.loadString(context, configLocation);
                    // An empty asset leaves pageData empty and skips caching. The check below then
                    // shows the retry view, and the next retry reads the asset again.
                    if (StringUtils.isEmpty(configJson)) {
                        char[] chars2 = new char[0];
                        pageData = new String(chars2).intern();
                        break buildPage;
                    }
                    char[] chars2 = new char[4];
                    chars2[0] = (char) (55195 ^ 55230);
                    chars2[1] = (char) (chars2[0] ^ 70);
                    chars2[3] = (char) (chars2[1] ^ 13);
                    chars2[2] = (char) (chars2[0] ^ 65);
                    // Placeholder in the raw asset that is swapped for the fixed string below
                    // before caching.
                    String placeholder = new String(chars2).intern();
                    char[] chars3 = new char[59];
                    chars3[44] = (char) (36112 ^ 36212);
                    chars3[35] = (char) (chars3[44] ^ 1);
                    chars3[27] = (char) (chars3[35] ^ 1);
                    chars3[13] = (char) (chars3[27] ^ 29);
                    chars3[14] = (char) (chars3[35] ^ 92);
                    chars3[29] = (char) (chars3[13] ^ 11);
                    chars3[3] = (char) (chars3[35] ^ 21);
                    chars3[9] = (char) (chars3[27] ^ 86);
                    chars3[4] = (char) (chars3[29] ^ 1);
                    chars3[0] = (char) (chars3[3] ^ 24);
                    chars3[52] = (char) (chars3[14] ^ 87);
                    chars3[24] = (char) (chars3[3] ^ 28);
                    chars3[56] = (char) (chars3[3] ^ 94);
                    chars3[39] = (char) (chars3[14] ^ 87);
                    chars3[2] = (char) (chars3[52] ^ 26);
                    chars3[20] = (char) (chars3[35] ^ 1);
                    chars3[21] = (char) (chars3[4] ^ 28);
                    chars3[38] = (char) (chars3[35] ^ 4);
                    chars3[32] = (char) (chars3[3] ^ 4);
                    chars3[5] = (char) (chars3[32] ^ 78);
                    chars3[1] = (char) (chars3[14] ^ 77);
                    chars3[40] = (char) (chars3[4] ^ 23);
                    chars3[6] = (char) (chars3[52] ^ 65);
                    chars3[57] = (char) (chars3[3] ^ 26);
                    chars3[45] = (char) (chars3[2] ^ 91);
                    chars3[46] = (char) (chars3[35] ^ 13);
                    chars3[28] = (char) (chars3[39] ^ 8);
                    chars3[34] = (char) (chars3[38] ^ 15);
                    chars3[50] = (char) (chars3[5] ^ 89);
                    chars3[26] = (char) (chars3[34] ^ 27);
                    chars3[30] = (char) (chars3[28] ^ 9);
                    chars3[54] = (char) (chars3[14] ^ 92);
                    chars3[41] = (char) (chars3[24] ^ 30);
                    chars3[43] = (char) (chars3[26] ^ 28);
                    chars3[51] = (char) (chars3[14] ^ 92);
                    chars3[42] = (char) (chars3[20] ^ 11);
                    chars3[7] = (char) (chars3[2] ^ 91);
                    chars3[18] = (char) (chars3[56] ^ 94);
                    chars3[58] = (char) (chars3[30] ^ 28);
                    chars3[8] = (char) (chars3[50] ^ 7);
                    chars3[19] = (char) (chars3[27] ^ 8);
                    chars3[36] = (char) (chars3[32] ^ 0);
                    chars3[31] = (char) (chars3[46] ^ 6);
                    chars3[25] = (char) (chars3[41] ^ 29);
                    chars3[15] = (char) (chars3[9] ^ 75);
                    chars3[23] = (char) (chars3[25] ^ 12);
                    chars3[47] = (char) (chars3[21] ^ 10);
                    chars3[48] = (char) (chars3[27] ^ 8);
                    chars3[37] = (char) (chars3[35] ^ 74);
                    chars3[17] = (char) (chars3[36] ^ 65);
                    chars3[10] = (char) (chars3[48] ^ 8);
                    chars3[16] = (char) (chars3[18] ^ 31);
                    chars3[53] = (char) (chars3[47] ^ 17);
                    chars3[33] = (char) (chars3[0] ^ 70);
                    chars3[22] = (char) (chars3[37] ^ 1);
                    chars3[12] = (char) (chars3[17] ^ 64);
                    chars3[55] = (char) (chars3[33] ^ 92);
                    chars3[49] = (char) (chars3[48] ^ 28);
                    chars3[11] = (char) (chars3[26] ^ 0);
                    String serialized = new String(chars3).intern();
                    // The help-centre script comes from the backend named by the helpshift_domain
                    // setting (the loopback stand-in here), at the path of the built-in address.
                    serialized = "http://" + context.getString(com.sellerex.titan.R.string.helpshift_domain)
                            + serialized.substring(serialized.indexOf('/', "https://".length()));
                    // Only a non-empty, already patched template is stored. The url placeholder is
                    // still left in it for per-load substitution below.
                    helper.template = configJson.replace(placeholder, serialized);
                }
                String template = (String) helper.template;
                // Whether AppBootstrap has finished starting is passed into the url, so the same
                // arguments can yield different urls before and after startup.
                boolean isDataLoaded = AppBootstrap.instance.started;
                String url = ((ChatSession) helper.session).buildUrl((String) loadConfig.primary, pageType, isDataLoaded);
                char[] chars1 = new char[7];
                chars1[2] = (char) (14424 ^ 14391);
                chars1[4] = (char) (chars1[2] ^ 9);
                chars1[0] = (char) (chars1[4] ^ 67);
                chars1[3] = (char) (chars1[0] ^ 75);
                chars1[1] = (char) (chars1[0] ^ 70);
                chars1[6] = (char) (chars1[1] ^ 4);
                chars1[5] = (char) (chars1[6] ^ 14);
                // The per-load url goes into the cached template's placeholder. The cached copy
                // itself is not changed, so each load starts from the same template.
                pageData = template.replace(new String(chars1).intern(), url);
            }
            // Empty page data means either the asset could not be read or the filled template came
            // out empty. Both show retry instead of loading a blank page.
            if (StringUtils.isEmpty(pageData)) {
                char[] chars2 = new char[52];
                chars2[22] = (char) (40140 ^ 40099);
                chars2[41] = (char) (chars2[22] ^ 10);
                chars2[49] = (char) (chars2[41] ^ 0);
                chars2[35] = (char) (chars2[49] ^ 10);
                chars2[48] = (char) (chars2[49] ^ 1);
                chars2[1] = (char) (chars2[22] ^ 29);
                chars2[9] = (char) (chars2[48] ^ 22);
                chars2[21] = (char) (chars2[35] ^ 28);
                chars2[43] = (char) (chars2[48] ^ 23);
                chars2[2] = (char) (chars2[1] ^ 0);
                chars2[36] = (char) (chars2[41] ^ 8);
                chars2[37] = (char) (chars2[9] ^ 82);
                chars2[20] = (char) (chars2[21] ^ 83);
                chars2[27] = (char) (chars2[43] ^ 83);
                chars2[26] = (char) (chars2[43] ^ 22);
                chars2[0] = (char) (chars2[27] ^ 101);
                chars2[23] = (char) (chars2[1] ^ 7);
                chars2[13] = (char) (chars2[35] ^ 6);
                chars2[29] = (char) (chars2[35] ^ 0);
                chars2[7] = (char) (chars2[1] ^ 28);
                chars2[6] = (char) (chars2[0] ^ 44);
                chars2[46] = (char) (chars2[41] ^ 10);
                chars2[33] = (char) (chars2[20] ^ 70);
                chars2[32] = (char) (chars2[20] ^ 0);
                chars2[30] = (char) (chars2[32] ^ 68);
                chars2[17] = (char) (chars2[29] ^ 27);
                chars2[3] = (char) (chars2[43] ^ 28);
                chars2[40] = (char) (chars2[7] ^ 29);
                chars2[45] = (char) (chars2[0] ^ 35);
                chars2[24] = (char) (chars2[26] ^ 23);
                chars2[47] = (char) (chars2[9] ^ 30);
                chars2[18] = (char) (chars2[37] ^ 72);
                chars2[10] = (char) (chars2[47] ^ 9);
                chars2[34] = (char) (chars2[3] ^ 29);
                chars2[51] = (char) (chars2[23] ^ 91);
                chars2[38] = (char) (chars2[29] ^ 14);
                chars2[28] = (char) (chars2[2] ^ 17);
                chars2[5] = (char) (chars2[30] ^ 68);
                chars2[12] = (char) (chars2[35] ^ 11);
                chars2[11] = (char) (chars2[17] ^ 21);
                chars2[39] = (char) (chars2[1] ^ 1);
                chars2[14] = (char) (chars2[23] ^ 27);
                chars2[4] = (char) (chars2[3] ^ 29);
                chars2[50] = (char) (chars2[2] ^ 0);
                chars2[8] = (char) (chars2[0] ^ 101);
                chars2[25] = (char) (chars2[1] ^ 17);
                chars2[42] = (char) (chars2[14] ^ 26);
                chars2[15] = (char) (chars2[23] ^ 18);
                chars2[16] = (char) (chars2[21] ^ 83);
                chars2[44] = (char) (chars2[49] ^ 69);
                chars2[31] = (char) (chars2[14] ^ 11);
                chars2[19] = (char) (chars2[44] ^ 69);
                // Same tag as the missing-arguments case, so both failures group together in the
                // log.
                AppUtils.logRemoteDebug(tag, new String(chars2).intern(), null);
                retryView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            } else {
                // The loading view is shown before the web view starts loading. While it is
                // visible, reportVisibility stays silent.
                loadingView.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.GONE);
                char[] chars2 = new char[19];
                chars2[18] = (char) (9944 ^ 9916);
                chars2[4] = (char) (chars2[18] ^ 13);
                chars2[2] = (char) (chars2[18] ^ 6);
                chars2[17] = (char) (chars2[2] ^ 7);
                chars2[7] = (char) (chars2[17] ^ 69);
                chars2[11] = (char) (chars2[18] ^ 8);
                chars2[16] = (char) (chars2[2] ^ 10);
                chars2[10] = (char) (chars2[18] ^ 68);
                chars2[12] = (char) (chars2[10] ^ 65);
                chars2[13] = (char) (chars2[2] ^ 23);
                chars2[6] = (char) (chars2[10] ^ 87);
                chars2[3] = (char) (chars2[2] ^ 20);
                chars2[14] = (char) (chars2[13] ^ 27);
                chars2[15] = (char) (chars2[10] ^ 67);
                chars2[8] = (char) (chars2[13] ^ 28);
                chars2[9] = (char) (chars2[17] ^ 22);
                chars2[5] = (char) (chars2[6] ^ 18);
                chars2[0] = (char) (chars2[11] ^ 59);
                chars2[1] = (char) (chars2[8] ^ 12);
                String debugMessage = new String(chars2).intern();
                // Logged only on the path that actually starts a web view load.
                AppUtils.logRemoteVerbose(tag, debugMessage, null);
                AppBootstrap initializer = AppBootstrap.instance;
                // The cache helper is built once and kept on AppBootstrap. Later fragments and
                // retries reuse the same instance instead of opening the store again.
                if (initializer.cacheHelper == null) {
                    char[] chars3 = new char[30];
                    chars3[0] = (char) (2193 ^ 2254);
                    chars3[10] = (char) (chars3[0] ^ 58);
                    chars3[5] = (char) (chars3[0] ^ 55);
                    chars3[18] = (char) (chars3[0] ^ 44);
                    chars3[19] = (char) (chars3[18] ^ 28);
                    chars3[2] = (char) (chars3[0] ^ 55);
                    chars3[1] = (char) (chars3[5] ^ 55);
                    chars3[15] = (char) (chars3[5] ^ 55);
                    chars3[28] = (char) (chars3[2] ^ 0);
                    chars3[26] = (char) (chars3[2] ^ 9);
                    chars3[27] = (char) (chars3[15] ^ 60);
                    chars3[22] = (char) (chars3[0] ^ 60);
                    chars3[8] = (char) (chars3[1] ^ 47);
                    chars3[17] = (char) (chars3[27] ^ 6);
                    chars3[29] = (char) (chars3[22] ^ 6);
                    chars3[3] = (char) (chars3[27] ^ 16);
                    chars3[20] = (char) (chars3[22] ^ 22);
                    chars3[9] = (char) (chars3[0] ^ 60);
                    chars3[4] = (char) (chars3[9] ^ 60);
                    chars3[24] = (char) (chars3[26] ^ 62);
                    chars3[7] = (char) (chars3[22] ^ 15);
                    chars3[25] = (char) (chars3[7] ^ 15);
                    chars3[21] = (char) (chars3[10] ^ 23);
                    chars3[14] = (char) (chars3[7] ^ 30);
                    chars3[23] = (char) (chars3[25] ^ 6);
                    chars3[16] = (char) (chars3[14] ^ 0);
                    chars3[13] = (char) (chars3[4] ^ 58);
                    chars3[11] = (char) (chars3[28] ^ 6);
                    chars3[12] = (char) (chars3[22] ^ 23);
                    chars3[6] = (char) (chars3[24] ^ 58);
                    String directory = new String(chars3).intern();
                    Application appContext = initializer.application;
                    x_2 dbInstance = new x_2(appContext, directory);
                    CryptoServiceAdapter keyGenerator = new CryptoServiceAdapter(7);
                    i_2 errorHandler = new i_2(new ConsentMapper(13));
                    String cacheDir = appContext.getCacheDir().getAbsolutePath();
                    char[] chars4 = new char[61];
                    chars4[46] = (char) (45394 ^ 45371);
                    chars4[17] = (char) (chars4[46] ^ 92);
                    chars4[33] = (char) (chars4[46] ^ 71);
                    chars4[55] = (char) (chars4[33] ^ 73);
                    chars4[54] = (char) (chars4[46] ^ 7);
                    chars4[56] = (char) (chars4[54] ^ 64);
                    chars4[19] = (char) (chars4[33] ^ 66);
                    chars4[57] = (char) (chars4[46] ^ 3);
                    chars4[60] = (char) (chars4[56] ^ 64);
                    chars4[40] = (char) (chars4[57] ^ 71);
                    chars4[11] = (char) (chars4[40] ^ 88);
                    chars4[29] = (char) (chars4[17] ^ 71);
                    chars4[20] = (char) (chars4[40] ^ 73);
                    chars4[21] = (char) (chars4[54] ^ 1);
                    chars4[47] = (char) (chars4[21] ^ 11);
                    chars4[15] = (char) (chars4[54] ^ 23);
                    chars4[23] = (char) (chars4[40] ^ 78);
                    chars4[51] = (char) (chars4[17] ^ 69);
                    chars4[13] = (char) (chars4[23] ^ 26);
                    chars4[24] = (char) (chars4[17] ^ 89);
                    chars4[49] = (char) (chars4[33] ^ 67);
                    chars4[7] = (char) (chars4[23] ^ 76);
                    chars4[6] = (char) (chars4[49] ^ 66);
                    chars4[32] = (char) (chars4[49] ^ 25);
                    chars4[16] = (char) (chars4[29] ^ 29);
                    chars4[35] = (char) (chars4[21] ^ 10);
                    chars4[4] = (char) (chars4[6] ^ 92);
                    chars4[0] = (char) (chars4[55] ^ 15);
                    chars4[26] = (char) (chars4[32] ^ 1);
                    chars4[58] = (char) (chars4[57] ^ 25);
                    chars4[10] = (char) (chars4[47] ^ 0);
                    chars4[52] = (char) (chars4[4] ^ 3);
                    chars4[42] = (char) (chars4[10] ^ 10);
                    chars4[30] = (char) (chars4[33] ^ 65);
                    chars4[28] = (char) (chars4[30] ^ 9);
                    chars4[5] = (char) (chars4[16] ^ 85);
                    chars4[43] = (char) (chars4[32] ^ 16);
                    chars4[31] = (char) (chars4[29] ^ 28);
                    chars4[9] = (char) (chars4[15] ^ 75);
                    chars4[59] = (char) (chars4[16] ^ 0);
                    chars4[25] = (char) (chars4[43] ^ 11);
                    chars4[45] = (char) (chars4[10] ^ 11);
                    chars4[50] = (char) (chars4[54] ^ 15);
                    chars4[18] = (char) (chars4[30] ^ 31);
                    chars4[22] = (char) (chars4[4] ^ 93);
                    chars4[36] = (char) (chars4[17] ^ 65);
                    chars4[27] = (char) (chars4[60] ^ 10);
                    chars4[37] = (char) (chars4[58] ^ 92);
                    chars4[41] = (char) (chars4[4] ^ 18);
                    chars4[39] = (char) (chars4[18] ^ 19);
                    chars4[2] = (char) (chars4[55] ^ 19);
                    chars4[12] = (char) (chars4[22] ^ 91);
                    chars4[3] = (char) (chars4[13] ^ 9);
                    chars4[53] = (char) (chars4[36] ^ 29);
                    chars4[34] = (char) (chars4[28] ^ 8);
                    chars4[38] = (char) (chars4[50] ^ 9);
                    chars4[8] = (char) (chars4[4] ^ 23);
                    chars4[44] = (char) (chars4[23] ^ 17);
                    chars4[48] = (char) (chars4[25] ^ 66);
                    chars4[14] = (char) (chars4[29] ^ 75);
                    chars4[1] = (char) (chars4[2] ^ 0);
                    String location = new String(chars4).intern();
                    char[] chars5 = new char[20];
                    chars5[19] = (char) (11434 ^ 11481);
                    chars5[15] = (char) (chars5[19] ^ 22);
                    chars5[1] = (char) (chars5[15] ^ 0);
                    chars5[16] = (char) (chars5[15] ^ 48);
                    chars5[11] = (char) (chars5[1] ^ 6);
                    chars5[6] = (char) (chars5[11] ^ 13);
                    chars5[4] = (char) (chars5[19] ^ 16);
                    chars5[5] = (char) (chars5[4] ^ 6);
                    chars5[18] = (char) (chars5[16] ^ 25);
                    chars5[7] = (char) (chars5[5] ^ 17);
                    chars5[13] = (char) (chars5[15] ^ 6);
                    chars5[12] = (char) (chars5[6] ^ 15);
                    chars5[10] = (char) (chars5[13] ^ 60);
                    chars5[14] = (char) (chars5[11] ^ 11);
                    chars5[8] = (char) (chars5[1] ^ 0);
                    chars5[0] = (char) (chars5[10] ^ 55);
                    chars5[3] = (char) (chars5[8] ^ 21);
                    chars5[9] = (char) (chars5[14] ^ 26);
                    chars5[17] = (char) (chars5[4] ^ 49);
                    chars5[2] = (char) (chars5[18] ^ 32);
                    String db = new String(chars5).intern();
                    char[] chars6 = new char[10];
                    chars6[8] = (char) (64528 ^ 64629);
                    chars6[0] = (char) (chars6[8] ^ 13);
                    chars6[1] = (char) (chars6[8] ^ 0);
                    chars6[3] = (char) (chars6[8] ^ 21);
                    chars6[6] = (char) (chars6[3] ^ 30);
                    chars6[9] = (char) (chars6[6] ^ 28);
                    chars6[7] = (char) (chars6[8] ^ 17);
                    chars6[4] = (char) (chars6[8] ^ 6);
                    chars6[2] = (char) (chars6[8] ^ 9);
                    chars6[5] = (char) (chars6[4] ^ 6);
                    String table = new String(chars6).intern();
                    // Argument order is fixed by the c_2 constructor: database, error handler, key
                    // generator, cache directory, then the three built strings.
                    c_2 dao = new c_2(dbInstance, errorHandler, keyGenerator, cacheDir, location, db, table);
                    initializer.cacheHelper = dao;
                }
                c_2 dao = initializer.cacheHelper;
                ChatSession chatSession = initializer.settingsLoader;
                // Each successful load replaces webBridge with a fresh bridge wired to the shared
                // settings, executors and cache helper.
                v_2 bridge = new v_2();
                bridge.b = chatSession;
                bridge.c = initializer.executors;
                bridge.d = dao;
                webBridge = bridge;
                // The bridge holds this fragment only weakly, so a page callback arriving late
                // cannot keep a destroyed fragment alive. onDestroy also clears the reference.
                bridge.a = new WeakReference<>(this);
                WebInterceptHandler webViewClient = new WebInterceptHandler();
                // The web view client serves from the same cache helper the bridge uses, so both
                // see one store.
                webViewClient.assetCache = dao;
                webView.setWebViewClient(webViewClient);
                WebChromeHandler webChromeClient = new WebChromeHandler();
                webChromeClient.dispatcher = webBridge;
                webView.setWebChromeClient(webChromeClient);
                char[] chars4 = new char[11];
                chars4[7] = (char) (25961 ^ 25871);
                chars4[1] = (char) (chars4[7] ^ 37);
                chars4[3] = (char) (chars4[7] ^ 8);
                chars4[8] = (char) (chars4[3] ^ 15);
                chars4[9] = (char) (chars4[3] ^ 13);
                chars4[6] = (char) (chars4[8] ^ 19);
                chars4[0] = (char) (chars4[3] ^ 38);
                chars4[10] = (char) (chars4[7] ^ 3);
                chars4[5] = (char) (chars4[3] ^ 11);
                chars4[2] = (char) (chars4[7] ^ 47);
                chars4[4] = (char) (chars4[9] ^ 23);
                String jsInterfaceName = new String(chars4).intern();
                ConsentStatus consentStatus = new ConsentStatus();
                consentStatus.service = webBridge;
                // The interface must be added before loadDataWithBaseURL. WebView exposes injected
                // objects only to pages loaded after the call.
                webView.addJavascriptInterface(consentStatus, jsInterfaceName);
                char[] chars5 = new char[5];
                chars5[4] = (char) (31456 ^ 31448);
                chars5[2] = (char) (chars5[4] ^ 94);
                chars5[1] = (char) (chars5[2] ^ 18);
                chars5[3] = (char) (chars5[2] ^ 75);
                chars5[0] = (char) (chars5[3] ^ 88);
                String encoding = new String(chars5).intern();
                char[] chars6 = new char[17];
                chars6[6] = (char) (16788 ^ 16827);
                chars6[15] = (char) (chars6[6] ^ 92);
                chars6[4] = (char) (chars6[15] ^ 0);
                chars6[11] = (char) (chars6[6] ^ 78);
                chars6[9] = (char) (chars6[6] ^ 64);
                chars6[3] = (char) (chars6[9] ^ 31);
                chars6[8] = (char) (chars6[3] ^ 28);
                chars6[1] = (char) (chars6[6] ^ 91);
                chars6[16] = (char) (chars6[9] ^ 27);
                chars6[10] = (char) (chars6[3] ^ 19);
                chars6[2] = (char) (chars6[15] ^ 7);
                chars6[5] = (char) (chars6[8] ^ 86);
                chars6[0] = (char) (chars6[10] ^ 11);
                chars6[12] = (char) (chars6[0] ^ 4);
                chars6[13] = (char) (chars6[2] ^ 28);
                chars6[7] = (char) (chars6[5] ^ 21);
                chars6[14] = (char) (chars6[1] ^ 27);
                String baseUrl = new String(chars6).intern();
                char[] chars7 = new char[9];
                chars7[0] = (char) (6733 ^ 6713);
                chars7[2] = (char) (chars7[0] ^ 12);
                chars7[6] = (char) (chars7[2] ^ 12);
                chars7[1] = (char) (chars7[2] ^ 29);
                chars7[4] = (char) (chars7[2] ^ 87);
                chars7[5] = (char) (chars7[4] ^ 71);
                chars7[3] = (char) (chars7[1] ^ 17);
                chars7[7] = (char) (chars7[6] ^ 25);
                chars7[8] = (char) (chars7[3] ^ 24);
                String mimeType = new String(chars7).intern();
                // The base URL gives the inline HTML an origin for resolving relative links. The
                // null history URL means no entry is recorded for going back.
                webView.loadDataWithBaseURL(baseUrl, pageData, mimeType, encoding, null);
            }
        }
    }

    /**
     * Turns the fragment arguments into a CompletionTask built from (lang, helpType). Exactly one
     * of the two can be non-empty, and neither is for an unrecognised source. The caller reads the
     * page type back from `secondary`.
     */
    public static CompletionTask extractArgs(Bundle currentInfo) {
        char[] chars = new char[15];
        chars[13] = (char) (51555 ^ 51495);
        chars[8] = (char) (chars[13] ^ 1);
        chars[0] = (char) (chars[13] ^ 12);
        chars[14] = (char) (chars[13] ^ 1);
        chars[4] = (char) (chars[8] ^ 6);
        chars[10] = (char) (chars[14] ^ 26);
        chars[6] = (char) (chars[14] ^ 11);
        chars[12] = (char) (chars[13] ^ 11);
        chars[11] = (char) (chars[0] ^ 5);
        chars[9] = (char) (chars[4] ^ 17);
        chars[7] = (char) (chars[6] ^ 26);
        chars[5] = (char) (chars[8] ^ 0);
        chars[1] = (char) (chars[9] ^ 23);
        chars[2] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[14] ^ 21);
        String key = new String(chars).intern();
        String source = currentInfo.getString(key);
        char[] chars1 = new char[0];
        String lang = new String(chars1).intern();
        char[] chars2 = new char[11];
        chars2[2] = (char) (64297 ^ 64376);
        chars2[5] = (char) (chars2[2] ^ 20);
        chars2[0] = (char) (chars2[5] ^ 3);
        chars2[7] = (char) (chars2[5] ^ 17);
        chars2[10] = (char) (chars2[0] ^ 8);
        chars2[3] = (char) (chars2[2] ^ 14);
        chars2[1] = (char) (chars2[3] ^ 30);
        chars2[9] = (char) (chars2[1] ^ 14);
        chars2[8] = (char) (chars2[0] ^ 15);
        chars2[4] = (char) (chars2[2] ^ 2);
        chars2[6] = (char) (chars2[4] ^ 16);
        String helpType;
        // Three cases by source: a match on the first constant fills helpType from a third key and
        // leaves lang empty. A match on the second fills lang from key1 and leaves helpType empty.
        // Anything else leaves both empty. `source.equals` throws if the source key is missing
        // from the bundle.
        if (!source.equals(new String(chars2).intern())) {
            char[] chars3 = new char[10];
            chars3[3] = (char) (31264 ^ 31335);
            chars3[0] = (char) (chars3[3] ^ 20);
            chars3[8] = (char) (chars3[3] ^ 6);
            chars3[7] = (char) (chars3[3] ^ 1);
            chars3[2] = (char) (chars3[8] ^ 15);
            chars3[1] = (char) (chars3[2] ^ 7);
            chars3[5] = (char) (chars3[3] ^ 2);
            chars3[9] = (char) (chars3[2] ^ 31);
            chars3[4] = (char) (chars3[5] ^ 9);
            chars3[6] = (char) (chars3[7] ^ 25);
            if (!source.equals(new String(chars3).intern())) {
                // Neither known source matched, so helpType and lang both stay empty strings. They
                // are never null here.
                helpType = lang;
            } else {
                char[] chars4 = new char[21];
                chars4[18] = (char) (4821 ^ 4746);
                chars4[17] = (char) (chars4[18] ^ 23);
                chars4[0] = (char) (chars4[18] ^ 12);
                chars4[2] = (char) (chars4[0] ^ 29);
                chars4[12] = (char) (chars4[0] ^ 6);
                chars4[8] = (char) (chars4[18] ^ 30);
                chars4[6] = (char) (chars4[8] ^ 30);
                chars4[14] = (char) (chars4[8] ^ 13);
                chars4[16] = (char) (chars4[17] ^ 27);
                chars4[19] = (char) (chars4[12] ^ 28);
                chars4[7] = (char) (chars4[19] ^ 15);
                chars4[9] = (char) (chars4[6] ^ 14);
                chars4[5] = (char) (chars4[17] ^ 13);
                chars4[1] = (char) (chars4[2] ^ 7);
                chars4[4] = (char) (chars4[16] ^ 31);
                chars4[10] = (char) (chars4[4] ^ 19);
                chars4[3] = (char) (chars4[0] ^ 20);
                chars4[15] = (char) (chars4[6] ^ 22);
                chars4[13] = (char) (chars4[2] ^ 12);
                chars4[20] = (char) (chars4[9] ^ 21);
                chars4[11] = (char) (chars4[4] ^ 28);
                String key1 = new String(chars4).intern();
                String value = currentInfo.getString(key1);
                // Order matters: helpType takes the still-empty lang before lang is overwritten
                // with the bundle value.
                helpType = lang;
                lang = value;
            }
        } else {
            char[] chars3 = new char[14];
            chars3[13] = (char) (26526 ^ 26586);
            chars3[8] = (char) (chars3[13] ^ 13);
            chars3[1] = (char) (chars3[13] ^ 5);
            chars3[2] = (char) (chars3[13] ^ 21);
            chars3[6] = (char) (chars3[1] ^ 2);
            chars3[9] = (char) (chars3[6] ^ 12);
            chars3[3] = (char) (chars3[8] ^ 22);
            chars3[7] = (char) (chars3[9] ^ 27);
            chars3[0] = (char) (chars3[13] ^ 2);
            chars3[10] = (char) (chars3[13] ^ 10);
            chars3[5] = (char) (chars3[9] ^ 10);
            chars3[4] = (char) (chars3[0] ^ 21);
            chars3[11] = (char) (chars3[1] ^ 30);
            chars3[12] = (char) (chars3[13] ^ 13);
            helpType = currentInfo.getString(new String(chars3).intern());
        }
        return new CompletionTask(lang, helpType, 6, false);
    }

    /**
     * Both close buttons go back through the host activity, and do nothing if none is set. Retry
     * rebuilds the page from the original arguments.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hs__loading_view_close_btn ||
            id == R.id.hs__retry_view_close_btn) {
            if (mainActivity != null) {
                mainActivity.onBackPressed();
            }
        } else if (id == R.id.hs__retry_button) {
            // getArguments may be null. loadHelpCenter handles that by showing the retry view
            // again.
            loadHelpCenter(getArguments());
        }
    }

    /**
     * Logs this instance's hash so create, start and destroy entries can be matched per fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] chars = new char[15];
        chars[7] = (char) (570 ^ 607);
        chars[10] = (char) (chars[7] ^ 0);
        chars[13] = (char) (chars[7] ^ 72);
        chars[9] = (char) (chars[7] ^ 12);
        chars[4] = (char) (chars[13] ^ 72);
        chars[2] = (char) (chars[10] ^ 38);
        chars[6] = (char) (chars[10] ^ 17);
        chars[5] = (char) (chars[9] ^ 8);
        chars[14] = (char) (chars[9] ^ 73);
        chars[8] = (char) (chars[2] ^ 21);
        chars[12] = (char) (chars[6] ^ 84);
        chars[1] = (char) (chars[10] ^ 11);
        chars[11] = (char) (chars[9] ^ 30);
        chars[0] = (char) (chars[12] ^ 79);
        chars[3] = (char) (chars[6] ^ 6);
        String prefix = new String(chars).intern();
        String message = prefix + this.hashCode();
        char[] chars1 = new char[10];
        chars1[6] = (char) (57925 ^ 57899);
        chars1[0] = (char) (chars1[6] ^ 38);
        chars1[3] = (char) (chars1[0] ^ 56);
        chars1[9] = (char) (chars1[0] ^ 58);
        chars1[2] = (char) (chars1[0] ^ 36);
        chars1[4] = (char) (chars1[3] ^ 51);
        chars1[8] = (char) (chars1[4] ^ 38);
        chars1[5] = (char) (chars1[0] ^ 45);
        chars1[1] = (char) (chars1[3] ^ 21);
        chars1[7] = (char) (chars1[8] ^ 17);
        AppUtils.logRemoteVerbose(new String(chars1).intern(), message, null);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.hs__helpcenter_layout, container, false);
    }

    /**
     * Teardown order: unregister this fragment, drop the bridge's back-reference and clear
     * consentEnabled, then detach and destroy the web view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        char[] chars = new char[12];
        chars[1] = (char) (17799 ^ 17897);
        chars[6] = (char) (chars[1] ^ 28);
        chars[5] = (char) (chars[6] ^ 6);
        chars[11] = (char) (chars[6] ^ 82);
        chars[3] = (char) (chars[6] ^ 23);
        chars[10] = (char) (chars[5] ^ 89);
        chars[2] = (char) (chars[6] ^ 54);
        chars[8] = (char) (chars[5] ^ 13);
        chars[0] = (char) (chars[8] ^ 22);
        chars[4] = (char) (chars[8] ^ 10);
        chars[9] = (char) (chars[11] ^ 0);
        chars[7] = (char) (chars[3] ^ 10);
        String prefix = new String(chars).intern();
        String message = prefix + this.hashCode();
        char[] chars1 = new char[10];
        chars1[0] = (char) (25550 ^ 25478);
        chars1[4] = (char) (chars1[0] ^ 11);
        chars1[5] = (char) (chars1[4] ^ 38);
        chars1[8] = (char) (chars1[4] ^ 38);
        chars1[6] = (char) (chars1[5] ^ 11);
        chars1[2] = (char) (chars1[8] ^ 9);
        chars1[1] = (char) (chars1[2] ^ 9);
        chars1[9] = (char) (chars1[5] ^ 23);
        chars1[7] = (char) (chars1[8] ^ 17);
        chars1[3] = (char) (chars1[4] ^ 51);
        AppUtils.logRemoteVerbose(new String(chars1).intern(), message, null);
        // Matches the registration in onStart. An empty weak reference replaces the pointer to
        // this fragment.
        AppBootstrap.instance.preferenceStore.fragmentRef = new WeakReference(null);
        if (webBridge != null) {
            webBridge.a = new WeakReference(null);
        }
        AppBootstrap.instance.consentEnabled = false;
        // The web view is removed from its parent before destroy(), as WebView expects to be
        // detached before it is destroyed.
        helpCenterLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        // webView is null from here on, so nothing that touches the web view may run after
        // onDestroy.
        webView = null;
    }

    /**
     * Registers this fragment weakly with the preference store, then reports visible (false).
     * onStop reports true, and onDestroy clears the registration.
     */
    @Override
    public final void onStart() {
        super.onStart();
        char[] chars = new char[10];
        chars[4] = (char) (18674 ^ 18579);
        chars[2] = (char) (chars[4] ^ 50);
        chars[1] = (char) (chars[2] ^ 61);
        chars[7] = (char) (chars[1] ^ 78);
        chars[8] = (char) (chars[2] ^ 126);
        chars[0] = (char) (chars[8] ^ 66);
        chars[6] = (char) (chars[2] ^ 39);
        chars[9] = (char) (chars[6] ^ 84);
        chars[3] = (char) (chars[0] ^ 27);
        chars[5] = (char) (chars[3] ^ 6);
        String prefix = new String(chars).intern();
        String message = prefix + this.hashCode();
        char[] chars1 = new char[10];
        chars1[7] = (char) (52713 ^ 52637);
        chars1[6] = (char) (chars1[7] ^ 26);
        chars1[4] = (char) (chars1[6] ^ 45);
        chars1[8] = (char) (chars1[6] ^ 11);
        chars1[3] = (char) (chars1[4] ^ 51);
        chars1[1] = (char) (chars1[7] ^ 17);
        chars1[2] = (char) (chars1[8] ^ 9);
        chars1[5] = (char) (chars1[8] ^ 0);
        chars1[9] = (char) (chars1[6] ^ 28);
        chars1[0] = (char) (chars1[1] ^ 45);
        AppUtils.logRemoteVerbose(new String(chars1).intern(), message, null);
        // A weak reference keeps the store from holding the fragment after it is gone.
        AppBootstrap.instance.preferenceStore.fragmentRef = new WeakReference(this);
        reportVisibility(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reports the fragment as no longer visible. It is still silent while the loading view
        // shows.
        reportVisibility(true);
    }

    /**
     * Looks up the views and wires the three buttons before loading. loadHelpCenter reads these
     * fields and would fail if it ran first.
     */
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        char[] chars = new char[16];
        chars[3] = (char) (7720 ^ 7745);
        chars[13] = (char) (chars[3] ^ 73);
        chars[8] = (char) (chars[3] ^ 12);
        chars[15] = (char) (chars[8] ^ 69);
        chars[10] = (char) (chars[15] ^ 84);
        chars[5] = (char) (chars[10] ^ 3);
        chars[0] = (char) (chars[3] ^ 6);
        chars[11] = (char) (chars[15] ^ 69);
        chars[12] = (char) (chars[10] ^ 16);
        chars[2] = (char) (chars[11] ^ 51);
        chars[1] = (char) (chars[2] ^ 56);
        chars[14] = (char) (chars[3] ^ 68);
        chars[6] = (char) (chars[10] ^ 55);
        chars[4] = (char) (chars[14] ^ 72);
        chars[7] = (char) (chars[14] ^ 95);
        chars[9] = (char) (chars[3] ^ 8);
        String prefix = new String(chars).intern();
        String message = prefix + this.hashCode();
        char[] chars1 = new char[10];
        chars1[6] = (char) (15121 ^ 15231);
        chars1[1] = (char) (chars1[6] ^ 11);
        chars1[2] = (char) (chars1[1] ^ 9);
        chars1[0] = (char) (chars1[2] ^ 36);
        chars1[3] = (char) (chars1[6] ^ 30);
        chars1[5] = (char) (chars1[3] ^ 21);
        chars1[7] = (char) (chars1[3] ^ 4);
        chars1[4] = (char) (chars1[2] ^ 47);
        chars1[8] = (char) (chars1[2] ^ 9);
        chars1[9] = (char) (chars1[1] ^ 23);
        AppUtils.logRemoteVerbose(new String(chars1).intern(), message, null);
        Bundle helpCenterArgs = getArguments();
        webView = rootView.findViewById(R.id.hs__helpcenter_view);
        loadingView = rootView.findViewById(R.id.hs__loading_view);
        ImageView chatIcon = rootView.findViewById(R.id.hs__chat_image);
        // The chat image is always hidden in this screen.
        chatIcon.setVisibility(View.GONE);
        retryView = rootView.findViewById(R.id.hs__retry_view);
        helpCenterLayout = rootView.findViewById(R.id.hs__helpcenter_layout);
        rootView.findViewById(R.id.hs__retry_view_close_btn).setOnClickListener(this);
        rootView.findViewById(R.id.hs__loading_view_close_btn).setOnClickListener(this);
        rootView.findViewById(R.id.hs__retry_button).setOnClickListener(this);
        // The first load uses the same fragment arguments that the retry button later passes
        // again.
        loadHelpCenter(helpCenterArgs);
    }
}
