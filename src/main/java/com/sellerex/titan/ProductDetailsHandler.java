package com.sellerex.titan;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.l_2;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class ProductDetailsHandler {
    public final PurchaseManagerGoogle purchaseManager;

    public ProductDetailsHandler(PurchaseManagerGoogle purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    /**
     * Turns fetched product details into ProductInfo entries and appends them to the manager's
     * list.
     */
    public final void handleProductDetails(BillingResult billingResult, io.sentry.internal.syvotro.c_2 productDetailsList) {
        ArrayList<PurchaseManager.ProductInfo> productInfos = new ArrayList<>();
        if (billingResult.a == 0) {
            for (l_2 productDetail : (List<l_2>) productDetailsList.b) {
                PurchaseManager.ProductInfo info = new PurchaseManager.ProductInfo(
                        productDetail.g,
                        productDetail.f,
                        productDetail.c,
                        productDetail.d,
                        productDetail.e,
                        productDetail.a().a,
                        productDetail.a().b
                );
                // Both maps are keyed by productDetail.c, so a repeated key overwrites the earlier
                // entry.
                this.purchaseManager.productDetails.put(productDetail.c, info);
                this.purchaseManager.pendingPurchases.put(productDetail.c, productDetail);
                productInfos.add(info);
            }
        } else {
            this.purchaseManager.lastError = StringDecoder.decode(751) + billingResult.a + StringDecoder.decode(752) + billingResult.c;
            // nextInt(1000) returns 0 to 999 and only 0 passes, so about one failure in 1000 is
            // sent as a warning.
            if (SentryTitan.random.nextInt(1000) <= 0) {
                SentryTitan.captureWarning(this.purchaseManager.lastError);
            }
        }
        // Runs even on failure, adding nothing. The list is only appended to, so repeated calls
        // accumulate entries.
        synchronized (this.purchaseManager.productInfos) {
            this.purchaseManager.productInfos.addAll(productInfos);
        }
        this.purchaseManager.productInfos.toString();
    }
}
