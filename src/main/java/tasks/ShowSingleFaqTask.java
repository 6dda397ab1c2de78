package tasks;

/**
 * One Runnable type for several small posted tasks; kind picks the work, first and second are its
 * two captured values. Callers: HelpshiftTitan.showSingleFAQ (kind 7: first the FAQ id, second the
 * config map), PurchaseManagerGoogle.queryPurchases (kind 2: first the billing client, second the
 * purchases callback, run when the query times out) and ScExternalWebView's page timeout. Each
 * part adds the kinds its callers post.
 */
public final class ShowSingleFaqTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowSingleFaqTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // HelpshiftTitan.showSingleFAQ: the flag is set before the call and stays set if
                // the call throws; a failure is only logged.
                try {
                    com.sellerex.titan.HelpshiftTitan.visible = true;
                    app.helpshift.bridge.HelpshiftBaseDecoder.showSingleFaq(com.sellerex.titan.GameApp.getInstance(),
                            (String) first, (java.util.HashMap) second);
                } catch (Exception e) {
                    io.sentry.android.core.m0_2.e("HelpshiftTitan", "HelpshiftTitan.showSingleFAQ", e);
                }
                return;
            case 5:
                // ScExternalWebView's page timeout: no page event came in time.
                ((com.sellerex.titan.ScExternalWebView) first).onTimeoutExpired((String) second);
                return;
            default:
                throw new IllegalStateException("ShowSingleFaqTask kind " + kind + " is not written");
        }
    }
}
