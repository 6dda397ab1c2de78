package androidx.appcompat.app;

import java.security.InvalidKeyException;

/**
 * Base shared by plain lock objects (no-argument constructor) and the key-based cipher pair: a_4
 * and b hold the two ciphers that a subclass builds in l from the key bytes.
 */
public class y_2 {
    public final int kind;
    public Object a_4;
    public Object b;

    public y_2() {
        this.kind = -1;
    }

    public y_2(int kind) {
        this.kind = kind;
    }

    /** Builds one cipher of the pair; only the cipher subclass can. */
    public Object l(byte[] keyBytes, int mode) throws InvalidKeyException {
        throw new InvalidKeyException("no cipher for this object");
    }
}
