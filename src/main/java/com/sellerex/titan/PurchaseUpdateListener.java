/*
 * Listens to the billing client for purchase updates, for the connection setup result and for
 * disconnection, and writes each outcome into a PurchaseManagerGoogle. Purchase updates are sorted
 * by response code: successful purchases become PurchaseInfo entries, a cancel moves the pending
 * product id to pendingAcknowledgements, and errors become BillingProductFailed entries. Each path
 * that finishes a request lowers pendingRequests under the manager's lock. Setup marks the manager
 * initialized and triggers queryPurchases(true), while disconnection stores a synthetic result
 * with code 3 in billingResult.
 */
package com.sellerex.titan;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import protection.StringDecoder;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, BillingClientStateListener {
    public final PurchaseManagerGoogle purchaseManager;

    public PurchaseUpdateListener(PurchaseManagerGoogle purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    /**
     * Handles each result by billingResult.getResponseCode(). Every path that ends a request lowers
     * pendingRequests by one, clamped so it never goes below zero.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // The values read here are not used.
                JSONObject jo = json(purchase);
                TextUtils.isEmpty(jo.optString(StringDecoder.decode(718)));
                String purchaseTypes = String.join(StringDecoder.decode(719), purchase.getProducts());
                String purchaseToken = jo.optString(StringDecoder.decode(721), jo.optString(StringDecoder.decode(720)));
                int purchaseState = jo.optInt(StringDecoder.decode(722), 1);
            }
        }
        // Code 0 is OK, 1 is USER_CANCELED and 7 is ITEM_ALREADY_OWNED. The arrow cases do not
        // fall through, and codes not listed are only logged, leaving pendingRequests as it is.
        switch (billingResult.getResponseCode()) {
            case 0 -> {
                PurchaseManagerGoogle thisRef = this.purchaseManager;
                if (purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // A purchase is recorded only if it has JSON, a signature, a non-empty
                        // token and at least one product id, and only its first product id is
                        // used.
                        if (purchase.getOriginalJson() != null) {
                            try {
                                if (purchase.getSignature() != null) {
                                    JSONObject jo = json(purchase);
                                    // The token is read from one key, with a second key as the
                                    // fallback when the first is absent.
                                    String purchaseToken = jo.optString(StringDecoder.decode(728), jo.optString(StringDecoder.decode(727)));
                                    ArrayList<String> productIds = new ArrayList<>(purchase.getProducts());
                                    if (!productIds.isEmpty() && !purchaseToken.isEmpty()) {
                                        String productId = productIds.get(0);
                                        String transactionId = null;
                                        PurchaseManager.PurchaseInfo purchaseInfo = new PurchaseManager.PurchaseInfo();
                                        String str = jo.optString(StringDecoder.decode(729));
                                        // An empty value under the decoded key leaves
                                        // transactionId null rather than an empty string.
                                        if (!TextUtils.isEmpty(str)) {
                                            transactionId = str;
                                        }
                                        purchaseInfo.transactionId = transactionId;
                                        purchaseInfo.productID = productId;
                                        purchaseInfo.receipt = purchase.getOriginalJson();
                                        purchaseInfo.signature = purchase.getSignature();
                                        purchaseInfo.purchaseToken = purchaseToken;
                                        Map<String, ?> allowedProductIds = thisRef.allowedProductIds;
                                        if (!TextUtils.isEmpty(productId)) {
                                            // An empty allow-list admits every product; otherwise
                                            // only listed ids are kept.
                                            if (allowedProductIds.isEmpty() || allowedProductIds.containsKey(productId)) {
                                                // A state read as 4 marks the purchase pending, so
                                                // it is neither recorded nor counted off, and
                                                // pendingRequests stays raised until a later update.
                                                boolean isPending = (json(purchase).optInt(StringDecoder.decode(730), 1) == 4);
                                                if (!isPending) {
                                                    thisRef.purchaseInfos.add(purchaseInfo);
                                                    // pendingProductId is reset only when it names this
                                                    // product, so a different outstanding request stays
                                                    // in place.
                                                    if (thisRef.pendingProductId.equals(productId)) {
                                                        thisRef.pendingProductId = StringDecoder.decode(731);
                                                    }
                                                    synchronized (thisRef) {
                                                        // Each recorded purchase lowers the count once. For
                                                        // example, with pendingRequests at 1, two purchases
                                                        // in one update give 0 and then max(-1, 0) = 0.
                                                        thisRef.pendingRequests = Math.max(thisRef.pendingRequests - 1, 0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception skips only the current purchase, and the loop goes
                                // on with the next one.
                                GameApp.debuggerException(e);
                            }
                        }
                    }
                }
            }
            case 1 -> {
                PurchaseManagerGoogle purchaseManagerGoogle = this.purchaseManager;
                // Nothing happens when pendingProductId already equals the decoded value;
                // otherwise it is added to pendingAcknowledgements and reset.
                if (!purchaseManagerGoogle.pendingProductId.equals(StringDecoder.decode(725))) {
                    purchaseManagerGoogle.pendingAcknowledgements.add(purchaseManagerGoogle.pendingProductId);
                    purchaseManagerGoogle.pendingProductId = StringDecoder.decode(726);
                    synchronized (purchaseManagerGoogle) {
                        purchaseManagerGoogle.pendingRequests = Math.max(purchaseManagerGoogle.pendingRequests - 1, 0);
                    }
                }
            }
            case 3, 6, 2, 7, 12 -> {
                PurchaseManagerGoogle thisRef = this.purchaseManager;
                PurchaseManager.BillingProductFailed productFailed = new PurchaseManager.BillingProductFailed();
                productFailed.errorCode = billingResult.getResponseCode();
                productFailed.localizedDescription = billingResult.getDebugMessage();
                // The failure is tied to whatever product was pending when the error arrived.
                productFailed.productID = thisRef.pendingProductId;
                thisRef.productFailures.add(productFailed);
                // Code 7 returns right after the decrement, which makes it the only listed error
                // that is not logged.
                if (billingResult.getResponseCode() == 7) {
                    thisRef.pendingProductId = StringDecoder.decode(723);
                    synchronized (thisRef) {
                        thisRef.pendingRequests = Math.max(thisRef.pendingRequests - 1, 0);
                        return;
                    }
                }
                thisRef.pendingProductId = StringDecoder.decode(724);
                synchronized (thisRef) {
                    thisRef.pendingRequests = Math.max(thisRef.pendingRequests - 1, 0);
                }
                PurchaseManagerGoogle.logBillingResult(this.purchaseManager, billingResult);
            }
            default -> PurchaseManagerGoogle.logBillingResult(this.purchaseManager, billingResult);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        io.sentry.android.core.m0_2.p(StringDecoder.decode(732), StringDecoder.decode(733));
        BillingResult.Builder builder = BillingResult.newBuilder();
        // Code 3 is BILLING_UNAVAILABLE, so readers of billingResult see the service as
        // unavailable until setup reports again.
        builder.setResponseCode(3);
        builder.setDebugMessage(StringDecoder.decode(734));
        purchaseManager.billingResult = builder.build();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        io.sentry.android.core.m0_2.p(StringDecoder.decode(736), StringDecoder.decode(735));
        if (billingResult.getResponseCode() != 0) {
            io.sentry.android.core.m0_2.p(StringDecoder.decode(736), StringDecoder.decode(737) + billingResult.getResponseCode() + StringDecoder.decode(738) + billingResult.getDebugMessage());
        }
        // initialized is set and the result stored for any response code, and both happen before
        // queryPurchases(true) runs.
        this.purchaseManager.initialized = true;
        this.purchaseManager.billingResult = billingResult;
        this.purchaseManager.queryPurchases(true);
    }

    /** The purchase's JSON as the store sent it (the library keeps its parsed copy private). */
    private static JSONObject json(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            // Malformed JSON gives an empty object, so every opt call above falls back to its
            // default, such as state 1.
            return new JSONObject();
        }
    }
}
