/*
 * Implements KeyedDataLoader with a cleanup step and a fixed key. loadFrom takes the metadata
 * Bundle of the given DataHolder and, while locked on that holder, closes a second DataHolder kept
 * in it as a Parcelable, then deletes a bundle entry. getKey supplies the loader's key. Each key
 * string is assembled at runtime from a char array and interned. The class keeps no state of its
 * own, so loadFrom needs no earlier call on this object.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

/*  Closes and removes the DataHolder cached in a holder's metadata bundle.
 * */
public final class CacheReleaser implements KeyedDataLoader {

    @Override
    public final void loadFrom(DataHolder dataHolder) {
        Bundle bundle = dataHolder.getMetadata();
        // A holder without metadata has nothing cached, so the method returns before taking any
        // lock.
        if (bundle == null) {
            return;
        }
        // DriveIdSetField.readValue locks the same DataHolder object while it builds from, closes
        // and removes its nested holder, so on one holder the two cannot interleave.
        synchronized (dataHolder) {
            // Each slot is filled by XOR from a slot set earlier, starting from one constant pair,
            // and the result is interned before it is used as a Bundle key.
            char[] chars = new char[18]; chars[14] = (char) (0x3c92 ^ 0x3cfe);
            chars[13] = (char) (chars[14] ^ 3); chars[0] = (char) (chars[14] ^ 28);
            chars[3] = (char) (chars[0] ^ 21); chars[17] = (char) (chars[14] ^ 30);
            chars[1] = (char) (chars[13] ^ 14); chars[8] = (char) (chars[1] ^ 25);
            chars[7] = (char) (chars[17] ^ 55); chars[10] = (char) (chars[0] ^ 2);
            chars[11] = (char) (chars[13] ^ 14); chars[6] = (char) (chars[7] ^ 54);
            chars[12] = (char) (chars[3] ^ 45); chars[15] = (char) (chars[0] ^ 20);
            chars[16] = (char) (chars[7] ^ 32); chars[9] = (char) (chars[6] ^ 7);
            chars[2] = (char) (chars[0] ^ 2); chars[4] = (char) (chars[8] ^ 22);
            chars[5] = (char) (chars[2] ^ 6);
            DataHolder dataHolder2 = (DataHolder) bundle.getParcelable(String.valueOf(chars).intern());
            // When no nested holder is stored, neither close nor remove runs and the bundle is
            // left unchanged.
            if (dataHolder2 != null) {
                dataHolder2.close();
                char[] chars2 = new char[18]; chars2[10] = (char) (0xfffff742 ^ 0xfffff730);
                chars2[11] = (char) (chars2[10] ^ 19); chars2[3] = (char) (chars2[10] ^ 23);
                chars2[2] = (char) (chars2[11] ^ 19); chars2[9] = (char) (chars2[2] ^ 6);
                chars2[15] = (char) (chars2[11] ^ 5); chars2[16] = (char) (chars2[3] ^ 0);
                chars2[5] = (char) (chars2[16] ^ 17); chars2[0] = (char) (chars2[5] ^ 4);
                chars2[14] = (char) (chars2[15] ^ 8); chars2[7] = (char) (chars2[3] ^ 32);
                chars2[4] = (char) (chars2[16] ^ 11); chars2[8] = (char) (chars2[2] ^ 10);
                chars2[17] = (char) (chars2[7] ^ 55); chars2[13] = (char) (chars2[15] ^ 11);
                chars2[1] = (char) (chars2[10] ^ 19); chars2[12] = (char) (chars2[13] ^ 39);
                chars2[6] = (char) (chars2[13] ^ 28);
                String string2 = String.valueOf(chars2).intern();
                bundle.remove(string2);
            }
        }
    }

    /**
     * Builds its key the same XOR way on every call; interning makes each returned String the same
     * instance.
     */
    @Override
    public final String getKey() {
        char[] chars = new char[18]; chars[6] = (char) (0x1218 ^ 0x126b);
        chars[2] = (char) (chars[6] ^ 1); chars[14] = (char) (chars[2] ^ 30);
        chars[0] = (char) (chars[6] ^ 3); chars[16] = (char) (chars[14] ^ 9);
        chars[10] = (char) (chars[0] ^ 2); chars[1] = (char) (chars[0] ^ 17);
        chars[13] = (char) (chars[10] ^ 29); chars[8] = (char) (chars[14] ^ 20);
        chars[5] = (char) (chars[16] ^ 17); chars[12] = (char) (chars[14] ^ 36);
        chars[17] = (char) (chars[14] ^ 30); chars[11] = (char) (chars[5] ^ 21);
        chars[4] = (char) (chars[5] ^ 26); chars[15] = (char) (chars[4] ^ 10);
        chars[7] = (char) (chars[6] ^ 54); chars[3] = (char) (chars[8] ^ 29);
        chars[9] = (char) (chars[7] ^ 49);
        return String.valueOf(chars).intern();
    }
}
