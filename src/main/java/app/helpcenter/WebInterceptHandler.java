/*
 * Serves selected page resources from a local asset cache, logs the outcome for each one, and
 * keeps some URLs loading inside the same WebView. Only requests whose method equals a fixed
 * three-character name are considered. The cache is prepared once on the first such request and is
 * then asked whether the path belongs to it. Owned paths are answered from the cache when possible
 * and otherwise by the base class, with a verbose log for a response and a debug log for null.
 * Paths the cache does not own, and all other methods, go straight to the base class.
 */
package app.helpcenter;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics2.AppUtils;
import app.util4.Utils;
import com.google.android.material.datepicker.c_2;

public final class WebInterceptHandler extends WebViewClient {
	/**
	 * Must be assigned before the first intercepted request: a() is called on it once, then
	 * o(path) and Utils.interceptCachedRequest use it.
	 */
	public c_2 assetCache;
	/**
	 * Starts false, so a fresh handler always prepares the cache first; once set, later requests
	 * skip a().
	 */
	public boolean initialized;
	
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This is the method name to match. method[2] seeds the chain, the other two entries XOR
        // from it, and the comparison ignores case.
        char[] method = new char[3];
        method[2] = (char) (0xffffd404 ^ 0xffffd450);
        method[1] = (char) (method[2] ^ 0x11);
        method[0] = (char) (method[1] ^ 2);
        // Any other method falls through untouched, and the cache is not even prepared for it.
        if (!new String(method).intern().equalsIgnoreCase(request.getMethod())) return super.shouldInterceptRequest(view, request);
        if (!this.initialized) {
			this.assetCache.a();
			this.initialized = true;
		}
        c_2 controller = this.assetCache;
        String path = request.getUrl().getPath();
        String tag;
        // Ownership is decided by path alone, so the host and query string do not affect the
        // choice.
        if (controller.o(path)) {
            // A non-null cached response is returned at once, with no logging.
            WebResourceResponse cachedResponse = Utils.interceptCachedRequest(controller, request);
            if (cachedResponse != null) return cachedResponse;
            // The base WebViewClient returns null by default, which leaves the WebView to fetch
            // the resource itself. The branches below only log, and the same response is returned
            // either way.
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            // This log tag is shared by both log calls below; it is only built once the cache owns
            // the path.
            char[] chars = new char[17];
            chars[14] = (char) (0x33be ^ 0x33db);
            chars[15] = (char) (chars[14] ^ 0xb);
            chars[4] = (char) (chars[14] ^ 6);
            chars[7] = (char) (chars[14] ^ 0x17);
            chars[12] = (char) (chars[15] ^ 2);
            chars[10] = (char) (chars[12] ^ 0xe);
            chars[2] = (char) (chars[4] ^ 0xf);
            chars[1] = (char) (chars[12] ^ 9);
            chars[5] = (char) (chars[1] ^ 0xb);
            chars[8] = (char) (chars[14] ^ 0x32);
            chars[6] = (char) (chars[7] ^ 6);
            chars[13] = (char) (chars[8] ^ 0x3e);
            chars[11] = (char) (chars[5] ^ 0x2d);
            chars[3] = (char) (chars[7] ^ 2);
            chars[16] = (char) (chars[7] ^ 6);
            chars[9] = (char) (chars[10] ^ 7);
            chars[0] = (char) (chars[15] ^ 0x26);
            tag = new String(chars).intern();
            // A non-null response is logged verbosely with the request, its status code and its
            // MIME type.
            if (response != null) {
            	// This is the prefix placed before the request text. Its entries all XOR back to
            	// chars2[12], so reordering the lines would change the text.
            	char[] chars2 = new char[38];
        		chars2[12] = (char) (0x43b9 ^ 0x43d6);
        		chars2[18] = (char) (chars2[12] ^ 0xa);
        		chars2[25] = (char) (chars2[12] ^ 0x4f);
        		chars2[28] = (char) (chars2[12] ^ 0x1d);
        		chars2[31] = (char) (chars2[28] ^ 0x17);
        		chars2[34] = (char) (chars2[31] ^ 0);
        		chars2[33] = (char) (chars2[18] ^ 0x10);
        		chars2[5] = (char) (chars2[12] ^ 0xa);
        		chars2[3] = (char) (chars2[18] ^ 0x13);
        		chars2[35] = (char) (chars2[34] ^ 0x16);
        		chars2[21] = (char) (chars2[3] ^ 0x1f);
        		chars2[13] = (char) (chars2[3] ^ 0x18);
        		chars2[9] = (char) (chars2[25] ^ 0x45);
        		chars2[0] = (char) (chars2[13] ^ 0x39);
        		chars2[26] = (char) (chars2[0] ^ 0x31);
        		chars2[19] = (char) (chars2[25] ^ 0x43);
        		chars2[23] = (char) (chars2[25] ^ 0x45);
        		chars2[20] = (char) (chars2[13] ^ 0xb);
        		chars2[24] = (char) (chars2[18] ^ 1);
        		chars2[16] = (char) (chars2[13] ^ 0x4e);
        		chars2[1] = (char) (chars2[12] ^ 0xa);
        		chars2[6] = (char) (chars2[33] ^ 2);
        		chars2[27] = (char) (chars2[5] ^ 0xa);
        		chars2[17] = (char) (chars2[9] ^ 0x17);
        		chars2[32] = (char) (chars2[18] ^ 0x14);
        		chars2[36] = (char) (chars2[23] ^ 0x11);
        		chars2[4] = (char) (chars2[13] ^ 7);
        		chars2[7] = (char) (chars2[1] ^ 0x45);
        		chars2[14] = (char) (chars2[1] ^ 0x16);
        		chars2[30] = (char) (chars2[35] ^ 1);
        		chars2[8] = (char) (chars2[33] ^ 7);
        		chars2[15] = (char) (chars2[24] ^ 1);
        		chars2[22] = (char) (chars2[14] ^ 5);
        		chars2[11] = (char) (chars2[26] ^ 0x16);
        		chars2[2] = (char) (chars2[32] ^ 0x13);
        		chars2[37] = (char) (chars2[11] ^ 0x5d);
        		chars2[29] = (char) (chars2[32] ^ 0x51);
        		chars2[10] = (char) (chars2[9] ^ 0x16);
        		
        		// This label is written between the request text and the status code.
        		char[] statusLabel = new char[8];
        		statusLabel[0] = (char) (0xffffc2e7 ^ 0xffffc2c7);
        		statusLabel[3] = (char) (statusLabel[0] ^ 0x41);
        		statusLabel[4] = (char) (statusLabel[3] ^ 0x15);
        		statusLabel[7] = (char) (statusLabel[0] ^ 0x1a);
        		statusLabel[2] = (char) (statusLabel[7] ^ 0x4e);
        		statusLabel[5] = (char) (statusLabel[2] ^ 1);
        		statusLabel[6] = (char) (statusLabel[7] ^ 0x49);
        		statusLabel[1] = (char) (statusLabel[0] ^ 0x53);
        		
        		// This label is written between the status code and the MIME type, so a 200
        		// response reads prefix, request, label, 200, label, MIME type.
        		char[] mimeLabel = new char[10];
        		mimeLabel[6] = (char) (0x3f89 ^ 0x3ff0);
        		mimeLabel[1] = (char) (mimeLabel[6] ^ 0x34);
        		mimeLabel[8] = (char) (mimeLabel[6] ^ 0x1c);
        		mimeLabel[5] = (char) (mimeLabel[6] ^ 0x2d);
        		mimeLabel[9] = (char) (mimeLabel[8] ^ 0x5f);
        		mimeLabel[7] = (char) (mimeLabel[9] ^ 0x4a);
        		mimeLabel[4] = (char) (mimeLabel[7] ^ 0x15);
        		mimeLabel[2] = (char) (mimeLabel[5] ^ 0x3d);
        		mimeLabel[3] = (char) (mimeLabel[1] ^ 0x20);
        		mimeLabel[0] = (char) (mimeLabel[1] ^ 0x6d);
        		
        		AppUtils.logRemoteVerbose(tag, new StringBuilder(new String(chars2).intern()).append(request.toString()).append(new String(
        				statusLabel).intern())
        				.append(response.getStatusCode())
        				.append(new String(
        						mimeLabel)
        						.intern())
        				.append(response.getMimeType()).toString(), null);
            } else {
            	// With no response, only the URL is logged, at debug level, behind a 35-character
            	// prefix.
            	char[] chars3 = new char[35];
            	chars3[26] = (char) (0xffff9d15 ^ 0xffff9d35);
        		chars3[15] = (char) (chars3[26] ^ 0x45);
        		chars3[10] = (char) (chars3[15] ^ 0x16);
        		chars3[0] = (char) (chars3[26] ^ 0x77);
        		chars3[12] = (char) (chars3[26] ^ 0x4f);
        		chars3[3] = (char) (chars3[12] ^ 0x19);
        		chars3[14] = (char) (chars3[12] ^ 0x1c);
        		chars3[1] = (char) (chars3[3] ^ 0x13);
        		chars3[25] = (char) (chars3[12] ^ 0x1d);
        		chars3[31] = (char) (chars3[3] ^ 0x13);
        		chars3[2] = (char) (chars3[12] ^ 0xd);
        		chars3[28] = (char) (chars3[15] ^ 0);
        		chars3[5] = (char) (chars3[2] ^ 7);
        		chars3[9] = (char) (chars3[28] ^ 0);
        		chars3[32] = (char) (chars3[26] ^ 0x53);
        		chars3[22] = (char) (chars3[9] ^ 0x45);
        		chars3[21] = (char) (chars3[0] ^ 0x25);
        		chars3[7] = (char) (chars3[21] ^ 0x52);
        		chars3[17] = (char) (chars3[15] ^ 0);
        		chars3[20] = (char) (chars3[5] ^ 0xa);
        		chars3[24] = (char) (chars3[15] ^ 0xa);
        		chars3[19] = (char) (chars3[3] ^ 4);
        		chars3[33] = (char) (chars3[7] ^ 0x54);
        		chars3[18] = (char) (chars3[14] ^ 1);
        		chars3[8] = (char) (chars3[7] ^ 0x52);
        		chars3[29] = (char) (chars3[32] ^ 2);
        		chars3[27] = (char) (chars3[9] ^ 0x17);
        		chars3[30] = (char) (chars3[18] ^ 7);
        		chars3[13] = (char) (chars3[17] ^ 0xb);
        		chars3[34] = (char) (chars3[0] ^ 0x7a);
        		chars3[6] = (char) (chars3[15] ^ 0x12);
        		chars3[4] = (char) (chars3[32] ^ 0x1a);
        		chars3[16] = (char) (chars3[12] ^ 0x4f);
        		chars3[23] = (char) (chars3[19] ^ 0x14);
        		chars3[11] = (char) (chars3[31] ^ 0x15);
        		AppUtils.logRemoteDebug(tag, new StringBuilder(
        				new String(chars3).intern())
        						.append(request.getUrl()).toString(), null);
            }
            // A null return lets the WebView perform the request normally.
            return response;
        }
        // Paths the cache does not own skip both the cache lookup and the logging.
        return super.shouldInterceptRequest(view, request);
    }
    
    /**
     * Handles only the String-URL callback; the WebResourceRequest overload is not overridden
     * here.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        String prefix1;
        // This is the first accepted prefix, eight characters chained from chars2[7].
        char[] chars2 = new char[8];
        chars2[7] = (char) (0xffffc8a8 ^ 0xffffc887);
        chars2[0] = (char) (chars2[7] ^ 0x47);
        chars2[1] = (char) (chars2[7] ^ 0x5b);
        chars2[6] = (char) (chars2[7] ^ 0);
        chars2[3] = (char) (chars2[1] ^ 4);
        chars2[2] = (char) (chars2[1] ^ 0);
        chars2[4] = (char) (chars2[7] ^ 0x5c);
        chars2[5] = (char) (chars2[2] ^ 0x4e);
        prefix1 = new String(chars2).intern();

        // This is the second accepted prefix, seven characters chained from chars3[1].
        char[] chars3 = new char[7];
        chars3[1] = (char) (0xffff8d6e ^ 0xffff8d1a);
        chars3[2] = (char) (chars3[1] ^ 0);
        chars3[5] = (char) (chars3[1] ^ 0x5b);
        chars3[3] = (char) (chars3[5] ^ 0x5f);
        chars3[0] = (char) (chars3[5] ^ 0x47);
        chars3[4] = (char) (chars3[3] ^ 0x4a);
        chars3[6] = (char) (chars3[2] ^ 0x5b);
        String prefix2 = new String(chars3).intern();

        // startsWith is case-sensitive, so a URL that differs from a prefix only in letter case
        // goes to the base class.
        if (url.startsWith(prefix1) || url.startsWith(prefix2)) {
        	// A matching URL goes on loading in this same view: false is returned without a
        	// loadUrl of the same URL (which would cancel and restart the load); any other URL
        	// gets the base class result.
        	return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
	}
}
