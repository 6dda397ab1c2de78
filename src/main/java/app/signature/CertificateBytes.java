/*
 * Wraps a 25-byte certificate value so it can be compared with other zzx implementations,
 * including ones reached through a remote call. The constructor checks the length and computes the
 * hash once, and subclasses supply the bytes through getBytes. Equality first compares the other
 * side's zze value with the local hash, then unwraps the other side's zzd result and compares byte
 * content. hashCode and zze both return the stored hash, so instances built from equal arrays
 * agree on both.
 */
package app.signature;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.common.internal.zzx;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Identity of a certificate is its byte content: the hash is fixed at construction, and equality
 * compares bytes exposed through the zzx interface.
 */
public abstract class CertificateBytes extends zzw {
    /**
     * Computed once from the constructor's array with Arrays.hashCode and never recomputed, so it
     * does not follow later changes to what getBytes returns.
     */
    public final int hash;

    public CertificateBytes(byte[] bytes) {
        // An array whose length is not exactly 25, such as a 20-byte one, fails this check before
        // any hash is computed; a null array throws on the length read.
        Preconditions.checkArgument(bytes.length == 25);
        hash = Arrays.hashCode(bytes);
    }

    /**
     * Encodes the string with a charset whose name is assembled from the character array below and
     * interned, so the returned bytes depend on that charset.
     */
    public static byte[] stringToBytes(String str) {
        try {
            char[] cs = new char[10];
            cs[0] = (char) (0xffffea33 ^ 0xffffea7a);
            cs[3] = (char) (cs[0] ^ 0x64);
            cs[9] = (char) (cs[0] ^ 0x78);
            cs[8] = (char) (cs[9] ^ 0x1c);
            cs[4] = (char) (cs[0] ^ 0x71);
            cs[7] = (char) (cs[9] ^ 8);
            cs[5] = (char) (cs[3] ^ 0x15);
            cs[6] = (char) (cs[9] ^ 4);
            cs[2] = (char) (cs[7] ^ 0x76);
            cs[1] = (char) (cs[6] ^ 0x66);
            return str.getBytes(new String(cs).intern());
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name is treated as impossible and becomes an unchecked error
            // instead of an exception the caller must handle.
            throw new AssertionError(e);
        }
    }

    /**
     * Supplies the bytes used by equals and zzd; the stored hash comes from the constructor's
     * array, so both should hold the same content for equals and hashCode to agree.
     */
    public abstract byte[] getBytes();

