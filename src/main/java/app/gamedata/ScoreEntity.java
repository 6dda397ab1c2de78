/*
 * Read-only contract for one score entry: its rank, raw and display score, tag and timestamp, plus
 * the holder's name, player and images. As a Freezable, it lets a caller take a copy that no
 * longer depends on the backing data.
 */
package app.gamedata;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.games.Player;

public interface ScoreEntity extends com.google.android.gms.common.data.Freezable<ScoreEntity> {
    Uri getScoreHolderHiResImageUri();

    String getScoreHolderDisplayName();

    String getDisplayRank();

    String getScoreTag();

    @Deprecated
    @NonNull
    @KeepName
    String getScoreHolderHiResImageUrl();

    @Deprecated
    @NonNull
    @KeepName
    String getScoreHolderIconImageUrl();

    Uri getScoreHolderIconImageUri();

    String getDisplayScore();

    Player getScoreHolder();

    long getRank();

    long getRawScore();

    long getTimestampMillis();
}
