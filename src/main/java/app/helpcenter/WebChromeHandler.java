/*
 * Handles a WebView's console output and its requests to open new windows. Each console message is
 * extended with its line number and source, then logged through AppUtils at its own level. A
 * window request made with a user gesture is resolved from the hit-test target. External URLs
 * become an Intent and other targets become a new WebView; each is wrapped in a task and posted
 * through the dispatcher, which must therefore be set before such a request arrives.
 */
package app.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.ConsoleMessage.MessageLevel;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebView.HitTestResult;

import app.dispatch4.StringUtils;
import app.util6.AppUtils;
import com.google.firebase.messaging.v_2;
import encoding.EncoderUtils;
import tasks.TaskRunnable;

public final class WebChromeHandler extends WebChromeClient {
	/**
	 * Its c field, cast to v_2, receives each task built in onCreateWindow through C.
	 */
	public v_2 dispatcher;

	// Builds the characters of an obfuscated string from the given key
	private static char[] actionChars(int key) {
		// Only cs[9] uses the key; every other entry XORs one computed earlier, so the order of
		// the assignments matters.
		char[] cs = new char[26];
		cs[9] = (char) (0xd6d ^ key);
		cs[21] = (char) (cs[9] ^ 0x40);
		cs[16] = (char) (cs[9] ^ 0xd);
		cs[5] = (char) (cs[16] ^ 0xa);
		cs[10] = (char) (cs[9] ^ 0x1a);
		cs[20] = (char) (cs[21] ^ 0x40);
		cs[15] = (char) (cs[5] ^ 8);
		cs[12] = (char) (cs[15] ^ 0xf);
		cs[6] = (char) (cs[10] ^ 0x10);
		cs[17] = (char) (cs[9] ^ 0x1a);
		cs[18] = (char) (cs[10] ^ 0x1d);
		cs[4] = (char) (cs[15] ^ 0xe);
		cs[2] = (char) (cs[18] ^ 0xd);
		cs[3] = (char) (cs[17] ^ 6);
		cs[11] = (char) (cs[21] ^ 0x4b);
		cs[19] = (char) (cs[18] ^ 6);
		cs[0] = (char) (cs[19] ^ 0xe);
		cs[22] = (char) (cs[11] ^ 0x33);
		cs[1] = (char) (cs[0] ^ 0xf);
		cs[23] = (char) (cs[0] ^ 0x28);
		cs[13] = (char) (cs[2] ^ 0x10);
		cs[24] = (char) (cs[11] ^ 0x20);
		cs[7] = (char) (cs[9] ^ 0x40);
		cs[14] = (char) (cs[24] ^ 0x6b);
		cs[25] = (char) (cs[10] ^ 0x23);
		cs[8] = (char) (cs[11] ^ 0xc);
		return cs;
	}
	
	/**
	 * Returns the base class result after logging, so the default console handling still runs.
	 */
	@Override
	public final boolean onConsoleMessage(ConsoleMessage message) {
		String tag;
		MessageLevel level = message.messageLevel();
		String content = message.message();
		
		char[] arr1 = new char[14];
		arr1[5] = (char) (0x30bb ^ 0x30c9);
		arr1[1] = (char) (arr1[5] ^ 0x5f);
		arr1[4] = (char) (arr1[5] ^ 0x34);
		arr1[3] = (char) (arr1[1] ^ 0xd);
		arr1[2] = (char) (arr1[1] ^ 0);
		arr1[9] = (char) (arr1[4] ^ 0x2a);
		arr1[8] = (char) (arr1[5] ^ 0x52);
		arr1[11] = (char) (arr1[8] ^ 0x4e);
		arr1[13] = (char) (arr1[4] ^ 0x66);
		arr1[0] = (char) (arr1[3] ^ 0);
		arr1[7] = (char) (arr1[8] ^ 0x4d);
		arr1[12] = (char) (arr1[0] ^ 0x45);
		arr1[6] = (char) (arr1[0] ^ 0x4f);
		arr1[10] = (char) (arr1[9] ^ 5);
		tag = new String(arr1).intern();
		
		int lineNumber = message.lineNumber();
		char[] separator = new char[4];
		separator[3] = (char) (0x3519 ^ 0x3539);
		separator[1] = (char) (separator[3] ^ 0x4f);
		separator[2] = (char) (separator[3] ^ 0x46);
		separator[0] = (char) (separator[3] ^ 0);
		content = content + tag + lineNumber + new String(separator).intern() + message.sourceId();
		char[] arr = new char[10];
		arr[2] = (char) (0x4ed6 ^ 0x4e81);
		arr[4] = (char) (arr[2] ^ 0x14);
		arr[9] = (char) (arr[4] ^ 0x37);
		arr[3] = (char) (arr[9] ^ 0x22);
		arr[6] = (char) (arr[3] ^ 0x3f);
		arr[0] = (char) (arr[9] ^ 0x3c);
		arr[8] = (char) (arr[4] ^ 0x2d);
		arr[1] = (char) (arr[2] ^ 0x14);
		arr[7] = (char) (arr[6] ^ 0xc);
		arr[5] = (char) (arr[0] ^ 0x24);
		// The console level is passed through unchanged, with a fixed ten-character tag.
		AppUtils.logConsoleMessage(level, new String(arr).intern(), content);
		return super.onConsoleMessage(message);
	}
	
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // Returning false means no window is ever created without a user gesture.
        if (!isUserGesture)  return false;
        HitTestResult result = view.getHitTestResult();
        int type = result.getType();
        String url = result.getExtra();
        // Only phone and anchor hits keep a target; any other hit type becomes an empty URL before
        // the external check.
        switch (type) {
            case HitTestResult.PHONE_TYPE:
            	char[] arr = new char[4];
            	arr[1] = (char) (0x64 ^ 1);
            	arr[3] = (char) (arr[1] ^ 0x5f);
            	arr[2] = (char) (arr[3] ^ 0x56);
            	arr[0] = (char) (arr[2] ^ 0x18);
            	// The phone number from the hit is joined with a fixed four-character prefix by
            	// a_2.j.
            	url = android.support.v4.media.a_2.j(new String(arr).intern(), url);
            	break;
            case HitTestResult.SRC_ANCHOR_TYPE:
                break;
            default:
            	url = new String(new char[0]).intern();
        }
        final boolean b = StringUtils.isExternalUrl(url);
		v_2 messagingService = this.dispatcher;
		if (b) {
			// The Intent is not started here; it is wrapped in a TaskRunnable with the argument 14
			// and posted through the dispatcher.
			Intent intent = new Intent(new String(actionChars(432786330 + 30622134 - 77)).intern());
			intent.setData(Uri.parse(url));
			((v_2) messagingService.c).C(new TaskRunnable(messagingService, intent, 14, false));
        } else {
            Context context = view.getContext();
            // The child WebView shares the parent's Context and is posted too, inside an
            // EncoderUtils task with the argument 13.
            WebView webView = new WebView(context);
            ((v_2) messagingService.c).C(new EncoderUtils(messagingService, webView, 13, false));
            // The transport must hold the new view before sendToTarget, or the page has no window
            // to load into.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(webView);
            resultMsg.sendToTarget();
        }

		return true;
	}
}
