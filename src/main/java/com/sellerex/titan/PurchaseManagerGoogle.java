package com.sellerex.titan;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import protection.NativeBridge;
import protection.StringDecoder;

public class PurchaseManagerGoogle extends PurchaseManager
{
    public static final int PURCHASE_REQUEST_CODE = 0;
    public final BillingClient billingClient;
    public BillingResult billingResult;
    public boolean initialized;
    public String lastMessage;
    public String pendingProductId;
    public final HashMap pendingPurchases;
    public final HashMap productDetails;
    public boolean resumed;
    public final PurchaseUpdateListener purchaseListener;

    static {
        NativeBridge.initClass(PurchaseManagerGoogle.class, 25);
    }

    /**
     * The manager starts uninitialized and not resumed, with a stored result of code 3.
     * queryPurchases therefore returns early until initialized is set and billingResult holds code
     * 0.
     */
    public PurchaseManagerGoogle(GameApp gameapp, String userId)
    {
        purchaseListener = new PurchaseUpdateListener(this);
        GameApp game = GameApp.getInstance();
        BillingClient.Builder builder = BillingClient.newBuilder(game);
        // The listener and option must be on the builder before builder.build() creates the client.
        builder.setListener(this.purchaseListener);
        PendingPurchasesParams option = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        builder.enablePendingPurchases(option);
        BillingClient client = builder.build();
        billingClient = client;
        productDetails = new HashMap();
        pendingPurchases = new HashMap();
        pendingProductId = "";
        initialized = false;
        resumed = false;
        lastMessage = "";
        String errorMessage = "onBillingServiceDisconnected";
        int error = 3;
        BillingResult.Builder result = BillingResult.newBuilder();
        result.setResponseCode(error);
        result.setDebugMessage(errorMessage);
        BillingResult initialResult = result.build();
        billingResult = initialResult;
        billingClient.startConnection(new PurchaseUpdateListener(this));
    }

    // Reports roughly one in a thousand billing results.
    public static void logBillingResult(PurchaseManagerGoogle manager, BillingResult result) {
        // nextInt(1000) yields 0 to 999 and only 0 passes, so the chance is exactly 1 in 1000 per
        // call.
        if (SentryTitan.random.nextInt(1000) <= 0) {
            Locale locale = Locale.US;
            int error = result.getResponseCode();
            String errorMessage = result.getDebugMessage();
            SentryTitan.captureWarning(new StringBuilder(StringDecoder.decode(713)).append(error).append(StringDecoder.decode(714)).append(errorMessage).toString());
        }
    }

    /**
     * Queries run only once initialized. A call with flag true also needs the manager to be
     * resumed, while flag false skips that check.
     */
    public final void queryPurchases(boolean flag) {
        if ((!initialized) || ((!resumed) && flag)) {
            return;
        }
        // Any non-zero result code stops the query after a log entry.
        if (billingResult.getResponseCode() != 0) {
            io.sentry.android.core.m0_2.p(StringDecoder.decode(715), StringDecoder.decode(716));
            return;
        }
        PurchaseUpdateListener listener = this.purchaseListener;
        BillingClient client = billingClient;
        com.google.firebase.messaging.i0_2 callback = new com.google.firebase.messaging.i0_2(listener, 4);
        // The library answers through the callback in every case: with the purchases, or with a
        // failed result and an empty list when the query returns nothing.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), callback);
    }

    /**
     * Asks the store for the details of the products the game sells. These ids also become the
     * known products that purchase updates are filtered by. The answer goes to a
     * ProductDetailsHandler, which fills productDetails and productInfos (or lastError).
     */
    public void queryProductDetails(String[] productIds)
    {
        java.util.ArrayList<QueryProductDetailsParams.Product> products = new java.util.ArrayList<>();
        for (String productId : productIds) {
            allowedProductIds.put(productId, productId);
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsHandler(this));
    }

    /**
     * Play Billing returns the purchase flow's outcome to purchaseListener, not as an activity
     * result, so nothing here needs the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    @Override
    public void doSignInAfterGoogleLogin()
    {
    }

    /**
     * Returns null for a productId with no stored details.
     */
    public ProductInfo getProductDetailsImplementation(String productId)
    {
        ProductInfo productInfo = (ProductInfo)productDetails.get(productId);
        Objects.toString(productInfo);
        return productInfo;
    }

    public boolean isBillingAvailable()
    {
        BillingClient client = this.billingClient;
        boolean available = client.isReady();
        return available;
    }

    @Override
    public void onDestroy()
    {
        BillingClient client = this.billingClient;
        client.endConnection();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // While paused, queryPurchases(true) returns at once. onResume sets this back to true
        // before querying.
        resumed = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This must be set before the call below, or queryPurchases(true) would return without
        // querying.
        resumed = true;
        queryPurchases(true);
    }

}
