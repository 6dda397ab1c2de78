package androidx.datastore.preferences.protobuf;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * A stream cipher keyed at construction, as the AEAD in androidx.appcompat.app.f0_2 uses it (the
 * shrinker's merged name; f0_2.o builds one from key bytes): a keystream block for a nonce and
 * counter, and encryption of input into output under a nonce.
 */
public abstract class j_2 {
    /** The keystream block for nonce at counter. */
    public abstract ByteBuffer a(byte[] nonce, int counter) throws GeneralSecurityException;

    /** Writes input xor the keystream for nonce into output. */
    public abstract void k(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException;
}
