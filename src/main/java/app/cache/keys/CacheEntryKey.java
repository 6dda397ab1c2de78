/*
 * Holds the seven values that together identify a cache entry. equals, hashCode and toString are
 * all driven by those same seven fields. equals and hashCode agree field for field, and both
 * compare and hash the payload array by content, so keys built from equal arguments match and land
 * in the same hash bucket. toString appends each field after a label string that is rebuilt from
 * character codes on every call. No method here writes to the object after construction.
 */
package app.cache.keys;

import java.util.Arrays;

public final class CacheEntryKey extends CacheKey {
    public final long createdAt;
    /**
     * revision is boxed and may be null; equals treats two nulls as equal and hashCode hashes null
     * to 0.
     */
    public final Integer revision;
    public final long length;
    /**
     * payload is stored as passed, not copied, so changing the array after building the key
     * changes its hashCode and equality; a key used in a hash-based map must not have its payload
     * mutated.
     */
    public final byte[] payload;
    public final String label;
    public final long offset;
    /**
     * options is compared with its own equals and hashed with its own hashCode; null contributes 0
     * to the hash.
     */
    public final Options options;

    /**
     * Assigns every argument directly with no validation, so every non-primitive field may be
     * null.
     */
    public CacheEntryKey(long createdAt, Integer revision, long length, byte[] payload, String label, long offset, Options options) {
        this.createdAt = createdAt;
        this.revision = revision;
        this.length = length;
        this.payload = payload;
        this.label = label;
        this.offset = offset;
        this.options = options;
    }

    /**
     * Equal only when createdAt, length and offset match, revision, label and options are equal or
     * both null, and the payload arrays have the same length and elements; Arrays.equals also
     * treats two null arrays as equal. The same object returns true at once, before any field is
     * read.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Anything that is not a CacheKey, including null, falls through to false.
        if (object instanceof CacheKey) {
            CacheEntryKey cacheEntryKey = (CacheEntryKey) ((CacheKey) object);
            if (this.createdAt == cacheEntryKey.createdAt && (this.revision == null ? cacheEntryKey.revision == null : this.revision.equals(cacheEntryKey.revision)) && this.length == cacheEntryKey.length && Arrays.equals(this.payload, object instanceof CacheEntryKey ? ((CacheEntryKey) object).payload : cacheEntryKey.payload) && (this.label == null ? cacheEntryKey.label == null : this.label.equals(cacheEntryKey.label)) && this.offset == cacheEntryKey.offset && (this.options == null ? cacheEntryKey.options == null : this.options.equals(cacheEntryKey.options))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 1000003 and then xoring in
     * the next field, so equal keys always produce equal hashes. Each long is folded to an int by
     * xoring its high and low 32 bits, and null references contribute 0.
     */
    @Override
    public final int hashCode() {
        // Example for the first term: createdAt = 1 gives (1 >>> 32) ^ 1 = 1, then 1 ^ 1000003 =
        // 1000002. That is multiplied by 1000003, wrapping on int overflow, before revision's hash
        // is xored in, and every later field repeats the same multiply-and-xor step.
        return ((((((((((((((int) ((this.createdAt >>> 32) ^ this.createdAt)) ^ 1000003) * 1000003) ^ (this.revision == null ? 0 : this.revision.hashCode())) * 1000003) ^ ((int) ((this.length >>> 32) ^ this.length))) * 1000003) ^ Arrays.hashCode(this.payload)) * 1000003) ^ (this.label == null ? 0 : this.label.hashCode())) * 1000003) ^ ((int) ((this.offset >>> 32) ^ this.offset))) * 1000003) ^ (this.options != null ? this.options.hashCode() : 0);
    }

