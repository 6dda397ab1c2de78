/*
 * Reads one row of a DataHolder as game data: each getter builds a column key when called and
 * reads that column at the inherited row index, while getItems turns count rows starting there
 * into DataHolderRow views. Equality and toString are handled by static helpers on FrozenGame, and
 * freeze passes this object to the FrozenGame constructor. hashCode mixes the results of the
 * getters. Nothing is cached, so every call reads the holder again.
 */
package app.gamedata;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameRef;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Row view over a DataHolder; count is how many rows getItems reads, starting at the inherited row
 * index rowIndex.
 */
public final class LeaderboardRef extends app.base2.DataBufferRef implements GameData {
    public final int count;
    /**
     * Second view over the same holder and row, built once in the constructor.
     */
    public final GameRef gameRef;


    /**
     * i is the row this object reads and the first row getItems returns, and i2 becomes count. For
     * example, (holder, 5, 3) reads row 5 and lists rows 5 to 7.
     */
    public LeaderboardRef(DataHolder dataHolder, int i, int i2) {
        super(dataHolder, i);
        this.count = i2;
        this.gameRef = new GameRef(dataHolder, i);
    }

    @Override
    public final boolean equals(Object obj) {
        // The comparison rule is in FrozenGame.contentEquals, called with this object and obj.
        return FrozenGame.contentEquals(this, obj);
    }

    // Column keys are assembled at runtime from XOR-ed characters.
    @Override
    public final String getApplicationId() {
        // The key array is rebuilt and the key interned on each call, then the column is read as a
        // string at this row.
        char[] chars = new char[23];

chars[3] = (char) (219 ^ 190);
chars[19] = (char) (chars[3] ^ 1);
chars[8] = (char) (chars[19] ^ 59);
chars[10] = (char) (chars[3] ^ 0);
chars[1] = (char) (chars[19] ^ 28);
chars[21] = (char) (chars[8] ^ 54);
chars[16] = (char) (chars[3] ^ 10);
chars[20] = (char) (chars[3] ^ 58);
chars[11] = (char) (chars[16] ^ 14);
chars[12] = (char) (chars[19] ^ 0);
chars[2] = (char) (chars[8] ^ 43);
chars[15] = (char) (chars[8] ^ 61);
chars[18] = (char) (chars[10] ^ 23);
chars[9] = (char) (chars[2] ^ 24);
chars[6] = (char) (chars[9] ^ 13);
chars[7] = (char) (chars[9] ^ 0);
chars[5] = (char) (chars[1] ^ 22);
chars[14] = (char) (chars[11] ^ 19);
chars[17] = (char) (chars[3] ^ 4);
chars[0] = (char) (chars[3] ^ 0);
chars[13] = (char) (chars[20] ^ 58);
chars[22] = (char) (chars[13] ^ 1);
chars[4] = (char) (chars[1] ^ 10);
        return getString(new String(chars).intern());
    }

    @Override
    public final ArrayList getItems() {
        // Rows run from rowIndex to rowIndex + count - 1. For example, rowIndex = 5 and count = 3 give rows 5, 6 and 7.
        // A count of 0 gives an empty list. A new list and new row objects are built on every
        // call.
        ArrayList arrayList = new ArrayList(this.count);
        for (int i = 0; i < this.count; i++) {
            int i2 = rowIndex + i;
            DataHolder dataHolder = this.holder;
            // The row index is passed on unchanged and is not checked here against the holder's
            // row count.
            arrayList.add(new DataHolderRow(dataHolder, i2));
        }
        return arrayList;
    }

    @Override
    public final String getDisplayName() {
        // Same lookup pattern as getApplicationId, with a four-character key read as a string.
        char[] chars = new char[4];

chars[0] = (char) (201 ^ 167);
chars[1] = (char) (chars[0] ^ 15);
chars[2] = (char) (chars[0] ^ 3);
chars[3] = (char) (chars[2] ^ 8);
        return getString(new String(chars).intern());
    }

