/*
 * Groups consecutive rows of a DataHolder into runs that share one key-column value and serves
 * each run as a LeaderboardRef. buildOffsets scans the holder once under the instance lock,
 * records the start row of each run in rowOffsets, and then sets loaded. getCount and get both
 * call buildOffsets first, so the offsets exist before any lookup. getRowStart relies on that
 * order because it reads rowOffsets without building it. get then works out each run's row count
 * from the gap to the next start.
 */
package app.gamedata;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.recaptcha.internal.a_2;

import app.base2.AbstractDataBuffer;

import java.util.ArrayList;

public final class RowOffsetBuffer extends AbstractDataBuffer {
    /**
     * Start row of each group, in ascending order. It is null until buildOffsets has run.
     */
    public ArrayList rowOffsets;
    /**
     * Set after a full scan so later calls skip the work. It is read and written only inside the
     * synchronized block in buildOffsets.
     */
    public boolean loaded = false;

    public RowOffsetBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final int getCount() {
        // Building first makes the result the number of groups, not the number of raw rows. For
        // example, keys a,a,b,c,c give offsets [0,2,3] and a count of 3.
        buildOffsets();
        return this.rowOffsets.size();
    }

    /**
     * Maps a group index to its first row. It needs buildOffsets to have run, because rowOffsets
     * is null until then. An index below 0 or at or beyond the group count throws
     * IllegalArgumentException. The message is formed by a_2.f from the index and two strings
     * built at run time.
     */
    public final int getRowStart(int row) {
        if (row < 0 || row >= rowOffsets.size()) {
            char[] chars = new char[9];
            chars[4] = (char) (46405 ^ 46385);
            chars[3] = (char) (chars[4] ^ 29);
            chars[2] = (char) (chars[3] ^ 26);
            chars[7] = (char) (chars[4] ^ 26);
            chars[0] = (char) (chars[4] ^ 36);
            chars[6] = (char) (chars[7] ^ 1);
            chars[1] = (char) (chars[0] ^ 63);
            chars[5] = (char) (chars[4] ^ 29);
            chars[8] = (char) (chars[1] ^ 79);
            final String messageStart = new String(chars).intern();
            char[] chars1 = new char[33];
            chars1[12] = (char) (57377 ^ 57422);
            chars1[10] = (char) (chars1[12] ^ 79);
            chars1[29] = (char) (chars1[10] ^ 70);
            chars1[32] = (char) (chars1[29] ^ 20);
            chars1[31] = (char) (chars1[32] ^ 23);
            chars1[5] = (char) (chars1[31] ^ 16);
            chars1[14] = (char) (chars1[10] ^ 78);
            chars1[21] = (char) (chars1[32] ^ 82);
            chars1[19] = (char) (chars1[29] ^ 9);
            chars1[22] = (char) (chars1[14] ^ 26);
            chars1[30] = (char) (chars1[19] ^ 9);
            chars1[15] = (char) (chars1[10] ^ 68);
            chars1[3] = (char) (chars1[22] ^ 84);
            chars1[26] = (char) (chars1[3] ^ 0);
            chars1[20] = (char) (chars1[26] ^ 82);
            chars1[17] = (char) (chars1[31] ^ 69);
            chars1[16] = (char) (chars1[10] ^ 83);
            chars1[25] = (char) (chars1[32] ^ 1);
            chars1[11] = (char) (chars1[30] ^ 4);
            chars1[1] = (char) (chars1[12] ^ 6);
            chars1[7] = (char) (chars1[26] ^ 0);
            chars1[23] = (char) (chars1[7] ^ 72);
            chars1[24] = (char) (chars1[16] ^ 26);
            chars1[4] = (char) (chars1[3] ^ 79);
            chars1[28] = (char) (chars1[3] ^ 85);
            chars1[9] = (char) (chars1[31] ^ 3);
            chars1[0] = (char) (chars1[16] ^ 83);
            chars1[8] = (char) (chars1[12] ^ 0);
            chars1[18] = (char) (chars1[29] ^ 0);
            chars1[6] = (char) (chars1[14] ^ 26);
            chars1[2] = (char) (chars1[18] ^ 21);
            chars1[13] = (char) (chars1[1] ^ 28);
            chars1[27] = (char) (chars1[22] ^ 22);
            final String messageEnd = new String(chars1).intern();
            throw new IllegalArgumentException(a_2.f(row, messageStart, messageEnd));
        }
        // Unboxes the stored Integer start row.
        return (Integer) this.rowOffsets.get(row);
    }

