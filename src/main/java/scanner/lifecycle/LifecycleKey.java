/*
 * Value object pairing a lifecycle owner with a ConsentStatus; both parts are required, and both
 * decide equality, hashing and the text form.
 */
package scanner.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import app.buffer.ConsentStatus;

public final class LifecycleKey {
    public final LifecycleOwner lifecycle;
    public final ConsentStatus scanner;

    public LifecycleKey(LifecycleOwner lifecycleOwner, ConsentStatus scannerController) {
        // A null owner fails at once with a NullPointerException whose message is assembled from
        // XOR-ed char constants, so no key ever holds a null part.
        if (lifecycleOwner == null) {
            char[] cs = new char[19];
            cs[3] = (char) (0xffffd874 ^ 0xffffd818);
            cs[2] = (char) (cs[3] ^ 0);
            cs[4] = (char) (cs[2] ^ 0x4c);
            cs[10] = (char) (cs[4] ^ 0x59);
            cs[16] = (char) (cs[4] ^ 0x4e);
            cs[0] = (char) (cs[3] ^ 0x22);
            cs[9] = (char) (cs[2] ^ 0xf);
            cs[14] = (char) (cs[16] ^ 0x21);
            cs[15] = (char) (cs[10] ^ 0xe);
            cs[18] = (char) (cs[15] ^ 5);
            cs[13] = (char) (cs[10] ^ 0x1c);
            cs[8] = (char) (cs[4] ^ 0x45);
            cs[1] = (char) (cs[2] ^ 0x19);
            cs[6] = (char) (cs[4] ^ 0x49);
            cs[17] = (char) (cs[16] ^ 0xb);
            cs[7] = (char) (cs[13] ^ 3);
            cs[5] = (char) (cs[6] ^ 5);
            cs[12] = (char) (cs[10] ^ 0x15);
            cs[11] = (char) (cs[12] ^ 0xf);
            throw new NullPointerException(new String(cs).intern());
        }
        this.lifecycle = lifecycleOwner;
        // The ConsentStatus gets the same check and builds its own message; the owner is already
        // stored by then, but the object never escapes because the constructor throws.
        if (scannerController == null) {
            char[] cs = new char[13];
            cs[0] = (char) (0xffff866a ^ 0xffff8624);
            cs[10] = (char) (cs[0] ^ 0x2f);
            cs[11] = (char) (cs[0] ^ 7);
            cs[8] = (char) (cs[11] ^ 0x2c);
            cs[3] = (char) (cs[11] ^ 0x25);
            cs[9] = (char) (cs[0] ^ 0x3c);
            cs[1] = (char) (cs[9] ^ 7);
            cs[7] = (char) (cs[11] ^ 0x24);
            cs[2] = (char) (cs[11] ^ 0x25);
            cs[5] = (char) (cs[1] ^ 0x16);
            cs[12] = (char) (cs[1] ^ 0x11);
            cs[6] = (char) (cs[11] ^ 0x28);
            cs[4] = (char) (cs[12] ^ 0x44);
            throw new NullPointerException(new String(cs).intern());
        }
        this.scanner = scannerController;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two keys are equal only when their owners are equal and their ConsentStatus values are
        // equal under each part's own equals, so two separately built keys for the same pair match
        // in a HashMap.
        if (obj instanceof LifecycleKey) {
            LifecycleKey key = (LifecycleKey) obj;
            if (this.lifecycle.equals(key.lifecycle) && this.scanner.equals(key.scanner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the constant 1000003, and int overflow wraps silently. With an
        // owner hash of 1 and a status hash of 0: 1 ^ 1000003 is 1000002, and 1000002 * 1000003
        // wraps to -722379962, which is the result. Equal keys always hash alike because both
        // parts go through their own hashCode.
        return ((this.lifecycle.hashCode() ^ 1000003) * 1000003) ^ this.scanner.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix, the separator and the one-char suffix placed around the owner and the status
        // are rebuilt from char constants on every call; intern makes repeated calls share one
        // pooled string for each piece.
        char[] cs = new char[19];
        cs[3] = (char) (0xffff9f99 ^ 0xffff9fe2);
        cs[10] = (char) (cs[3] ^ 0x18);
        cs[7] = (char) (cs[10] ^ 6);
        cs[4] = (char) (cs[3] ^ 0x17);
        cs[8] = (char) (cs[4] ^ 0xf);
        cs[17] = (char) (cs[4] ^ 0x1e);
        cs[5] = (char) (cs[8] ^ 0xa);
        cs[13] = (char) (cs[3] ^ 0x34);
        cs[18] = (char) (cs[13] ^ 0x72);
        cs[0] = (char) (cs[3] ^ 0x30);
        cs[11] = (char) (cs[8] ^ 0xf);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[14] = (char) (cs[5] ^ 0x1e);
        cs[6] = (char) (cs[8] ^ 5);
        cs[15] = (char) (cs[18] ^ 0x53);
        cs[16] = (char) (cs[14] ^ 0x12);
        cs[9] = (char) (cs[14] ^ 0xe);
        cs[1] = (char) (cs[10] ^ 6);
        cs[12] = (char) (cs[16] ^ 0);
        char[] cs1 = new char[11];
        cs1[7] = (char) (0x2062 ^ 0x2003);
        cs1[3] = (char) (cs1[7] ^ 0);
        cs1[1] = (char) (cs1[7] ^ 0x41);
        cs1[9] = (char) (cs1[7] ^ 5);
        cs1[5] = (char) (cs1[7] ^ 4);
        cs1[2] = (char) (cs1[5] ^ 6);
        cs1[10] = (char) (cs1[2] ^ 0x5e);
        cs1[4] = (char) (cs1[3] ^ 0xc);
        cs1[8] = (char) (cs1[3] ^ 0x28);
        cs1[0] = (char) (cs1[10] ^ 0x11);
        cs1[6] = (char) (cs1[7] ^ 0x13);
        char[] cs2 = {(char) (0x43b7 ^ 0x43ca)};
        return new String(cs).intern() + this.lifecycle + new String(cs1).intern() + this.scanner + new String(cs2).intern();
    }
}
