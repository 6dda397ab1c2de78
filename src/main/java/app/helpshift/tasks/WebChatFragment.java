/*
 * Hosts a chat page inside an HSWebView and keeps the page told about the fragment's lifecycle,
 * network and orientation. onViewCreated marks the shared AppBootstrap as started, finds the views
 * and calls loadChat. loadChat fills a cached page template, builds a fresh ChatSession from
 * AppBootstrap services, installs the chrome client, page client and script bridge on the WebView,
 * and loads the HTML; if the page comes out empty it shows the retry view instead. Lifecycle,
 * network, orientation and result callbacks then build dispatch strings and hand them to
 * postEvent, which queues them on the bootstrap executors. onDestroy undoes the shared state that
 * onViewCreated set and destroys the WebView, so the views must exist before onStart, onStop or
 * loadChat run.
 */
package app.helpshift.tasks;

import app.analytics.AnalyticsTracker;

import app.bootstrap.AppBootstrap;
import common.EnumUtils;
import app.prefs.DeviceStateStore;
import app.lifecycle3.ObjectWrapper2;
import app.analytics2.AppUtils;
import app.network3.ConnectivityCallback;
import app.network3.NetworkListener;
import app.network3.NetworkMonitor;
import resources.ColorDecoder;
import app.cache.keys.ChatSession;
import app.bridge.TypedHolder;
import app.task.TaskRunner;
import app.dispatch4.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.r_2;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import com.helpshift.R;
import com.helpshift.activities.HSMainActivity;
import com.helpshift.views.HSWebView;

import java.lang.ref.WeakReference;

/**
 * Chat screen fragment: it handles its own close and retry buttons through onClick, and it is
 * registered with NetworkMonitor between onResume and onPause through the NetworkListener
 * callbacks.
 */
public class WebChatFragment extends Fragment implements View.OnClickListener, NetworkListener {
    /**
     * Assigned in onViewCreated and set to null in onDestroy after being destroyed; onStart,
     * onStop and loadChat dereference it without a check, so they rely on onViewCreated having run
     * first.
     */
    public HSWebView webView;
    /**
     * Read only by onClick. When it is null, a close-button click is logged but nothing is closed.
     */
    public HSMainActivity hostActivity;
    /**
     * Parent layout of the WebView; onDestroy removes the WebView from it before destroying it.
     */
    public LinearLayout webViewLayout;
    /**
     * loadChat keeps exactly one of this and retryView visible: this one while a non-empty page is
     * being loaded, the other when page building yields nothing.
     */
    public View loadingView;
    public View retryView;
    public boolean loaded;

    /**
     * Replaced by a new ChatSession on every successful loadChat, so a retry never reuses the
     * previous session. Its fragmentRef points back here weakly, and onDestroy swaps it for an
     * empty reference so the session stops reaching this fragment.
     */
    public ChatSession chatSession;
    public String pageContent;
    /**
     * Pending file-chooser callback. loadChat copies it into each new chrome client, and a result
     * for request 1001 consumes it once; after that both this field and chromeClient.fileCallback
     * are cleared.
     */
    public ValueCallback filePathCallback;
    /**
     * Rebuilt together with chatSession in loadChat; onActivityResult clears its file callback
     * after delivering a result.
     */
    public BrowserChromeClient chromeClient;
    /**
     * Starts true and is set back to true by onActivityResult; onStop posts its dispatch string
     * only while this is true.
     */
    public boolean active = true;
    /**
     * Taken from the fragment arguments in onCreateView; it stays null when there are no arguments
     * or the bundle lacks the key.
     */
    public String launchArgument;
    /**
     * Checked in onResume: only when this and AppBootstrap.started are both true is the current
     * configuration posted to the page. onResume does not reset it.
     */
    public boolean pendingReload;

    /**
     * How long the native side took to open the chat, when something measured it (sent to the page
     * once it has loaded, by app.webchat.ChatEventRunnable); this fragment does not set it.
     */
    public String nativeLoadTime;

    /**
     * A page address to post to the page once it has loaded, when something set one
     * (app.helpshift.tasks.HelpshiftTaskRunnable); this fragment does not set it.
     */
    public String pendingUrl;

    /**
     * A single instance is kept so that onStart adds, and onStop removes, the very same
     * global-layout listener; a fresh object in onStop would leave the first one attached to the
     * view tree.
     */
    public final r_2 layoutListener;

    /**
     * Builds the layout listener once with this fragment and 6, before any lifecycle callback can
     * need it.
     */
    public WebChatFragment() {
        layoutListener = new r_2(this, 6);
        this.loaded = false;
    }

    /**
     * Picks one of two fixed words from the flag and places it between a fixed prefix and a fixed
     * three-character suffix. The resulting dispatch string goes to postEvent with no result
     * handler, so nothing reads the page's reply.
     */
    public final void sendPageState(final boolean enabled) {
        final String string;
        if (enabled) {
            char[] cs = new char[4];
            cs[1] = (char) (0x1dbc ^ 0x1dcc);
            cs[0] = (char) (cs[1] ^ 0x1f);
            cs[3] = (char) (cs[1] ^ 0x1e);
            cs[2] = (char) (cs[1] ^ 0x15);
            string = new String(cs).intern();
        } else {
            char[] cs = new char[5];
            cs[4] = (char) (0x7398 ^ 0x73fd);
            cs[2] = (char) (cs[4] ^ 0xa);
            cs[1] = (char) (cs[4] ^ 9);
            cs[3] = (char) (cs[4] ^ 0x16);
            cs[0] = (char) (cs[4] ^ 6);
            string = new String(cs).intern();
        }
        // Prefix shared by both branches; it is built after the word is chosen, and the two are
        // joined below.
        char[] cs = new char[30];
        cs[0] = (char) (0xfffff0eb ^ 0xfffff0a3);
        cs[5] = (char) (cs[0] ^ 0x20);
        cs[9] = (char) (cs[5] ^ 0x40);
        cs[13] = (char) (cs[5] ^ 0x23);
        cs[1] = (char) (cs[13] ^ 0x2e);
        cs[3] = (char) (cs[1] ^ 0x15);
        cs[10] = (char) (cs[1] ^ 0x42);
        cs[11] = (char) (cs[3] ^ 0x1f);
        cs[20] = (char) (cs[1] ^ 1);
        cs[14] = (char) (cs[5] ^ 0xd);
        cs[18] = (char) (cs[5] ^ 9);
        cs[12] = (char) (cs[3] ^ 0x1e);
        cs[4] = (char) (cs[12] ^ 0x1d);
        cs[6] = (char) (cs[11] ^ 6);
        cs[8] = (char) (cs[5] ^ 0x1c);
        cs[2] = (char) (cs[4] ^ 0x1f);
        cs[22] = (char) (cs[6] ^ 6);
        cs[15] = (char) (cs[20] ^ 0x1d);
        cs[19] = (char) (cs[2] ^ 0x1e);
        cs[28] = (char) (cs[2] ^ 0x40);
        cs[21] = (char) (cs[9] ^ 0x7c);
        cs[26] = (char) (cs[14] ^ 0);
        cs[16] = (char) (cs[4] ^ 0x11);
        cs[7] = (char) (cs[20] ^ 2);
        cs[24] = (char) (cs[7] ^ 1);
        cs[17] = (char) (cs[7] ^ 9);
        cs[23] = (char) (cs[3] ^ 0x17);
        cs[25] = (char) (cs[20] ^ 8);
        cs[27] = (char) (cs[7] ^ 0x41);
        cs[29] = (char) (cs[26] ^ 0x42);
        String pub = new String(cs).intern();
        char[] cs1 = new char[3];
        cs1[0] = (char) (0x789 ^ 0x7ae);
        cs1[1] = (char) (cs1[0] ^ 0xe);
        cs1[2] = (char) (cs1[1] ^ 0x12);
        // The order prefix, word, suffix matters, because the word fills the gap the prefix leaves
        // open. A StringBuilder joins the three parts into one string.
        String dispatch = new StringBuilder(pub).append(string).append(new String(cs1).intern()).toString();
        postEvent(dispatch, null);
    }

