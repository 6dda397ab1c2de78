/*
 * Receives the billing library's product detail query result and records each product in the
 * PurchaseManagerGoogle. Each product is stored as a ProductInfo keyed by id, its raw
 * ProductDetails is stored by id in pendingPurchases, and the ProductInfo is appended to the
 * shared productInfos list. A failed query records lastError instead and leaves the maps
 * unchanged.
 */
package com.sellerex.titan;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;

import protection.StringDecoder;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final PurchaseManagerGoogle purchaseManager;

    public ProductDetailsHandler(PurchaseManagerGoogle purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        // The response object is unwrapped to its list, so all the work happens in
        // onProductDetails.
        onProductDetails(billingResult, result.getProductDetailsList());
    }

    public final void onProductDetails(BillingResult billingResult, List productDetailsList) {
        ArrayList<PurchaseManager.ProductInfo> productInfos = new ArrayList<>();
        // Response code 0 is BillingResponseCode.OK, and each product's price comes from its
        // one-time purchase offer.
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetail : (List<ProductDetails>) productDetailsList) {
                PurchaseManager.ProductInfo info = new PurchaseManager.ProductInfo(
                        productDetail.getDescription(),
                        productDetail.getName(),
                        productDetail.getProductId(),
                        productDetail.getProductType(),
                        productDetail.getTitle(),
                        productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice(),
                        productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros()
                );
                // Both maps are keyed by the product id, so a repeated key overwrites the earlier
                // entry.
                this.purchaseManager.productDetails.put(productDetail.getProductId(), info);
                this.purchaseManager.pendingPurchases.put(productDetail.getProductId(), productDetail);
                productInfos.add(info);
            }
        } else {
            this.purchaseManager.lastError = StringDecoder.decode(751) + billingResult.getResponseCode() + StringDecoder.decode(752) + billingResult.getDebugMessage();
            // nextInt(1000) <= 0 holds only for 0, so about one failure in a thousand is sent as a
            // warning.
            if (SentryTitan.random.nextInt(1000) <= 0) {
                SentryTitan.captureWarning(this.purchaseManager.lastError);
            }
        }
        // The append holds the list's monitor, so a reader synchronized on the same list sees all
        // of one response's entries at once. On failure the batch is empty.
        synchronized (this.purchaseManager.productInfos) {
            this.purchaseManager.productInfos.addAll(productInfos);
        }
        this.purchaseManager.productInfos.toString();
    }
}