    // Equal when the other side reports the same hash and wraps the same bytes.
    @Override
    public final boolean equals(Object obj) {
        // Null and objects that are not zzx are never equal and fall through to false.
        if (!(obj == null || !(obj instanceof zzx))) {
            try {
                zzx other = (zzx) obj;
                // Cheap check first: if the other side reports hash 7 while this one holds 12, the
                // result is false without unwrapping any bytes.
                if (other.zze() != hashCode()) {
                    return false;
                }
                IObjectWrapper wrapper = other.zzd();
                // A missing wrapper leaves no bytes to compare, so the objects count as unequal.
                if (wrapper == null) {
                    return false;
                }
                // Arrays.equals then needs the same length and the same byte at every index.
                byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
                return Arrays.equals(getBytes(), otherBytes);
            } catch (RemoteException e) {
                // A remote failure from zze or zzd lands here; a tag and a message are built from
                // character arrays and passed with the exception to p_2.d.
                char[] cs = new char[18];
                cs[16] = (char) (0x48f4 ^ 0x4891);
                cs[9] = (char) (cs[16] ^ 0x11);
                cs[11] = (char) (cs[16] ^ 3);
                cs[12] = (char) (cs[16] ^ 0xc);
                cs[2] = (char) (cs[9] ^ 0x1b);
                cs[15] = (char) (cs[9] ^ 0);
                cs[6] = (char) (cs[9] ^ 0x37);
                cs[10] = (char) (cs[15] ^ 0x1d);
                cs[4] = (char) (cs[6] ^ 0x2f);
                cs[3] = (char) (cs[6] ^ 0x24);
                cs[0] = (char) (cs[11] ^ 0x21);
                cs[5] = (char) (cs[0] ^ 0x22);
                cs[1] = (char) (cs[2] ^ 0);
                cs[13] = (char) (cs[12] ^ 0xa);
                cs[14] = (char) (cs[12] ^ 8);
                cs[17] = (char) (cs[9] ^ 7);
                cs[7] = (char) (cs[10] ^ 0xc);
                cs[8] = (char) (cs[14] ^ 0x13);
                String tag = new String(cs).intern();
                char[] cs1 = new char[45];
                cs1[43] = (char) (0xfffff46c ^ 0xfffff418);
                cs1[24] = (char) (cs1[43] ^ 0);
                cs1[42] = (char) (cs1[24] ^ 0x1b);
                cs1[30] = (char) (cs1[43] ^ 0);
                cs1[32] = (char) (cs1[30] ^ 7);
                cs1[2] = (char) (cs1[42] ^ 6);
                cs1[8] = (char) (cs1[32] ^ 0x1c);
                cs1[40] = (char) (cs1[8] ^ 0xa);
                cs1[15] = (char) (cs1[2] ^ 6);
                cs1[44] = (char) (cs1[30] ^ 0x11);
                cs1[18] = (char) (cs1[32] ^ 0x1f);
                cs1[28] = (char) (cs1[32] ^ 0x10);
                cs1[14] = (char) (cs1[24] ^ 0x33);
                cs1[23] = (char) (cs1[18] ^ 0x1e);
                cs1[10] = (char) (cs1[40] ^ 2);
                cs1[7] = (char) (cs1[14] ^ 0x33);
                cs1[35] = (char) (cs1[8] ^ 0x1d);
                cs1[11] = (char) (cs1[30] ^ 0x11);
                cs1[0] = (char) (cs1[40] ^ 0x23);
                cs1[38] = (char) (cs1[42] ^ 0x4f);
                cs1[39] = (char) (cs1[8] ^ 0x1d);
                cs1[36] = (char) (cs1[8] ^ 0);
                cs1[9] = (char) (cs1[38] ^ 0);
                cs1[41] = (char) (cs1[32] ^ 0x1e);
                cs1[5] = (char) (cs1[30] ^ 0x10);
                cs1[19] = (char) (cs1[30] ^ 0x11);
                cs1[21] = (char) (cs1[28] ^ 0);
                cs1[22] = (char) (cs1[23] ^ 0x17);
                cs1[31] = (char) (cs1[35] ^ 0x17);
                cs1[1] = (char) (cs1[8] ^ 0xe);
                cs1[3] = (char) (cs1[31] ^ 9);
                cs1[37] = (char) (cs1[15] ^ 2);
                cs1[4] = (char) (cs1[7] ^ 0x11);
                cs1[33] = (char) (cs1[2] ^ 0x49);
                cs1[27] = (char) (cs1[0] ^ 0x2f);
                cs1[13] = (char) (cs1[44] ^ 0x45);
                cs1[26] = (char) (cs1[33] ^ 0x46);
                cs1[12] = (char) (cs1[10] ^ 0x13);
                cs1[29] = (char) (cs1[1] ^ 0);
                cs1[20] = (char) (cs1[39] ^ 0x52);
                cs1[25] = (char) (cs1[27] ^ 0);
                cs1[34] = (char) (cs1[35] ^ 0x14);
                cs1[16] = (char) (cs1[3] ^ 3);
                cs1[17] = (char) (cs1[15] ^ 8);
                cs1[6] = (char) (cs1[29] ^ 0x41);
                io.sentry.android.core.p_2.d(tag, new String(cs1).intern(), e);
                // A failed remote call counts as not equal rather than letting the exception reach
                // the caller.
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the stored hash, so instances with equal content hash alike and can serve as keys in
     * hash-based collections.
     */
    @Override
    public final int hashCode() {
        return hash;
    }

    /**
     * This must return the same value as hashCode(), because equals compares another object's
     * zze() against hashCode().
     */
    @Override
    public final int zze() {
        return hash;
    }

    /**
     * Wraps a fresh getBytes result on each call; equals on the receiving side unwraps it and
     * casts it back to a byte array.
     */
    @Override
    public final IObjectWrapper zzd() {
        return ObjectWrapper.wrap(getBytes());
    }
}
