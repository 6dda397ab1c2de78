/*
 * Receives Google Play Billing callbacks and writes their outcome into a shared
 * PurchaseManagerGoogle. Finished setup sets its initialized flag and stored billingResult and
 * then queries purchases, while a disconnect only replaces the stored result. Purchase updates go
 * into purchaseInfos, pendingAcknowledgements or productFailures, depending on the response code.
 * Most handled outcomes clear pendingProductId and lower the manager's pendingRequests counter
 * inside the manager's monitor, never below zero. Purchase fields are read from each purchase's
 * original JSON through the json helper, which parses the string again on every call.
 */
package com.sellerex.titan;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.sentry.android.core.p_2;

import app.shield.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingCallbackHandler implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Every callback writes into this manager's fields; it is set once at construction.
     */
    public final PurchaseManagerGoogle manager;

    public BillingCallbackHandler(PurchaseManagerGoogle manager) {
        this.manager = manager;
    }

    /**
     * Marks the manager initialized even when the response code is not 0; a nonzero code only adds
     * a log line, and the result is still stored on the manager.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        String message = StringDecryptor.decrypt(319);
        String tag = StringDecryptor.decrypt(320);
        p_2.r(tag, message);
        if (billingResult.getResponseCode() != 0) {
            p_2.r(tag, StringDecryptor.decrypt(321) + billingResult.getResponseCode() + StringDecryptor.decrypt(322) + billingResult.getDebugMessage());
        }

        PurchaseManagerGoogle mgr = this.manager;
        mgr.initialized = true;
        mgr.billingResult = billingResult;

        // Runs after the flag and result are stored, so queryPurchases sees the new state, even
        // after a failed setup.
        mgr.queryPurchases(true);
    }

    /**
     * Stores a synthetic result with code 3, BILLING_UNAVAILABLE, and a fixed debug message; the
     * initialized flag is left as it was.
     */
    @Override
    public void onBillingServiceDisconnected() {
        String tag = StringDecryptor.decrypt(316);
        String msg = StringDecryptor.decrypt(317);
        p_2.r(tag, msg);

        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(3);
        builder.setDebugMessage(StringDecryptor.decrypt(318));
        BillingResult errorResult = builder.build();

        PurchaseManagerGoogle mgr = this.manager;
        mgr.billingResult = errorResult;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                TextUtils.isEmpty(json(purchase).optString(StringDecryptor.decrypt(302)));
                String productIds = String.join(StringDecryptor.decrypt(303), purchase.getProducts());
                String fallback = json(purchase).optString(StringDecryptor.decrypt(304));
                json(purchase).optString(StringDecryptor.decrypt(305), fallback);
                json(purchase).optInt(StringDecryptor.decrypt(306), 1);
            }
        }

        // Only code 0 can record purchases. Codes 2, 3, 6, 7 and 12 always clear the pending
        // product and release one pending request, and code 1 does the same only when a product is
        // pending.
        int responseCode = billingResult.getResponseCode();
        switch (responseCode) {
            case 0: // BillingResponseCode.OK
                if (purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // A purchase is recorded only if it has both original JSON and a
                        // signature; any exception in these steps goes to
                        // GameApp.debuggerException and the loop moves on to the next purchase.
                        if (purchase.getOriginalJson() != null) {
                            try {
                                if (purchase.getSignature() != null) {
                                    JSONObject json = json(purchase);
                                    String fallbackToken = json.optString(StringDecryptor.decrypt(311));
                                    // optString with a default returns the value read under the
                                    // first key when the second key is absent.
                                    String purchaseToken = json.optString(StringDecryptor.decrypt(312), fallbackToken);
                                    ArrayList productIdList = new ArrayList<>(purchase.getProducts());
                                    // Purchases with no product IDs or an empty token are skipped;
                                    // only the first product ID is used, so a multi-product
                                    // purchase is recorded under that one ID.
                                    if (!productIdList.isEmpty() && !purchaseToken.isEmpty()) {
                                        String productId = (String) productIdList.get(0);
                                        PurchaseManager.PurchaseInfo info = new PurchaseManager.PurchaseInfo();
                                        String transactionId = json(purchase).optString(StringDecryptor.decrypt(313));
                                        // An empty transaction ID is stored as null rather than as
                                        // an empty string.
                                        if (TextUtils.isEmpty(transactionId)) {
                                            transactionId = null;
                                        }
                                        info.transactionId = transactionId;
                                        info.productID = productId;
                                        info.receipt = purchase.getOriginalJson();
                                        info.signature = purchase.getSignature();
                                        info.purchaseToken = purchaseToken;
                                        if (productId != null && !productId.isEmpty()) {
                                            // An empty allowed-product map admits every product; a
                                            // non-empty map works as an allow list.
                                            Map products = manager.allowedProductIds;
                                            // Skip purchases of products this manager does not know about
                                            if (!products.isEmpty() && !products.containsKey(productId)) {
                                                continue;
                                            }
                                            // The JSON state defaults to 1 when missing, and only
                                            // the value 4 maps to 2, which is not recorded. For
                                            // example, a stored 4 leaves the purchase out, while 0
                                            // or a missing field records it.
                                            int purchaseState = json(purchase).optInt(StringDecryptor.decrypt(314), 1) != 4 ? 1 : 2;
                                            if (purchaseState == 1) {
                                                manager.purchaseInfos.add(info);
                                                // The pending ID is cleared only when this purchase
                                                // is for the product the manager was waiting on.
                                                if (manager.pendingProductId.equals(productId)) {
                                                    manager.pendingProductId = StringDecryptor.decrypt(315);
                                                }
                                                // Updated under the manager's monitor and clamped at
                                                // zero, so an extra callback cannot push the counter
                                                // negative.
                                                synchronized (manager) {
                                                    manager.pendingRequests = Math.max(manager.pendingRequests - 1, 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                GameApp.debuggerException(e);
                            }
                        }
                    }
                }
                break;
            case 1: // BillingResponseCode.USER_CANCELED
                // Only when pendingProductId differs from the comparison string is the canceled ID
                // queued in pendingAcknowledgements, cleared and one request released; otherwise
                // nothing changes.
                if (!manager.pendingProductId.equals(StringDecryptor.decrypt(309))) {
                    manager.pendingAcknowledgements.add(manager.pendingProductId);
                    manager.pendingProductId = StringDecryptor.decrypt(310);
                    synchronized (manager) {
                        manager.pendingRequests = Math.max(manager.pendingRequests - 1, 0);
                    }
                }
                break;
            case 6: // BillingResponseCode.ERROR
            case 2: // BillingResponseCode.SERVICE_UNAVAILABLE
            case 3: // BillingResponseCode.BILLING_UNAVAILABLE
            case 12: // BillingResponseCode.NETWORK_ERROR
            {
                // Records the failure against whichever product was pending, with the store's code
                // and debug message, then clears the pending ID and releases one request.
                PurchaseManager.BillingProductFailed failed = new PurchaseManager.BillingProductFailed();
                failed.errorCode = billingResult.getResponseCode();
                failed.localizedDescription = billingResult.getDebugMessage();
                failed.productID = manager.pendingProductId;
                manager.productFailures.add(failed);
                manager.pendingProductId = StringDecryptor.decrypt(308);
                synchronized (manager) {
                    manager.pendingRequests = Math.max(manager.pendingRequests - 1, 0);
                }
                // These codes and any unlisted code are passed to logBillingResult; code 7 below
                // is recorded but not logged.
                PurchaseManagerGoogle.logBillingResult(manager, billingResult);
                break;
            }
            case 7: // BillingResponseCode.ITEM_ALREADY_OWNED
            {
                // An already-owned item is recorded in productFailures just like the error codes
                // above, but it skips the logBillingResult call.
                PurchaseManager.BillingProductFailed failed = new PurchaseManager.BillingProductFailed();
                failed.errorCode = billingResult.getResponseCode();
                failed.localizedDescription = billingResult.getDebugMessage();
                failed.productID = manager.pendingProductId;
                manager.productFailures.add(failed);
                manager.pendingProductId = StringDecryptor.decrypt(307);
                synchronized (manager) {
                    manager.pendingRequests = Math.max(manager.pendingRequests - 1, 0);
                }
                break;
            }
            default:
                // Unlisted codes change no manager state and are only logged.
                PurchaseManagerGoogle.logBillingResult(manager, billingResult);
                break;
        }
    }

    /** The purchase's JSON as the store sent it (the library keeps its parsed copy private). */
    private static JSONObject json(Purchase purchase) {
        // A malformed string yields an empty object, so every opt lookup then returns its default.
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
