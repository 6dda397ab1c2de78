package app.scope;

/**
 * The owner of the scope a holder lives in; the holder only records that it has one.
 */
public interface ScopeOwner {
}