    @Override
    public final int getFeatureFlags() {
        // The column is read with getInt, so it must hold an integer at this row.
        char[] chars = new char[11];

chars[0] = (char) (16373 ^ 16262);
chars[6] = (char) (chars[0] ^ 28);
chars[4] = (char) (chars[0] ^ 22);
chars[7] = (char) (chars[4] ^ 23);
chars[9] = (char) (chars[0] ^ 22);
chars[3] = (char) (chars[9] ^ 23);
chars[10] = (char) (chars[3] ^ 0);
chars[5] = (char) (chars[6] ^ 48);
chars[8] = (char) (chars[5] ^ 59);
chars[2] = (char) (chars[7] ^ 29);
chars[1] = (char) (chars[2] ^ 12);
        return getInt(new String(chars).intern());
    }

    @Override
    public final Uri getIconImageUri() {
        // getUri turns this row's value in the looked-up column into a Uri.
        char[] chars = new char[20];

chars[8] = (char) (29821 ^ 29714);
chars[13] = (char) (chars[8] ^ 14);
chars[11] = (char) (chars[8] ^ 6);
chars[10] = (char) (chars[11] ^ 54);
chars[19] = (char) (chars[11] ^ 0);
chars[4] = (char) (chars[13] ^ 5);
chars[9] = (char) (chars[13] ^ 15);
chars[0] = (char) (chars[19] ^ 11);
chars[15] = (char) (chars[11] ^ 12);
chars[12] = (char) (chars[4] ^ 9);
chars[18] = (char) (chars[15] ^ 23);
chars[14] = (char) (chars[0] ^ 5);
chars[2] = (char) (chars[11] ^ 8);
chars[6] = (char) (chars[2] ^ 8);
chars[5] = (char) (chars[9] ^ 49);
chars[7] = (char) (chars[19] ^ 10);
chars[3] = (char) (chars[9] ^ 28);
chars[17] = (char) (chars[8] ^ 26);
chars[1] = (char) (chars[11] ^ 6);
chars[16] = (char) (chars[6] ^ 54);
        return getUri(new String(chars).intern());
    }

    @Override
    public final String getIconImageUrl() {
        // Reads its own string column, separate from the column getIconImageUri reads.
        char[] chars = new char[20];

chars[4] = (char) (43980 ^ 43944);
chars[2] = (char) (chars[4] ^ 5);
chars[10] = (char) (chars[2] ^ 62);
chars[5] = (char) (chars[2] ^ 62);
chars[18] = (char) (chars[5] ^ 45);
chars[15] = (char) (chars[2] ^ 4);
chars[1] = (char) (chars[2] ^ 14);
chars[9] = (char) (chars[5] ^ 49);
chars[6] = (char) (chars[5] ^ 54);
chars[17] = (char) (chars[2] ^ 20);
chars[13] = (char) (chars[5] ^ 62);
chars[7] = (char) (chars[6] ^ 10);
chars[11] = (char) (chars[5] ^ 54);
chars[12] = (char) (chars[5] ^ 50);
chars[8] = (char) (chars[2] ^ 14);
chars[3] = (char) (chars[18] ^ 0);
chars[0] = (char) (chars[2] ^ 3);
chars[16] = (char) (chars[18] ^ 45);
chars[19] = (char) (chars[15] ^ 9);
chars[14] = (char) (chars[1] ^ 8);
        return getString(new String(chars).intern());
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode mixes the values in this fixed order, and getIconImageUrl is not among
        // them. Each call rebuilds every key and a fresh list of item rows.
        return Arrays.hashCode(new Object[]{getApplicationId(), getDisplayName(), getIconImageUri(), Integer.valueOf(getFeatureFlags()), getItems()});
    }

    @Override
    public final Object freeze() {
        // Returns a new FrozenGame built from this row view on each call.
        return new FrozenGame(this);
    }

    @Override
    public final String toString() {
        // The text comes from FrozenGame.describe, called with this object.
        return FrozenGame.describe(this);
    }
}
