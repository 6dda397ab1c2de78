/*
 * Holds two static, raw-typed lists that every caller in the process shares.
 */
package app.consent10;

import java.util.ArrayList;

public abstract class UpdateQueues {
    public static final ArrayList completedUpdates = new ArrayList();
    public static final ArrayList pendingUpdates = new ArrayList();
}
