package app.games;

import com.google.android.gms.internal.games_v2.zzaj;

/**
 * A games client made by GamesClientFactory.zza(); it keeps the factory's shared AlphabetHolder.
 */
public final class GamesClient extends zzaj {
    public final AlphabetHolder alphabet;

    public GamesClient(AlphabetHolder alphabet) {
        this.alphabet = alphabet;
    }
}
