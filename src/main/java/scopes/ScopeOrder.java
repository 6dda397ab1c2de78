package scopes;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders sign-in scopes by their URI, so the same set of scopes always gives the same list
 * (app.ping.AccountStore writes them sorted).
 */
public final class ScopeOrder {
    public static final Comparator<Scope> COMPARATOR = (a, b) -> a.getScopeUri().compareTo(b.getScopeUri());

    private ScopeOrder() {
    }
}