    public final void buildOffsets() {
        // The lock ensures the scan runs once even when several threads call in together, because
        // loaded is checked inside it.
        synchronized (this) {
            if (!this.loaded) {
                final DataHolder data = holder;
                // A null holder fails here, before anything is built.
                Preconditions.checkNotNull(data);
                final int rowCount = data.getCount();
                // A new list is created on every build. For an empty holder it stays empty and
                // loaded still becomes true, so getCount returns 0.
                this.rowOffsets = new ArrayList();
                if (rowCount > 0) {
                    // When the holder has rows, row 0 always starts the first group.
                    rowOffsets.add(0);
                    char[] chars = new char[23];
                    chars[16] = (char) (3943 ^ 3848);
                    chars[9] = (char) (chars[16] ^ 3);
                    chars[22] = (char) (chars[9] ^ 8);
                    chars[5] = (char) (chars[16] ^ 1);
                    chars[11] = (char) (chars[9] ^ 13);
                    chars[20] = (char) (chars[16] ^ 48);
                    chars[10] = (char) (chars[16] ^ 10);
                    chars[1] = (char) (chars[11] ^ 25);
                    chars[7] = (char) (chars[11] ^ 13);
                    chars[13] = (char) (chars[10] ^ 0);
                    chars[6] = (char) (chars[11] ^ 0);
                    chars[17] = (char) (chars[1] ^ 25);
                    chars[12] = (char) (chars[11] ^ 5);
                    chars[3] = (char) (chars[17] ^ 4);
                    chars[8] = (char) (chars[12] ^ 59);
                    chars[2] = (char) (chars[8] ^ 43);
                    chars[15] = (char) (chars[2] ^ 22);
                    chars[19] = (char) (chars[16] ^ 11);
                    chars[0] = (char) (chars[2] ^ 17);
                    chars[18] = (char) (chars[0] ^ 23);
                    chars[14] = (char) (chars[9] ^ 30);
                    chars[21] = (char) (chars[16] ^ 6);
                    chars[4] = (char) (chars[20] ^ 45);
                    // Name of the column whose value separates groups, assembled from XORed chars.
                    final String keyColumn = new String(chars).intern();
                    // A new group starts at every row whose key differs from the previous group's key.
                    final int firstStart = this.holder.getWindowIndex(0);
                    // Row 0's key may be null without error, because it only seeds the comparison.
                    // The first non-null key after it differs from null and starts a new group.
                    String lastKey = this.holder.getString(keyColumn, 0, firstStart);
                    for (int rowIndex = 1; rowIndex < rowCount; rowIndex++) {
                        // Each row's key is read with the window index the holder reports for that
                        // row, because getString takes both the row and the window.
                        final int nextStart = this.holder.getWindowIndex(rowIndex);
                        final String key = this.holder.getString(keyColumn, rowIndex, nextStart);
                        // A null key past row 0 aborts the whole build with a
                        // NullPointerException. The message names the key column, the row index
                        // and the window index returned for that row.
                        if (key != null) {
                            // Only a change from the previous group's key starts a group, so equal
                            // keys on rows that are not adjacent form separate groups. For
                            // example, keys a,b,a give offsets [0,1,2].
                            if (!key.equals(lastKey)) {
                                this.rowOffsets.add(rowIndex);
                                lastKey = key;
                            }
                        } else {
                            char[] chars1 = new char[32];
                            chars1[31] = (char) (58854 ^ 58822);
                            chars1[16] = (char) (chars1[31] ^ 82);
                            chars1[7] = (char) (chars1[31] ^ 0);
                            chars1[12] = (char) (chars1[31] ^ 69);
                            chars1[18] = (char) (chars1[16] ^ 31);
                            chars1[13] = (char) (chars1[18] ^ 77);
                            chars1[4] = (char) (chars1[31] ^ 73);
                            chars1[17] = (char) (chars1[13] ^ 0);
                            chars1[30] = (char) (chars1[4] ^ 83);
                            chars1[1] = (char) (chars1[30] ^ 83);
                            chars1[25] = (char) (chars1[18] ^ 2);
                            chars1[2] = (char) (chars1[16] ^ 1);
                            chars1[19] = (char) (chars1[1] ^ 8);
                            chars1[15] = (char) (chars1[2] ^ 28);
                            chars1[28] = (char) (chars1[15] ^ 2);
                            chars1[29] = (char) (chars1[1] ^ 7);
                            chars1[9] = (char) (chars1[2] ^ 18);
                            chars1[24] = (char) (chars1[31] ^ 99);
                            chars1[5] = (char) (chars1[12] ^ 11);
                            chars1[27] = (char) (chars1[18] ^ 24);
                            chars1[26] = (char) (chars1[28] ^ 1);
                            chars1[0] = (char) (chars1[12] ^ 40);
                            chars1[20] = (char) (chars1[2] ^ 1);
                            chars1[23] = (char) (chars1[15] ^ 29);
                            chars1[3] = (char) (chars1[26] ^ 31);
                            chars1[22] = (char) (chars1[24] ^ 38);
                            chars1[10] = (char) (chars1[24] ^ 47);
                            chars1[14] = (char) (chars1[19] ^ 7);
                            chars1[11] = (char) (chars1[27] ^ 0);
                            chars1[21] = (char) (chars1[23] ^ 25);
                            chars1[8] = (char) (chars1[20] ^ 4);
                            chars1[6] = (char) (chars1[8] ^ 17);
                            final String messageStart = new String(chars1).intern();
                            char[] chars2 = new char[10];
                            chars2[8] = (char) (22026 ^ 22064);
                            chars2[9] = (char) (chars2[8] ^ 26);
                            chars2[7] = (char) (chars2[8] ^ 77);
                            chars2[5] = (char) (chars2[7] ^ 5);
                            chars2[1] = (char) (chars2[5] ^ 82);
                            chars2[2] = (char) (chars2[5] ^ 19);
                            chars2[3] = (char) (chars2[2] ^ 21);
                            chars2[0] = (char) (chars2[7] ^ 91);
                            chars2[6] = (char) (chars2[3] ^ 27);
                            chars2[4] = (char) (chars2[2] ^ 65);
                            final String messageMiddle = new String(chars2).intern();
                            char[] chars3 = new char[14];
                            chars3[8] = (char) (5077 ^ 5051);
                            chars3[2] = (char) (chars3[8] ^ 8);
                            chars3[1] = (char) (chars3[8] ^ 78);
                            chars3[3] = (char) (chars3[2] ^ 9);
                            chars3[5] = (char) (chars3[1] ^ 0);
                            chars3[6] = (char) (chars3[8] ^ 25);
                            chars3[4] = (char) (chars3[8] ^ 28);
                            chars3[10] = (char) (chars3[3] ^ 0);
                            chars3[11] = (char) (chars3[6] ^ 0);
                            chars3[7] = (char) (chars3[4] ^ 27);
                            chars3[9] = (char) (chars3[6] ^ 19);
                            chars3[0] = (char) (chars3[2] ^ 74);
                            chars3[13] = (char) (chars3[5] ^ 0);
                            chars3[12] = (char) (chars3[7] ^ 83);
                            throw new NullPointerException(messageStart + keyColumn + messageMiddle + rowIndex + new String(chars3).intern() + nextStart);
                        }
                    }
                }
                // Marked loaded only after the scan completes. If the throw above fires, loaded
                // stays false, and the next call reassigns rowOffsets and scans again from row 0.
                this.loaded = true;
            }
        }
    }

