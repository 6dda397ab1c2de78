package app.billing;

/**
 * Whether the user holds an active purchase (a paid alternative to consent is then in force).
 */
public interface PurchaseStatus {
    boolean isActive();
}
