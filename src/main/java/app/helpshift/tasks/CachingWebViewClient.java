/*
 * Serves web-page resources from a cache object and hands link navigation off to other apps. In
 * shouldInterceptRequest, requests whose method matches a string assembled at runtime first
 * trigger a single a() call on the cache. Then o() on the URL path decides whether
 * Utils.interceptCachedRequest is tried, with the default loader as fallback and a remote log line
 * for each miss. All other requests go straight to the default loader. shouldOverrideUrlLoading
 * turns each URL into an Intent started from the fragment held by the host session, and the
 * WebView itself never navigates.
 */
package app.helpshift.tasks;

import app.cache.keys.ChatSession;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.analytics2.AppUtils;
import app.util4.Utils;

public final class CachingWebViewClient extends WebViewClient {
    /**
     * Starts false and becomes true only after the first cache.a() call returns. That limits a()
     * to one run per client instance. If a() throws, the flag stays false and the next matching
     * request calls a() again.
     */
    public boolean initialized;
    /**
     * Read on every shouldOverrideUrlLoading call to reach the fragment through its fragmentRef,
     * so the fragment is looked up fresh each time instead of being captured here.
     */
    public final ChatSession host;
    /**
     * Used in this sequence: a() once before any lookup, then o(path) to pick requests that go
     * through the cached path, then passed whole to Utils.interceptCachedRequest.
     */
    public final com.google.android.material.datepicker.c_2 cache;

    /**
     * Stores both references as given, with no null checks, so a null argument only shows up as a
     * NullPointerException on first use in one of the overridden methods.
     */
    public CachingWebViewClient(ChatSession host, com.google.android.material.datepicker.c_2 cache) {
        super();
        this.host = host;
        this.cache = cache;
    }

