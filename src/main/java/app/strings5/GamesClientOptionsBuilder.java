/*
 * Mutable builder for GamesClientOptions. It starts from flags 4368, Options.DEFAULT, an empty
 * scope list and no account or account name.
 */
package app.strings5;

import app.games.Options;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GamesClientOptionsBuilder {
    public GoogleSignInAccount account;
    public String accountName;
    public int flags = 4368;
    public Options options = Options.DEFAULT;
    /**
     * build() passes this same list to every options object, so options from one builder share it.
     */
    public final ArrayList scopes = new ArrayList();

    static {
        new AtomicInteger(0);
    }

    public GamesClientOptionsBuilder() {
        this.account = null;
        this.accountName = null;
    }

    public final GamesClientOptions build() {
        return new GamesClientOptions(this.flags, this.scopes, this.account, this.accountName, this.options);
    }
}
