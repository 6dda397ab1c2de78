/*
 * Reads one row of a Play services DataHolder through the DataBufferRef base and exposes it as a
 * ConfigSource. Each accessor rebuilds its column name in a local char array, interns it and
 * passes it to an inherited reader. The three long lookups return -1 when isDataNull reports the
 * column. The int and String lookups read without that check, and isAvailable returns the inverse
 * of isDataNull. Equality, hashing and text form go to static helpers on SnapshotRecord, and
 * freeze wraps the row in a new SnapshotRecord; the class declares no fields, so all row state
 * sits in the base.
 */
package app.gamedata;

import app.base2.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

/**
 * A row view whose position in the holder is fixed at construction, so every accessor reads the
 * same row.
 */
public final class DataHolderRow extends DataBufferRef implements ConfigSource {

    // Column names are assembled at runtime from XOR-encoded characters.

    @Override
    public final boolean isAvailable() {
        char[] chars = new char[16];
        // Both operands share the 0xffff upper half, so the XOR cancels those bits and the (char)
        // cast drops nothing; this seed fixes every other slot.
        chars[9] = (char) (0xffffa7ad ^ 0xffffa7da);
        chars[4] = (char) (chars[9] ^ 0x12);
        chars[1] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[9] ^ 0x28);
        chars[11] = (char) (chars[10] ^ 0x2c);
        chars[6] = (char) (chars[11] ^ 0x2c);
        chars[5] = (char) (chars[9] ^ 5);
        chars[15] = (char) (chars[10] ^ 0x3a);
        chars[14] = (char) (chars[15] ^ 0x17);
        chars[8] = (char) (chars[6] ^ 0x3e);
        chars[13] = (char) (chars[5] ^ 0x1d);
        chars[12] = (char) (chars[14] ^ 0x11);
        chars[7] = (char) (chars[15] ^ 0x17);
        chars[0] = (char) (chars[10] ^ 0x2f);
        chars[3] = (char) (chars[10] ^ 0x26);
        chars[2] = (char) (chars[7] ^ 0x13);

