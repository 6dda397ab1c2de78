/*
 * Runnable that makes one client call chosen by action: 0 signs out, 1 signs in, and any other
 * value checks authentication.
 */
package com.sellerex.titan;

public final class GoogleServiceTask implements Runnable {
    public final int action;
    public final GoogleServiceClient client;

    public GoogleServiceTask(GoogleServiceClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.client.signOut();
                break;
            case 1:
                this.client.signIn();
                break;
            default:
                // Any action other than 0 and 1 lands here, and the result of isAuthenticated is
                // discarded.
                this.client.isAuthenticated();
                break;
        }
    }
}
