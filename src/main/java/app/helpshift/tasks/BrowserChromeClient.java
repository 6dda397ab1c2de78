/*
 * Acts as the chrome client for a chat WebView: it forwards JavaScript console output to the app
 * log, opens popup windows, and serves page file pickers. Every log tag, message, intent action,
 * extra key and category is built at run time from a char array filled by XOR chains; the four
 * xorKey helpers do this for the longer constants. onCreateWindow sends a tapped external link to
 * another app through an Intent, and otherwise creates a child WebView that it hands to the
 * bridge's provider. onShowFileChooser keeps a single pending ValueCallback in fileCallback and on
 * the bridge's fragment, then starts a chooser activity with request code 1001. Both callbacks
 * reach the fragment through bridge.fragmentRef, and that lookup may return null.
 */
package app.helpshift.tasks;

import app.cache.keys.ChatSession;
import app.dispatch4.StringUtils;
import app.util6.AppUtils;
import tasks.TaskRunnable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.firebase.messaging.v_2;

/**
 * The WebView calls these methods. Its state is the shared bridge and the single outstanding
 * file-chooser callback.
 */
public final class BrowserChromeClient extends WebChromeClient {
    /**
     * Shared session object. Its fragmentRef supplies the hosting fragment, which may already be
     * gone (get() can return null), and its provider receives the TaskRunnable built for each new
     * child WebView.
     */
    public final ChatSession bridge;
    /**
     * The callback of the file-chooser request in progress, or null if none is pending. A non-null
     * value makes the next onShowFileChooser call cancel the pending request instead of starting a
     * new one.
     */
    public ValueCallback fileCallback;

    public BrowserChromeClient(ChatSession bridge) {
        this.bridge = bridge;
    }

