/*
 * Defers one Google sign-in action to whichever thread runs it: action 0 signs out, 1 signs in,
 * and any other value only calls isAuthenticated.
 */
package com.sellerex.titan;

public final class GoogleAuthRunnable implements Runnable {
    public final int action;
    public final GoogleServiceClient client;

    public GoogleAuthRunnable(final GoogleServiceClient client, final int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.client.signOut();
                return;
            case 1:
                this.client.signIn();
                return;
            default:
                this.client.isAuthenticated();
        }
    }
}
