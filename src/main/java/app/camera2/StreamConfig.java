/*
 * Value type for one stream setting. The constructor rejects a null source or resolution with
 * NullPointerException and accepts a null frame-rate range. equals, hashCode and toString then
 * read the same four fields. Since source and resolution are always non-null after construction,
 * those methods call them directly, and only the range needs null handling. The exception messages
 * and toString labels are built at run time: each fills a char array through a chain of XOR steps
 * and interns the result.
 */
package app.camera2;

import android.util.Range;
import android.util.Size;

/** Immutable value of a source, a mode, a size and an optional frame-rate range. */
public final class StreamConfig {
    /**
     * Never null; the constructor enforces this, and equals and hashCode rely on it when they call
     * methods on it.
     */
    public final AppModule source;
    /**
     * Compared with == in equals and XORed in raw into the hash, so any int value is accepted.
     */
    public final int mode;
    /**
     * Never null, for the same reason as source.
     */
    public final Size resolution;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Range frameRateRange;

    public StreamConfig(AppModule source, int mode, Size resolution, Range frameRateRange) {
        // Checked before any field is assigned; the throw aborts construction, so no instance with
        // a null source can exist.
        if (source == null) {
            // Each entry is derived by XOR from an entry set earlier, so the assignment order must
            // be kept; the array is only built on this failure path.
            char[] chars = new char[18];
            chars[17] = (char) (0xffff96e0 ^ 0xffff9687);
            chars[7] = (char) (chars[17] ^ 0x15);
            chars[15] = (char) (chars[17] ^ 1);
            chars[3] = (char) (chars[15] ^ 0xa);
            chars[10] = (char) (chars[3] ^ 0xf);
            chars[11] = (char) (chars[7] ^ 0x17);
            chars[0] = (char) (chars[7] ^ 0x3c);
            chars[5] = (char) (chars[10] ^ 0x10);
            chars[16] = (char) (chars[0] ^ 0x27);
            chars[12] = (char) (chars[7] ^ 0x31);
            chars[2] = (char) (chars[0] ^ 0x22);
            chars[6] = (char) (chars[0] ^ 0x3b);
            chars[14] = (char) (chars[15] ^ 8);
            chars[4] = (char) (chars[2] ^ 0x4c);
            chars[1] = (char) (chars[12] ^ 0x36);
            chars[8] = (char) (chars[15] ^ 0);
            chars[13] = (char) (chars[15] ^ 9);
            chars[9] = (char) (chars[10] ^ 2);
            throw new NullPointerException(new String(chars).intern());
        }
        this.source = source;
        this.mode = mode;
        // Second null check; it runs after source and mode are set, but the throw still means no
        // half-built object escapes.
        if (resolution == null) {
            char[] chars = new char[9];
            chars[3] = (char) (0xffffd172 ^ 0xffffd11e);
            chars[2] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[3] ^ 0x22);
            chars[5] = (char) (chars[2] ^ 0x1f);
            chars[1] = (char) (chars[5] ^ 6);
            chars[7] = (char) (chars[0] ^ 0x34);
            chars[6] = (char) (chars[2] ^ 5);
            chars[4] = (char) (chars[3] ^ 0x4c);
            chars[8] = (char) (chars[2] ^ 9);
            throw new NullPointerException(new String(chars).intern());
        }
        this.resolution = resolution;
        // Assigned without a check, which is what makes the range optional.
        this.frameRateRange = frameRateRange;
    }

    /**
     * Identity returns true at once. Anything that is not a StreamConfig gives false, including
     * null because instanceof fails on null. Otherwise all four fields must match.
     */
    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof StreamConfig) {
                StreamConfig that = (StreamConfig) object;
                // Two null ranges match, and one null with one non-null does not; a non-null range
                // on this side delegates to Range.equals.
                boolean frameRateRangesMatch = this.frameRateRange == null ? that.frameRateRange == null : this.frameRateRange.equals(that.frameRateRange);
                // Calling equals on source and resolution cannot throw, because the constructor
                // rejected nulls; mode is a primitive compared by value.
                return this.source.equals(that.source) && this.mode == that.mode && this.resolution.equals(that.resolution) && frameRateRangesMatch;
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes exactly the fields equals compares, so equal configs always hash equally.
     */
    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field and multiplies by 1000003, wrapping
        // on int overflow. Because * binds tighter than ^, the range's hash (0 when null) is XORed
        // in after the last multiply rather than multiplied.
        return (((((this.source.hashCode() ^ 1000003) * 1000003) ^ this.mode) * 1000003) ^ this.resolution.hashCode()) * 1000003 ^ (this.frameRateRange == null ? 0 : this.frameRateRange.hashCode());
    }

    /**
     * Produces a fixed label, then source, a label, mode, a label, resolution, a label,
     * frameRateRange and one closing character; each label comes from its own XOR-filled char
     * array.
     */
    @Override
    public final String toString() {
        // Entries are set in a fixed order because each one reads an entry assigned before it;
        // reordering these lines changes the label.
        char[] chars = new char[34];
        chars[33] = (char) (0x6df ^ 0x6e2);
        chars[19] = (char) (chars[33] ^ 0x46);
        chars[15] = (char) (chars[19] ^ 0x32);
        chars[13] = (char) (chars[19] ^ 0x18);
        chars[26] = (char) (chars[15] ^ 0x2c);
        chars[27] = (char) (chars[15] ^ 0xa);
        chars[2] = (char) (chars[13] ^ 0x17);
        chars[18] = (char) (chars[2] ^ 0x1b);
        chars[20] = (char) (chars[13] ^ 0x10);
        chars[17] = (char) (chars[13] ^ 5);
        chars[3] = (char) (chars[33] ^ 0x5c);
        chars[14] = (char) (chars[26] ^ 0);
        chars[21] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[20] ^ 6);
        chars[30] = (char) (chars[17] ^ 0);
        chars[1] = (char) (chars[15] ^ 0x3d);
        chars[32] = (char) (chars[13] ^ 4);
        chars[28] = (char) (chars[20] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 0x27);
        chars[31] = (char) (chars[15] ^ 0x20);
        chars[7] = (char) (chars[28] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0x12);
        chars[25] = (char) (chars[31] ^ 0xa);
        chars[5] = (char) (chars[30] ^ 0xe);
        chars[4] = (char) (chars[25] ^ 0);
        chars[16] = (char) (chars[18] ^ 1);
        chars[11] = (char) (chars[16] ^ 8);
        chars[22] = (char) (chars[5] ^ 0x1a);
        chars[24] = (char) (chars[1] ^ 0x15);
        chars[23] = (char) (chars[26] ^ 3);
        chars[10] = (char) (chars[28] ^ 0x1d);
        chars[29] = (char) (chars[32] ^ 9);
        chars[12] = (char) (chars[8] ^ 0x32);
        chars[6] = (char) (chars[11] ^ 3);

        String prefix = new String(chars).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so the text comes from
        // source's own toString.
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.source);
        char[] chars2 = new char[14];
        chars2[5] = (char) (0xffffa0f9 ^ 0xffffa09e);
        chars2[9] = (char) (chars2[5] ^ 0x15);
        chars2[13] = (char) (chars2[5] ^ 0x5a);
        chars2[0] = (char) (chars2[5] ^ 0x4b);
        chars2[12] = (char) (chars2[9] ^ 6);
        chars2[2] = (char) (chars2[13] ^ 0x54);
        chars2[6] = (char) (chars2[12] ^ 0x11);
        chars2[11] = (char) (chars2[6] ^ 4);
        chars2[8] = (char) (chars2[5] ^ 8);
        chars2[7] = (char) (chars2[11] ^ 0x27);
        chars2[3] = (char) (chars2[8] ^ 2);
        chars2[4] = (char) (chars2[0] ^ 0x4d);
        chars2[10] = (char) (chars2[0] ^ 0x41);
        chars2[1] = (char) (chars2[8] ^ 0x4f);
        stringBuilder = stringBuilder.append(new String(chars2).intern()).append(this.mode);
        char[] chars3 = new char[7];
        chars3[0] = (char) (0xffff8c4f ^ 0xffff8c63);
        chars3[1] = (char) (chars3[0] ^ 0xc);
        chars3[4] = (char) (chars3[1] ^ 0x5a);
        chars3[5] = (char) (chars3[1] ^ 0x45);
        chars3[6] = (char) (chars3[0] ^ 0x11);
        chars3[2] = (char) (chars3[0] ^ 0x5f);
        chars3[3] = (char) (chars3[5] ^ 0xc);
        stringBuilder = stringBuilder.append(new String(chars3).intern()).append(this.resolution);
        char[] chars4 = new char[18];
        chars4[16] = (char) (0xffff8849 ^ 0xffff882c);
        chars4[11] = (char) (chars4[16] ^ 8);
        chars4[2] = (char) (chars4[11] ^ 0x19);
        chars4[15] = (char) (chars4[2] ^ 0);
        chars4[5] = (char) (chars4[16] ^ 2);
        chars4[7] = (char) (chars4[11] ^ 0x19);
        chars4[6] = (char) (chars4[7] ^ 0x11);
        chars4[17] = (char) (chars4[15] ^ 0x49);
        chars4[13] = (char) (chars4[11] ^ 0x3f);
        chars4[9] = (char) (chars4[2] ^ 6);
        chars4[10] = (char) (chars4[11] ^ 0xc);
        chars4[3] = (char) (chars4[16] ^ 4);
        chars4[8] = (char) (chars4[2] ^ 0x32);
        chars4[0] = (char) (chars4[5] ^ 0x4b);
        chars4[1] = (char) (chars4[5] ^ 0x47);
        chars4[12] = (char) (chars4[2] ^ 0x11);
        chars4[14] = (char) (chars4[11] ^ 0xc);
        chars4[4] = (char) (chars4[5] ^ 0x15);
        char[] chars5 = {(char) (0xffff9046 ^ 0xffff903b)};

        // A null frameRateRange is appended as the text null rather than throwing, so toString
        // works for configs built without a range.
        return stringBuilder.append(new String(chars4).intern()).append(this.frameRateRange).append(new String(chars5).intern()).toString();
    }
}