    @Override
    public final void onNetworkAvailable() {
        char[] cs = new char[6];
        cs[2] = (char) (0xffffb7fe ^ 0xffffb792);
        cs[4] = (char) (cs[2] ^ 2);
        cs[1] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[2] ^ 3);
        cs[5] = (char) (cs[2] ^ 9);
        String pub = new String(cs).intern();
        sendEvent(pub);
    }

    @Override
    public final void onNetworkLost() {
        char[] cs = new char[7];
        cs[4] = (char) (0x2108 ^ 0x2161);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[5] = (char) (cs[1] ^ 8);
        cs[3] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[5] ^ 8);
        cs[6] = (char) (cs[1] ^ 3);
        cs[0] = (char) (cs[6] ^ 0xa);
        String pub = new String(cs).intern();
        sendEvent(pub);
    }

    /**
     * Every outgoing dispatch in this class ends here. The method does not touch the WebView
     * itself; it wraps the string, the optional result handler, this fragment, 18 and false in a
     * TaskRunner and hands that to AppBootstrap.instance.executors.C. A null handler means no
     * reply is processed.
     */
    public final void postEvent(final String s, ScriptResultHandler valueCallback) {
        AppBootstrap.instance.executors.C(
                new TaskRunner(this, s, valueCallback, 18, false));
    }

    /**
     * Wraps an event name between a fixed 35-character prefix and a fixed 3-character suffix and
     * posts the result. The name is appended as given, with no escaping, so callers must pass text
     * that is valid at that position of the dispatch string.
     */
    public final void sendEvent(final String s) {
        char[] cs1 = new char[35];
        cs1[10] = (char) (0xffffbba0 ^ 0xffffbb87);
        cs1[27] = (char) (cs1[10] ^ 0x4f);
        cs1[23] = (char) (cs1[27] ^ 0x1c);
        cs1[12] = (char) (cs1[10] ^ 0x49);
        cs1[22] = (char) (cs1[12] ^ 0xf);
        cs1[21] = (char) (cs1[22] ^ 0x15);
        cs1[31] = (char) (cs1[21] ^ 0x11);
        cs1[0] = (char) (cs1[27] ^ 0x20);
        cs1[17] = (char) (cs1[10] ^ 0x48);
        cs1[7] = (char) (cs1[0] ^ 0x2e);
        cs1[2] = (char) (cs1[22] ^ 0xd);
        cs1[14] = (char) (cs1[23] ^ 0x11);
        cs1[34] = (char) (cs1[10] ^ 0);
        cs1[15] = (char) (cs1[21] ^ 0);
        cs1[1] = (char) (cs1[22] ^ 4);
        cs1[20] = (char) (cs1[27] ^ 0x3b);
        cs1[33] = (char) (cs1[34] ^ 0xb);
        cs1[8] = (char) (cs1[27] ^ 0x1c);
        cs1[6] = (char) (cs1[20] ^ 0x3a);
        cs1[13] = (char) (cs1[20] ^ 0x1d);
        cs1[28] = (char) (cs1[10] ^ 0x46);
        cs1[9] = (char) (cs1[28] ^ 0x49);
        cs1[26] = (char) (cs1[2] ^ 0x2f);
        cs1[16] = (char) (cs1[22] ^ 0x16);
        cs1[18] = (char) (cs1[21] ^ 6);
        cs1[32] = (char) (cs1[10] ^ 0);
        cs1[11] = (char) (cs1[1] ^ 0xa);
        cs1[19] = (char) (cs1[27] ^ 3);
        cs1[29] = (char) (cs1[13] ^ 0x20);
        cs1[3] = (char) (cs1[10] ^ 0x57);
        cs1[4] = (char) (cs1[18] ^ 1);
        cs1[30] = (char) (cs1[15] ^ 0x13);
        cs1[5] = (char) (cs1[17] ^ 7);
        cs1[25] = (char) (cs1[23] ^ 7);
        cs1[24] = (char) (cs1[17] ^ 0x1a);
        String pub1 = new String(cs1).intern();
        char[] cs2 = new char[3];
        cs2[2] = (char) (0xffffe4b0 ^ 0xffffe48b);
        cs2[1] = (char) (cs2[2] ^ 0x12);
        cs2[0] = (char) (cs2[2] ^ 0x1c);
        // Prefix, event name, suffix, in that order, form the one string that reaches postEvent.
        String dispatch = new StringBuilder(pub1).append(s).append(new String(cs2).intern()).toString();
        postEvent(dispatch, null);
    }

    /**
     * Turns an android.content.res.Configuration orientation value into one of two fixed words.
     * Only 1 (ORIENTATION_PORTRAIT) takes the first branch; 2 (landscape) and 0 (undefined) both
     * take the second. For example, rotating to landscape gives 2, which selects the
     * nine-character word.
     */
    public final void sendOrientation(final int orientation) {
        String string;
        if (orientation == 1) {
            char[] cs = new char[8];
            cs[1] = (char) (0x77fe ^ 0x7791);
            cs[7] = (char) (cs[1] ^ 0x1b);
            cs[4] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[1] ^ 0x1f);
            cs[5] = (char) (cs[0] ^ 0x11);
            cs[6] = (char) (cs[5] ^ 8);
            cs[3] = (char) (cs[5] ^ 0x15);
            cs[2] = (char) (cs[6] ^ 0x1b);
            string = new String(cs).intern();

        } else {
            char[] cs = new char[9];
            cs[4] = (char) (0x31d1 ^ 0x31a2);
            cs[3] = (char) (cs[4] ^ 0x17);
            cs[2] = (char) (cs[3] ^ 0xa);
            cs[7] = (char) (cs[3] ^ 0x14);
            cs[1] = (char) (cs[7] ^ 0x11);
            cs[0] = (char) (cs[3] ^ 8);
            cs[8] = (char) (cs[1] ^ 4);
            cs[6] = (char) (cs[1] ^ 0);
            cs[5] = (char) (cs[0] ^ 0xf);
            string = new String(cs).intern();
        }
        // Fixed 33-character prefix; the orientation word goes after it and the three-character
        // suffix after that, mirroring sendPageState.
        char[] cs1 = new char[33];
        cs1[31] = (char) (0x7610 ^ 0x763c);
        cs1[32] = (char) (cs1[31] ^ 0xb);
        cs1[25] = (char) (cs1[31] ^ 0x44);
        cs1[23] = (char) (cs1[25] ^ 6);
        cs1[3] = (char) (cs1[32] ^ 0x57);
        cs1[28] = (char) (cs1[31] ^ 0x4b);
        cs1[2] = (char) (cs1[25] ^ 4);
        cs1[29] = (char) (cs1[28] ^ 2);
        cs1[13] = (char) (cs1[2] ^ 0x23);
        cs1[21] = (char) (cs1[28] ^ 0xe);
        cs1[4] = (char) (cs1[23] ^ 0x1d);
        cs1[18] = (char) (cs1[23] ^ 0x1a);
        cs1[10] = (char) (cs1[4] ^ 0x54);
        cs1[12] = (char) (cs1[28] ^ 9);
        cs1[30] = (char) (cs1[21] ^ 0x4e);
        cs1[5] = (char) (cs1[2] ^ 4);
        cs1[14] = (char) (cs1[30] ^ 0x55);
        cs1[11] = (char) (cs1[32] ^ 0x48);
        cs1[7] = (char) (cs1[4] ^ 0x15);
        cs1[26] = (char) (cs1[25] ^ 9);
        cs1[16] = (char) (cs1[2] ^ 9);
        cs1[27] = (char) (cs1[11] ^ 1);
        cs1[1] = (char) (cs1[25] ^ 0xd);
        cs1[17] = (char) (cs1[21] ^ 7);
        cs1[24] = (char) (cs1[32] ^ 0x64);
        cs1[8] = (char) (cs1[13] ^ 0x3b);
        cs1[0] = (char) (cs1[8] ^ 0x3c);
        cs1[15] = (char) (cs1[13] ^ 0x26);
        cs1[6] = (char) (cs1[2] ^ 5);
        cs1[22] = (char) (cs1[21] ^ 6);
        cs1[9] = (char) (cs1[8] ^ 0x5c);
        cs1[20] = (char) (cs1[2] ^ 0x18);
        cs1[19] = (char) (cs1[1] ^ 4);
        String pub1 = new String(cs1).intern();
        char[] cs2 = new char[3];
        cs2[1] = (char) (0x1b59 ^ 0x1b70);
        cs2[2] = (char) (cs2[1] ^ 0x12);
        cs2[0] = (char) (cs2[1] ^ 0xe);
        String dispatch = new StringBuilder(pub1).append(string).append(new String(cs2).intern()).toString();
        postEvent(dispatch, null);
    }

    /**
     * Builds the page HTML in the labelled block, then either shows the retry view or wires a new
     * session into the WebView and loads the page. It runs from onViewCreated and again on every
     * retry click. Each successful run replaces chatSession, chromeClient, the page client and the
     * script bridge with new objects, so state held by the previous ones is not carried over.
     */
    public final void loadChat() {
        AnalyticsTracker tracker = AppBootstrap.instance.analyticsTracker;
        Context context = getContext();
        String html;
        // Builds the page; an empty result leaves the retry view shown.
        build:
        {
            // The filled template is cached on the shared AnalyticsTracker. Only when that cache
            // is null or empty is the raw template read through ColorDecoder.loadString under a
            // fixed 20-character name; later calls skip straight to the per-load substitutions
            // below.
            if (StringUtils.isEmpty((String) tracker.pageTemplate)) {
                char[] cs2 = new char[20];
                cs2[19] = (char) (0x4888 ^ 0x48fb);
                cs2[2] = (char) (cs2[19] ^ 0x1f);
                cs2[0] = (char) (cs2[2] ^ 4);
                cs2[8] = (char) (cs2[0] ^ 0x1c);
                cs2[10] = (char) (cs2[19] ^ 0x24);
                cs2[6] = (char) (cs2[2] ^ 5);
                cs2[15] = (char) (cs2[0] ^ 9);
                cs2[3] = (char) (cs2[10] ^ 0x27);
                cs2[11] = (char) (cs2[10] ^ 0x32);
                cs2[5] = (char) (cs2[19] ^ 0x1b);
                cs2[13] = (char) (cs2[19] ^ 0x10);
                cs2[4] = (char) (cs2[5] ^ 0x1b);
                cs2[14] = (char) (cs2[3] ^ 0x18);
                cs2[12] = (char) (cs2[5] ^ 0xa);
                cs2[1] = (char) (cs2[5] ^ 0xd);
                cs2[16] = (char) (cs2[8] ^ 0);
                cs2[7] = (char) (cs2[5] ^ 0xe);
                cs2[18] = (char) (cs2[13] ^ 9);
                cs2[17] = (char) (cs2[10] ^ 0x79);
                cs2[9] = (char) (cs2[10] ^ 0x78);
                String keys = ColorDecoder.loadString(context, new String(cs2).intern());
                // A missing or empty raw template ends the block early with an empty html, which
                // the check after the block treats as failure and answers with the retry view; the
                // tracker cache stays unset, so the next retry tries the load again.
                if (StringUtils.isEmpty(keys)) {
                    char[] cs0 = new char[0];
                    html = new String(cs0).intern();
                    break build;
                }
                // Four-character token that is searched for in the raw template and replaced by
                // the chat script address assembled below.
                char[] cs3 = new char[4];
                cs3[1] = (char) (0x3c37 ^ 0x3c54);
                cs3[0] = (char) (cs3[1] ^ 0x46);
                cs3[2] = (char) (cs3[1] ^ 7);
                cs3[3] = (char) (cs3[0] ^ 0x4b);
                String placeholder = new String(cs3).intern();
                char[] cs4 = new char[55];
                cs4[24] = (char) (0x4127 ^ 0x4153);
                cs4[19] = (char) (cs4[24] ^ 4);
                cs4[22] = (char) (cs4[19] ^ 0x19);
                cs4[25] = (char) (cs4[19] ^ 0x5e);
                cs4[45] = (char) (cs4[19] ^ 7);
                cs4[42] = (char) (cs4[19] ^ 0x19);
                cs4[39] = (char) (cs4[25] ^ 0x4a);
                cs4[47] = (char) (cs4[19] ^ 0x12);
                cs4[3] = (char) (cs4[45] ^ 7);
                cs4[44] = (char) (cs4[47] ^ 0x4d);
                cs4[17] = (char) (cs4[24] ^ 0x11);
                cs4[8] = (char) (cs4[45] ^ 0);
                cs4[36] = (char) (cs4[45] ^ 0x58);
                cs4[26] = (char) (cs4[45] ^ 0x14);
                cs4[35] = (char) (cs4[42] ^ 0x1d);
                cs4[14] = (char) (cs4[3] ^ 4);
                cs4[29] = (char) (cs4[45] ^ 0x58);
                cs4[16] = (char) (cs4[19] ^ 0x18);
                cs4[31] = (char) (cs4[47] ^ 3);
                cs4[32] = (char) (cs4[19] ^ 4);
                cs4[21] = (char) (cs4[36] ^ 0x47);
                cs4[52] = (char) (cs4[39] ^ 0x4a);
                cs4[28] = (char) (cs4[21] ^ 5);
                cs4[51] = (char) (cs4[42] ^ 0x1d);
                cs4[40] = (char) (cs4[32] ^ 6);
                cs4[9] = (char) (cs4[32] ^ 0x11);
                cs4[0] = (char) (cs4[42] ^ 1);
                cs4[18] = (char) (cs4[17] ^ 9);
                cs4[43] = (char) (cs4[29] ^ 0x4b);
                cs4[7] = (char) (cs4[45] ^ 0x58);
                cs4[4] = (char) (cs4[40] ^ 1);
                cs4[48] = (char) (cs4[8] ^ 0x34);
                cs4[38] = (char) (cs4[35] ^ 0x1a);
                cs4[5] = (char) (cs4[36] ^ 0x15);
                cs4[2] = (char) (cs4[14] ^ 0);
                cs4[11] = (char) (cs4[18] ^ 0xf);
                cs4[46] = (char) (cs4[36] ^ 0x4a);
                cs4[27] = (char) (cs4[24] ^ 0x1b);
                cs4[53] = (char) (cs4[44] ^ 0x45);
                cs4[54] = (char) (cs4[35] ^ 7);
                cs4[49] = (char) (cs4[24] ^ 0x1c);
                cs4[13] = (char) (cs4[9] ^ 4);
                cs4[23] = (char) (cs4[27] ^ 9);
                cs4[34] = (char) (cs4[36] ^ 0x5c);
                cs4[1] = (char) (cs4[13] ^ 0x15);
                cs4[20] = (char) (cs4[54] ^ 0);
                cs4[30] = (char) (cs4[47] ^ 0xe);
                cs4[10] = (char) (cs4[23] ^ 4);
                cs4[41] = (char) (cs4[7] ^ 0x40);
                cs4[12] = (char) (cs4[26] ^ 0xb);
                cs4[37] = (char) (cs4[49] ^ 9);
                cs4[33] = (char) (cs4[44] ^ 0x4a);
                cs4[6] = (char) (cs4[43] ^ 0x4b);
                cs4[50] = (char) (cs4[54] ^ 0x12);
                cs4[15] = (char) (cs4[47] ^ 0x4c);
                // The prepared template is stored, so this placeholder substitution runs once per
                // cached template. String.replace swaps every occurrence, not only the first. The
                // chat script comes from the backend named by the helpshift_domain setting (the
                // loopback stand-in here), at the path of the built-in address in cs4.
                String cdn = new String(cs4).intern();
                cdn = "http://" + context.getString(com.sellerex.titan.R.string.helpshift_domain)
                        + cdn.substring(cdn.indexOf('/', "https://".length()));
                tracker.pageTemplate = keys.replace(placeholder, cdn);
            }
            // From here on the work runs on every load, so the configuration and stored value are
            // current even when the template came from the cache.
            String template = (String) tracker.pageTemplate;
            boolean consentEnabled = AppBootstrap.instance.consentEnabled;
            ChatSession session = (ChatSession) tracker.session;
            // The session configuration depends on AppBootstrap.consentEnabled, so a change in
            // consent is picked up on the next load. Its toString form replaces every occurrence
            // of a fixed seven-character token.
            String config = session.getConfig(consentEnabled).toString();
            char[] cs5 = new char[7];
            cs5[4] = (char) (0xffffaaaf ^ 0xffffaac9);
            cs5[0] = (char) (cs5[4] ^ 0x43);
            cs5[2] = (char) (cs5[0] ^ 0x4a);
            cs5[5] = (char) (cs5[4] ^ 0xf);
            cs5[6] = (char) (cs5[0] ^ 0x42);
            cs5[1] = (char) (cs5[6] ^ 4);
            cs5[3] = (char) (cs5[6] ^ 9);
            String replace1 = template.replace(new String(cs5).intern(), config);
            // The value is pulled out of the session's second member through a TypedHolder cast
            // and used only for its lookup method c, called with a fixed 19-character key.
            x_2 store = (x_2) ((TypedHolder) session.second).value;
            char[] cs6 = new char[19];
            cs6[7] = (char) (0xffff990b ^ 0xffff9962);
            cs6[12] = (char) (cs6[7] ^ 0x36);
            cs6[9] = (char) (cs6[7] ^ 0x1a);
            cs6[18] = (char) (cs6[7] ^ 0x1a);
            cs6[2] = (char) (cs6[9] ^ 0);
            cs6[8] = (char) (cs6[7] ^ 0x1a);
            cs6[5] = (char) (cs6[18] ^ 0x1e);
            cs6[17] = (char) (cs6[9] ^ 0x17);
            cs6[4] = (char) (cs6[12] ^ 0x30);
            cs6[1] = (char) (cs6[17] ^ 0x11);
            cs6[3] = (char) (cs6[17] ^ 0x10);
            cs6[14] = (char) (cs6[17] ^ 0xd);
            cs6[13] = (char) (cs6[12] ^ 0x39);
            cs6[10] = (char) (cs6[5] ^ 0x18);
            cs6[6] = (char) (cs6[8] ^ 0x2c);
            cs6[0] = (char) (cs6[1] ^ 0x16);
            cs6[11] = (char) (cs6[5] ^ 8);
            cs6[16] = (char) (cs6[12] ^ 0x33);
            cs6[15] = (char) (cs6[5] ^ 8);
            String key = new String(cs6).intern();
            String storedValue = store.c(key);

            // When the lookup yields null or an empty string, a fixed two-character default is
            // used instead, so the five-character token below is always replaced by a non-empty
            // value.
            if (StringUtils.isEmpty(storedValue)) {
                char[] cs7 = new char[2];
                cs7[1] = (char) (0xffffe7a5 ^ 0xffffe7d8);
                cs7[0] = (char) (cs7[1] ^ 6);
                storedValue = new String(cs7).intern();
            }
            char[] cs8 = new char[5];
            cs8[0] = (char) (0xfffff0a7 ^ 0xfffff082);
            cs8[1] = (char) (cs8[0] ^ 0x46);
            cs8[3] = (char) (cs8[1] ^ 5);
            cs8[2] = (char) (cs8[1] ^ 0xa);
            cs8[4] = (char) (cs8[1] ^ 0x10);
            // Final HTML: the template with the configuration token and the stored-value token
            // both replaced. Any token missing from the template simply leaves the text unchanged.
            html = replace1.replace(new String(cs8).intern(), storedValue);
        }
        // Evaluated outside the block so that both exits, the early break with an empty string and
        // the normal end, reach the same decision.
        boolean empty = StringUtils.isEmpty(html);
        char[] cs9 = new char[14];
        cs9[2] = (char) (0xffffb5d4 ^ 0xffffb597);
        cs9[10] = (char) (cs9[2] ^ 0x2e);
        cs9[9] = (char) (cs9[2] ^ 0x24);
        cs9[8] = (char) (cs9[10] ^ 0xc);
        cs9[6] = (char) (cs9[8] ^ 0x27);
        cs9[4] = (char) (cs9[9] ^ 6);
        cs9[1] = (char) (cs9[2] ^ 0x10);
        cs9[13] = (char) (cs9[10] ^ 0x19);
        cs9[3] = (char) (cs9[10] ^ 5);
        cs9[7] = (char) (cs9[13] ^ 6);
        cs9[12] = (char) (cs9[10] ^ 3);
        cs9[0] = (char) (cs9[6] ^ 0xe);
        cs9[11] = (char) (cs9[0] ^ 0x2d);
        cs9[5] = (char) (cs9[0] ^ 0x3c);
        // Log tag shared by the failure and success paths below.
        String tag = new String(cs9).intern();

        // Failure path: two debug messages are logged, the retry view is shown and the loading
        // view hidden. The WebView is not touched, and the retry button later calls loadChat
        // again.
        if (empty) {
            char[] cs10 = new char[51];
            cs10[0] = (char) (0xffff9601 ^ 0xffff9644);
            cs10[29] = (char) (cs10[0] ^ 0x2a);
            cs10[11] = (char) (cs10[0] ^ 0x24);
            cs10[9] = (char) (cs10[11] ^ 0x13);
            cs10[24] = (char) (cs10[0] ^ 0x37);
            cs10[35] = (char) (cs10[11] ^ 0xe);
            cs10[46] = (char) (cs10[24] ^ 0x1d);
            cs10[20] = (char) (cs10[11] ^ 0x41);
            cs10[33] = (char) (cs10[35] ^ 9);
            cs10[36] = (char) (cs10[24] ^ 0x1f);
            cs10[1] = (char) (cs10[11] ^ 0x13);
            cs10[34] = (char) (cs10[24] ^ 0);
            cs10[38] = (char) (cs10[46] ^ 0xe);
            cs10[17] = (char) (cs10[9] ^ 6);
            cs10[28] = (char) (cs10[36] ^ 0xe);
            cs10[47] = (char) (cs10[11] ^ 0xd);
            cs10[15] = (char) (cs10[28] ^ 4);
            cs10[26] = (char) (cs10[1] ^ 0x17);
            cs10[37] = (char) (cs10[46] ^ 0x4f);
            cs10[23] = (char) (cs10[47] ^ 0x19);
            cs10[8] = (char) (cs10[1] ^ 0x52);
            cs10[32] = (char) (cs10[46] ^ 0x4f);
            cs10[30] = (char) (cs10[34] ^ 0x16);
            cs10[40] = (char) (cs10[30] ^ 0x17);
            cs10[21] = (char) (cs10[29] ^ 0x1c);
            cs10[39] = (char) (cs10[24] ^ 1);
            cs10[44] = (char) (cs10[32] ^ 0);
            cs10[48] = (char) (cs10[34] ^ 0x16);
            cs10[31] = (char) (cs10[11] ^ 4);
            cs10[42] = (char) (cs10[29] ^ 0x1b);
            cs10[16] = (char) (cs10[48] ^ 0x44);
            cs10[18] = (char) (cs10[34] ^ 0x1a);
            cs10[12] = (char) (cs10[1] ^ 0x16);
            cs10[13] = (char) (cs10[8] ^ 0x49);
            cs10[14] = (char) (cs10[13] ^ 7);
            cs10[2] = (char) (cs10[16] ^ 0x52);
            cs10[3] = (char) (cs10[42] ^ 0x1b);
            cs10[49] = (char) (cs10[46] ^ 0xa);
            cs10[4] = (char) (cs10[23] ^ 7);
            cs10[7] = (char) (cs10[12] ^ 0xa);
            cs10[50] = (char) (cs10[29] ^ 0x1d);
            cs10[25] = (char) (cs10[8] ^ 0x43);
            cs10[27] = (char) (cs10[12] ^ 0x44);
            cs10[45] = (char) (cs10[24] ^ 0x14);
            cs10[10] = (char) (cs10[44] ^ 0x45);
            cs10[22] = (char) (cs10[0] ^ 0x2a);
            cs10[19] = (char) (cs10[17] ^ 0x11);
            cs10[41] = (char) (cs10[0] ^ 0x20);
            cs10[6] = (char) (cs10[33] ^ 0xf);
            cs10[5] = (char) (cs10[30] ^ 0x44);
            cs10[43] = (char) (cs10[2] ^ 1);
            AppUtils.logRemoteDebug(tag, new String(cs10).intern(), null);
            char[] cs11 = new char[29];
            cs11[18] = (char) (0xffffdf07 ^ 0xffffdf42);
            cs11[20] = (char) (cs11[18] ^ 0x37);
            cs11[6] = (char) (cs11[18] ^ 0x20);
            cs11[4] = (char) (cs11[6] ^ 0xc);
            cs11[22] = (char) (cs11[6] ^ 0x17);
            cs11[19] = (char) (cs11[22] ^ 0);
            cs11[12] = (char) (cs11[19] ^ 0x17);
            cs11[7] = (char) (cs11[12] ^ 1);
            cs11[1] = (char) (cs11[20] ^ 0x17);
            cs11[26] = (char) (cs11[7] ^ 1);
            cs11[0] = (char) (cs11[6] ^ 0x37);
            cs11[13] = (char) (cs11[4] ^ 0xb);
            cs11[2] = (char) (cs11[6] ^ 6);
            cs11[28] = (char) (cs11[26] ^ 0x11);
            cs11[17] = (char) (cs11[7] ^ 0x10);
            cs11[3] = (char) (cs11[0] ^ 0x37);
            cs11[21] = (char) (cs11[2] ^ 0xc);
            cs11[10] = (char) (cs11[26] ^ 0xb);
            cs11[9] = (char) (cs11[19] ^ 0x1d);
            cs11[23] = (char) (cs11[18] ^ 0x65);
            cs11[11] = (char) (cs11[26] ^ 0x32);
            cs11[24] = (char) (cs11[11] ^ 0x32);
            cs11[27] = (char) (cs11[2] ^ 0xd);
            cs11[14] = (char) (cs11[22] ^ 0x11);
            cs11[5] = (char) (cs11[26] ^ 0x13);
            cs11[25] = (char) (cs11[26] ^ 0x13);
            cs11[15] = (char) (cs11[17] ^ 0x1c);
            cs11[16] = (char) (cs11[6] ^ 4);
            cs11[8] = (char) (cs11[9] ^ 0x4f);
            AppUtils.logRemoteDebug(tag, new String(cs11).intern(), null);
            // Retry is made visible before loading is hidden, so the close button on the retry
            // view is reachable as soon as loading disappears.
            this.retryView.setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.GONE);

        } else {
            // Loading is shown before any WebView work starts, so a close button is visible while
            // the page loads.
            this.loadingView.setVisibility(View.VISIBLE);
            this.retryView.setVisibility(View.GONE);

            char[] cs12 = new char[19];
            cs12[14] = (char) (0xffff8bca ^ 0xffff8ba4);
            cs12[13] = (char) (cs12[14] ^ 0x1b);
            cs12[8] = (char) (cs12[14] ^ 7);
            cs12[7] = (char) (cs12[14] ^ 0x4e);
            cs12[2] = (char) (cs12[7] ^ 0x42);
            cs12[9] = (char) (cs12[14] ^ 0x1d);
            cs12[12] = (char) (cs12[2] ^ 3);
            cs12[3] = (char) (cs12[8] ^ 0x1f);
            cs12[17] = (char) (cs12[14] ^ 0xb);
            cs12[1] = (char) (cs12[3] ^ 0x13);
            cs12[16] = (char) (cs12[9] ^ 0x1b);
            cs12[11] = (char) (cs12[17] ^ 9);
            cs12[15] = (char) (cs12[9] ^ 0x10);
            cs12[4] = (char) (cs12[15] ^ 0xa);
            cs12[6] = (char) (cs12[13] ^ 2);
            cs12[18] = (char) (cs12[9] ^ 0x17);
            cs12[10] = (char) (cs12[17] ^ 0x45);
            cs12[0] = (char) (cs12[11] ^ 0x3b);
            cs12[5] = (char) (cs12[14] ^ 0xb);
            AppUtils.logRemoteVerbose(tag, new String(cs12).intern(), null);
            // The bootstrap services are gathered into locals once, so the new session and the
            // page client read the same instance of each.
            AppBootstrap bootstrap = AppBootstrap.instance;

            com.google.android.material.datepicker.c_2 dialogs = bootstrap.dialogHelper;
            ChatSession account = bootstrap.settingsLoader;
            com.google.android.material.datepicker.c_2 cacheStore = bootstrap.getCacheStore();
            ObjectWrapper2 reporter = bootstrap.reporter;
            v_2 executors = bootstrap.executors;
            DeviceStateStore deviceState = bootstrap.storage;

            // A fresh session built with 0 receives the bootstrap executors, dialog helper,
            // settings loader, cache store, reporter and device storage. The settings loader is
            // itself a ChatSession here.
            ChatSession webSession = new ChatSession(0);
            webSession.provider = executors;
            webSession.dialogs = dialogs;
            webSession.settings = account;
            webSession.cacheStore = cacheStore;
            webSession.reporter = reporter;
            webSession.deviceState = deviceState;
            this.chatSession = webSession;
            // Weak reference back to the fragment, so a session that lives longer than the
            // fragment does not keep its views in memory; onDestroy replaces it with an empty
            // reference.
            this.chatSession.fragmentRef = new WeakReference<>(this);

            this.chromeClient = new BrowserChromeClient(this.chatSession);
            // Carries over a file chooser callback that was still pending, so a result arriving
            // after a retry still reaches the callback through the new client.
            this.chromeClient.fileCallback = this.filePathCallback;

            this.webView.setWebChromeClient(this.chromeClient);
            // The page client gets its own bootstrap.getCacheStore() call rather than the local
            // cacheStore, but both come from the same getter.
            this.webView.setWebViewClient(new CachingWebViewClient(this.chatSession, bootstrap.getCacheStore()));
            // The bridge receives bootstrap.listener and the new session, then is exposed to the
            // page under a fixed eleven-character name.
            ChatJsBridge bridge = new ChatJsBridge(bootstrap.listener, this.chatSession);
            char[] cs13 = new char[11];
            cs13[9] = (char) (0xffffe293 ^ 0xffffe2f0);
            cs13[7] = (char) (cs13[9] ^ 5);
            cs13[3] = (char) (cs13[7] ^ 8);
            cs13[8] = (char) (cs13[9] ^ 2);
            cs13[10] = (char) (cs13[9] ^ 6);
            cs13[5] = (char) (cs13[3] ^ 0xb);
            cs13[1] = (char) (cs13[9] ^ 0x30);
            cs13[2] = (char) (cs13[5] ^ 0x2c);
            cs13[4] = (char) (cs13[5] ^ 0x11);
            cs13[0] = (char) (cs13[8] ^ 0x29);
            cs13[6] = (char) (cs13[1] ^ 0x21);
            this.webView.addJavascriptInterface(bridge, new String(cs13).intern());
            WebView webView = this.webView;
            char[] cs14 = new char[5];
            cs14[2] = (char) (0x365a ^ 0x363c);
            cs14[4] = (char) (cs14[2] ^ 0x5e);
            cs14[3] = (char) (cs14[4] ^ 0x15);
            cs14[1] = (char) (cs14[2] ^ 0x12);
            cs14[0] = (char) (cs14[3] ^ 0x58);
            String string = new String(cs14).intern();
            char[] cs15 = new char[18];
            cs15[11] = (char) (0xfffff05f ^ 0xfffff03e);
            cs15[1] = (char) (cs15[11] ^ 0x15);
            cs15[13] = (char) (cs15[11] ^ 9);
            cs15[4] = (char) (cs15[1] ^ 7);
            cs15[15] = (char) (cs15[1] ^ 7);
            cs15[7] = (char) (cs15[1] ^ 0x5b);
            cs15[16] = (char) (cs15[15] ^ 7);
            cs15[9] = (char) (cs15[1] ^ 0x1b);
            cs15[8] = (char) (cs15[15] ^ 0x1f);
            cs15[14] = (char) (cs15[7] ^ 0x40);
            cs15[17] = (char) (cs15[16] ^ 0x5b);
            cs15[10] = (char) (cs15[17] ^ 0x4c);
            cs15[3] = (char) (cs15[13] ^ 0x18);
            cs15[2] = (char) (cs15[7] ^ 0x5b);
            cs15[5] = (char) (cs15[4] ^ 0x49);
            cs15[12] = (char) (cs15[9] ^ 3);
            cs15[6] = (char) (cs15[11] ^ 0x4e);
            cs15[0] = (char) (cs15[13] ^ 0);
            String str2 = new String(cs15).intern();
            char[] cs16 = new char[9];
            cs16[8] = (char) (0xffffa294 ^ 0xffffa2f8);
            cs16[0] = (char) (cs16[8] ^ 0x18);
            cs16[4] = (char) (cs16[0] ^ 0x5b);
            cs16[2] = (char) (cs16[4] ^ 0x57);
            cs16[3] = (char) (cs16[8] ^ 0x18);
            cs16[7] = (char) (cs16[3] ^ 0x19);
            cs16[1] = (char) (cs16[8] ^ 9);
            cs16[6] = (char) (cs16[3] ^ 0);
            cs16[5] = (char) (cs16[7] ^ 5);
            // WebView.loadDataWithBaseURL takes base URL, data, MIME type, encoding and history
            // URL in that order: here the 18-character base, the filled HTML, the nine-character
            // type, the five-character encoding and no history entry.
            webView.loadDataWithBaseURL(str2, html, new String(cs16).intern(), string, null);

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.active = true;
        char[] cs = new char[32];
        cs[7] = (char) (0x846 ^ 0x82f);
        cs[24] = (char) (cs[7] ^ 0x1d);
        cs[30] = (char) (cs[7] ^ 0x53);
        cs[31] = (char) (cs[30] ^ 0x1a);
        cs[20] = (char) (cs[31] ^ 0x51);
        cs[17] = (char) (cs[20] ^ 0x51);
        cs[28] = (char) (cs[20] ^ 0x15);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[6] = (char) (cs[28] ^ 0x12);
        cs[27] = (char) (cs[31] ^ 0x4f);
        cs[29] = (char) (cs[27] ^ 0xa);
        cs[16] = (char) (cs[30] ^ 0x16);
        cs[15] = (char) (cs[8] ^ 0);
        cs[13] = (char) (cs[24] ^ 1);
        cs[18] = (char) (cs[28] ^ 0x16);
        cs[25] = (char) (cs[18] ^ 0x52);
        cs[0] = (char) (cs[31] ^ 0x4f);
        cs[14] = (char) (cs[27] ^ 3);
        cs[23] = (char) (cs[14] ^ 0x1f);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[21] = (char) (cs[13] ^ 0);
        cs[2] = (char) (cs[21] ^ 0x34);
        cs[1] = (char) (cs[20] ^ 0x1f);
        cs[9] = (char) (cs[18] ^ 0xb);
        cs[22] = (char) (cs[3] ^ 6);
        cs[19] = (char) (cs[15] ^ 0x11);
        cs[5] = (char) (cs[6] ^ 0x1f);
        cs[12] = (char) (cs[8] ^ 7);
        cs[26] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[25] ^ 0x54);
        cs[11] = (char) (cs[18] ^ 0x17);
        cs[10] = (char) (cs[25] ^ 0x72);
        String id = new String(cs).intern();
        char[] cs1 = new char[15];
        cs1[0] = (char) (0x10a1 ^ 0x1081);
        cs1[5] = (char) (cs1[0] ^ 0x53);
        cs1[3] = (char) (cs1[5] ^ 1);
        cs1[4] = (char) (cs1[3] ^ 0x17);
        cs1[1] = (char) (cs1[5] ^ 0x5f);
        cs1[8] = (char) (cs1[0] ^ 0x54);
        cs1[10] = (char) (cs1[3] ^ 0x1d);
        cs1[9] = (char) (cs1[3] ^ 0x31);
        cs1[6] = (char) (cs1[5] ^ 6);
        cs1[13] = (char) (cs1[0] ^ 0x1a);
        cs1[14] = (char) (cs1[1] ^ 0xc);
        cs1[12] = (char) (cs1[1] ^ 0x49);
        cs1[11] = (char) (cs1[10] ^ 0xb);
        cs1[2] = (char) (cs1[4] ^ 0x45);
        cs1[7] = (char) (cs1[8] ^ 0x18);
        // The log message is formatted from two fixed strings around the request and result codes,
        // so every result is recorded before any routing happens.
        String message = com.google.android.recaptcha.internal.a_2.g(id, requestCode, resultCode, new String(cs1).intern());
        char[] cs2 = new char[14];
        cs2[12] = (char) (0xffff9404 ^ 0xffff946a);
        cs2[10] = (char) (cs2[12] ^ 3);
        cs2[2] = (char) (cs2[10] ^ 0x2e);
        cs2[8] = (char) (cs2[12] ^ 0xf);
        cs2[0] = (char) (cs2[2] ^ 0xb);
        cs2[9] = (char) (cs2[10] ^ 0xa);
        cs2[5] = (char) (cs2[12] ^ 0x1a);
        cs2[3] = (char) (cs2[8] ^ 9);
        cs2[11] = (char) (cs2[5] ^ 0x11);
        cs2[13] = (char) (cs2[8] ^ 0x15);
        cs2[4] = (char) (cs2[5] ^ 0x15);
        cs2[6] = (char) (cs2[2] ^ 5);
        cs2[7] = (char) (cs2[6] ^ 0x34);
        cs2[1] = (char) (cs2[13] ^ 0x27);
        String tag = new String(cs2).intern();
        AppUtils.logRemoteVerbose(tag, message, null);
        // Request 0 falls through to the final line; 1001 is handled inside the block; every other
        // code returns after calling the superclass.
        if (requestCode != 0) {
            if (requestCode != 1001) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            // No pending callback for 1001, for example when a result arrives a second time: log
            // and return without touching the chrome client.
            if (this.filePathCallback == null) {
                char[] cs17 = new char[32];
                cs17[28] = (char) (0x4f47 ^ 0x4f33);
                cs17[8] = (char) (cs17[28] ^ 0x37);
                cs17[6] = (char) (cs17[28] ^ 0);
                cs17[2] = (char) (cs17[8] ^ 0x2f);
                cs17[5] = (char) (cs17[28] ^ 0x15);
                cs17[14] = (char) (cs17[28] ^ 0x17);
                cs17[24] = (char) (cs17[28] ^ 0x58);
                cs17[11] = (char) (cs17[28] ^ 0x18);
                cs17[23] = (char) (cs17[2] ^ 0);
                cs17[21] = (char) (cs17[11] ^ 0x19);
                cs17[12] = (char) (cs17[8] ^ 0x21);
                cs17[3] = (char) (cs17[24] ^ 0x49);
                cs17[29] = (char) (cs17[2] ^ 0x19);
                cs17[15] = (char) (cs17[8] ^ 0x28);
                cs17[4] = (char) (cs17[15] ^ 0x3b);
                cs17[0] = (char) (cs17[21] ^ 0x13);
                cs17[16] = (char) (cs17[3] ^ 0x45);
                cs17[31] = (char) (cs17[24] ^ 0x42);
                cs17[9] = (char) (cs17[28] ^ 0x15);
                cs17[26] = (char) (cs17[23] ^ 0x1e);
                cs17[19] = (char) (cs17[31] ^ 0x4e);
                cs17[18] = (char) (cs17[21] ^ 6);
                cs17[10] = (char) (cs17[5] ^ 0xd);
                cs17[1] = (char) (cs17[12] ^ 0xb);
                cs17[7] = (char) (cs17[0] ^ 0xe);
                cs17[13] = (char) (cs17[10] ^ 0xd);
                cs17[25] = (char) (cs17[7] ^ 0x48);
                cs17[27] = (char) (cs17[9] ^ 4);
                cs17[22] = (char) (cs17[12] ^ 0xe);
                cs17[30] = (char) (cs17[31] ^ 0x1c);
                cs17[20] = (char) (cs17[11] ^ 2);
                cs17[17] = (char) (cs17[24] ^ 0x45);
                AppUtils.logRemoteVerbose(tag, new String(cs17).intern(), null);
                return;
            }
            // FileChooserParams.parseResult turns the result code and Intent into the array of
            // chosen URIs, or null when nothing was chosen. With resultCode RESULT_OK and an
            // Intent holding one image URI, the callback receives a one-element array.
            this.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Both references are cleared after delivery, so a later result cannot reach a
            // callback that has already been answered.
            this.filePathCallback = null;
            this.chromeClient.fileCallback = null;
            return;
        }
        // Request 0 hands null to the callback, which tells the page that no file was chosen.
        this.filePathCallback.onReceiveValue(null);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.hs__loading_view_close_btn && id != R.id.hs__retry_view_close_btn) {
            if (id == R.id.hs__retry_button) {
                loadChat();
                return;
            }
            return;
        }
        char[] cs = new char[15];
        cs[10] = (char) (0x1997 ^ 0x19fb);
        cs[4] = (char) (cs[10] ^ 0xe);
        cs[1] = (char) (cs[10] ^ 2);
        cs[6] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[9] = (char) (cs[4] ^ 0x21);
        cs[13] = (char) (cs[6] ^ 0xd);
        cs[12] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x39);
        cs[14] = (char) (cs[6] ^ 0xc);
        cs[11] = (char) (cs[12] ^ 0x1c);
        cs[8] = (char) (cs[9] ^ 0x37);
        cs[3] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 1);
        cs[7] = (char) (cs[13] ^ 4);
        String message = new String(cs).intern();
        char[] cs1 = new char[14];
        cs1[10] = (char) (0x4a5 ^ 0x4c8);
        cs1[5] = (char) (cs1[10] ^ 0x19);
        cs1[12] = (char) (cs1[10] ^ 3);
        cs1[2] = (char) (cs1[5] ^ 0x37);
        cs1[0] = (char) (cs1[2] ^ 0xb);
        cs1[13] = (char) (cs1[5] ^ 0);
        cs1[8] = (char) (cs1[2] ^ 0x22);
        cs1[4] = (char) (cs1[5] ^ 0x15);
        cs1[1] = (char) (cs1[0] ^ 0x1b);
        cs1[6] = (char) (cs1[2] ^ 5);
        cs1[9] = (char) (cs1[5] ^ 0x13);
        cs1[11] = (char) (cs1[10] ^ 8);
        cs1[3] = (char) (cs1[12] ^ 6);
        cs1[7] = (char) (cs1[11] ^ 0x17);
        // The tag and message are fixed strings built here; the close click is recorded even when
        // hostActivity is null.
        AppUtils.logRemoteVerbose(new String(cs1).intern(), message, null);
        HSMainActivity host = this.hostActivity;
        if (host != null) {
            host.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        sendOrientation(configuration.orientation);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] cs1 = new char[17];
        cs1[15] = (char) (0x646a ^ 0x6447);
        cs1[3] = (char) (cs1[15] ^ 0x5f);
        cs1[4] = (char) (cs1[3] ^ 0x17);
        cs1[0] = (char) (cs1[4] ^ 0xa);
        cs1[2] = (char) (cs1[4] ^ 0x26);
        cs1[6] = (char) (cs1[3] ^ 6);
        cs1[7] = (char) (cs1[15] ^ 0x48);
        cs1[8] = (char) (cs1[15] ^ 0x7b);
        cs1[16] = (char) (cs1[2] ^ 0x63);
        cs1[13] = (char) (cs1[3] ^ 0x5b);
        cs1[12] = (char) (cs1[6] ^ 0x5c);
        cs1[9] = (char) (cs1[8] ^ 0x3f);
        cs1[10] = (char) (cs1[2] ^ 0x26);
        cs1[11] = (char) (cs1[13] ^ 0x5e);
        cs1[1] = (char) (cs1[16] ^ 0x4e);
        cs1[14] = (char) (cs1[15] ^ 0xd);
        cs1[5] = (char) (cs1[14] ^ 0x41);
        String string2 = new String(cs1).intern();
        // Appending hashCode lets log lines from separate fragment instances be told apart; the
        // same pattern appears in every lifecycle log below.
        String str2 = string2 + hashCode();
        char[] cs2 = new char[14];
        cs2[7] = (char) (0x5a8a ^ 0x5af8);
        cs2[12] = (char) (cs2[7] ^ 0x1c);
        cs2[3] = (char) (cs2[7] ^ 0x1a);
        cs2[11] = (char) (cs2[3] ^ 0xd);
        cs2[13] = (char) (cs2[3] ^ 0x1c);
        cs2[6] = (char) (cs2[12] ^ 0x28);
        cs2[0] = (char) (cs2[13] ^ 0x3c);
        cs2[8] = (char) (cs2[13] ^ 0x15);
        cs2[2] = (char) (cs2[13] ^ 0x37);
        cs2[5] = (char) (cs2[7] ^ 6);
        cs2[4] = (char) (cs2[5] ^ 0x15);
        cs2[1] = (char) (cs2[7] ^ 0x21);
        cs2[10] = (char) (cs2[13] ^ 0x19);
        cs2[9] = (char) (cs2[0] ^ 0x2f);
        AppUtils.logRemoteVerbose(new String(cs2).intern(), str2, null);
        View inflate = layoutInflater.inflate(R.layout.hs__webchat_fragment_layout, viewGroup, false);
        if (getArguments() != null) {
            Bundle bundle2 = getArguments();
            char[] cs = new char[6];
            cs[5] = (char) (0xffffc316 ^ 0xffffc373);
            cs[4] = (char) (cs[5] ^ 6);
            cs[2] = (char) (cs[4] ^ 0x16);
            cs[3] = (char) (cs[4] ^ 0x11);
            cs[0] = (char) (cs[3] ^ 1);
            cs[1] = (char) (cs[3] ^ 0x1d);
            this.launchArgument = bundle2.getString(new String(cs).intern());
        }

        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        char[] cs = new char[13];
        cs[11] = (char) (0xffff98f9 ^ 0xffff98d9);
        cs[6] = (char) (cs[11] ^ 0x52);
        cs[2] = (char) (cs[11] ^ 0x64);
        cs[7] = (char) (cs[11] ^ 0x4f);
        cs[1] = (char) (cs[2] ^ 0x2a);
        cs[3] = (char) (cs[6] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 0xa);
        cs[9] = (char) (cs[3] ^ 0x4d);
        cs[8] = (char) (cs[2] ^ 0x3d);
        cs[5] = (char) (cs[0] ^ 0x1b);
        cs[12] = (char) (cs[2] ^ 0x69);
        cs[4] = (char) (cs[1] ^ 0x1d);
        cs[10] = (char) (cs[9] ^ 1);
        String string3 = new String(cs).intern();
        String str2 = string3 + hashCode();
        char[] cs3 = new char[14];
        cs3[4] = (char) (0xfffffb5e ^ 0xfffffb3f);
        cs3[6] = (char) (cs3[4] ^ 0x27);
        cs3[12] = (char) (cs3[6] ^ 0x28);
        cs3[9] = (char) (cs3[4] ^ 6);
        cs3[2] = (char) (cs3[9] ^ 0x24);
        cs3[3] = (char) (cs3[12] ^ 6);
        cs3[5] = (char) (cs3[2] ^ 0x37);
        cs3[8] = (char) (cs3[3] ^ 9);
        cs3[1] = (char) (cs3[12] ^ 0x3d);
        cs3[11] = (char) (cs3[6] ^ 0x23);
        cs3[7] = (char) (cs3[1] ^ 0x21);
        cs3[0] = (char) (cs3[12] ^ 0x26);
        cs3[10] = (char) (cs3[8] ^ 0xc);
        cs3[13] = (char) (cs3[9] ^ 0x13);
        AppUtils.logRemoteVerbose(new String(cs3).intern(), str2, null);
        AppBootstrap bootstrap = AppBootstrap.instance;
        // Clearing this flag stops a later onResume from posting the pending configuration through
        // a destroyed fragment.
        bootstrap.started = false;
        ((WeakReference) bootstrap.dialogHelper.h).clear();
        if (this.chatSession != null) {
            this.chatSession.fragmentRef = new WeakReference<>(null);
        }
        // The WebView is taken out of its parent and its children are removed before destroy, and
        // the field is nulled afterwards, so later uses find null rather than a destroyed view.
        this.webViewLayout.removeView(this.webView);
        HSWebView webView = this.webView;
        webView.removeAllViews();
        webView.destroy();
        this.webView = null;
        SharedPreferences.Editor edit = ((x_2) bootstrap.buffer.value).a.edit();
        char[] cs1 = new char[28];
        cs1[2] = (char) (0xffff8f63 ^ 0xffff8f10);
        cs1[19] = (char) (cs1[2] ^ 3);
        cs1[0] = (char) (cs1[19] ^ 0x1c);
        cs1[3] = (char) (cs1[0] ^ 0x18);
        cs1[9] = (char) (cs1[2] ^ 0x12);
        cs1[26] = (char) (cs1[3] ^ 7);
        cs1[6] = (char) (cs1[2] ^ 0x1d);
        cs1[8] = (char) (cs1[2] ^ 0x16);
        cs1[16] = (char) (cs1[2] ^ 7);
        cs1[25] = (char) (cs1[0] ^ 9);
        cs1[18] = (char) (cs1[9] ^ 0);
        cs1[21] = (char) (cs1[3] ^ 0x2b);
        cs1[5] = (char) (cs1[9] ^ 0x14);
        cs1[12] = (char) (cs1[25] ^ 6);
        cs1[24] = (char) (cs1[19] ^ 0x13);
        cs1[22] = (char) (cs1[16] ^ 0x15);
        cs1[20] = (char) (cs1[24] ^ 0xa);
        cs1[15] = (char) (cs1[8] ^ 0xb);
        cs1[17] = (char) (cs1[8] ^ 0x3a);
        cs1[1] = (char) (cs1[0] ^ 0xd);
        cs1[4] = (char) (cs1[12] ^ 0x3c);
        cs1[27] = (char) (cs1[26] ^ 0);
        cs1[7] = (char) (cs1[15] ^ 0x1c);
        cs1[11] = (char) (cs1[17] ^ 0);
        cs1[13] = (char) (cs1[27] ^ 0x1c);
        cs1[23] = (char) (cs1[20] ^ 0xa);
        cs1[14] = (char) (cs1[26] ^ 6);
        cs1[10] = (char) (cs1[3] ^ 0x10);
        // The preference edit goes through the SharedPreferences of the object held in
        // bootstrap.buffer.value, and the value 0L is stored under a fixed 28-character key.
        edit.putLong(new String(cs1).intern(), 0L);
        // SharedPreferences.Editor.commit writes synchronously and returns false if the write
        // failed; one more attempt is made and its result is ignored.
        if (!edit.commit()) {
            edit.commit();
        }

        com.google.android.material.datepicker.c_2 dialogHelper = bootstrap.dialogHelper;
        char[] cs2 = new char[17];
        cs2[10] = (char) (0x3a1c ^ 0x3a78);
        cs2[13] = (char) (cs2[10] ^ 0xb);
        cs2[12] = (char) (cs2[10] ^ 7);
        cs2[4] = (char) (cs2[13] ^ 0x30);
        cs2[16] = (char) (cs2[4] ^ 0x2b);
        cs2[2] = (char) (cs2[12] ^ 0x10);
        cs2[1] = (char) (cs2[13] ^ 0x1a);
        cs2[3] = (char) (cs2[4] ^ 0x37);
        cs2[7] = (char) (cs2[2] ^ 1);
        cs2[9] = (char) (cs2[2] ^ 0x12);
        cs2[6] = (char) (cs2[3] ^ 6);
        cs2[8] = (char) (cs2[6] ^ 0xb);
        cs2[11] = (char) (cs2[13] ^ 0x30);
        cs2[0] = (char) (cs2[6] ^ 0x1e);
        cs2[14] = (char) (cs2[3] ^ 0x1d);
        cs2[5] = (char) (cs2[16] ^ 1);
        cs2[15] = (char) (cs2[6] ^ 0);
        String string2 = new String(cs2).intern();
        Integer zero = 0;
        // Called with the boxed value 0 and a fixed seventeen-character string; this is the last
        // step of teardown, after the WebView is gone.
        dialogHelper.n(zero, string2);

    }

    @Override
    public final void onPause() {
        super.onPause();
        char[] cs = new char[14];
        cs[2] = (char) (0x4b85 ^ 0x4bc6);
        cs[11] = (char) (cs[2] ^ 0x26);
        cs[7] = (char) (cs[2] ^ 0x31);
        cs[4] = (char) (cs[11] ^ 4);
        cs[10] = (char) (cs[4] ^ 0xc);
        cs[12] = (char) (cs[4] ^ 0xf);
        cs[13] = (char) (cs[12] ^ 0x1a);
        cs[0] = (char) (cs[13] ^ 0x3c);
        cs[3] = (char) (cs[11] ^ 0xd);
        cs[5] = (char) (cs[3] ^ 0x1c);
        cs[8] = (char) (cs[3] ^ 9);
        cs[9] = (char) (cs[2] ^ 0x24);
        cs[1] = (char) (cs[5] ^ 0x27);
        cs[6] = (char) (cs[10] ^ 0x2b);
        String string2 = new String(cs).intern();
        char[] cs1 = new char[11];
        cs1[10] = (char) (0xfffffb24 ^ 0xfffffb09);
        cs1[3] = (char) (cs1[10] ^ 0x4c);
        cs1[1] = (char) (cs1[10] ^ 0x43);
        cs1[4] = (char) (cs1[10] ^ 0x58);
        cs1[9] = (char) (cs1[3] ^ 0x41);
        cs1[2] = (char) (cs1[10] ^ 0x7d);
        cs1[5] = (char) (cs1[4] ^ 6);
        cs1[6] = (char) (cs1[3] ^ 4);
        cs1[0] = (char) (cs1[2] ^ 0x3f);
        cs1[8] = (char) (cs1[3] ^ 0x48);
        cs1[7] = (char) (cs1[8] ^ 1);
        String string3 = new String(cs1).intern();
        AppUtils.logRemoteVerbose(string2, string3 + hashCode(), null);
        Activity activity = getActivity();
        // activity is null after detachment; isChangingConfigurations is true during rotation, and
        // in both cases onPaused is skipped.
        if (activity != null && !activity.isChangingConfigurations()) {
            AppBootstrap.instance.lifecycleObserver.onPaused();
        }
        NetworkMonitor monitor = NetworkMonitor.getInstance(getContext());
        // The monitor's listener set and callback are shared with onResume and with other
        // listeners, so removal and unregistration happen under the monitor's own lock.
        synchronized (monitor) {
            monitor.listeners.remove(this);
            // Only the last listener to leave unregisters; with other listeners still present the
            // platform callback stays in place for them.
            if (monitor.listeners.isEmpty()) {
                ConnectivityCallback callback = monitor.callback;
                if (callback != null) {
                    ConnectivityManager connectivityManager = callback.getConnectivityManager();
                    if (connectivityManager != null) {
                        try {
                            // ConnectivityManager.unregisterNetworkCallback throws
                            // IllegalArgumentException for a callback that is not registered; that
                            // and any other exception is logged with the cause instead of escaping
                            // onPause.
                            connectivityManager.unregisterNetworkCallback(callback);
                        } catch (Exception e) {
                            char[] cs2 = new char[22];
                            cs2[5] = (char) (0xffffbcca ^ 0xffffbc84);
                            cs2[2] = (char) (cs2[5] ^ 0x21);
                            cs2[10] = (char) (cs2[2] ^ 0xa);
                            cs2[16] = (char) (cs2[2] ^ 0xe);
                            cs2[7] = (char) (cs2[10] ^ 0xa);
                            cs2[0] = (char) (cs2[10] ^ 0x24);
                            cs2[15] = (char) (cs2[7] ^ 0x22);
                            cs2[9] = (char) (cs2[5] ^ 0x20);
                            cs2[20] = (char) (cs2[16] ^ 4);
                            cs2[13] = (char) (cs2[10] ^ 0x13);
                            cs2[6] = (char) (cs2[20] ^ 0x26);
                            cs2[12] = (char) (cs2[2] ^ 0x1b);
                            cs2[8] = (char) (cs2[6] ^ 0x2d);
                            cs2[11] = (char) (cs2[10] ^ 6);
                            cs2[19] = (char) (cs2[5] ^ 0x29);
                            cs2[21] = (char) (cs2[5] ^ 0x3c);
                            cs2[14] = (char) (cs2[10] ^ 0x11);
                            cs2[18] = (char) (cs2[16] ^ 0);
                            cs2[3] = (char) (cs2[18] ^ 0x17);
                            cs2[1] = (char) (cs2[5] ^ 0x2c);
                            cs2[4] = (char) (cs2[3] ^ 0x13);
                            cs2[17] = (char) (cs2[10] ^ 0xb);
                            String tag = new String(cs2).intern();
                            char[] cs3 = new char[46];
                            cs3[38] = (char) (0x3f14 ^ 0x3f77);
                            cs3[14] = (char) (cs3[38] ^ 6);
                            cs3[37] = (char) (cs3[38] ^ 0x43);
                            cs3[35] = (char) (cs3[14] ^ 0x17);
                            cs3[24] = (char) (cs3[37] ^ 0x45);
                            cs3[10] = (char) (cs3[24] ^ 0x12);
                            cs3[30] = (char) (cs3[10] ^ 0x19);
                            cs3[12] = (char) (cs3[10] ^ 0x1e);
                            cs3[44] = (char) (cs3[30] ^ 0xd);
                            cs3[5] = (char) (cs3[14] ^ 0x11);
                            cs3[28] = (char) (cs3[12] ^ 0xe);
                            cs3[29] = (char) (cs3[30] ^ 0x4e);
                            cs3[0] = (char) (cs3[24] ^ 0x20);
                            cs3[42] = (char) (cs3[24] ^ 7);
                            cs3[7] = (char) (cs3[30] ^ 1);
                            cs3[34] = (char) (cs3[7] ^ 0);
                            cs3[32] = (char) (cs3[42] ^ 0x16);
                            cs3[21] = (char) (cs3[24] ^ 0xc);
                            cs3[43] = (char) (cs3[28] ^ 6);
                            cs3[18] = (char) (cs3[30] ^ 0x1c);
                            cs3[26] = (char) (cs3[38] ^ 0xa);
                            cs3[25] = (char) (cs3[12] ^ 0x1b);
                            cs3[45] = (char) (cs3[0] ^ 0x2e);
                            cs3[31] = (char) (cs3[43] ^ 4);
                            cs3[11] = (char) (cs3[42] ^ 0xa);
                            cs3[1] = (char) (cs3[45] ^ 0x13);
                            cs3[40] = (char) (cs3[21] ^ 5);
                            cs3[15] = (char) (cs3[45] ^ 0x4b);
                            cs3[27] = (char) (cs3[0] ^ 0x2b);
                            cs3[41] = (char) (cs3[21] ^ 5);
                            cs3[23] = (char) (cs3[27] ^ 0x1a);
                            cs3[2] = (char) (cs3[1] ^ 0x1b);
                            cs3[19] = (char) (cs3[30] ^ 0xb);
                            cs3[33] = (char) (cs3[30] ^ 0x19);
                            cs3[20] = (char) (cs3[28] ^ 0);
                            cs3[9] = (char) (cs3[0] ^ 0x65);
                            cs3[13] = (char) (cs3[5] ^ 0x18);
                            cs3[8] = (char) (cs3[9] ^ 0x4e);
                            cs3[39] = (char) (cs3[14] ^ 4);
                            cs3[17] = (char) (cs3[42] ^ 0xc);
                            cs3[36] = (char) (cs3[7] ^ 4);
                            cs3[3] = (char) (cs3[45] ^ 0xe);
                            cs3[6] = (char) (cs3[24] ^ 0xc);
                            cs3[16] = (char) (cs3[40] ^ 0x19);
                            cs3[4] = (char) (cs3[5] ^ 4);
                            cs3[22] = (char) (cs3[10] ^ 4);
                            AppUtils.logRemoteDebug(tag, new String(cs3).intern(), e);
                        }
                    }
                    // Both links are dropped even when the manager is null or unregistering
                    // failed, so the next onResume starts from a clean state and calls register
                    // again.
                    callback.monitor = null;
                    monitor.callback = null;
                }
            }
        }

    }

    @Override
    public final void onResume() {
        char[] cs = new char[51];
        cs[33] = (char) (0x56d9 ^ 0x56aa);
        cs[10] = (char) (cs[33] ^ 3);
        cs[23] = (char) (cs[33] ^ 0x4e);
        cs[8] = (char) (cs[33] ^ 0x16);
        cs[25] = (char) (cs[33] ^ 0x39);
        cs[40] = (char) (cs[8] ^ 0x4b);
        cs[44] = (char) (cs[23] ^ 0x54);
        cs[3] = (char) (cs[25] ^ 0x2e);
        cs[46] = (char) (cs[44] ^ 0xe);
        cs[7] = (char) (cs[46] ^ 0xf);
        cs[48] = (char) (cs[40] ^ 0x48);
        cs[28] = (char) (cs[7] ^ 0x26);
        cs[19] = (char) (cs[33] ^ 0x15);
        cs[43] = (char) (cs[48] ^ 0x14);
        cs[49] = (char) (cs[8] ^ 0x1c);
        cs[30] = (char) (cs[25] ^ 0x3a);
        cs[15] = (char) (cs[46] ^ 0x13);
        cs[29] = (char) (cs[3] ^ 0x4a);
        cs[47] = (char) (cs[33] ^ 0x1a);
        cs[4] = (char) (cs[44] ^ 6);
        cs[2] = (char) (cs[44] ^ 7);
        cs[41] = (char) (cs[3] ^ 0x17);
        cs[16] = (char) (cs[43] ^ 0x31);
        cs[21] = (char) (cs[43] ^ 0x15);
        cs[39] = (char) (cs[29] ^ 0x60);
        cs[31] = (char) (cs[46] ^ 6);
        cs[22] = (char) (cs[19] ^ 0x46);
        cs[20] = (char) (cs[47] ^ 0);
        cs[1] = (char) (cs[44] ^ 0);
        cs[9] = (char) (cs[20] ^ 5);
        cs[37] = (char) (cs[25] ^ 0x19);
        cs[6] = (char) (cs[22] ^ 0xe);
        cs[24] = (char) (cs[25] ^ 0x6a);
        cs[50] = (char) (cs[6] ^ 6);
        cs[0] = (char) (cs[49] ^ 0xe);
        cs[17] = (char) (cs[3] ^ 0xb);
        cs[34] = (char) (cs[50] ^ 0x4d);
        cs[27] = (char) (cs[37] ^ 0x1c);
        cs[45] = (char) (cs[25] ^ 0x24);
        cs[32] = (char) (cs[37] ^ 0x21);
        cs[13] = (char) (cs[43] ^ 0x1b);
        cs[12] = (char) (cs[9] ^ 4);
        cs[11] = (char) (cs[20] ^ 0x1a);
        cs[38] = (char) (cs[37] ^ 0x1c);
        cs[14] = (char) (cs[48] ^ 0);
        cs[18] = (char) (cs[22] ^ 0x4e);
        cs[42] = (char) (cs[6] ^ 0x5a);
        cs[26] = (char) (cs[21] ^ 0x34);
        cs[5] = (char) (cs[23] ^ 0x4a);
        cs[36] = (char) (cs[10] ^ 0x3a);
        cs[35] = (char) (cs[16] ^ 0x6b);
        String string2 = new String(cs).intern();

        super.onResume();
        char[] cs1 = new char[14];
        cs1[9] = (char) (0xffffa586 ^ 0xffffa5e1);
        cs1[8] = (char) (cs1[9] ^ 6);
        cs1[2] = (char) (cs1[8] ^ 0x22);
        cs1[5] = (char) (cs1[8] ^ 0x15);
        cs1[10] = (char) (cs1[8] ^ 0xc);
        cs1[12] = (char) (cs1[2] ^ 0x2d);
        cs1[3] = (char) (cs1[10] ^ 5);
        cs1[11] = (char) (cs1[12] ^ 0xb);
        cs1[0] = (char) (cs1[3] ^ 0x20);
        cs1[1] = (char) (cs1[8] ^ 0x32);
        cs1[4] = (char) (cs1[1] ^ 0x32);
        cs1[13] = (char) (cs1[5] ^ 0);
        cs1[6] = (char) (cs1[5] ^ 0x32);
        cs1[7] = (char) (cs1[4] ^ 0x13);
        String string3 = new String(cs1).intern();
        char[] cs2 = new char[12];
        cs2[9] = (char) (0xffffddc2 ^ 0xffffddeb);
        cs2[10] = (char) (cs2[9] ^ 9);
        cs2[0] = (char) (cs2[9] ^ 0x46);
        cs2[11] = (char) (cs2[0] ^ 0x42);
        cs2[6] = (char) (cs2[9] ^ 0x44);
        cs2[1] = (char) (cs2[0] ^ 1);
        cs2[7] = (char) (cs2[10] ^ 0x45);
        cs2[2] = (char) (cs2[1] ^ 0x3c);
        cs2[5] = (char) (cs2[7] ^ 0x10);
        cs2[8] = (char) (cs2[6] ^ 0x45);
        cs2[4] = (char) (cs2[8] ^ 0x5b);
        cs2[3] = (char) (cs2[6] ^ 8);
        String string4 = new String(cs2).intern();
        AppUtils.logRemoteVerbose(string3, string4 + hashCode(), null);
        Activity activity = getActivity();
        // Same configuration-change guard as in onPause, so a rotation produces neither onPaused
        // nor onResumed.
        if (activity != null && !activity.isChangingConfigurations()) {
            AppBootstrap.instance.lifecycleObserver.onResumed();
        }
        NetworkMonitor monitor = NetworkMonitor.getInstance(getContext());
        synchronized (monitor) {
            // Emptiness is read before adding this fragment: the first listener registers the
            // platform callback, which then reports connectivity itself.
            boolean isEmpty = monitor.listeners.isEmpty();
            monitor.listeners.add(this);
            if (isEmpty) {
                monitor.register();
            } else {
                // With listeners already present, register is not repeated; monitor.callback, set
                // by an earlier register call, is asked for the manager, and the current state is
                // reported to this fragment right away, because no fresh callback will arrive for
                // it.
                ConnectivityManager connectivityManager = monitor.callback.getConnectivityManager();
                // 1: no manager, 2: an active network, 3: no active network
                int state = EnumUtils.ordinal(connectivityManager != null ? connectivityManager.getActiveNetwork() != null ? 2 : 3 : 1);
                // A result of 1 calls onNetworkAvailable, 2 calls onNetworkLost, and any other
                // value calls neither.
                if (state == 1) {
                    onNetworkAvailable();
                } else if (state == 2) {
                    onNetworkLost();
                }
            }
        }
        AppBootstrap bootstrap = AppBootstrap.instance;
        // started is set in onViewCreated and cleared in onDestroy, so the pending configuration
        // is only posted while the fragment's views are alive.
        if (bootstrap.started) {
            if (pendingReload) {
                char[] cs5 = new char[14];
                cs5[9] = (char) (0x4e22 ^ 0x4e45);
                cs5[4] = (char) (cs5[9] ^ 6);
                cs5[5] = (char) (cs5[9] ^ 0x13);
                cs5[12] = (char) (cs5[9] ^ 9);
                cs5[0] = (char) (cs5[4] ^ 0x29);
                cs5[10] = (char) (cs5[4] ^ 0xc);
                cs5[3] = (char) (cs5[5] ^ 0x1c);
                cs5[1] = (char) (cs5[4] ^ 0x32);
                cs5[11] = (char) (cs5[3] ^ 0xd);
                cs5[8] = (char) (cs5[9] ^ 6);
                cs5[2] = (char) (cs5[3] ^ 0x2b);
                cs5[6] = (char) (cs5[3] ^ 0x2e);
                cs5[13] = (char) (cs5[0] ^ 0x3c);
                cs5[7] = (char) (cs5[1] ^ 0x21);
                String string5 = new String(cs5).intern();
                char[] cs6 = new char[58];
                cs6[15] = (char) (0x2db9 ^ 0x2d99);
                cs6[12] = (char) (cs6[15] ^ 0x46);
                cs6[17] = (char) (cs6[12] ^ 0xf);
                cs6[28] = (char) (cs6[12] ^ 5);
                cs6[10] = (char) (cs6[15] ^ 0x4f);
                cs6[26] = (char) (cs6[17] ^ 0x1d);
                cs6[31] = (char) (cs6[10] ^ 9);
                cs6[34] = (char) (cs6[17] ^ 0x49);
                cs6[54] = (char) (cs6[28] ^ 0x10);
                cs6[57] = (char) (cs6[54] ^ 0x1d);
                cs6[52] = (char) (cs6[54] ^ 0x16);
                cs6[56] = (char) (cs6[17] ^ 6);
                cs6[40] = (char) (cs6[12] ^ 0xb);
                cs6[42] = (char) (cs6[15] ^ 0);
                cs6[45] = (char) (cs6[42] ^ 0x42);
                cs6[44] = (char) (cs6[10] ^ 0xa);
                cs6[2] = (char) (cs6[44] ^ 1);
                cs6[32] = (char) (cs6[45] ^ 0xb);
                cs6[21] = (char) (cs6[12] ^ 0xa);
                cs6[39] = (char) (cs6[12] ^ 7);
                cs6[50] = (char) (cs6[2] ^ 0x44);
                cs6[7] = (char) (cs6[52] ^ 2);
                cs6[11] = (char) (cs6[10] ^ 1);
                cs6[0] = (char) (cs6[10] ^ 0x3a);
                cs6[9] = (char) (cs6[17] ^ 0xa);
                cs6[41] = (char) (cs6[17] ^ 0xc);
                cs6[4] = (char) (cs6[52] ^ 0x11);
                cs6[43] = (char) (cs6[9] ^ 0x14);
                cs6[47] = (char) (cs6[40] ^ 5);
                cs6[19] = (char) (cs6[21] ^ 4);
                cs6[46] = (char) (cs6[43] ^ 0x14);
                cs6[30] = (char) (cs6[39] ^ 0xf);
                cs6[33] = (char) (cs6[2] ^ 3);
                cs6[25] = (char) (cs6[21] ^ 0x1f);
                cs6[36] = (char) (cs6[44] ^ 0xb);
                cs6[49] = (char) (cs6[17] ^ 0x1d);
                cs6[53] = (char) (cs6[30] ^ 0x1d);
                cs6[14] = (char) (cs6[50] ^ 0x47);
                cs6[22] = (char) (cs6[10] ^ 0xe);
                cs6[16] = (char) (cs6[33] ^ 0x10);
                cs6[20] = (char) (cs6[11] ^ 0x4e);
                cs6[23] = (char) (cs6[36] ^ 0x1a);
                cs6[13] = (char) (cs6[34] ^ 0x49);
                cs6[24] = (char) (cs6[50] ^ 0x45);
                cs6[38] = (char) (cs6[23] ^ 7);
                cs6[5] = (char) (cs6[19] ^ 1);
                cs6[1] = (char) (cs6[21] ^ 0x1c);
                cs6[51] = (char) (cs6[38] ^ 0);
                cs6[18] = (char) (cs6[53] ^ 7);
                cs6[35] = (char) (cs6[45] ^ 0xb);
                cs6[6] = (char) (cs6[43] ^ 0x19);
                cs6[48] = (char) (cs6[42] ^ 0x41);
                cs6[37] = (char) (cs6[48] ^ 0x41);
                cs6[27] = (char) (cs6[26] ^ 0x54);
                cs6[29] = (char) (cs6[10] ^ 0);
                cs6[55] = (char) (cs6[17] ^ 0);
                cs6[3] = (char) (cs6[47] ^ 9);
                cs6[8] = (char) (cs6[4] ^ 0x54);
                AppUtils.logRemoteVerbose(string5, new String(cs6).intern(), null);
                try {
                    // The configuration comes from bootstrap.settingsLoader, not from chatSession,
                    // with the current consent flag. Any exception from building it is logged with
                    // its cause, and in that case nothing is posted.
                    String config = bootstrap.settingsLoader.getConfig(bootstrap.consentEnabled).toString();
                    char[] cs8 = new char[48];
                    cs8[12] = (char) (0xffffa7b0 ^ 0xffffa798);
                    cs8[17] = (char) (cs8[12] ^ 0x49);
                    cs8[23] = (char) (cs8[12] ^ 0x4d);
                    cs8[37] = (char) (cs8[17] ^ 0x14);
                    cs8[39] = (char) (cs8[37] ^ 0x27);
                    cs8[33] = (char) (cs8[23] ^ 0xc);
                    cs8[10] = (char) (cs8[33] ^ 0xf);
                    cs8[36] = (char) (cs8[17] ^ 0xe);
                    cs8[22] = (char) (cs8[37] ^ 0x1c);
                    cs8[32] = (char) (cs8[37] ^ 0x22);
                    cs8[46] = (char) (cs8[39] ^ 0x7b);
                    cs8[5] = (char) (cs8[46] ^ 0x45);
                    cs8[31] = (char) (cs8[22] ^ 0xe);
                    cs8[9] = (char) (cs8[10] ^ 0xf);
                    cs8[38] = (char) (cs8[10] ^ 0x12);
                    cs8[8] = (char) (cs8[12] ^ 0x40);
                    cs8[11] = (char) (cs8[32] ^ 0x23);
                    cs8[34] = (char) (cs8[39] ^ 0x26);
                    cs8[42] = (char) (cs8[17] ^ 0xe);
                    cs8[47] = (char) (cs8[11] ^ 0x4f);
                    cs8[35] = (char) (cs8[9] ^ 1);
                    cs8[21] = (char) (cs8[42] ^ 3);
                    cs8[26] = (char) (cs8[47] ^ 0x78);
                    cs8[16] = (char) (cs8[33] ^ 0xd);
                    cs8[30] = (char) (cs8[21] ^ 5);
                    cs8[40] = (char) (cs8[21] ^ 9);
                    cs8[43] = (char) (cs8[37] ^ 0x14);
                    cs8[2] = (char) (cs8[47] ^ 0);
                    cs8[19] = (char) (cs8[31] ^ 2);
                    cs8[1] = (char) (cs8[21] ^ 0x45);
                    cs8[14] = (char) (cs8[32] ^ 0x22);
                    cs8[15] = (char) (cs8[37] ^ 5);
                    cs8[44] = (char) (cs8[11] ^ 0x10);
                    cs8[3] = (char) (cs8[39] ^ 0x1a);
                    cs8[0] = (char) (cs8[23] ^ 0x4c);
                    cs8[28] = (char) (cs8[33] ^ 7);
                    cs8[18] = (char) (cs8[12] ^ 0x5c);
                    cs8[41] = (char) (cs8[5] ^ 0);
                    cs8[13] = (char) (cs8[41] ^ 0x4b);
                    cs8[25] = (char) (cs8[35] ^ 0x1c);
                    cs8[29] = (char) (cs8[31] ^ 1);
                    cs8[45] = (char) (cs8[38] ^ 0x53);
                    cs8[6] = (char) (cs8[25] ^ 4);
                    cs8[20] = (char) (cs8[18] ^ 0x37);
                    cs8[7] = (char) (cs8[6] ^ 3);
                    cs8[24] = (char) (cs8[14] ^ 0x1b);
                    cs8[27] = (char) (cs8[13] ^ 0x48);
                    cs8[4] = (char) (cs8[26] ^ 0x26);
                    String suffix = new String(cs8).intern();
                    // The prefix built at the top of onResume, then the configuration text, then a
                    // fixed 48-character suffix, form the dispatch string.
                    postEvent(string2 + config + suffix, null);
                } catch (Exception e2) {
                    char[] cs9 = new char[14];
                    cs9[11] = (char) (0xffffa807 ^ 0xffffa862);
                    cs9[7] = (char) (cs9[11] ^ 0x17);
                    cs9[10] = (char) (cs9[7] ^ 0x1f);
                    cs9[1] = (char) (cs9[10] ^ 0x3e);
                    cs9[13] = (char) (cs9[11] ^ 0x11);
                    cs9[5] = (char) (cs9[10] ^ 0x19);
                    cs9[8] = (char) (cs9[11] ^ 4);
                    cs9[9] = (char) (cs9[7] ^ 0x15);
                    cs9[4] = (char) (cs9[5] ^ 0x15);
                    cs9[0] = (char) (cs9[7] ^ 0x3a);
                    cs9[12] = (char) (cs9[7] ^ 0x1c);
                    cs9[2] = (char) (cs9[10] ^ 0x2e);
                    cs9[3] = (char) (cs9[10] ^ 5);
                    cs9[6] = (char) (cs9[10] ^ 0x2b);
                    String string5b = new String(cs9).intern();
                    char[] cs10 = new char[51];
                    cs10[40] = (char) (0x5930 ^ 0x5955);
                    cs10[22] = (char) (cs10[40] ^ 4);
                    cs10[27] = (char) (cs10[22] ^ 0xf);
                    cs10[20] = (char) (cs10[40] ^ 6);
                    cs10[5] = (char) (cs10[22] ^ 5);
                    cs10[11] = (char) (cs10[22] ^ 0x11);
                    cs10[16] = (char) (cs10[11] ^ 0x50);
                    cs10[12] = (char) (cs10[11] ^ 0x14);
                    cs10[49] = (char) (cs10[40] ^ 2);
                    cs10[8] = (char) (cs10[40] ^ 0xa);
                    cs10[36] = (char) (cs10[27] ^ 0x4e);
                    cs10[46] = (char) (cs10[22] ^ 0xf);
                    cs10[41] = (char) (cs10[11] ^ 3);
                    cs10[25] = (char) (cs10[41] ^ 0x10);
                    cs10[26] = (char) (cs10[20] ^ 0xc);
                    cs10[2] = (char) (cs10[49] ^ 0xe);
                    cs10[42] = (char) (cs10[20] ^ 0x17);
                    cs10[4] = (char) (cs10[16] ^ 0x45);
                    cs10[34] = (char) (cs10[26] ^ 0x1b);
                    cs10[35] = (char) (cs10[5] ^ 0xc);
                    cs10[1] = (char) (cs10[26] ^ 0xe);
                    cs10[28] = (char) (cs10[1] ^ 7);
                    cs10[38] = (char) (cs10[8] ^ 0xe);
                    cs10[18] = (char) (cs10[40] ^ 0);
                    cs10[48] = (char) (cs10[38] ^ 8);
                    cs10[0] = (char) (cs10[35] ^ 0x2e);
                    cs10[7] = (char) (cs10[36] ^ 0x54);
                    cs10[19] = (char) (cs10[1] ^ 3);
                    cs10[14] = (char) (cs10[41] ^ 7);
                    cs10[32] = (char) (cs10[22] ^ 0x16);
                    cs10[23] = (char) (cs10[25] ^ 0x17);
                    cs10[45] = (char) (cs10[40] ^ 0xa);
                    cs10[47] = (char) (cs10[35] ^ 0xe);
                    cs10[39] = (char) (cs10[41] ^ 7);
                    cs10[33] = (char) (cs10[26] ^ 6);
                    cs10[13] = (char) (cs10[42] ^ 0x15);
                    cs10[50] = (char) (cs10[34] ^ 0x54);
                    cs10[10] = (char) (cs10[49] ^ 0x12);
                    cs10[44] = (char) (cs10[50] ^ 0x43);
                    cs10[3] = (char) (cs10[1] ^ 0xd);
                    cs10[30] = (char) (cs10[5] ^ 3);
                    cs10[17] = (char) (cs10[19] ^ 0x15);
                    cs10[43] = (char) (cs10[13] ^ 0x41);
                    cs10[6] = (char) (cs10[41] ^ 0x53);
                    cs10[29] = (char) (cs10[17] ^ 0x1e);
                    cs10[9] = (char) (cs10[14] ^ 0x54);
                    cs10[15] = (char) (cs10[42] ^ 0x11);
                    cs10[21] = (char) (cs10[45] ^ 7);
                    cs10[37] = (char) (cs10[34] ^ 0x18);
                    cs10[24] = (char) (cs10[10] ^ 0x55);
                    cs10[31] = (char) (cs10[44] ^ 0x43);
                    AppUtils.logRemoteDebug(string5b, new String(cs10).intern(), e2);
                }

            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        char[] cs = new char[11];
        cs[9] = (char) (0xffffc1db ^ 0xffffc1fb);
        cs[5] = (char) (cs[9] ^ 0x52);
        cs[6] = (char) (cs[9] ^ 0x54);
        cs[7] = (char) (cs[5] ^ 0x5a);
        cs[2] = (char) (cs[5] ^ 0x21);
        cs[0] = (char) (cs[7] ^ 0x47);
        cs[10] = (char) (cs[7] ^ 5);
        cs[1] = (char) (cs[6] ^ 0x1a);
        cs[4] = (char) (cs[5] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 0x27);
        cs[8] = (char) (cs[0] ^ 0x46);
        String string3 = new String(cs).intern();
        String str2 = string3 + hashCode();
        char[] cs1 = new char[14];
        cs1[12] = (char) (0xb86 ^ 0xbe8);
        cs1[2] = (char) (cs1[12] ^ 0x2d);
        cs1[5] = (char) (cs1[12] ^ 0x1a);
        cs1[0] = (char) (cs1[2] ^ 0xb);
        cs1[1] = (char) (cs1[12] ^ 0x3d);
        cs1[13] = (char) (cs1[5] ^ 0);
        cs1[7] = (char) (cs1[13] ^ 6);
        cs1[9] = (char) (cs1[2] ^ 0x24);
        cs1[4] = (char) (cs1[2] ^ 0x22);
        cs1[11] = (char) (cs1[5] ^ 0x11);
        cs1[10] = (char) (cs1[2] ^ 0x2e);
        cs1[6] = (char) (cs1[4] ^ 0x27);
        cs1[8] = (char) (cs1[0] ^ 0x29);
        cs1[3] = (char) (cs1[7] ^ 0x1a);
        AppUtils.logRemoteVerbose(new String(cs1).intern(), str2, null);
        char[] cs2 = new char[37];
        cs2[6] = (char) (0x66fc ^ 0x6695);
        cs2[35] = (char) (cs2[6] ^ 0x40);
        cs2[20] = (char) (cs2[35] ^ 0x46);
        cs2[9] = (char) (cs2[35] ^ 1);
        cs2[1] = (char) (cs2[20] ^ 0xa);
        cs2[10] = (char) (cs2[1] ^ 0x42);
        cs2[26] = (char) (cs2[1] ^ 0x10);
        cs2[8] = (char) (cs2[20] ^ 0x1b);
        cs2[36] = (char) (cs2[9] ^ 0x13);
        cs2[28] = (char) (cs2[20] ^ 0xb);
        cs2[17] = (char) (cs2[26] ^ 0x3c);
        cs2[31] = (char) (cs2[35] ^ 0x5d);
        cs2[19] = (char) (cs2[6] ^ 0x2f);
        cs2[15] = (char) (cs2[36] ^ 0x72);
        cs2[30] = (char) (cs2[36] ^ 0x17);
        cs2[25] = (char) (cs2[10] ^ 0x48);
        cs2[21] = (char) (cs2[30] ^ 0x5e);
        cs2[32] = (char) (cs2[26] ^ 7);
        cs2[14] = (char) (cs2[10] ^ 0x5f);
        cs2[16] = (char) (cs2[17] ^ 0x3a);
        cs2[13] = (char) (cs2[10] ^ 0x4c);
        cs2[11] = (char) (cs2[30] ^ 0x5f);
        cs2[12] = (char) (cs2[26] ^ 0x11);
        cs2[29] = (char) (cs2[9] ^ 0xf);
        cs2[18] = (char) (cs2[12] ^ 0xa);
        cs2[33] = (char) (cs2[1] ^ 0x10);
        cs2[3] = (char) (cs2[18] ^ 0x1e);
        cs2[2] = (char) (cs2[17] ^ 0x25);
        cs2[0] = (char) (cs2[8] ^ 0x3c);
        cs2[7] = (char) (cs2[32] ^ 0x14);
        cs2[4] = (char) (cs2[0] ^ 0x3b);
        cs2[27] = (char) (cs2[11] ^ 0x1d);
        cs2[34] = (char) (cs2[2] ^ 9);
        cs2[5] = (char) (cs2[32] ^ 0x1a);
        cs2[23] = (char) (cs2[18] ^ 9);
        cs2[22] = (char) (cs2[28] ^ 1);
        cs2[24] = (char) (cs2[23] ^ 0x15);
        String visible = new String(cs2).intern();
        postEvent(visible, null);
        // Paired with the removal in onStop; using the same listener object each time keeps a
        // single attachment per start/stop cycle.
        this.webView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        char[] cs = new char[11];
        cs[2] = (char) (0xffffa1d5 ^ 0xffffa186);
        cs[5] = (char) (cs[2] ^ 0x23);
        cs[9] = (char) (cs[2] ^ 0x7e);
        cs[10] = (char) (cs[9] ^ 0xd);
        cs[0] = (char) (cs[9] ^ 0x42);
        cs[8] = (char) (cs[2] ^ 0x73);
        cs[7] = (char) (cs[8] ^ 9);
        cs[4] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x4e);
        cs[6] = (char) (cs[9] ^ 5);
        cs[3] = (char) (cs[0] ^ 0x1b);
        String string3 = new String(cs).intern();
        String str2 = string3 + hashCode();
        char[] cs1 = new char[14];
        cs1[11] = (char) (0xffffa12d ^ 0xffffa148);
        cs1[9] = (char) (cs1[11] ^ 2);
        cs1[0] = (char) (cs1[9] ^ 0x2f);
        cs1[10] = (char) (cs1[11] ^ 8);
        cs1[7] = (char) (cs1[11] ^ 0x17);
        cs1[6] = (char) (cs1[11] ^ 0x23);
        cs1[5] = (char) (cs1[6] ^ 0x32);
        cs1[2] = (char) (cs1[10] ^ 0x2e);
        cs1[4] = (char) (cs1[7] ^ 0x13);
        cs1[3] = (char) (cs1[0] ^ 0x20);
        cs1[13] = (char) (cs1[11] ^ 0x11);
        cs1[12] = (char) (cs1[3] ^ 6);
        cs1[1] = (char) (cs1[5] ^ 0x27);
        cs1[8] = (char) (cs1[11] ^ 4);
        AppUtils.logRemoteVerbose(new String(cs1).intern(), str2, null);
        if (this.active) {
            char[] cs8 = new char[38];
            cs8[6] = (char) (0x577c ^ 0x5715);
            cs8[4] = (char) (cs8[6] ^ 0x1a);
            cs8[22] = (char) (cs8[6] ^ 0xc);
            cs8[33] = (char) (cs8[4] ^ 0x1f);
            cs8[31] = (char) (cs8[33] ^ 0xa);
            cs8[21] = (char) (cs8[6] ^ 0x1b);
            cs8[0] = (char) (cs8[21] ^ 0x3a);
            cs8[26] = (char) (cs8[0] ^ 0x3d);
            cs8[1] = (char) (cs8[33] ^ 9);
            cs8[12] = (char) (cs8[31] ^ 2);
            cs8[14] = (char) (cs8[0] ^ 0x30);
            cs8[28] = (char) (cs8[31] ^ 2);
            cs8[15] = (char) (cs8[31] ^ 0x2f);
            cs8[10] = (char) (cs8[0] ^ 0x6f);
            cs8[29] = (char) (cs8[21] ^ 0x55);
            cs8[24] = (char) (cs8[1] ^ 0x17);
            cs8[3] = (char) (cs8[10] ^ 0x57);
            cs8[5] = (char) (cs8[10] ^ 0x4f);
            cs8[16] = (char) (cs8[5] ^ 0x1b);
            cs8[19] = (char) (cs8[14] ^ 0x3e);
            cs8[35] = (char) (cs8[33] ^ 9);
            cs8[20] = (char) (cs8[4] ^ 0x1c);
            cs8[25] = (char) (cs8[31] ^ 9);
            cs8[9] = (char) (cs8[35] ^ 0x4d);
            cs8[37] = (char) (cs8[0] ^ 0x73);
            cs8[23] = (char) (cs8[14] ^ 0x1f);
            cs8[2] = (char) (cs8[24] ^ 0x1e);
            cs8[17] = (char) (cs8[19] ^ 0xf);
            cs8[34] = (char) (cs8[0] ^ 0x3b);
            cs8[36] = (char) (cs8[17] ^ 0x60);
            cs8[27] = (char) (cs8[35] ^ 0xb);
            cs8[32] = (char) (cs8[5] ^ 9);
            cs8[7] = (char) (cs8[25] ^ 9);
            cs8[11] = (char) (cs8[15] ^ 0x3a);
            cs8[18] = (char) (cs8[36] ^ 0x47);
            cs8[8] = (char) (cs8[2] ^ 0x18);
            cs8[30] = (char) (cs8[28] ^ 0x48);
            cs8[13] = (char) (cs8[31] ^ 0xd);
            String comma = new String(cs8).intern();
            postEvent(comma, null);
        }

        // Removal runs whether or not the dispatch was posted, so the listener never outlives the
        // started state.
        this.webView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        char[] cs = new char[18];
        cs[3] = (char) (0x452c ^ 0x4545);
        cs[1] = (char) (cs[3] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x19);
        cs[2] = (char) (cs[1] ^ 0x38);
        cs[8] = (char) (cs[3] ^ 0xc);
        cs[9] = (char) (cs[8] ^ 4);
        cs[14] = (char) (cs[2] ^ 0x7f);
        cs[7] = (char) (cs[14] ^ 0x5b);
        cs[11] = (char) (cs[7] ^ 0x17);
        cs[10] = (char) (cs[2] ^ 0x22);
        cs[16] = (char) (cs[8] ^ 0x48);
        cs[15] = (char) (cs[14] ^ 9);
        cs[4] = (char) (cs[11] ^ 0);
        cs[0] = (char) (cs[10] ^ 0x1b);
        cs[6] = (char) (cs[1] ^ 0x2d);
        cs[17] = (char) (cs[10] ^ 0x54);
        cs[12] = (char) (cs[5] ^ 0x13);
        cs[13] = (char) (cs[9] ^ 0x49);
        String string2 = new String(cs).intern();
        String str2 = string2 + hashCode();
        char[] cs2 = new char[14];
        cs2[11] = (char) (0xffff86fc ^ 0xffff8699);
        cs2[13] = (char) (cs2[11] ^ 0x11);
        cs2[9] = (char) (cs2[13] ^ 0x13);
        cs2[4] = (char) (cs2[11] ^ 4);
        cs2[7] = (char) (cs2[13] ^ 6);
        cs2[8] = (char) (cs2[9] ^ 6);
        cs2[2] = (char) (cs2[7] ^ 0x31);
        cs2[10] = (char) (cs2[7] ^ 0x1f);
        cs2[3] = (char) (cs2[13] ^ 0x1c);
        cs2[1] = (char) (cs2[8] ^ 0x32);
        cs2[0] = (char) (cs2[10] ^ 0x25);
        cs2[6] = (char) (cs2[0] ^ 0xe);
        cs2[5] = (char) (cs2[8] ^ 0x15);
        cs2[12] = (char) (cs2[11] ^ 0xb);
        AppUtils.logRemoteVerbose(new String(cs2).intern(), str2, null);
        AppBootstrap bootstrap = AppBootstrap.instance;
        // Read by onResume before posting a pending configuration and cleared again in onDestroy.
        bootstrap.started = true;
        com.google.android.material.datepicker.c_2 dialogHelper = bootstrap.dialogHelper;
        // A weak reference, so the shared dialog helper does not keep a destroyed fragment alive;
        // onDestroy clears it explicitly.
        dialogHelper.h = new WeakReference<>(this);
        this.loadingView = view.findViewById(R.id.hs__loading_view);
        this.retryView = view.findViewById(R.id.hs__retry_view);
        this.webViewLayout = (LinearLayout) view.findViewById(R.id.hs__webview_layout);
        this.webView = view.findViewById(R.id.hs__webchat_webview);

        // Both close buttons and the retry button report to this fragment's onClick, which tells
        // them apart by view id.
        view.findViewById(R.id.hs__retry_view_close_btn).setOnClickListener(this);
        view.findViewById(R.id.hs__loading_view_close_btn).setOnClickListener(this);
        view.findViewById(R.id.hs__retry_button).setOnClickListener(this);
        // Runs only after the views and listeners are in place; if the page turns out empty, the
        // retry view is already wired and shown.
        loadChat();

    }
}