        // intern returns the JVM's canonical String, so repeated calls hand the same instance to
        // the reader. A null cell makes this method report false.
        return !isDataNull(new String(chars).intern());
    }

    /**
     * A stored -1 and a null cell both come back as -1, because the null check runs first and
     * returns early.
     */
    @Override
    public final long lookupLongSecond() {
        char[] chars = new char[12];
        chars[2] = (char) (0xffffd5a5 ^ 0xffffd5d1);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[6] ^ 0x1f);
        chars[11] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[7] ^ 0x11);
        chars[8] = (char) (chars[10] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x3e);

        // Held in a local so that one interned name serves both the null check and the read.
        String column = new String(chars).intern();
        if (isDataNull(column)) {
            return -1L;
        }
        return getLong(column);
    }

    /**
     * Same pattern over 11 slots: -1 on a null cell, otherwise getLong on the column.
     */
    @Override
    public final long lookupLongFirst() {
        char[] chars = new char[11];
        // These operands have no 0xffff upper half; the shared upper byte still cancels, so the
        // result fits in a char.
        chars[5] = (char) (0x4ae2 ^ 0x4a90);
        chars[1] = (char) (chars[5] ^ 0x1e);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0x15);
        // XOR with 0 copies the value, so slots 7 and 5 always hold the same character.
        chars[7] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[7] ^ 0x2d);
        chars[10] = (char) (chars[7] ^ 0x19);
        chars[2] = (char) (chars[6] ^ 0x3e);
        chars[0] = (char) (chars[5] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x15);

        String column = new String(chars).intern();
        if (isDataNull(column)) {
            return -1L;
        }
        return getLong(column);
    }

    /**
     * Same -1 rule as the other long lookups, over a 16-slot name with the seed placed in slot 11.
     */
    @Override
    public final long lookupLongThird() {
        char[] chars = new char[16];
        chars[11] = (char) (0x53c8 ^ 0x53bb);
        chars[3] = (char) (chars[11] ^ 0xa);
        chars[15] = (char) (chars[3] ^ 0x1c);
        chars[14] = (char) (chars[15] ^ 0x17);
        chars[0] = (char) (chars[15] ^ 0x15);
        chars[5] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[14] ^ 0x13);
        chars[1] = (char) (chars[14] ^ 0x1e);
        chars[6] = (char) (chars[14] ^ 0x2d);
        chars[9] = (char) (chars[3] ^ 0xe);
        chars[12] = (char) (chars[6] ^ 0x3c);
        chars[7] = (char) (chars[12] ^ 0x11);
        chars[10] = (char) (chars[5] ^ 0x2d);
        chars[4] = (char) (chars[14] ^ 0x17);
        chars[13] = (char) (chars[11] ^ 0x1c);
        chars[8] = (char) (chars[9] ^ 0x16);

        String column = new String(chars).intern();
        if (isDataNull(column)) {
            return -1L;
        }
        return getLong(column);
    }

    /**
     * No isDataNull check precedes this read, unlike the long lookups, so whatever getInt yields
     * for a null cell is passed straight through.
     */
    @Override
    public final int lookupIntFirst() {
        char[] chars = new char[10];
        chars[1] = (char) (0xfffffb4f ^ 0xfffffb20);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[4] ^ 0xb);
        chars[8] = (char) (chars[9] ^ 1);
        chars[3] = (char) (chars[7] ^ 5);
        chars[0] = (char) (chars[8] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 9);

        return getInt(new String(chars).intern());
    }

    /**
     * An 8-slot name with the seed in slot 5; like lookupIntFirst, the read is not guarded by a
     * null check.
     */
    @Override
    public final int lookupIntSecond() {
        char[] chars = new char[8];
        chars[5] = (char) (0xffffbcf7 ^ 0xffffbc87);
        chars[4] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 0x1e);
        chars[7] = (char) (chars[2] ^ 3);
        chars[6] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 4);

        return getInt(new String(chars).intern());
    }

    /**
     * A 20-slot name; slots 0 and 10 both come from chars[18] ^ 2, so they are equal, and slot 15
     * copies slot 9 through ^ 0.
     */
    @Override
    public final String lookupString() {
        char[] chars = new char[20];
        chars[9] = (char) (0x1619 ^ 0x166a);
        chars[11] = (char) (chars[9] ^ 0x1f);
        chars[15] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[11] ^ 5);
        chars[14] = (char) (chars[8] ^ 0x36);
        chars[16] = (char) (chars[11] ^ 0xf);
        chars[5] = (char) (chars[14] ^ 0x2d);
        chars[4] = (char) (chars[16] ^ 6);
        chars[3] = (char) (chars[11] ^ 0x15);
        chars[1] = (char) (chars[14] ^ 0x33);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[18] = (char) (chars[1] ^ 0x1e);
        chars[19] = (char) (chars[14] ^ 0x3a);
        chars[12] = (char) (chars[16] ^ 2);
        chars[7] = (char) (chars[12] ^ 5);
        chars[17] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[17] ^ 0x30);
        chars[0] = (char) (chars[18] ^ 2);
        chars[10] = (char) (chars[18] ^ 2);
        chars[13] = (char) (chars[19] ^ 0x1c);

        // getString is called without a null check, so its own null handling decides the result.
        return getString(new String(chars).intern());
    }

    /**
     * A 19-slot name; slot 1 copies slot 11 through ^ 0, and slots 3 and 13 both come from
     * chars[2] ^ 0x18.
     */
    @Override
    public final String lookupStringSecond() {
        char[] chars = new char[19];
        chars[15] = (char) (0xc50 ^ 0xc22);
        chars[8] = (char) (chars[15] ^ 0x1b);
        chars[11] = (char) (chars[8] ^ 5);
        chars[1] = (char) (chars[11] ^ 0);
        chars[16] = (char) (chars[1] ^ 0xd);
        chars[6] = (char) (chars[15] ^ 0x2d);
        chars[18] = (char) (chars[15] ^ 0x19);
        chars[9] = (char) (chars[11] ^ 0x1f);
        chars[5] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[16] ^ 4);
        chars[12] = (char) (chars[4] ^ 4);
        chars[2] = (char) (chars[6] ^ 0x3e);
        chars[10] = (char) (chars[16] ^ 0x11);
        chars[14] = (char) (chars[4] ^ 0x3a);
        chars[13] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[15] ^ 2);
        chars[3] = (char) (chars[2] ^ 0x18);
        chars[17] = (char) (chars[18] ^ 5);
        chars[7] = (char) (chars[15] ^ 0x16);

        return getString(new String(chars).intern());
    }

    /**
     * A 19-slot name; slot 12 copies slot 16 and slot 15 copies slot 13, both through ^ 0.
     */
    @Override
    public final String lookupStringThird() {
        char[] chars = new char[19];
        chars[16] = (char) (0xffffcd90 ^ 0xffffcdf5);
        chars[13] = (char) (chars[16] ^ 0xb);
        chars[4] = (char) (chars[13] ^ 0x1e);
        chars[12] = (char) (chars[16] ^ 0);
        chars[6] = (char) (chars[13] ^ 9);
        chars[3] = (char) (chars[6] ^ 0x38);
        chars[14] = (char) (chars[4] ^ 0x2f);
        chars[18] = (char) (chars[16] ^ 0x11);
        chars[11] = (char) (chars[16] ^ 0xe);
        chars[17] = (char) (chars[11] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0x2f);
        chars[5] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[9] = (char) (chars[17] ^ 0xc);
        chars[8] = (char) (chars[16] ^ 0x3a);
        chars[15] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[17] ^ 0x17);

        return getString(new String(chars).intern());
    }

    /**
     * A 22-slot name seeded in slot 0, which slot 5 copies through ^ 0.
     */
    @Override
    public final String lookupStringFourth() {
        char[] chars = new char[22];
        chars[0] = (char) (0x4966 ^ 0x4911);
        chars[15] = (char) (chars[0] ^ 0x12);
        chars[1] = (char) (chars[15] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 0xe);
        chars[20] = (char) (chars[15] ^ 0x1d);
        chars[5] = (char) (chars[0] ^ 0);
        chars[9] = (char) (chars[0] ^ 0x10);
        chars[16] = (char) (chars[14] ^ 5);
        chars[19] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[17] = (char) (chars[1] ^ 0x36);
        chars[21] = (char) (chars[9] ^ 0x13);
        chars[12] = (char) (chars[16] ^ 0x1a);
        chars[11] = (char) (chars[20] ^ 0x27);
        chars[10] = (char) (chars[5] ^ 0x12);
        chars[13] = (char) (chars[16] ^ 1);
        chars[4] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[19] ^ 0xb);
        chars[6] = (char) (chars[12] ^ 0x2b);
        chars[8] = (char) (chars[13] ^ 0xe);
        chars[18] = (char) (chars[10] ^ 0xb);
        chars[7] = (char) (chars[9] ^ 0x17);

        return getString(new String(chars).intern());
    }

    /**
     * A 22-slot name seeded in slot 15; no slot here is a plain copy, so each one depends on the
     * chain of XORs before it.
     */
    @Override
    public final String lookupStringFifth() {
        char[] chars = new char[22];
        chars[15] = (char) (0x5f8e ^ 0x5feb);
        chars[8] = (char) (chars[15] ^ 4);
        chars[2] = (char) (chars[8] ^ 0xf);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[21] = (char) (chars[8] ^ 0x17);
        chars[14] = (char) (chars[21] ^ 0x1d);
        chars[12] = (char) (chars[8] ^ 0x15);
        chars[16] = (char) (chars[21] ^ 0x18);
        chars[13] = (char) (chars[16] ^ 1);
        chars[19] = (char) (chars[14] ^ 0x19);
        chars[1] = (char) (chars[12] ^ 0x1d);
        chars[6] = (char) (chars[4] ^ 0x30);
        chars[7] = (char) (chars[12] ^ 4);
        chars[0] = (char) (chars[6] ^ 0x28);
        chars[18] = (char) (chars[4] ^ 0x1f);
        chars[11] = (char) (chars[8] ^ 0x3e);
        chars[9] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[13] ^ 0xb);
        chars[17] = (char) (chars[0] ^ 0x28);
        chars[10] = (char) (chars[9] ^ 2);
        chars[20] = (char) (chars[1] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 0x28);

        return getString(new String(chars).intern());
    }

    /**
     * The text form comes entirely from SnapshotRecord.describe applied to this row.
     */
    @Override
    public final String toString() {
        return SnapshotRecord.describe(this);
    }

    /**
     * hashCode and equals both go through SnapshotRecord. A change to what one of them compares
     * must be matched in the other, or equal rows could hash differently.
     */
    @Override
    public final int hashCode() {
        return SnapshotRecord.hashOf(this);
    }

    /**
     * obj may be of any type; the helper decides how this row compares with it.
     */
    @Override
    public final boolean equals(Object obj) {
        return SnapshotRecord.isEqual(this, obj);
    }

    /**
     * A new SnapshotRecord is built on every call. What it takes from the row is up to its
     * constructor, not this class.
     */
    @Override
    public final Object freeze() {
        return new SnapshotRecord(this);
    }

    /**
     * Binds the view to the holder and the row index i, the pair that every accessor reads
     * through.
     */
    public DataHolderRow(DataHolder dataHolder, int i)
    {
        super(dataHolder, i);
    }
}
