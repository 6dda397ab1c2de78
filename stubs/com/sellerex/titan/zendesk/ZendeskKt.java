/*
 * Stand-in for the Zendesk messaging bridge (Zendesk.kt over the Zendesk SDK, which is not part
 * of the app): no push message belongs to Zendesk here, so none is consumed and the caller goes
 * on with its own handling.
 */
package com.sellerex.titan.zendesk;

import android.content.Context;

import java.util.Map;

public final class ZendeskKt {
    private ZendeskKt() {
    }

    public static boolean tryConsumePushNotification(Context context, Map<String, String> data, boolean inForeground) {
        return false;
    }
}
