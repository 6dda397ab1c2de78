package com.sellerex.titan;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.shield.StringDecryptor;

import java.util.ArrayList;

public final class SkuDetailsHandler {
    public final PurchaseManagerGoogle manager;

    public SkuDetailsHandler(PurchaseManagerGoogle manager) {
        this.manager = manager;
    }

    public final void onSkuDetails(BillingResult billingResult, ArrayList<SkuDetails> skuDetailsList) {
        ArrayList<PurchaseManager.ProductInfo> productInfoList = new ArrayList<>();
        if (billingResult.a == 0) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // The value under key 594 is cut at the last separator found in the value under
                // key 595. If none is found, lastIndexOf returns -1 and substring throws.
                String trimmed = skuDetails.b.optString(StringDecryptor.decrypt(594)).substring(0, skuDetails.b.optString(StringDecryptor.decrypt(595)).lastIndexOf(StringDecryptor.decrypt(596)));
                PurchaseManager.ProductInfo info = new PurchaseManager.ProductInfo(skuDetails.b.optString(StringDecryptor.decrypt(597)), trimmed, skuDetails.a(), skuDetails.b(), skuDetails.b.optString(StringDecryptor.decrypt(598)), skuDetails.b.optString(StringDecryptor.decrypt(599)), skuDetails.b.optString(StringDecryptor.decrypt(600)));
                manager.productInfos.put(skuDetails.a(), info);
                manager.pendingCallbacks.put(skuDetails.a(), skuDetails);
                productInfoList.add(info);
            }
        } else {
            manager.lastError = StringDecryptor.decrypt(601) + billingResult.a + StringDecryptor.decrypt(602) + billingResult.b;
            // nextInt(100) <= 0 holds only for 0, so about one failure in 100 is reported, against
            // one in 1000 for product details.
            if (SentryTitan.random.nextInt(100) <= 0) {
                SentryTitan.report(manager.lastError);
            }
        }
        // The batch is appended under the list's lock, so readers locking the same list never see
        // it partly added.
        synchronized (manager.productList) {
            manager.productList.addAll(productInfoList);
        }
        manager.productList.toString();
    }
}
