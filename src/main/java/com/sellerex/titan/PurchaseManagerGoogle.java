package com.sellerex.titan;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import xrljpzvue.aB;
import xrljpzvue.aw;

public class PurchaseManagerGoogle extends PurchaseManager
{
    public static final int PURCHASE_REQUEST_CODE = 0;
    public final com.android.billingclient.api.c_2 billingClient;
    public com.android.billingclient.api.i_2 billingResult;
    public boolean initialized;
    public String lastMessage;
    public String pendingProductId;
    public final HashMap pendingPurchases;
    public final HashMap productDetails;
    public boolean resumed;
    public final PurchaseUpdateListener purchaseListener;

    static {
        aw.a(PurchaseManagerGoogle.class, 25);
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
        com.android.billingclient.api.a_2 builder = new com.android.billingclient.api.a_2(game);
        // The listener and option must be on the builder before builder.a() creates the client.
        builder.c = this.purchaseListener;
        config.BillingOption option = new config.BillingOption(3);
        builder.b = option;
        com.android.billingclient.api.c_2 client = builder.a();
        billingClient = client;
        productDetails = new HashMap();
        pendingPurchases = new HashMap();
        pendingProductId = "";
        initialized = false;
        resumed = false;
        lastMessage = "";
        String errorMessage = "onBillingServiceDisconnected";
        int error = 3;
        com.android.billingclient.api.h_2 result = com.android.billingclient.api.i_2.a();
        result.a = error;
        result.c = errorMessage;
        com.android.billingclient.api.i_2 initialResult = result.a();
        billingResult = initialResult;
        billingClient.e(new PurchaseUpdateListener(this));
    }

    // Reports roughly one in a thousand billing results.
    public static void logBillingResult(PurchaseManagerGoogle manager, com.android.billingclient.api.i_2 result) {
        // nextInt(1000) yields 0 to 999 and only 0 passes, so the chance is exactly 1 in 1000 per
        // call.
        if (SentryTitan.random.nextInt(1000) <= 0) {
            Locale locale = Locale.US;
            int error = result.a;
            String errorMessage = result.c;
            SentryTitan.captureWarning(new StringBuilder(aB.a(713)).append(error).append(aB.a(714)).append(errorMessage).toString());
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
        if (billingResult.a != 0) {
            io.sentry.android.core.m0_2.p(aB.a(715), aB.a(716));
            return;
        }
        PurchaseUpdateListener listener = this.purchaseListener;
        com.android.billingclient.api.c_2 client = billingClient;
        com.google.firebase.messaging.i0_2 callback = new com.google.firebase.messaging.i0_2(listener, 4);
        // Falls back to an error result when the async query returns nothing.
        if (com.android.billingclient.api.c_2.g(new com.android.billingclient.api.t_2(client, callback), 30000L,
                new tasks.ShowSingleFaqTask(2, client, callback), client.h(), client.f()) == null) {
            // The callback is still invoked, with the failed result, so the listener runs even
            // when the query returned nothing.
            com.android.billingclient.api.i_2 failedResult = client.k();
            client.s(9, failedResult, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
            zzca purchases = zzca.zzk();
            callback.e(failedResult, purchases);
        }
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
        com.android.billingclient.api.c_2 client = this.billingClient;
        boolean available = client.G();
        return available;
    }

    @Override
    public void onDestroy()
    {
        com.android.billingclient.api.c_2 client = this.billingClient;
        client.a();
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
