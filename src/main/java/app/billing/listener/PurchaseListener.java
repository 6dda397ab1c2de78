package app.billing.listener;

import com.android.billingclient.api.PurchasesResponseListener;

/**
 * Receives the answer of a purchases query (the billing library's purchases response listener).
 */
public interface PurchaseListener extends PurchasesResponseListener {
}
