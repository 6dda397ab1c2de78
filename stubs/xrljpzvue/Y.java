/*
 * Stand-in for the absent protection runtime's app attestation (not served; the runtime is a
 * native vendor library): it gives no token.
 */
package xrljpzvue;

public class Y {
    public byte[] a(byte[] challenge) {
        return null;
    }
}