    // Rebuilds an obfuscated string's characters from the given seed.
    private static char[] buildChars(int seed) {
        // All 26 slots are filled, each exactly once, and every slot ends up depending on the seed
        // through chars[9].
        char[] chars = new char[26];
        // chars[9] is the only entry that reads the seed directly. The char cast keeps just the
        // low 16 bits of the XOR result.
        chars[9] = (char) (0xffffb12d ^ seed);
        // Each later line reads only entries written by earlier lines. Reordering these steps
        // would make some reads see the array's zero default and change the result.
        chars[2] = (char) (chars[9] ^ 0xa);
        chars[15] = (char) (chars[9] ^ 0xf);
        chars[19] = (char) (chars[9] ^ 1);
        chars[18] = (char) (chars[2] ^ 0xd);
        chars[6] = (char) (chars[9] ^ 0xa);
        chars[20] = (char) (chars[6] ^ 0xa);
        chars[14] = (char) (chars[9] ^ 0x40);
        chars[12] = (char) (chars[20] ^ 0);
        chars[23] = (char) (chars[6] ^ 0x2d);
        chars[8] = (char) (chars[14] ^ 0x47);
        chars[10] = (char) (chars[19] ^ 0x1b);
        chars[5] = (char) (chars[19] ^ 6);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[7] = (char) (chars[20] ^ 0x40);
        chars[22] = (char) (chars[9] ^ 0x38);
        chars[24] = (char) (chars[22] ^ 0x13);
        chars[0] = (char) (chars[14] ^ 0x4f);
        chars[17] = (char) (chars[7] ^ 0x5a);
        chars[4] = (char) (chars[10] ^ 0x1b);
        chars[1] = (char) (chars[23] ^ 0x27);
        chars[25] = (char) (chars[19] ^ 0x38);
        chars[11] = (char) (chars[17] ^ 0x11);
        chars[21] = (char) (chars[0] ^ 0x4f);
        chars[3] = (char) (chars[15] ^ 0x13);
        chars[16] = (char) (chars[7] ^ 0x4d);
        // Callers wrap the returned array in a new String and intern it. The array itself is not
        // kept anywhere.
        return chars;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null method makes equalsIgnoreCase return false, so such requests fall through to the
        // default path at the end.
        String method = request.getMethod();
        // Slot 2 is set from a constant, and slots 0 and 1 are derived from it. The three
        // characters form the only request method that gets cache handling, compared without
        // regard to case.
        char[] methodChars = new char[3];
        methodChars[2] = (char) (0xffffed16 ^ 0xffffed42);
        methodChars[0] = (char) (methodChars[2] ^ 0x13);
        methodChars[1] = (char) (methodChars[2] ^ 0x11);
        if (new String(methodChars).intern().equalsIgnoreCase(method)) {
            // The one-time setup happens here, after the method check, so only matching requests
            // ever cause a() to run.
            if (!this.initialized) {
                this.cache.a();
                this.initialized = true;
            }

            com.google.android.material.datepicker.c_2 cache = this.cache;
            Uri url = request.getUrl();
            // o() receives the raw path of the request URL, which for some URIs may be null. If it
            // returns false, the request skips caching and logging entirely and reaches the
            // default call at the end.
            if (cache.o(url.getPath())) {
                // A non-null result from the cache helper is returned at once, so no default load
                // and no log entry happen for cache hits.
                WebResourceResponse cached = Utils.interceptCachedRequest(cache, request);
                if (cached != null) {
                    return cached;
                }

                // On a cache miss, the framework's default interception result is taken and
                // returned after logging. Returning null from this override lets the WebView load
                // the resource itself.
                WebResourceResponse response = super.shouldInterceptRequest(view, request);
                // The log tag is built once per miss and shared by both log branches below.
                char[] tagChars = new char[13];
                tagChars[2] = (char) (0x7172 ^ 0x7113);
                tagChars[5] = (char) (tagChars[2] ^ 4);
                tagChars[1] = (char) (tagChars[2] ^ 9);
                tagChars[9] = (char) (tagChars[5] ^ 0xc);
                tagChars[10] = (char) (tagChars[9] ^ 0xc);
                tagChars[7] = (char) (tagChars[1] ^ 0x2b);
                tagChars[4] = (char) (tagChars[9] ^ 0x3e);
                tagChars[12] = (char) (tagChars[10] ^ 0x11);
                tagChars[6] = (char) (tagChars[1] ^ 0xa);
                tagChars[0] = (char) (tagChars[2] ^ 0x22);
                tagChars[11] = (char) (tagChars[5] ^ 0xb);
                tagChars[8] = (char) (tagChars[9] ^ 5);
                tagChars[3] = (char) (tagChars[12] ^ 0);
                String tag = new String(tagChars).intern();
                // A non-null response is logged with its details, while a null response is logged
                // with only the URL.
                if (response != null) {
                    char[] prefixChars = new char[38];
                    prefixChars[11] = (char) (0x4134 ^ 0x4144);
                    prefixChars[34] = (char) (prefixChars[11] ^ 0x15);
                    prefixChars[32] = (char) (prefixChars[34] ^ 0x14);
                    prefixChars[10] = (char) (prefixChars[32] ^ 2);
                    prefixChars[12] = (char) (prefixChars[11] ^ 0x1f);
                    prefixChars[3] = (char) (prefixChars[12] ^ 0x19);
                    prefixChars[16] = (char) (prefixChars[10] ^ 0x53);
                    prefixChars[23] = (char) (prefixChars[10] ^ 0x16);
                    prefixChars[35] = (char) (prefixChars[23] ^ 0x16);
                    prefixChars[17] = (char) (prefixChars[34] ^ 0x17);
                    prefixChars[19] = (char) (prefixChars[17] ^ 0x11);
                    prefixChars[0] = (char) (prefixChars[17] ^ 0x25);
                    prefixChars[13] = (char) (prefixChars[32] ^ 0x1f);
                    prefixChars[14] = (char) (prefixChars[35] ^ 0);
                    prefixChars[25] = (char) (prefixChars[10] ^ 0x53);
                    prefixChars[8] = (char) (prefixChars[25] ^ 0x52);
                    prefixChars[1] = (char) (prefixChars[34] ^ 0);
                    prefixChars[2] = (char) (prefixChars[35] ^ 0x11);
                    prefixChars[37] = (char) (prefixChars[12] ^ 0x42);
                    prefixChars[30] = (char) (prefixChars[8] ^ 0);
                    prefixChars[28] = (char) (prefixChars[10] ^ 1);
                    prefixChars[15] = (char) (prefixChars[0] ^ 0x32);
                    prefixChars[24] = (char) (prefixChars[28] ^ 0x16);
                    prefixChars[6] = (char) (prefixChars[13] ^ 0x19);
                    prefixChars[26] = (char) (prefixChars[17] ^ 0x14);
                    prefixChars[27] = (char) (prefixChars[11] ^ 0x1f);
                    prefixChars[33] = (char) (prefixChars[28] ^ 7);
                    prefixChars[18] = (char) (prefixChars[25] ^ 0x45);
                    prefixChars[36] = (char) (prefixChars[28] ^ 6);
                    prefixChars[21] = (char) (prefixChars[10] ^ 0x1a);
                    prefixChars[22] = (char) (prefixChars[24] ^ 0x12);
                    prefixChars[7] = (char) (prefixChars[3] ^ 0x56);
                    prefixChars[9] = (char) (prefixChars[15] ^ 0);
                    prefixChars[4] = (char) (prefixChars[35] ^ 0x1a);
                    prefixChars[29] = (char) (prefixChars[34] ^ 0x45);
                    prefixChars[31] = (char) (prefixChars[13] ^ 0xb);
                    prefixChars[5] = (char) (prefixChars[8] ^ 0x17);
                    prefixChars[20] = (char) (prefixChars[2] ^ 7);
                    // The message joins a fixed prefix with request.toString(), then a label and
                    // the status code, then a label and the MIME type. It is sent at verbose
                    // level.
                    StringBuilder message = new StringBuilder(new String(prefixChars).intern()).append(request.toString());
                    char[] statusChars = new char[8];
                    statusChars[6] = (char) (0xfffff295 ^ 0xfffff2e6);
                    statusChars[3] = (char) (statusChars[6] ^ 0x12);
                    statusChars[7] = (char) (statusChars[6] ^ 0x49);
                    statusChars[2] = (char) (statusChars[3] ^ 0x15);
                    statusChars[0] = (char) (statusChars[7] ^ 0x1a);
                    statusChars[5] = (char) (statusChars[2] ^ 1);
                    statusChars[4] = (char) (statusChars[3] ^ 0x15);
                    statusChars[1] = (char) (statusChars[2] ^ 7);
                    message = message.append(new String(statusChars).intern()).append(response.getStatusCode());
                    char[] mimeChars = new char[10];
                    mimeChars[5] = (char) (0xffffde7a ^ 0xffffde2e);
                    mimeChars[8] = (char) (mimeChars[5] ^ 0x31);
                    mimeChars[7] = (char) (mimeChars[5] ^ 0x24);
                    mimeChars[4] = (char) (mimeChars[5] ^ 0x31);
                    mimeChars[2] = (char) (mimeChars[7] ^ 0x19);
                    mimeChars[3] = (char) (mimeChars[8] ^ 8);
                    mimeChars[6] = (char) (mimeChars[5] ^ 0x2d);
                    mimeChars[1] = (char) (mimeChars[3] ^ 0x20);
                    mimeChars[9] = (char) (mimeChars[4] ^ 0x5f);
                    mimeChars[0] = (char) (mimeChars[8] ^ 0x45);
                    AppUtils.logRemoteVerbose(tag, message.append(new String(mimeChars).intern()).append(response.getMimeType()).toString(), (Throwable) null);
                } else {
                    // When no response exists there is no status or MIME type to report, so this
                    // message carries only the prefix and the request URL, and is sent at debug
                    // level.
                    char[] prefixChars = new char[35];
                    prefixChars[1] = (char) (0xffffe419 ^ 0xffffe47c);
                    prefixChars[34] = (char) (prefixChars[1] ^ 0x48);
                    prefixChars[25] = (char) (prefixChars[34] ^ 0x5f);
                    prefixChars[27] = (char) (prefixChars[25] ^ 0);
                    prefixChars[22] = (char) (prefixChars[34] ^ 0xd);
                    prefixChars[19] = (char) (prefixChars[22] ^ 0x52);
                    prefixChars[18] = (char) (prefixChars[22] ^ 0x52);
                    prefixChars[20] = (char) (prefixChars[34] ^ 0x42);
                    prefixChars[17] = (char) (prefixChars[1] ^ 0);
                    prefixChars[6] = (char) (prefixChars[20] ^ 0x18);
                    prefixChars[15] = (char) (prefixChars[22] ^ 0x45);
                    prefixChars[24] = (char) (prefixChars[6] ^ 0x18);
                    prefixChars[16] = (char) (prefixChars[15] ^ 0x45);
                    prefixChars[7] = (char) (prefixChars[6] ^ 0x57);
                    prefixChars[11] = (char) (prefixChars[25] ^ 2);
                    prefixChars[29] = (char) (prefixChars[1] ^ 0x14);
                    prefixChars[26] = (char) (prefixChars[7] ^ 0);
                    prefixChars[31] = (char) (prefixChars[15] ^ 0);
                    prefixChars[32] = (char) (prefixChars[20] ^ 0x1c);
                    prefixChars[21] = (char) (prefixChars[6] ^ 5);
                    prefixChars[3] = (char) (prefixChars[19] ^ 4);
                    prefixChars[10] = (char) (prefixChars[11] ^ 3);
                    prefixChars[14] = (char) (prefixChars[31] ^ 0x16);
                    prefixChars[28] = (char) (prefixChars[17] ^ 0);
                    prefixChars[8] = (char) (prefixChars[20] ^ 0x1d);
                    prefixChars[0] = (char) (prefixChars[15] ^ 0x32);
                    prefixChars[30] = (char) (prefixChars[20] ^ 0x1a);
                    prefixChars[13] = (char) (prefixChars[18] ^ 0x1c);
                    prefixChars[9] = (char) (prefixChars[22] ^ 0x45);
                    prefixChars[2] = (char) (prefixChars[11] ^ 0x12);
                    prefixChars[33] = (char) (prefixChars[22] ^ 0x54);
                    prefixChars[5] = (char) (prefixChars[32] ^ 0x16);
                    prefixChars[23] = (char) (prefixChars[30] ^ 0x13);
                    prefixChars[12] = (char) (prefixChars[30] ^ 0x1a);
                    prefixChars[4] = (char) (prefixChars[33] ^ 0x1d);
                    StringBuilder message = new StringBuilder(new String(prefixChars).intern());
                    message.append(request.getUrl());
                    AppUtils.logRemoteDebug(tag, message.toString(), (Throwable) null);
                }

                // The response is returned whether or not it is null, so logging never changes
                // what the WebView receives.
                return response;
            }
        }

        // Reached for requests whose method does not match, or whose path o() rejects. These get
        // plain default behaviour, untouched by the cache.
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Every path through this method returns true, so the WebView never loads the URL in place.
     * Navigation happens only if the fragment can start the Intent.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The seed expression evaluates in int arithmetic without overflow: 2115926615 -
        // 2036189417 = 79737198, and 79737198 - 43 = 79737155. That value is passed to buildChars
        // to form the Intent action.
        char[] actionChars = buildChars(2115926615 - 2036189417 - 43);
        // The Intent carries the clicked URL, parsed with Uri.parse, as its data. It is built
        // before the fragment check, so it is created even when nobody can start it.
        Intent intent = new Intent(new String(actionChars).intern(), Uri.parse(url));
        // The host keeps the fragment only through a weak reference, so it may already be cleared.
        // The referent is cast to WebChatFragment, and any other type would throw
        // ClassCastException here rather than being skipped.
        Fragment fragment = (WebChatFragment) ((WeakReference) host.fragmentRef).get();
        // If the weak reference has been cleared, the Intent is dropped without any log entry, and
        // the method still returns true.
        if (fragment != null) {
            // startActivity can throw, for example when no installed activity handles the action
            // and URL. Catching Exception keeps such a failure inside this callback.
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                // The tag and message for the failure log are assembled only inside the catch
                // block, so this work happens only when startActivity fails.
                char[] tagChars = new char[14];
                tagChars[9] = (char) (0xffffa229 ^ 0xffffa24e);
                tagChars[5] = (char) (tagChars[9] ^ 0x13);
                tagChars[4] = (char) (tagChars[9] ^ 6);
                tagChars[1] = (char) (tagChars[5] ^ 0x27);
                tagChars[0] = (char) (tagChars[9] ^ 0x2f);
                tagChars[10] = (char) (tagChars[0] ^ 0x25);
                tagChars[2] = (char) (tagChars[5] ^ 0x37);
                tagChars[6] = (char) (tagChars[2] ^ 5);
                tagChars[12] = (char) (tagChars[10] ^ 3);
                tagChars[11] = (char) (tagChars[2] ^ 0x26);
                tagChars[3] = (char) (tagChars[9] ^ 0xf);
                tagChars[13] = (char) (tagChars[9] ^ 0x13);
                tagChars[7] = (char) (tagChars[10] ^ 0x1f);
                tagChars[8] = (char) (tagChars[12] ^ 0xf);
                char[] messageChars = new char[37];
                messageChars[10] = (char) (0xffffeb57 ^ 0xffffeb27);
                messageChars[11] = (char) (messageChars[10] ^ 0x15);
                messageChars[27] = (char) (messageChars[11] ^ 0x16);
                messageChars[29] = (char) (messageChars[11] ^ 0x16);
                messageChars[28] = (char) (messageChars[11] ^ 0x1c);
                messageChars[14] = (char) (messageChars[27] ^ 0x1d);
                messageChars[23] = (char) (messageChars[28] ^ 0x59);
                messageChars[36] = (char) (messageChars[27] ^ 3);
                messageChars[8] = (char) (messageChars[23] ^ 0);
                messageChars[6] = (char) (messageChars[14] ^ 7);
                messageChars[24] = (char) (messageChars[29] ^ 0x1a);
                messageChars[15] = (char) (messageChars[36] ^ 0x17);
                messageChars[33] = (char) (messageChars[29] ^ 0x53);
                messageChars[18] = (char) (messageChars[28] ^ 0x59);
                messageChars[16] = (char) (messageChars[14] ^ 0x4e);
                messageChars[7] = (char) (messageChars[10] ^ 0x1e);
                messageChars[26] = (char) (messageChars[10] ^ 0x50);
                messageChars[30] = (char) (messageChars[7] ^ 0x1a);
                messageChars[0] = (char) (messageChars[27] ^ 0x36);
                messageChars[19] = (char) (messageChars[7] ^ 2);
                messageChars[5] = (char) (messageChars[14] ^ 0x4e);
                messageChars[4] = (char) (messageChars[0] ^ 0x37);
                messageChars[17] = (char) (messageChars[10] ^ 0x11);
                messageChars[22] = (char) (messageChars[19] ^ 7);
                messageChars[32] = (char) (messageChars[29] ^ 0x1e);
                messageChars[21] = (char) (messageChars[22] ^ 5);
                messageChars[1] = (char) (messageChars[32] ^ 0x1f);
                messageChars[35] = (char) (messageChars[17] ^ 0x11);
                messageChars[31] = (char) (messageChars[16] ^ 0x45);
                messageChars[12] = (char) (messageChars[8] ^ 0x4e);
                messageChars[2] = (char) (messageChars[0] ^ 0x37);
                messageChars[20] = (char) (messageChars[7] ^ 7);
                messageChars[25] = (char) (messageChars[2] ^ 0x1c);
                messageChars[13] = (char) (messageChars[16] ^ 0x49);
                messageChars[3] = (char) (messageChars[19] ^ 3);
                messageChars[9] = (char) (messageChars[8] ^ 0x4f);
                messageChars[34] = (char) (messageChars[16] ^ 0x41);
                // The caught exception is passed as the third argument, so the remote debug log
                // keeps its stack trace along with the fixed message.
                AppUtils.logRemoteDebug(new String(tagChars).intern(), new String(messageChars).intern(), e);
            }
        }

        // Returned after success, after a logged failure and when no fragment exists, so the
        // decision not to load in the WebView never depends on the outcome.
        return true;
    }
}