    /**
     * Builds the text as a label followed by each field in declaration order: createdAt, revision,
     * length, payload, label, offset and options, then a closing character.
     */
    @Override
    public final String toString() {
        // Each char array gets one slot from an xored constant pair, and every other slot is
        // derived from a slot already set. The order of assignments therefore matters: moving a
        // line above the one that sets its source slot would read a zero char and change the text.
        char[] cs = new char[21];
        cs[19] = (char) (0x3b95 ^ 0x3be6);
        cs[3] = (char) (cs[19] ^ 0x36);
        cs[0] = (char) (cs[19] ^ 0x3f);
        cs[10] = (char) (cs[3] ^ 0x33);
        cs[8] = (char) (cs[19] ^ 8);
        cs[9] = (char) (cs[3] ^ 0x20);
        cs[16] = (char) (cs[9] ^ 8);
        cs[15] = (char) (cs[16] ^ 4);
        cs[7] = (char) (cs[16] ^ 0x19);
        cs[4] = (char) (cs[19] ^ 5);
        cs[11] = (char) (cs[3] ^ 0x20);
        cs[6] = (char) (cs[15] ^ 7);
        cs[12] = (char) (cs[0] ^ 0x22);
        cs[5] = (char) (cs[4] ^ 0x13);
        cs[20] = (char) (cs[16] ^ 0x50);
        cs[2] = (char) (cs[19] ^ 0x14);
        cs[13] = (char) (cs[16] ^ 0x19);
        cs[18] = (char) (cs[6] ^ 0x23);
        cs[14] = (char) (cs[18] ^ 0x19);
        cs[1] = (char) (cs[3] ^ 0x2a);
        cs[17] = (char) (cs[7] ^ 0x11);
        // intern returns the pooled instance of the label, so repeated calls share one String for
        // it.
        String s = new String(cs).intern();
        // Primitive longs are appended as decimal digits.
        StringBuilder builder = new StringBuilder(s).append(this.createdAt);
        char[] cs1 = new char[12];
        cs1[1] = (char) (0xffff9202 ^ 0xffff9222);
        cs1[3] = (char) (cs1[1] ^ 0x56);
        cs1[9] = (char) (cs1[1] ^ 0x44);
        cs1[5] = (char) (cs1[3] ^ 0x18);
        cs1[10] = (char) (cs1[1] ^ 0x45);
        cs1[6] = (char) (cs1[3] ^ 2);
        cs1[0] = (char) (cs1[9] ^ 0x48);
        cs1[7] = (char) (cs1[6] ^ 0x37);
        cs1[4] = (char) (cs1[9] ^ 1);
        cs1[2] = (char) (cs1[5] ^ 0xb);
        cs1[8] = (char) (cs1[6] ^ 0x1b);
        cs1[11] = (char) (cs1[2] ^ 0x58);
        // A null revision appends the text null, because StringBuilder.append(Object) writes null
        // for a null reference.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.revision);
        char[] cs2 = new char[16];
        cs2[2] = (char) (0xfffff28c ^ 0xfffff2e9);
        cs2[12] = (char) (cs2[2] ^ 0);
        cs2[6] = (char) (cs2[2] ^ 0x11);
        cs2[1] = (char) (cs2[12] ^ 0x45);
        cs2[13] = (char) (cs2[1] ^ 0x6d);
        cs2[8] = (char) (cs2[6] ^ 4);
        cs2[3] = (char) (cs2[12] ^ 0x13);
        cs2[7] = (char) (cs2[1] ^ 0x75);
        cs2[14] = (char) (cs2[2] ^ 0x16);
        cs2[5] = (char) (cs2[1] ^ 0x4e);
        cs2[9] = (char) (cs2[5] ^ 0x1a);
        cs2[4] = (char) (cs2[1] ^ 0x45);
        cs2[15] = (char) (cs2[9] ^ 0x49);
        cs2[10] = (char) (cs2[3] ^ 0x1f);
        cs2[0] = (char) (cs2[12] ^ 0x49);
        cs2[11] = (char) (cs2[2] ^ 8);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.length);
        char[] cs3 = new char[18];
        cs3[12] = (char) (0xffff9c71 ^ 0xffff9c1f);
        cs3[1] = (char) (cs3[12] ^ 0x4e);
        cs3[17] = (char) (cs3[12] ^ 0x53);
        cs3[3] = (char) (cs3[17] ^ 0x52);
        cs3[0] = (char) (cs3[3] ^ 0x43);
        cs3[4] = (char) (cs3[1] ^ 0x55);
        cs3[6] = (char) (cs3[17] ^ 0x5e);
        cs3[16] = (char) (cs3[3] ^ 1);
        cs3[5] = (char) (cs3[16] ^ 0x1c);
        cs3[13] = (char) (cs3[4] ^ 6);
        cs3[11] = (char) (cs3[5] ^ 0x17);
        cs3[2] = (char) (cs3[6] ^ 0x10);
        cs3[9] = (char) (cs3[16] ^ 0x16);
        cs3[7] = (char) (cs3[6] ^ 6);
        cs3[15] = (char) (cs3[16] ^ 1);
        cs3[10] = (char) (cs3[9] ^ 0xc);
        cs3[8] = (char) (cs3[3] ^ 0x2a);
        cs3[14] = (char) (cs3[4] ^ 0x1c);
        // Arrays.toString lists the payload bytes as signed decimals inside brackets, or gives
        // null for a null array, rather than printing the array's identity.
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(Arrays.toString(this.payload));
        char[] cs4 = new char[28];
        cs4[21] = (char) (0x66fd ^ 0x66ad);
        cs4[22] = (char) (cs4[21] ^ 0x22);
        cs4[2] = (char) (cs4[22] ^ 1);
        cs4[5] = (char) (cs4[22] ^ 0);
        cs4[16] = (char) (cs4[2] ^ 0x1d);
        cs4[0] = (char) (cs4[22] ^ 0x5e);
        cs4[9] = (char) (cs4[2] ^ 0xb);
        cs4[18] = (char) (cs4[5] ^ 1);
        cs4[4] = (char) (cs4[0] ^ 0x59);
        cs4[23] = (char) (cs4[9] ^ 0x17);
        cs4[25] = (char) (cs4[22] ^ 0x1d);
        cs4[24] = (char) (cs4[22] ^ 6);
        cs4[13] = (char) (cs4[0] ^ 0x5f);
        cs4[15] = (char) (cs4[13] ^ 0x1c);
        cs4[26] = (char) (cs4[4] ^ 0x46);
        cs4[8] = (char) (cs4[13] ^ 0x36);
        cs4[1] = (char) (cs4[8] ^ 0x65);
        cs4[6] = (char) (cs4[0] ^ 0x4f);
        cs4[7] = (char) (cs4[15] ^ 0xa);
        cs4[20] = (char) (cs4[21] ^ 0x3e);
        cs4[3] = (char) (cs4[1] ^ 0x4f);
        cs4[10] = (char) (cs4[5] ^ 6);
        cs4[12] = (char) (cs4[0] ^ 0x42);
        cs4[19] = (char) (cs4[20] ^ 1);
        cs4[17] = (char) (cs4[13] ^ 0x39);
        cs4[11] = (char) (cs4[5] ^ 0x17);
        cs4[14] = (char) (cs4[19] ^ 6);
        cs4[27] = (char) (cs4[14] ^ 0x54);
        // label and options below are appended the same way, with a null value printed as null.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(this.label);
        char[] cs5 = new char[24];
        cs5[21] = (char) (0x2d70 ^ 0x2d14);
        cs5[18] = (char) (cs5[21] ^ 7);
        cs5[22] = (char) (cs5[18] ^ 0x10);
        cs5[19] = (char) (cs5[18] ^ 0xc);
        cs5[15] = (char) (cs5[22] ^ 7);
        cs5[20] = (char) (cs5[15] ^ 0x1a);
        cs5[4] = (char) (cs5[15] ^ 0x19);
        cs5[9] = (char) (cs5[19] ^ 0xa);
        cs5[3] = (char) (cs5[20] ^ 7);
        cs5[1] = (char) (cs5[15] ^ 0x54);
        cs5[16] = (char) (cs5[1] ^ 0x73);
        cs5[23] = (char) (cs5[18] ^ 0x5e);
        cs5[13] = (char) (cs5[1] ^ 0x53);
        cs5[7] = (char) (cs5[22] ^ 0x1c);
        cs5[14] = (char) (cs5[21] ^ 1);
        cs5[8] = (char) (cs5[15] ^ 0x1a);
        cs5[12] = (char) (cs5[4] ^ 0xb);
        cs5[17] = (char) (cs5[16] ^ 0x36);
        cs5[10] = (char) (cs5[3] ^ 0x26);
        cs5[2] = (char) (cs5[18] ^ 0x17);
        cs5[11] = (char) (cs5[23] ^ 0x5b);
        cs5[6] = (char) (cs5[18] ^ 0x19);
        cs5[5] = (char) (cs5[20] ^ 0xb);
        cs5[0] = (char) (cs5[20] ^ 0x42);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(this.offset);
        char[] cs6 = new char[24];
        cs6[3] = (char) (0x22c5 ^ 0x22a0);
        cs6[10] = (char) (cs6[3] ^ 0xa);
        cs6[22] = (char) (cs6[10] ^ 0);
        cs6[8] = (char) (cs6[22] ^ 4);
        cs6[2] = (char) (cs6[8] ^ 5);
        cs6[23] = (char) (cs6[22] ^ 0x52);
        cs6[1] = (char) (cs6[3] ^ 0x45);
        cs6[20] = (char) (cs6[8] ^ 5);
        cs6[0] = (char) (cs6[10] ^ 0x43);
        cs6[4] = (char) (cs6[2] ^ 0x1a);
        cs6[14] = (char) (cs6[0] ^ 0x4f);
        cs6[21] = (char) (cs6[20] ^ 8);
        cs6[6] = (char) (cs6[21] ^ 9);
        cs6[11] = (char) (cs6[10] ^ 1);
        cs6[16] = (char) (cs6[14] ^ 0xa);
        cs6[9] = (char) (cs6[1] ^ 0x63);
        cs6[13] = (char) (cs6[11] ^ 0xb);
        cs6[19] = (char) (cs6[20] ^ 0x27);
        cs6[7] = (char) (cs6[22] ^ 0x1d);
        cs6[17] = (char) (cs6[20] ^ 1);
        cs6[15] = (char) (cs6[22] ^ 0x1b);
        cs6[18] = (char) (cs6[20] ^ 0);
        cs6[5] = (char) (cs6[18] ^ 0x19);
        cs6[12] = (char) (cs6[2] ^ 0);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(this.options);
        char[] cs7 = {(char) (0x6e34 ^ 0x6e49)};
        // The one-element array supplies the closing character, which is appended last before the
        // builder becomes the result.
        return builder6.append(new String(cs7).intern()).toString();
    }
}