    @Override
    public final Object get(int position) {
        // Building first guarantees rowOffsets exists before getRowStart reads it.
        buildOffsets();
        // Validates the position. An index outside the groups throws here, before any size is
        // worked out.
        final int rowStart = this.getRowStart(position);
        int rowSize = 0;
        final DataHolder data = holder;
        if (position >= 0 && position != rowOffsets.size()) {
            // The group ends where the next one starts, or at the row count for the last group.
            int nextSize;
            int currentSize;
            // The last group runs to the holder's row count. For example, with 5 rows and offsets
            // [0,2,3], position 2 gives 5 - 3 = 2 rows and position 0 gives 2 - 0 = 2 rows.
            if (position == rowOffsets.size() - 1) {
                Preconditions.checkNotNull(data);
                nextSize = data.getCount();
                currentSize = (int) rowOffsets.get(position);
            } else {
                // Any other group ends where the next group starts. With offsets [0,2,3], position
                // 1 gives 3 - 2 = 1 row.
                nextSize = (int) rowOffsets.get(position + 1);
                currentSize = (int) rowOffsets.get(position);
            }
            rowSize = nextSize - currentSize;
            if (rowSize == 1) {
                final int rowStart2 = this.getRowStart(position);
                Preconditions.checkNotNull(data);
                data.getWindowIndex(rowStart2);
                rowSize = 1;
            }
        }
        // The returned ref reads from the same holder as this buffer, starting at rowStart and
        // spanning rowSize rows.
        return new LeaderboardRef(data, rowStart, rowSize);
    }
}
