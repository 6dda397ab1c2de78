/*
 * Read-only view of a game record that can be frozen into an immutable copy. It exposes ids, a
 * name, icon references, flags and an item list.
 */
package app.gamedata;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;

import app.base2.Freezable;

import java.util.ArrayList;

public interface GameData extends Freezable {
    @KeepName
    @Deprecated
    @NonNull
    String getIconImageUrl();

    int getFeatureFlags();

    Uri getIconImageUri();

    ArrayList getItems();

    String getApplicationId();

    String getDisplayName();
}
