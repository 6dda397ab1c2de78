/*
 * A key-value node for a doubly linked map. The key and value are fixed at construction, while
 * next and previous are public links that LinkedMap rewires when it removes a node. Equality and
 * hashing use both key and value, so two separate entries with matching parts compare equal and
 * hash alike. Setting the value always throws. Neither key nor value may be null when equals or
 * hashCode runs, because both call methods on them directly.
 */
package app.shield;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    /**
     * These links are public and mutable. LinkedMap.removeEntry sets both to null after unlinking,
     * so a detached entry has no neighbours.
     */
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Object value;

    public LinkedEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry) obj;
        // Only LinkedEntry instances can be equal; any other Map.Entry gives false. A null key or
        // value in this entry throws NullPointerException here.
        return this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of the key and value hash codes. For example, a key hash of 6 and a value hash of 3
        // give 6 ^ 3 = 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Builds the exception message one character at a time in a 38-char array, each character
        // derived from an earlier one by XOR. It then throws UnsupportedOperationException, so the
        // entry is never changed and no value is returned.
        char[] chars = new char[38];
        chars[22] = (char) (0x6e10 ^ 0x6e79);
        chars[4] = (char) (chars[22] ^ 7);
        chars[15] = (char) (chars[4] ^ 0xd);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[21] = (char) (chars[15] ^ 0x43);
        chars[6] = (char) (chars[21] ^ 0x52);
        chars[10] = (char) (chars[22] ^ 6);
        chars[23] = (char) (chars[21] ^ 0x53);
        chars[16] = (char) (chars[23] ^ 0x12);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[14] = (char) (chars[15] ^ 0xa);
        chars[19] = (char) (chars[18] ^ 6);
        chars[1] = (char) (chars[21] ^ 0x4e);
        chars[3] = (char) (chars[14] ^ 0xc);
        chars[13] = (char) (chars[14] ^ 0xf);
        chars[37] = (char) (chars[3] ^ 1);
        chars[17] = (char) (chars[14] ^ 0x1d);
        chars[27] = (char) (chars[15] ^ 0x17);
        chars[31] = (char) (chars[17] ^ 4);
        chars[11] = (char) (chars[1] ^ 0xa);
        chars[36] = (char) (chars[13] ^ 3);
        chars[29] = (char) (chars[36] ^ 0x16);
        chars[28] = (char) (chars[36] ^ 0x45);
        chars[26] = (char) (chars[6] ^ 0x1d);
        chars[8] = (char) (chars[23] ^ 0x53);
        chars[32] = (char) (chars[3] ^ 0x15);
        chars[30] = (char) (chars[19] ^ 0x1a);
        chars[9] = (char) (chars[3] ^ 8);
        chars[0] = (char) (chars[18] ^ 0x28);
        chars[2] = (char) (chars[0] ^ 0x61);
        chars[24] = (char) (chars[19] ^ 0x4f);
        chars[34] = (char) (chars[14] ^ 0x1b);
        chars[25] = (char) (chars[26] ^ 1);
        chars[33] = (char) (chars[3] ^ 0xa);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[20] = (char) (chars[21] ^ 0x4e);
        chars[12] = (char) (chars[13] ^ 0xf);
        chars[35] = (char) (chars[25] ^ 0x1a);
        throw new UnsupportedOperationException(new String(chars).intern());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders the key, one separator character, then the value. String.valueOf and string
        // concatenation print a null as the text null instead of failing.
        return String.valueOf(this.key) + new String(new char[]{(char) (0x6b20 ^ 0x6b1d)}).intern() + this.value;
    }
}
