package com.sellerex.titan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the store's purchase manager. The store's callbacks arrive on any thread and only queue
 * their results here (purchases made, products that failed, purchases the user cancelled, product
 * details); the engine's frame (GameApp.beforeLogicCallback) calls updateBeforeFrame, which hands
 * the queued results to the native side on the engine's thread.
 */
public abstract class PurchaseManager {

    /** A completed purchase as the store reported it. */
    public static class PurchaseInfo {
        public String productID;
        public String transactionId;
        public String receipt;
        public String signature;
        public String purchaseToken;
    }

    /** A purchase request that the store answered with an error. */
    public static class BillingProductFailed {
        public String productID;
        public int errorCode;
        public String localizedDescription;
    }

    /** What the store says about one product. */
    public static class ProductInfo {
        public final String description;
        public final String name;
        public final String productID;
        public final String productType;
        public final String title;
        public final String price;
        public final String priceMicros;

        public ProductInfo(String description, String name, String productID, String productType, String title, String price, String priceMicros) {
            this.description = description;
            this.name = name;
            this.productID = productID;
            this.productType = productType;
            this.title = title;
            this.price = price;
            this.priceMicros = priceMicros;
        }

        public ProductInfo(String description, String name, String productID, String productType, String title, String price, long priceMicros) {
            this(description, name, productID, productType, title, price, Long.toString(priceMicros));
        }

        @Override
        public String toString() {
            return productID + " " + price;
        }
    }

    /** Product ids the game sells; empty admits every product. */
    public final Map<String, Object> allowedProductIds = new HashMap<>();
    public final List<PurchaseInfo> purchaseInfos = Collections.synchronizedList(new ArrayList<>());
    public final List<BillingProductFailed> productFailures = Collections.synchronizedList(new ArrayList<>());
    public final List<String> pendingAcknowledgements = Collections.synchronizedList(new ArrayList<>());
    public final List<ProductInfo> productInfos = Collections.synchronizedList(new ArrayList<>());
    /** Purchase requests still waiting for the store's answer (guarded by this). */
    public int pendingRequests;
    public String lastError = "";

    public static native void purchaseSucceeded(PurchaseInfo info);
    public static native void purchaseFailed(BillingProductFailed failure);
    public static native void purchaseCancelled(String productId);
    public static native void productDetailsReceived(ProductInfo[] products);

    public abstract boolean isBillingAvailable();

    public abstract ProductInfo getProductDetailsImplementation(String productId);

    public ProductInfo getProductDetails(String productId) {
        return getProductDetailsImplementation(productId);
    }

    public synchronized boolean hasPendingRequests() {
        return pendingRequests > 0;
    }

    public void doSignInAfterGoogleLogin() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Runs on the engine's thread once a frame and hands every queued result to the engine. */
    public void updateBeforeFrame() {
        if (!GameApp.isNativeLibraryLoaded()) {
            return;
        }
        for (PurchaseInfo info : drain(purchaseInfos)) {
            purchaseSucceeded(info);
        }
        for (BillingProductFailed failure : drain(productFailures)) {
            purchaseFailed(failure);
        }
        for (String productId : drain(pendingAcknowledgements)) {
            purchaseCancelled(productId);
        }
        List<ProductInfo> products = drain(productInfos);
        if (!products.isEmpty()) {
            productDetailsReceived(products.toArray(new ProductInfo[0]));
        }
    }

    private static <T> List<T> drain(List<T> queue) {
        synchronized (queue) {
            List<T> items = new ArrayList<>(queue);
            queue.clear();
            return items;
        }
    }
}