    // Decodes an obfuscated string whose first character is derived from the seed.
    private static char[] xorKeyA(int seed) {
        // Fills a 31-slot array. The seed first sets slot 4, not slot 0, and every later slot is
        // an earlier slot XORed with a fixed constant. Each statement reads only slots already
        // set, so the statement order must stay as it is, and a different seed changes every char.
        char[] chars = new char[31];
        chars[4] = (char) (0x3b24 ^ seed);
        chars[9] = (char) (chars[4] ^ 1);
        chars[24] = (char) (chars[4] ^ 0x2a);
        chars[0] = (char) (chars[4] ^ 0xe);
        chars[14] = (char) (chars[0] ^ 0x4f);
        chars[21] = (char) (chars[9] ^ 0x23);
        chars[19] = (char) (chars[0] ^ 0);
        chars[20] = (char) (chars[14] ^ 0);
        chars[10] = (char) (chars[20] ^ 0x5a);
        chars[12] = (char) (chars[20] ^ 0x40);
        chars[15] = (char) (chars[4] ^ 0xa);
        chars[8] = (char) (chars[12] ^ 7);
        chars[17] = (char) (chars[21] ^ 0x39);
        chars[28] = (char) (chars[12] ^ 0x3e);
        chars[5] = (char) (chars[12] ^ 7);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[30] = (char) (chars[28] ^ 3);
        chars[11] = (char) (chars[28] ^ 0x35);
        chars[7] = (char) (chars[17] ^ 0x5a);
        chars[16] = (char) (chars[11] ^ 0x1d);
        chars[2] = (char) (chars[24] ^ 0x21);
        chars[29] = (char) (chars[19] ^ 0x24);
        chars[25] = (char) (chars[2] ^ 0x3b);
        chars[27] = (char) (chars[8] ^ 0x30);
        chars[22] = (char) (chars[14] ^ 0x67);
        chars[18] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[25] ^ 0x2d);
        chars[26] = (char) (chars[17] ^ 0x20);
        chars[23] = (char) (chars[8] ^ 0x24);
        chars[13] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[23] ^ 0x23);
        return chars;
    }

    // Decodes an obfuscated string whose first character is derived from the seed.
    private static char[] xorKeyB(int seed) {
        // Same scheme as xorKeyA with 35 slots. The seed sets slot 12, and each remaining slot is
        // derived from a slot assigned above it.
        char[] chars = new char[35];
        chars[12] = (char) (0x2a8b ^ seed);
        chars[10] = (char) (chars[12] ^ 0x1a);
        chars[16] = (char) (chars[10] ^ 0x17);
        chars[20] = (char) (chars[12] ^ 0);
        chars[9] = (char) (chars[12] ^ 0);
        chars[22] = (char) (chars[9] ^ 0x21);
        chars[28] = (char) (chars[20] ^ 0x21);
        chars[1] = (char) (chars[10] ^ 0x1a);
        chars[25] = (char) (chars[12] ^ 0x20);
        chars[3] = (char) (chars[25] ^ 0x3c);
        chars[27] = (char) (chars[3] ^ 0x36);
        chars[24] = (char) (chars[9] ^ 0x2b);
        chars[23] = (char) (chars[24] ^ 0x15);
        chars[13] = (char) (chars[10] ^ 0);
        chars[33] = (char) (chars[12] ^ 0x20);
        chars[15] = (char) (chars[3] ^ 0x13);
        chars[19] = (char) (chars[22] ^ 0x20);
        chars[6] = (char) (chars[9] ^ 0xa);
        chars[26] = (char) (chars[28] ^ 0x10);
        chars[11] = (char) (chars[1] ^ 0xb);
        chars[31] = (char) (chars[24] ^ 8);
        chars[30] = (char) (chars[24] ^ 0x10);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[24] ^ 0x2c);
        chars[21] = (char) (chars[15] ^ 0x4f);
        chars[17] = (char) (chars[13] ^ 0);
        chars[32] = (char) (chars[8] ^ 0x2c);
        chars[7] = (char) (chars[3] ^ 0x5c);
        chars[14] = (char) (chars[6] ^ 0x4a);
        chars[34] = (char) (chars[17] ^ 0x20);
        chars[18] = (char) (chars[25] ^ 0x27);
        chars[29] = (char) (chars[28] ^ 0xc);
        chars[2] = (char) (chars[32] ^ 0x21);
        chars[4] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[10] ^ 0x15);
        return chars;
    }

    // Decodes an obfuscated string whose first character is derived from the seed.
    private static char[] xorKeyC(int seed) {
        // Same scheme with 26 slots, seeded at slot 19. onCreateWindow uses the result as the
        // action of the outgoing link Intent.
        char[] chars = new char[26];
        chars[19] = (char) (0x3caa ^ seed);
        chars[12] = (char) (chars[19] ^ 1);
        chars[11] = (char) (chars[19] ^ 0xa);
        chars[21] = (char) (chars[12] ^ 0x40);
        chars[2] = (char) (chars[21] ^ 0x4a);
        chars[4] = (char) (chars[21] ^ 0x41);
        chars[6] = (char) (chars[2] ^ 0);
        chars[14] = (char) (chars[6] ^ 0x4a);
        chars[18] = (char) (chars[11] ^ 0xc);
        chars[8] = (char) (chars[21] ^ 0x47);
        chars[15] = (char) (chars[2] ^ 5);
        chars[16] = (char) (chars[15] ^ 2);
        chars[24] = (char) (chars[16] ^ 0x26);
        chars[13] = (char) (chars[18] ^ 0x1d);
        chars[3] = (char) (chars[24] ^ 0x37);
        chars[1] = (char) (chars[15] ^ 0xf);
        chars[20] = (char) (chars[12] ^ 0);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[9] = (char) (chars[15] ^ 0xf);
        chars[23] = (char) (chars[2] ^ 0x2d);
        chars[22] = (char) (chars[16] ^ 0x35);
        chars[5] = (char) (chars[23] ^ 0x20);
        chars[25] = (char) (chars[5] ^ 0x3e);
        chars[0] = (char) (chars[9] ^ 0xf);
        chars[10] = (char) (chars[20] ^ 0x1a);
        chars[17] = (char) (chars[0] ^ 0x15);
        return chars;
    }

    // Decodes an obfuscated string whose first character is derived from the seed.
    private static char[] xorKeyD(int seed) {
        // Same scheme with 32 slots, seeded at slot 24. onShowFileChooser adds the result to the
        // chooser intent as a category.
        char[] chars = new char[32];
        chars[24] = (char) (0x518e ^ seed);
        chars[10] = (char) (chars[24] ^ 0x3b);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[3] = (char) (chars[24] ^ 0x3d);
        chars[15] = (char) (chars[10] ^ 0x17);
        chars[30] = (char) (chars[15] ^ 0x2f);
        chars[20] = (char) (chars[30] ^ 0x23);
        chars[11] = (char) (chars[3] ^ 0x17);
        chars[13] = (char) (chars[9] ^ 0x1a);
        chars[29] = (char) (chars[10] ^ 0x36);
        chars[12] = (char) (chars[10] ^ 0x1a);
        chars[2] = (char) (chars[10] ^ 0x10);
        chars[1] = (char) (chars[12] ^ 0);
        chars[19] = (char) (chars[29] ^ 0x25);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[18] = (char) (chars[30] ^ 0x29);
        chars[25] = (char) (chars[13] ^ 0x24);
        chars[14] = (char) (chars[13] ^ 0x5a);
        chars[6] = (char) (chars[20] ^ 0xb);
        chars[4] = (char) (chars[29] ^ 0x2d);
        chars[28] = (char) (chars[30] ^ 0xd);
        chars[27] = (char) (chars[6] ^ 0x2a);
        chars[0] = (char) (chars[25] ^ 0x31);
        chars[5] = (char) (chars[28] ^ 0x28);
        chars[23] = (char) (chars[5] ^ 0x47);
        chars[26] = (char) (chars[9] ^ 0x2b);
        chars[31] = (char) (chars[28] ^ 4);
        chars[21] = (char) (chars[23] ^ 0x5c);
        chars[7] = (char) (chars[18] ^ 0x4b);
        chars[17] = (char) (chars[19] ^ 0x13);
        chars[22] = (char) (chars[15] ^ 0x1a);
        chars[16] = (char) (chars[4] ^ 0xe);
        return chars;
    }

    /**
     * Adds the line number and source id to the console text, logs it through AppUtils under a
     * fixed tag, then defers to the superclass. The WebView's default console handling is
     * therefore unchanged.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        ConsoleMessage.MessageLevel level = msg.messageLevel();
        String message = msg.message();
        // Builds a 14-char separator. Both operands of the first XOR have all upper bits set, so
        // those bits cancel and the seed char fits in 16 bits. The rest of the chain follows from
        // that char.
        char[] chars = new char[14];
        chars[6] = (char) (0xffffe9fd ^ 0xffffe992);
        chars[11] = (char) (chars[6] ^ 1);
        chars[13] = (char) (chars[11] ^ 0x4e);
        chars[1] = (char) (chars[13] ^ 0xd);
        chars[4] = (char) (chars[13] ^ 0x66);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[7] = (char) (chars[8] ^ 0x4d);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[11] ^ 2);
        chars[12] = (char) (chars[3] ^ 0x45);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[0] = (char) (chars[9] ^ 0x4c);
        // Each += makes a new String. The result reads as: original message, separator, line
        // number, second separator, source id.
        message += new String(chars).intern();
        // lineNumber() is an int, so it is appended in decimal form.
        message += msg.lineNumber();

        // A second 4-char separator, built the same way, goes between the line number and the
        // source id.
        char[] chars1 = new char[4];
        chars1[1] = (char) (0xffffd795 ^ 0xffffd7fa);
        chars1[3] = (char) (chars1[1] ^ 0x4f);
        chars1[2] = (char) (chars1[3] ^ 0x46);
        chars1[0] = (char) (chars1[1] ^ 0x4f);
        message += new String(chars1).intern();

        message += msg.sourceId();
        char[] chars2 = new char[12];
        chars2[8] = (char) (0x29fa ^ 0x2993);
        chars2[1] = (char) (chars2[8] ^ 1);
        chars2[2] = (char) (chars2[1] ^ 9);
        chars2[9] = (char) (chars2[2] ^ 4);
        chars2[6] = (char) (chars2[2] ^ 0x22);
        chars2[10] = (char) (chars2[1] ^ 6);
        chars2[7] = (char) (chars2[10] ^ 2);
        chars2[4] = (char) (chars2[6] ^ 0x14);
        chars2[5] = (char) (chars2[10] ^ 0x38);
        chars2[11] = (char) (chars2[1] ^ 0x1c);
        chars2[0] = (char) (chars2[2] ^ 2);
        chars2[3] = (char) (chars2[1] ^ 0x1c);
        // The 12-char array becomes the log tag. The console's own message level is passed along,
        // so AppUtils can choose the severity.
        AppUtils.logConsoleMessage(level, new String(chars2).intern(), message);
        // The superclass result is returned, so this override never marks a message as handled by
        // itself.
        return super.onConsoleMessage(msg);
    }

    //as a sub-class of WebChromeClient, this callback method will get called when the page asks for a new window
    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // Windows not opened by a user gesture are refused. Returning false tells the WebView that
        // no window was created, so resultMsg is never sent.
        if (!userGesture)
            return false;

        // get the hit test result
        final WebView.HitTestResult result = view.getHitTestResult();
        // The hit test describes what was last touched. Its type decides how getExtra() is read
        // below.
        int resultType = result.getType();
        String resultExtra = result.getExtra();
        switch (resultType) {
            // For a phone hit, a 4-char prefix and the number are passed to a_2.j, and that
            // method's result replaces resultExtra.
            case WebView.HitTestResult.PHONE_TYPE: {
                char[] chars = new char[4];
                chars[2] = (char) (0x7108 ^ 0x7164);
                chars[0] = (char) (chars[2] ^ 0x18);
                chars[3] = (char) (chars[0] ^ 0x4e);
                chars[1] = (char) (chars[0] ^ 0x11);
                resultExtra = android.support.v4.media.a_2.j(new String(chars).intern(), resultExtra);
                break;
            }

            // For an anchor hit, getExtra() already holds the link target, so it is kept as it is.
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                break;

            // Any other hit type throws away the extra and puts a zero-length string in its place.
            // The external-link test then decides the branch from that value alone.
            default:
                char[] chars = new char[0];
                resultExtra = new String(chars).intern();
        }

        // External links leave the WebView as an Intent. Anything else takes the else branch and
        // opens inside a new child WebView.
        if (StringUtils.isExternalLink(resultExtra)) {
            // Subtraction binds tighter than ^, so the seed is (82 - 573598168) XOR 0xce1baabf,
            // computed in int arithmetic.
            char[] chars = xorKeyC(82 - 573598168 ^ 0xce1baabf);
            String key = new String(chars).intern();
            Uri webpage = Uri.parse(resultExtra);
            // The Intent pairs the decoded action with the parsed URI of the hit's extra.
            Intent intent = new Intent(key, webpage);
            // If the fragment is already gone, no activity starts and nothing is logged, yet the
            // method still returns true.
            WebChatFragment fragment = this.bridge.fragmentRef.get();
            if (fragment != null) {
                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    char[] chars1 = new char[14];
                    chars1[10] = (char) (0xfffff160 ^ 0xfffff10d);
                    chars1[12] = (char) (chars1[10] ^ 3);
                    chars1[6] = (char) (chars1[10] ^ 0x2b);
                    chars1[5] = (char) (chars1[10] ^ 0x19);
                    chars1[13] = (char) (chars1[5] ^ 0);
                    chars1[8] = (char) (chars1[5] ^ 0x15);
                    chars1[9] = (char) (chars1[10] ^ 0xa);
                    chars1[7] = (char) (chars1[8] ^ 0x13);
                    chars1[4] = (char) (chars1[6] ^ 0x27);
                    chars1[3] = (char) (chars1[9] ^ 0xf);
                    chars1[0] = (char) (chars1[5] ^ 0x3c);
                    chars1[11] = (char) (chars1[5] ^ 0x11);
                    chars1[2] = (char) (chars1[6] ^ 5);
                    chars1[1] = (char) (chars1[6] ^ 0x15);
                    String TAG = new String(chars1).intern();
                    char[] chars2 = new char[37];
                    chars2[7] = (char) (0x21fa ^ 0x2194);
                    chars2[4] = (char) (chars2[7] ^ 0x1c);
                    chars2[9] = (char) (chars2[7] ^ 1);
                    chars2[22] = (char) (chars2[9] ^ 4);
                    chars2[12] = (char) (chars2[9] ^ 1);
                    chars2[21] = (char) (chars2[22] ^ 5);
                    chars2[25] = (char) (chars2[21] ^ 0);
                    chars2[8] = (char) (chars2[21] ^ 0x4e);
                    chars2[23] = (char) (chars2[4] ^ 0x52);
                    chars2[15] = (char) (chars2[22] ^ 0xc);
                    chars2[17] = (char) (chars2[25] ^ 0xf);
                    chars2[20] = (char) (chars2[15] ^ 0xe);
                    chars2[36] = (char) (chars2[20] ^ 0x19);
                    chars2[28] = (char) (chars2[7] ^ 0x17);
                    chars2[0] = (char) (chars2[12] ^ 0x2b);
                    chars2[33] = (char) (chars2[7] ^ 0x4e);
                    chars2[26] = (char) (chars2[21] ^ 0x4e);
                    chars2[35] = (char) (chars2[7] ^ 0x1e);
                    chars2[10] = (char) (chars2[20] ^ 0x19);
                    chars2[27] = (char) (chars2[36] ^ 3);
                    chars2[29] = (char) (chars2[25] ^ 0x1d);
                    chars2[3] = (char) (chars2[9] ^ 0);
                    chars2[6] = (char) (chars2[36] ^ 0x19);
                    chars2[18] = (char) (chars2[23] ^ 0);
                    chars2[13] = (char) (chars2[8] ^ 0x49);
                    chars2[1] = (char) (chars2[6] ^ 0x1b);
                    chars2[2] = (char) (chars2[23] ^ 0x52);
                    chars2[5] = (char) (chars2[9] ^ 0x4f);
                    chars2[14] = (char) (chars2[2] ^ 0x1c);
                    chars2[24] = (char) (chars2[6] ^ 0);
                    chars2[30] = (char) (chars2[18] ^ 0x54);
                    chars2[31] = (char) (chars2[2] ^ 0x17);
                    chars2[34] = (char) (chars2[26] ^ 0x41);
                    chars2[32] = (char) (chars2[13] ^ 4);
                    chars2[16] = (char) (chars2[4] ^ 0x52);
                    chars2[19] = (char) (chars2[14] ^ 2);
                    chars2[11] = (char) (chars2[23] ^ 0x45);
                    String MESG = new String(chars2).intern();
                    app.analytics2.AppUtils.logRemoteDebug(TAG, MESG, e);
                }
            }
        } else {
            // The child WebView uses the clicked view's context. It is wrapped in a TaskRunnable
            // together with the bridge, the constant 28 and false, and then handed to the
            // provider's C method.
            Context context = view.getContext();
            WebView newWebView = new WebView(context);
            TaskRunnable task = new TaskRunnable(this.bridge, newWebView, 28, false);
            ((v_2) this.bridge.provider).C(task);

            // For a new-window request, resultMsg.obj holds a WebViewTransport. The child view
            // must be set on it before sendToTarget(), or the page's new window gets no view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
        }
        // Once the gesture check passes, both branches report a handled request, including the
        // case where no activity could be started.
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        char[] chars38 = new char[12];
        chars38[10] = (char) (0x62fc ^ 0x6292);
        chars38[0] = (char) (chars38[10] ^ 0xd);
        chars38[3] = (char) (chars38[0] ^ 0x17);
        chars38[1] = (char) (chars38[3] ^ 0x1c);
        chars38[11] = (char) (chars38[10] ^ 0x1a);
        chars38[9] = (char) (chars38[0] ^ 6);
        chars38[2] = (char) (chars38[11] ^ 0x15);
        chars38[8] = (char) (chars38[1] ^ 1);
        chars38[6] = (char) (chars38[3] ^ 0x37);
        chars38[7] = (char) (chars38[6] ^ 0x2f);
        chars38[4] = (char) (chars38[10] ^ 0x39);
        chars38[5] = (char) (chars38[10] ^ 0x38);
        // This 12-char tag is shared by every remote log call in the method.
        String TAG = new String(chars38).intern();
        // A second request while one is still pending cancels the old one: the old callback gets
        // null, the field is cleared, and false is returned. The new filePathCallback is not
        // stored on this path, so only the call after this one can start a picker.
        if (this.fileCallback != null) {
            char[] chars39 = new char[46];
            chars39[15] = (char) (0xffff90ff ^ 0xffff9094);
            chars39[13] = (char) (chars39[15] ^ 0xa);
            chars39[0] = (char) (chars39[13] ^ 7);
            chars39[3] = (char) (chars39[0] ^ 3);
            chars39[28] = (char) (chars39[13] ^ 0x4d);
            chars39[42] = (char) (chars39[0] ^ 0xa);
            chars39[2] = (char) (chars39[13] ^ 0xd);
            chars39[21] = (char) (chars39[28] ^ 0x43);
            chars39[27] = (char) (chars39[2] ^ 0);
            chars39[32] = (char) (chars39[0] ^ 0x12);
            chars39[4] = (char) (chars39[32] ^ 0x24);
            chars39[43] = (char) (chars39[32] ^ 7);
            chars39[22] = (char) (chars39[27] ^ 0x18);
            chars39[26] = (char) (chars39[22] ^ 0x18);
            chars39[14] = (char) (chars39[21] ^ 0xc);
            chars39[8] = (char) (chars39[21] ^ 0x2c);
            chars39[17] = (char) (chars39[43] ^ 0x1a);
            chars39[40] = (char) (chars39[3] ^ 3);
            chars39[23] = (char) (chars39[8] ^ 0x63);
            chars39[1] = (char) (chars39[27] ^ 5);
            chars39[12] = (char) (chars39[17] ^ 0xb);
            chars39[35] = (char) (chars39[13] ^ 0xf);
            chars39[18] = (char) (chars39[17] ^ 0x1a);
            chars39[24] = (char) (chars39[32] ^ 0x1a);
            chars39[5] = (char) (chars39[2] ^ 0xd);
            chars39[25] = (char) (chars39[27] ^ 0x19);
            chars39[7] = (char) (chars39[26] ^ 4);
            chars39[30] = (char) (chars39[12] ^ 0x10);
            chars39[37] = (char) (chars39[26] ^ 2);
            chars39[16] = (char) (chars39[37] ^ 0x4e);
            chars39[36] = (char) (chars39[8] ^ 0x2a);
            chars39[44] = (char) (chars39[15] ^ 0xe);
            chars39[9] = (char) (chars39[3] ^ 4);
            chars39[19] = (char) (chars39[32] ^ 0x54);
            chars39[38] = (char) (chars39[8] ^ 0x24);
            chars39[41] = (char) (chars39[19] ^ 0x41);
            chars39[20] = (char) (chars39[23] ^ 0x4e);
            chars39[31] = (char) (chars39[38] ^ 2);
            chars39[6] = (char) (chars39[31] ^ 0x11);
            chars39[39] = (char) (chars39[25] ^ 0x55);
            chars39[34] = (char) (chars39[6] ^ 6);
            chars39[11] = (char) (chars39[16] ^ 0x4c);
            chars39[33] = (char) (chars39[22] ^ 1);
            chars39[45] = (char) (chars39[3] ^ 0x4b);
            chars39[10] = (char) (chars39[20] ^ 2);
            chars39[29] = (char) (chars39[31] ^ 0x45);
            String MESG = new String(chars39).intern();
            app.analytics2.AppUtils.logRemoteVerbose(TAG, MESG, null);
            fileCallback.onReceiveValue(null);
            fileCallback = null;
            return false;
        } else
            this.fileCallback = filePathCallback;

        WebChatFragment fragment = bridge.fragmentRef.get();
        // The fragment keeps its own copy of the same callback. The ActivityNotFoundException path
        // clears both copies.
        if (fragment != null)
            fragment.filePathCallback = filePathCallback;

        try {
            // createIntent() uses the page's accept settings. Its MIME type is then overwritten
            // with a 3-char value, and its action is replaced two steps later.
            Intent intent = fileChooserParams.createIntent();
            char[] chars37 = new char[3];
            chars37[1] = (char) (0x61ba ^ 0x6195);
            chars37[2] = (char) (chars37[1] ^ 5);
            chars37[0] = (char) (chars37[1] ^ 5);
            intent.setType(new String(chars37).intern());
            String[] types = fileChooserParams.getAcceptTypes();
            // The accept types are attached as an extra under the xorKeyA key only when the page
            // listed at least one. An empty array adds no extra.
            if (types.length != 0) {
                // The seed is 398132203 + 933705574 - 6 = 1331837771. The sum stays below
                // Integer.MAX_VALUE, so nothing overflows.
                char[] chars36 = xorKeyA(398132203 + 933705574 - 6);
                intent.putExtra(new String(chars36).intern(), types);
            }

            // The seed is 402301922 + 1374848851 - 80 = 1777150693, still within int range.
            // setAction below replaces the action that createIntent() set.
            char[] chars = xorKeyB(402301922 - -1374848851 - 80);
            intent.setAction(new String(chars).intern());
            // As at the link Intent, subtraction runs before ^, so the seed is (-125 - 1615868843)
            // XOR 0xba689a19.
            char[] chars10 = xorKeyD(-125 - 1615868843 ^ 0xba689a19);
            intent.addCategory(new String(chars10).intern());
            char[] chars35 = new char[35];
            chars35[16] = (char) (0x43a9 ^ 0x43c5);
            chars35[31] = (char) (chars35[16] ^ 9);
            chars35[23] = (char) (chars35[31] ^ 0x16);
            chars35[32] = (char) (chars35[23] ^ 0);
            chars35[8] = (char) (chars35[32] ^ 0x53);
            chars35[29] = (char) (chars35[23] ^ 2);
            chars35[10] = (char) (chars35[8] ^ 0x50);
            chars35[33] = (char) (chars35[29] ^ 5);
            chars35[12] = (char) (chars35[29] ^ 0x1f);
            chars35[26] = (char) (chars35[8] ^ 0);
            chars35[6] = (char) (chars35[23] ^ 0x1d);
            chars35[3] = (char) (chars35[8] ^ 0x52);
            chars35[0] = (char) (chars35[23] ^ 0x20);
            chars35[2] = (char) (chars35[0] ^ 0x32);
            chars35[1] = (char) (chars35[6] ^ 0x1a);
            chars35[21] = (char) (chars35[33] ^ 0x1b);
            chars35[19] = (char) (chars35[0] ^ 0x30);
            chars35[24] = (char) (chars35[19] ^ 6);
            chars35[17] = (char) (chars35[16] ^ 9);
            chars35[15] = (char) (chars35[32] ^ 0x1a);
            chars35[13] = (char) (chars35[19] ^ 0x43);
            chars35[27] = (char) (chars35[33] ^ 6);
            chars35[28] = (char) (chars35[26] ^ 0x45);
            chars35[22] = (char) (chars35[8] ^ 0x4f);
            chars35[14] = (char) (chars35[32] ^ 0x15);
            chars35[5] = (char) (chars35[33] ^ 0x1d);
            chars35[30] = (char) (chars35[2] ^ 0x14);
            chars35[4] = (char) (chars35[31] ^ 0x11);
            chars35[18] = (char) (chars35[12] ^ 0x4e);
            chars35[25] = (char) (chars35[2] ^ 0x13);
            chars35[9] = (char) (chars35[30] ^ 0x1a);
            chars35[7] = (char) (chars35[21] ^ 8);
            chars35[11] = (char) (chars35[12] ^ 0xb);
            chars35[34] = (char) (chars35[18] ^ 0xe);
            chars35[20] = (char) (chars35[8] ^ 0x48);
            String MESG = new String(chars35).intern();
            // A verbose remote log entry records that the picker intent is ready, before the
            // activity starts.
            app.analytics2.AppUtils.logRemoteVerbose(TAG, MESG, null);

            // The fragment is looked up again here. If it has gone, no activity starts, yet the
            // method still reaches the final log and returns true, which leaves fileCallback
            // pending.
            WebChatFragment fragment1 = bridge.fragmentRef.get();
            if (fragment1 != null) {
                // active is set to false before the picker starts. The picker's result comes back
                // under request code 1001.
                fragment1.active = false;
                fragment1.startActivityForResult(intent, 1001);
            }
        } catch (ActivityNotFoundException notFound) {
            char[] chars = new char[71];
            chars[24] = (char) (0x24ba ^ 0x24d4);
            chars[17] = (char) (chars[24] ^ 0x16);
            chars[11] = (char) (chars[24] ^ 0x28);
            chars[66] = (char) (chars[11] ^ 0x29);
            chars[20] = (char) (chars[24] ^ 0x1e);
            chars[67] = (char) (chars[24] ^ 0x1d);
            chars[38] = (char) (chars[66] ^ 1);
            chars[14] = (char) (chars[11] ^ 0x28);
            chars[39] = (char) (chars[24] ^ 7);
            chars[3] = (char) (chars[66] ^ 6);
            chars[47] = (char) (chars[11] ^ 0x27);
            chars[45] = (char) (chars[3] ^ 0xc);
            chars[21] = (char) (chars[14] ^ 0x1a);
            chars[0] = (char) (chars[39] ^ 0x28);
            chars[28] = (char) (chars[21] ^ 6);
            chars[44] = (char) (chars[17] ^ 0x10);
            chars[41] = (char) (chars[38] ^ 9);
            chars[4] = (char) (chars[24] ^ 0x18);
            chars[19] = (char) (chars[47] ^ 4);
            chars[54] = (char) (chars[45] ^ 0);
            chars[29] = (char) (chars[67] ^ 0x1c);
            chars[49] = (char) (chars[29] ^ 0x1b);
            chars[8] = (char) (chars[29] ^ 0x21);
            chars[2] = (char) (chars[29] ^ 0x1b);
            chars[70] = (char) (chars[24] ^ 0x40);
            chars[1] = (char) (chars[20] ^ 0x13);
            chars[42] = (char) (chars[2] ^ 0x54);
            chars[57] = (char) (chars[44] ^ 0x48);
            chars[32] = (char) (chars[66] ^ 6);
            chars[25] = (char) (chars[0] ^ 0x61);
            chars[64] = (char) (chars[45] ^ 0xd);
            chars[36] = (char) (chars[45] ^ 0x15);
            chars[55] = (char) (chars[21] ^ 0x1a);
            chars[37] = (char) (chars[64] ^ 0xd);
            chars[13] = (char) (chars[57] ^ 0x55);
            chars[30] = (char) (chars[28] ^ 0);
            chars[61] = (char) (chars[17] ^ 0x1d);
            chars[7] = (char) (chars[30] ^ 0xb);
            chars[27] = (char) (chars[4] ^ 4);
            chars[46] = (char) (chars[61] ^ 0x45);
            chars[9] = (char) (chars[1] ^ 0xc);
            chars[6] = (char) (chars[11] ^ 0x32);
            chars[69] = (char) (chars[11] ^ 0x34);
            chars[53] = (char) (chars[0] ^ 0x2c);
            chars[16] = (char) (chars[54] ^ 0x20);
            chars[23] = (char) (chars[20] ^ 0x1f);
            chars[18] = (char) (chars[44] ^ 0xb);
            chars[40] = (char) (chars[69] ^ 0x1c);
            chars[52] = (char) (chars[57] ^ 0x48);
            chars[59] = (char) (chars[0] ^ 0x28);
            chars[60] = (char) (chars[16] ^ 0x29);
            chars[63] = (char) (chars[0] ^ 0x22);
            chars[34] = (char) (chars[53] ^ 0x4d);
            chars[68] = (char) (chars[7] ^ 0x1c);
            chars[43] = (char) (chars[59] ^ 0x1d);
            chars[35] = (char) (chars[42] ^ 0x4f);
            chars[10] = (char) (chars[13] ^ 1);
            chars[26] = (char) (chars[46] ^ 0x45);
            chars[5] = (char) (chars[45] ^ 0xc);
            chars[31] = (char) (chars[4] ^ 0x56);
            chars[33] = (char) (chars[31] ^ 0x4e);
            chars[12] = (char) (chars[43] ^ 0x1b);
            chars[58] = (char) (chars[38] ^ 8);
            chars[48] = (char) (chars[55] ^ 0x1a);
            chars[22] = (char) (chars[8] ^ 0x27);
            chars[65] = (char) (chars[8] ^ 0x21);
            chars[15] = (char) (chars[31] ^ 0x44);
            chars[51] = (char) (chars[61] ^ 6);
            chars[62] = (char) (chars[23] ^ 0x4f);
            chars[56] = (char) (chars[30] ^ 6);
            chars[50] = (char) (chars[2] ^ 0x15);
            String MESG = new String(chars).intern();
            app.analytics2.AppUtils.logRemoteDebug(TAG, MESG, notFound);
            // The pending callback receives null, and true is still returned.
            // Clearing the field (and the fragment's copy, so it is not answered twice) lets a
            // later request be accepted.
            fileCallback.onReceiveValue(null);
            fileCallback = null;
            if (fragment != null)
                fragment.filePathCallback = null;
            return true;
        } catch (Exception e) {
            char[] chars1 = new char[66];
            chars1[11] = (char) (0xffffb4fd ^ 0xffffb498);
            chars1[57] = (char) (chars1[11] ^ 0xc);
            chars1[42] = (char) (chars1[57] ^ 0x49);
            chars1[55] = (char) (chars1[11] ^ 0x17);
            chars1[47] = (char) (chars1[42] ^ 0x4f);
            chars1[35] = (char) (chars1[55] ^ 0x10);
            chars1[65] = (char) (chars1[35] ^ 7);
            chars1[34] = (char) (chars1[57] ^ 0x49);
            chars1[19] = (char) (chars1[42] ^ 0x45);
            chars1[30] = (char) (chars1[35] ^ 0x16);
            chars1[53] = (char) (chars1[30] ^ 0);
            chars1[5] = (char) (chars1[65] ^ 0x45);
            chars1[28] = (char) (chars1[35] ^ 7);
            chars1[15] = (char) (chars1[42] ^ 0x47);
            chars1[50] = (char) (chars1[28] ^ 0x45);
            chars1[44] = (char) (chars1[19] ^ 0xc);
            chars1[43] = (char) (chars1[35] ^ 0x15);
            chars1[2] = (char) (chars1[50] ^ 0x52);
            chars1[36] = (char) (chars1[65] ^ 0x17);
            chars1[62] = (char) (chars1[15] ^ 6);
            chars1[37] = (char) (chars1[65] ^ 0xa);
            chars1[52] = (char) (chars1[19] ^ 0);
            chars1[51] = (char) (chars1[19] ^ 0x17);
            chars1[26] = (char) (chars1[28] ^ 0xd);
            chars1[46] = (char) (chars1[51] ^ 0x16);
            chars1[40] = (char) (chars1[51] ^ 0x17);
            chars1[54] = (char) (chars1[5] ^ 0x55);
            chars1[4] = (char) (chars1[28] ^ 0x17);
            chars1[45] = (char) (chars1[4] ^ 0x1c);
            chars1[9] = (char) (chars1[15] ^ 8);
            chars1[29] = (char) (chars1[46] ^ 0xa);
            chars1[16] = (char) (chars1[26] ^ 0x48);
            chars1[10] = (char) (chars1[57] ^ 0x19);
            chars1[14] = (char) (chars1[45] ^ 0);
            chars1[6] = (char) (chars1[19] ^ 0xc);
            chars1[31] = (char) (chars1[40] ^ 0x45);
            chars1[61] = (char) (chars1[50] ^ 0x46);
            chars1[38] = (char) (chars1[62] ^ 0x16);
            chars1[17] = (char) (chars1[52] ^ 0x11);
            chars1[0] = (char) (chars1[38] ^ 0x12);
            chars1[41] = (char) (chars1[34] ^ 0x52);
            chars1[13] = (char) (chars1[52] ^ 0xc);
            chars1[60] = (char) (chars1[34] ^ 0);
            chars1[12] = (char) (chars1[36] ^ 0x1c);
            chars1[7] = (char) (chars1[45] ^ 0);
            chars1[64] = (char) (chars1[55] ^ 1);
            chars1[33] = (char) (chars1[30] ^ 0x1a);
            chars1[27] = (char) (chars1[38] ^ 0x1a);
            chars1[59] = (char) (chars1[57] ^ 0xe);
            chars1[21] = (char) (chars1[13] ^ 8);
            chars1[58] = (char) (chars1[21] ^ 0xf);
            chars1[18] = (char) (chars1[59] ^ 0xf);
            chars1[8] = (char) (chars1[18] ^ 0x48);
            chars1[24] = (char) (chars1[38] ^ 0x16);
            chars1[20] = (char) (chars1[61] ^ 0x46);
            chars1[48] = (char) (chars1[27] ^ 0x1a);
            chars1[63] = (char) (chars1[18] ^ 4);
            chars1[3] = (char) (chars1[65] ^ 0xa);
            chars1[22] = (char) (chars1[28] ^ 0x11);
            chars1[32] = (char) (chars1[40] ^ 0xc);
            chars1[56] = (char) (chars1[5] ^ 0x4e);
            chars1[49] = (char) (chars1[19] ^ 0x49);
            chars1[39] = (char) (chars1[29] ^ 0x1d);
            chars1[23] = (char) (chars1[62] ^ 0x15);
            chars1[25] = (char) (chars1[53] ^ 0x17);
            chars1[1] = (char) (chars1[59] ^ 0x15);
            String MESG = new String(chars1).intern();
            app.analytics2.AppUtils.logRemoteDebug(TAG, MESG, e);
            fileCallback = null;
            return false;
        }
        // Normal end after the picker starts: a final verbose log entry is written, and true tells
        // the WebView that the callback will be answered later.
        char[] chars40 = new char[41];
        chars40[19] = (char) (0x7b00 ^ 0x7b75);
        chars40[25] = (char) (chars40[19] ^ 0x59);
        chars40[0] = (char) (chars40[25] ^ 0x43);
        chars40[6] = (char) (chars40[19] ^ 0x33);
        chars40[8] = (char) (chars40[19] ^ 0x19);
        chars40[9] = (char) (chars40[0] ^ 0xa);
        chars40[26] = (char) (chars40[25] ^ 0xc);
        chars40[14] = (char) (chars40[19] ^ 6);
        chars40[27] = (char) (chars40[14] ^ 1);
        chars40[11] = (char) (chars40[9] ^ 0xd);
        chars40[33] = (char) (chars40[0] ^ 6);
        chars40[38] = (char) (chars40[6] ^ 0x34);
        chars40[13] = (char) (chars40[26] ^ 0x4f);
        chars40[39] = (char) (chars40[26] ^ 0x55);
        chars40[15] = (char) (chars40[26] ^ 0x45);
        chars40[5] = (char) (chars40[9] ^ 0x12);
        chars40[40] = (char) (chars40[0] ^ 0xa);
        chars40[35] = (char) (chars40[9] ^ 2);
        chars40[30] = (char) (chars40[35] ^ 0x12);
        chars40[34] = (char) (chars40[13] ^ 1);
        chars40[36] = (char) (chars40[27] ^ 0x52);
        chars40[31] = (char) (chars40[9] ^ 0x17);
        chars40[24] = (char) (chars40[0] ^ 0x1c);
        chars40[12] = (char) (chars40[8] ^ 3);
        chars40[22] = (char) (chars40[14] ^ 0x16);
        chars40[2] = (char) (chars40[11] ^ 0x3b);
        chars40[1] = (char) (chars40[27] ^ 0x1c);
        chars40[18] = (char) (chars40[11] ^ 0x1b);
        chars40[23] = (char) (chars40[6] ^ 0x35);
        chars40[32] = (char) (chars40[2] ^ 0x3d);
        chars40[10] = (char) (chars40[38] ^ 0x31);
        chars40[37] = (char) (chars40[24] ^ 7);
        chars40[20] = (char) (chars40[1] ^ 0xd);
        chars40[3] = (char) (chars40[36] ^ 0x48);
        chars40[7] = (char) (chars40[11] ^ 1);
        chars40[17] = (char) (chars40[6] ^ 0x66);
        chars40[4] = (char) (chars40[36] ^ 0x4f);
        chars40[29] = (char) (chars40[5] ^ 3);
        chars40[28] = (char) (chars40[31] ^ 0x17);
        chars40[21] = (char) (chars40[27] ^ 0x11);
        chars40[16] = (char) (chars40[6] ^ 0x34);
        String MESG = new String(chars40).intern();
        app.analytics2.AppUtils.logRemoteVerbose(TAG, MESG, null);
        return true;
    }
}
