package com.android.billingclient.api;

import android.view.View;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text helpers of the support chat (a merged utility class; the billing library has no such
 * class). Other callers add the members they use.
 */
public final class l0_2 {
    private l0_2() {
    }

    /** True for null or for text that is empty after trimming. */
    public static boolean N(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True for text with content (the opposite of N). */
    public static boolean Q(String text) {
        return !N(text);
    }

    /** True when the text parses as a JSON object. */
    public static boolean R(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Accessibility helpers of the consent banner (posted once the view is attached): c sends the
     * accessibility event {@code eventType} from the view (4 = selected, 8 = focused), d announces
     * the view as focused.
     */
    public static void c(int eventType, View view) {
        view.sendAccessibilityEvent(eventType);
    }

    public static void d(View view) {
        c(8, view);
    }

    /** Consent banner: the view is announced as a button to accessibility services. */
    public static void b(View view) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(android.widget.Button.class.getName());
            }
        });
    }

    /**
     * Consent banner: a link text view is announced as a button (it opens something) and takes
     * focus; {@code standalone} links (not inside a sentence) also take keyboard focus.
     */
    public static void o(android.widget.TextView view, boolean standalone) {
        b(view);
        view.setClickable(true);
        if (standalone) {
            view.setFocusable(true);
        }
    }

    /** Closes the stream, if any (the support chat's network closes its streams so); a failure to close is dropped. */
    public static void j(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
            }
        }
    }
}
