/*
 * Factory whose zza() builds a fresh GamesClient on every call, each one sharing the
 * AlphabetHolder passed in at construction.
 */
package app.games;

import com.google.android.gms.internal.games_v2.zzaj;
import com.google.android.gms.internal.games_v2.zzak;

public final class GamesClientFactory extends zzak {
    public final AlphabetHolder alphabet;

    public GamesClientFactory(AlphabetHolder alphabetHolder) {
        this.alphabet = alphabetHolder;
    }

    @Override
    public final zzaj zza() {
        return new GamesClient(this.alphabet);
    }
}
