/*
 * Immutable set of settings a Games client is built with: flags, a scope list, a sign-in account,
 * an account name and an Options value. equals and hashCode use flags, scopes, account and
 * accountName; options takes part in neither.
 */
package app.strings5;

import android.text.TextUtils;

import app.games.Options;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;

public final class GamesClientOptions implements Api.ApiOptions.Optional, Api.ApiOptions.HasOptions {
    public final GoogleSignInAccount account;
    public final String accountName;
    public final int flags;
    public final Options options;
    /**
     * Stored by reference, so it is the very list the builder passed in.
     */
    public final ArrayList scopes;

    public GamesClientOptions(int i, ArrayList arrayList, GoogleSignInAccount googleSignInAccount, String str, Options options) {
        this.flags = i;
        this.scopes = arrayList;
        this.account = googleSignInAccount;
        this.accountName = str;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GamesClientOptions)) {
            return false;
        }
        GamesClientOptions gamesClientOptions = (GamesClientOptions) obj;
        // Scopes are compared with ArrayList.equals, so element order matters. A null account
        // matches only another null account.
        return this.flags == gamesClientOptions.flags && this.scopes.equals(gamesClientOptions.scopes) && ((this.account == null ? gamesClientOptions.account == null : this.account.equals(gamesClientOptions.account)) && TextUtils.equals(null, null)) && Objects.equal(this.accountName, gamesClientOptions.accountName);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in base 31 (961, 29791 and 923521 are 31 squared, cubed and to the
        // fourth). A null account or accountName adds 0.
        return (((((((((this.flags + 486741695) * 961) + this.scopes.hashCode()) * 923521) + (this.account == null ? 0 : this.account.hashCode())) * 29791) + 9) * 31) + (this.accountName != null ? this.accountName.hashCode() : 0));
    }
}
