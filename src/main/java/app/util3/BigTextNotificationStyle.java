/*
 * Notification style that carries a long body text. dispatch takes the platform builder held by
 * the given object, wraps it in a Notification.BigTextStyle and applies bigText with a null
 * expanded title. getName returns a fixed name whose characters come from a chained table seeded
 * by one computed key.
 */
package app.util3;

import android.app.Notification;

import app.database.core.ConsentServiceBase;

public final class BigTextNotificationStyle extends ConsentServiceBase {

    /**
     * May be null or left unset; whatever it holds at dispatch time is what the expanded
     * notification shows.
     */
    public CharSequence bigText;

    // Assembles the style name from encoded characters
    private static char[] buildChars(int i) {
        char[] cs = new char[49];
        // Only this slot uses the seed directly; every other slot is an XOR of an earlier slot, so
        // a different seed changes all 49 characters.
        cs[12] = (char) (0x1551 ^ i);
        cs[20] = (char) (cs[12] ^ 0x11);
        cs[18] = (char) (cs[20] ^ 0x3a);
        cs[6] = (char) (cs[20] ^ 0x10);
        cs[41] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[20] ^ 0x1a);
        cs[28] = (char) (cs[1] ^ 1);
        cs[24] = (char) (cs[20] ^ 0x17);
        cs[15] = (char) (cs[24] ^ 0x13);
        cs[16] = (char) (cs[41] ^ 0x15);
        cs[26] = (char) (cs[18] ^ 0x3a);
        cs[29] = (char) (cs[12] ^ 0xb);
        cs[42] = (char) (cs[41] ^ 0x1d);
        cs[33] = (char) (cs[12] ^ 0x15);
        cs[27] = (char) (cs[12] ^ 0xc);
        cs[40] = (char) (cs[20] ^ 0x20);
        cs[31] = (char) (cs[12] ^ 0xa);
        cs[48] = (char) (cs[18] ^ 0x2b);
        cs[36] = (char) (cs[26] ^ 0x50);
        cs[47] = (char) (cs[41] ^ 9);
        cs[17] = (char) (cs[42] ^ 0x56);
        cs[23] = (char) (cs[47] ^ 5);
        cs[0] = (char) (cs[16] ^ 0x11);
        cs[43] = (char) (cs[33] ^ 4);
        cs[21] = (char) (cs[29] ^ 7);
        cs[14] = (char) (cs[28] ^ 0xe);
        cs[5] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[20] ^ 0x10);
        cs[4] = (char) (cs[16] ^ 0x1f);
        cs[19] = (char) (cs[20] ^ 0x1b);
        cs[7] = (char) (cs[33] ^ 8);
        cs[46] = (char) (cs[41] ^ 0x1c);
        cs[32] = (char) (cs[33] ^ 0x1d);
        cs[9] = (char) (cs[21] ^ 0xa);
        cs[38] = (char) (cs[26] ^ 0x1d);
        cs[44] = (char) (cs[32] ^ 0x3e);
        cs[30] = (char) (cs[27] ^ 0x2a);
        cs[10] = (char) (cs[33] ^ 0x1f);
        cs[8] = (char) (cs[7] ^ 0x56);
        cs[13] = (char) (cs[20] ^ 0x5a);
        cs[34] = (char) (cs[29] ^ 0xf);
        cs[35] = (char) (cs[32] ^ 0x19);
        cs[37] = (char) (cs[13] ^ 0x6c);
        cs[11] = (char) (cs[41] ^ 0x17);
        cs[39] = (char) (cs[5] ^ 0xe);
        cs[25] = (char) (cs[7] ^ 0x19);
        cs[22] = (char) (cs[18] ^ 0x28);
        cs[3] = (char) (cs[19] ^ 0x1d);
        cs[45] = (char) (cs[3] ^ 6);
        return cs;
    }

    @Override
    public final void dispatch(com.google.firebase.messaging.v_2 builder) {
        // The held builder must be a Notification.Builder, otherwise the cast throws
        // ClassCastException; constructing the style with the builder attaches it to that builder.
        var style = new Notification.BigTextStyle((Notification.Builder)builder.b);
        // Passing null means no separate title is set for the expanded view.
        style.setBigContentTitle(null).bigText(bigText);
    }

    @Override
    public final String getName() {
        // The key is computed in int arithmetic, where overflow wraps silently.
        char[] cs = buildChars(-51 - 1639841012 ^ 0xbe2c17ed);
        // Interning makes repeated calls return the same String instance.
        return new String(cs).intern();
    }
}
