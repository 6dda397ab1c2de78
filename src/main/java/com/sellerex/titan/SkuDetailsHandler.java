/*
 * Turns a SKU details query result into PurchaseManager.ProductInfo entries on a
 * PurchaseManagerGoogle. On success, each SKU's info goes into productDetails and its SkuDetails
 * into pendingPurchases, both keyed by SKU. All new infos are then added to productInfos in one
 * synchronized block. On failure, a lastError message is built from the code and debug message,
 * and about one failure in a hundred is sent to Sentry as a warning.
 */
package com.sellerex.titan;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.shield.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsHandler {
    public final PurchaseManagerGoogle manager;

    public SkuDetailsHandler(PurchaseManagerGoogle manager) {
        this.manager = manager;
    }

    /**
     * The list is only iterated when the code is 0, so it must be non-null then; a failure still
     * runs the synchronized add, with an empty list.
     */
    public final void onSkuDetails(BillingResult billingResult, ArrayList<SkuDetails> skuDetailsList) {
        ArrayList<PurchaseManager.ProductInfo> productInfoList = new ArrayList<>();
        if (billingResult.getResponseCode() == 0) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // The cut index is the last position of the separator in the second JSON field,
                // and it is applied to the first field, so the separator itself is dropped.
                String trimmed = json(skuDetails).optString(StringDecryptor.decrypt(594)).substring(0, json(skuDetails).optString(StringDecryptor.decrypt(595)).lastIndexOf(StringDecryptor.decrypt(596)));
                PurchaseManager.ProductInfo info = new PurchaseManager.ProductInfo(json(skuDetails).optString(StringDecryptor.decrypt(597)), trimmed, skuDetails.getSku(), skuDetails.getType(), json(skuDetails).optString(StringDecryptor.decrypt(598)), json(skuDetails).optString(StringDecryptor.decrypt(599)), json(skuDetails).optString(StringDecryptor.decrypt(600)));
                // A repeated SKU replaces its earlier entries in both maps.
                manager.productDetails.put(skuDetails.getSku(), info);
                manager.pendingPurchases.put(skuDetails.getSku(), skuDetails);
                productInfoList.add(info);
            }
        } else {
            manager.lastError = StringDecryptor.decrypt(601) + billingResult.getResponseCode() + StringDecryptor.decrypt(602) + billingResult.getDebugMessage();
            // nextInt(100) returns 0 to 99, so the test holds only for 0, about 1 time in 100.
            if (SentryTitan.random.nextInt(100) <= 0) {
                SentryTitan.captureWarning(manager.lastError);
            }
        }
        // Adds to productInfos while holding that collection's own monitor.
        synchronized (manager.productInfos) {
            manager.productInfos.addAll(productInfoList);
        }
        manager.productInfos.toString();
    }

    /** The details' JSON as the store sent it (the library keeps its parsed copy private). */
    private static JSONObject json(SkuDetails skuDetails) {
        // A malformed string yields an empty object, so every opt lookup returns its default; the
        // string is parsed again on each call.
        try {
            return new JSONObject(skuDetails.getOriginalJson());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
