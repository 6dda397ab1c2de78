/*
 * Describes a query by its time bounds, a range, an optional limit and token, and a list of
 * entries. equals, hashCode and toString cover those fields plus the shared Policy.DEFAULT.
 * hashCode follows the same field order as equals, so equal requests hash alike. toString labels
 * each field with text rebuilt from character codes on each call, and all fields are final
 * references set only by the constructor.
 */
package app.cache.keys;

import java.util.ArrayList;

public final class QueryRequest extends Request {
    /**
     * startTime and endTime are compared and hashed as plain longs; nothing here checks that
     * startTime is not after endTime.
     */
    public final long startTime;
    public final long endTime;
    /**
     * range and entries are dereferenced without a null check in equals and hashCode, so both must
     * be non-null for those methods to return normally.
     */
    public final Range range;
    public final Integer limit;
    public final String token;
    /**
     * A raw ArrayList held by reference, not copied. Its equality is element-wise and
     * order-sensitive, and changing its contents after the request is used as a hash key changes
     * the hash.
     */
    public final ArrayList entries;

    /**
     * Stores every argument as given; limit and token may be null, which equals and hashCode both
     * handle.
     */
    public QueryRequest(long startTime, long endTime, Range range, Integer limit, String token, ArrayList entries) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.range = range;
        this.limit = limit;
        this.token = token;
        this.entries = entries;
    }

    /**
     * Returns true for the same object at once; otherwise another Request is compared field by
     * field, with limit and token allowed to be null on both sides. A non-Request or null gives
     * false.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Request) {
            QueryRequest queryRequest = (QueryRequest) ((Request) object);
            if (this.startTime == queryRequest.startTime && this.endTime == queryRequest.endTime && this.range.equals(queryRequest.range) && (this.limit == null ? queryRequest.limit == null : this.limit.equals(queryRequest.limit)) && (this.token == null ? queryRequest.token == null : this.token.equals(queryRequest.token)) && this.entries.equals(queryRequest.entries) && Policy.DEFAULT.equals(Policy.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds each long into an int by xoring its upper and lower halves. It then chains
     * multiply-by-1000003 and xor across startTime, endTime, range, limit, token and entries, with
     * a null limit or token counting as 0. For example, startTime = 0 gives 0 ^ 1000003 = 1000003
     * before the first multiply.
     */
    @Override
    public final int hashCode() {
        // Policy.DEFAULT's hash is xored in last; it is read from the shared field rather than
        // from this object's fields, so it adds the same term to every request.
        return ((((((((((((((int) ((this.startTime >>> 32) ^ this.startTime)) ^ 1000003) * 1000003) ^ ((int) ((this.endTime >>> 32) ^ this.endTime))) * 1000003) ^ this.range.hashCode()) * 1000003) ^ (this.limit == null ? 0 : this.limit.hashCode())) * 1000003) ^ (this.token == null ? 0 : this.token.hashCode())) * 1000003) ^ this.entries.hashCode()) * 1000003) ^ Policy.DEFAULT.hashCode();
    }

    /**
     * Produces a label followed by startTime, then label-value pairs for endTime, range, limit,
     * token, entries and Policy.DEFAULT, and finally a closing character.
     */
    @Override
    public final String toString() {
        // One slot comes from an xored constant pair and the rest from slots set earlier, so each
        // assignment depends on a line above it and the lines cannot be reordered freely.
        char[] cs = new char[25];
        cs[7] = (char) (0xffffeaf9 ^ 0xffffea9c);
        cs[16] = (char) (cs[7] ^ 0x16);
        cs[14] = (char) (cs[16] ^ 6);
        cs[13] = (char) (cs[16] ^ 2);
        cs[6] = (char) (cs[14] ^ 0);
        cs[24] = (char) (cs[14] ^ 0x48);
        cs[18] = (char) (cs[13] ^ 0x25);
        cs[1] = (char) (cs[24] ^ 0x52);
        cs[23] = (char) (cs[14] ^ 6);
        cs[9] = (char) (cs[14] ^ 1);
        cs[4] = (char) (cs[18] ^ 0x31);
        cs[20] = (char) (cs[1] ^ 2);
        cs[17] = (char) (cs[16] ^ 7);
        cs[0] = (char) (cs[20] ^ 0x21);
        cs[2] = (char) (cs[6] ^ 0x12);
        cs[12] = (char) (cs[2] ^ 2);
        cs[3] = (char) (cs[4] ^ 0x37);
        cs[19] = (char) (cs[24] ^ 0x54);
        cs[11] = (char) (cs[18] ^ 0x26);
        cs[22] = (char) (cs[18] ^ 0x19);
        cs[21] = (char) (cs[23] ^ 0x16);
        cs[10] = (char) (cs[20] ^ 0x16);
        cs[15] = (char) (cs[2] ^ 2);
        cs[5] = (char) (cs[16] ^ 2);
        cs[8] = (char) (cs[13] ^ 2);
        // Interned so that the pooled copy of the label is used on every call.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(this.startTime);
        char[] cs1 = new char[18];
        cs1[0] = (char) (0xffffe28d ^ 0xffffe2a1);
        cs1[15] = (char) (cs1[0] ^ 0x61);
        cs1[13] = (char) (cs1[0] ^ 0x41);
        cs1[12] = (char) (cs1[0] ^ 0x45);
        cs1[4] = (char) (cs1[15] ^ 0x3c);
        cs1[2] = (char) (cs1[13] ^ 0x1f);
        cs1[7] = (char) (cs1[12] ^ 0x1a);
        cs1[11] = (char) (cs1[12] ^ 0x1d);
        cs1[8] = (char) (cs1[12] ^ 0x1d);
        cs1[3] = (char) (cs1[0] ^ 0x49);
        cs1[9] = (char) (cs1[8] ^ 0x21);
        cs1[17] = (char) (cs1[0] ^ 0x11);
        cs1[5] = (char) (cs1[11] ^ 1);
        cs1[1] = (char) (cs1[0] ^ 0xc);
        cs1[10] = (char) (cs1[9] ^ 0x25);
        cs1[16] = (char) (cs1[3] ^ 0x16);
        cs1[14] = (char) (cs1[5] ^ 0x10);
        cs1[6] = (char) (cs1[4] ^ 0x14);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.endTime);
        char[] cs2 = new char[13];
        cs2[2] = (char) (0xffffb9e3 ^ 0xffffb980);
        cs2[4] = (char) (cs2[2] ^ 0xa);
        cs2[7] = (char) (cs2[2] ^ 0x17);
        cs2[6] = (char) (cs2[7] ^ 0x1a);
        cs2[1] = (char) (cs2[4] ^ 0x49);
        cs2[0] = (char) (cs2[6] ^ 0x42);
        cs2[8] = (char) (cs2[1] ^ 0x69);
        cs2[3] = (char) (cs2[8] ^ 0x25);
        cs2[9] = (char) (cs2[7] ^ 0x1a);
        cs2[5] = (char) (cs2[6] ^ 0xb);
        cs2[11] = (char) (cs2[0] ^ 0x43);
        cs2[10] = (char) (cs2[8] ^ 0x2f);
        cs2[12] = (char) (cs2[5] ^ 0x58);
        // range, limit and token print through StringBuilder.append(Object), which calls toString
        // on a non-null value and writes null otherwise.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.range);
        char[] cs3 = new char[12];
        cs3[9] = (char) (0x79c5 ^ 0x79a6);
        cs3[7] = (char) (cs3[9] ^ 0x16);
        cs3[1] = (char) (cs3[7] ^ 0x55);
        cs3[3] = (char) (cs3[9] ^ 0xc);
        cs3[8] = (char) (cs3[1] ^ 0x52);
        cs3[6] = (char) (cs3[3] ^ 0);
        cs3[10] = (char) (cs3[9] ^ 6);
        cs3[0] = (char) (cs3[10] ^ 0x49);
        cs3[2] = (char) (cs3[3] ^ 3);
        cs3[4] = (char) (cs3[2] ^ 0xb);
        cs3[11] = (char) (cs3[4] ^ 0x5a);
        cs3[5] = (char) (cs3[7] ^ 0x26);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.limit);
        char[] cs4 = new char[16];
        cs4[1] = (char) (0x3a65 ^ 0x3a45);
        cs4[8] = (char) (cs4[1] ^ 0x52);
        cs4[2] = (char) (cs4[8] ^ 0x1e);
        cs4[10] = (char) (cs4[1] ^ 0x45);
        cs4[15] = (char) (cs4[8] ^ 0x4f);
        cs4[13] = (char) (cs4[10] ^ 8);
        cs4[4] = (char) (cs4[8] ^ 0x15);
        cs4[12] = (char) (cs4[8] ^ 0x13);
        cs4[11] = (char) (cs4[10] ^ 0x2b);
        cs4[6] = (char) (cs4[13] ^ 2);
        cs4[3] = (char) (cs4[10] ^ 0xa);
        cs4[0] = (char) (cs4[12] ^ 0x4d);
        cs4[5] = (char) (cs4[3] ^ 0x3c);
        cs4[9] = (char) (cs4[11] ^ 0x2d);
        cs4[14] = (char) (cs4[15] ^ 0x58);
        cs4[7] = (char) (cs4[13] ^ 0x18);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(this.token);
        char[] cs5 = new char[12];
        cs5[8] = (char) (0xffffb008 ^ 0xffffb066);
        cs5[2] = (char) (cs5[8] ^ 2);
        cs5[9] = (char) (cs5[2] ^ 0x18);
        cs5[6] = (char) (cs5[2] ^ 0x1a);
        cs5[11] = (char) (cs5[8] ^ 0x53);
        cs5[7] = (char) (cs5[11] ^ 0x58);
        cs5[0] = (char) (cs5[2] ^ 0x40);
        cs5[5] = (char) (cs5[9] ^ 0x31);
        cs5[3] = (char) (cs5[8] ^ 1);
        cs5[1] = (char) (cs5[5] ^ 0x65);
        cs5[4] = (char) (cs5[9] ^ 0x13);
        cs5[10] = (char) (cs5[8] ^ 0x1d);
        // An ArrayList prints its elements in order inside square brackets, separated by commas.
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(this.entries);
        char[] cs6 = new char[10];
        cs6[5] = (char) (0xffff858d ^ 0xffff85d9);
        cs6[1] = (char) (cs6[5] ^ 0x74);
        cs6[2] = (char) (cs6[1] ^ 0x51);
        cs6[3] = (char) (cs6[2] ^ 0x1e);
        cs6[7] = (char) (cs6[1] ^ 0x45);
        cs6[9] = (char) (cs6[7] ^ 0x58);
        cs6[0] = (char) (cs6[9] ^ 0x11);
        cs6[8] = (char) (cs6[2] ^ 3);
        cs6[6] = (char) (cs6[3] ^ 6);
        cs6[4] = (char) (cs6[7] ^ 0x16);
        // Policy.DEFAULT is appended last, so the text ends with the shared policy's toString,
        // followed by the closing character from the one-element array below.
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(Policy.DEFAULT);
        char[] cs7 = {(char) (0xffff826e ^ 0xffff8213)};
        return builder6.append(new String(cs7).intern()).toString();
    }
}
