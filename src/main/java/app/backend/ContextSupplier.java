/*
 * Supplies one of two values from a Context held in an ObjectHolder, chosen by kind. Kind 0 builds
 * a fresh BackendConfig from the Context and two helper objects. Any other kind returns the
 * Context's package name and throws NullPointerException when that name is null.
 */
package app.backend;

import android.content.Context;

import app.holder.ObjectHolder;
import provider.Supplier;
import app.util.MiscHelper;
import io.sentry.hints.i_2;

public final class ContextSupplier implements Supplier {
    /**
     * Picks the branch of get(). 0 yields a BackendConfig, and every other value, including
     * negatives, yields the package name.
     */
    public final int kind;
    /**
     * The holder's value is read on each get() call, not at construction. It must hold a Context
     * by then, or the cast throws ClassCastException.
     */
    public final ObjectHolder state;

    public ContextSupplier(ObjectHolder object, int kind) {
        this.kind = kind;
        this.state = object;
    }

    @Override // provider.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.state.value;
                MiscHelper clock = new MiscHelper(13);
                i_2 clock2 = new i_2(13);
                // Each call builds a new BackendConfig with new helper objects, and nothing is
                // cached here. Callers that need one shared config must keep the returned instance
                // themselves.
                return new BackendConfig(context, clock, clock2);
            default:
                // The package name is read from the Context on every call rather than stored.
                String packageName = ((Context) this.state.value).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // The NullPointerException message is assembled one character at a time into a
                // 56-character array, then turned into an interned String. So this branch either
                // returns a non-null name or throws; it never returns null.
                char[] cs = new char[56];
                cs[31] = (char) (0xffffe27a ^ 0xffffe234);
                cs[17] = (char) (cs[31] ^ 0x22);
                cs[29] = (char) (cs[17] ^ 0x41);
                cs[27] = (char) (cs[17] ^ 3);
                cs[43] = (char) (cs[17] ^ 3);
                cs[14] = (char) (cs[17] ^ 2);
                cs[24] = (char) (cs[31] ^ 0x2f);
                cs[32] = (char) (cs[31] ^ 0x3b);
                cs[41] = (char) (cs[24] ^ 0x31);
                cs[42] = (char) (cs[29] ^ 0x5f);
                cs[49] = (char) (cs[42] ^ 0x52);
                cs[18] = (char) (cs[17] ^ 0x4c);
                cs[13] = (char) (cs[49] ^ 0);
                cs[35] = (char) (cs[13] ^ 0x41);
                cs[28] = (char) (cs[43] ^ 1);
                cs[10] = (char) (cs[17] ^ 0x19);
                cs[4] = (char) (cs[14] ^ 1);
                cs[52] = (char) (cs[29] ^ 0x59);
                cs[1] = (char) (cs[18] ^ 0x41);
                cs[34] = (char) (cs[29] ^ 0x41);
                cs[11] = (char) (cs[14] ^ 0x1c);
                cs[0] = (char) (cs[14] ^ 0x2d);
                cs[5] = (char) (cs[11] ^ 6);
                cs[12] = (char) (cs[27] ^ 1);
                cs[8] = (char) (cs[52] ^ 0x11);
                cs[21] = (char) (cs[18] ^ 0x4f);
                cs[23] = (char) (cs[31] ^ 0x6e);
                cs[6] = (char) (cs[27] ^ 0x4f);
                cs[2] = (char) (cs[52] ^ 0x1a);
                cs[19] = (char) (cs[10] ^ 0x13);
                cs[15] = (char) (cs[0] ^ 0x36);
                cs[46] = (char) (cs[1] ^ 5);
                cs[50] = (char) (cs[46] ^ 9);
                cs[38] = (char) (cs[12] ^ 0xb);
                cs[22] = (char) (cs[35] ^ 0xc);
                cs[47] = (char) (cs[52] ^ 0x11);
                cs[36] = (char) (cs[27] ^ 0xd);
                cs[25] = (char) (cs[29] ^ 0xd);
                cs[51] = (char) (cs[46] ^ 1);
                cs[53] = (char) (cs[31] ^ 0x26);
                cs[54] = (char) (cs[53] ^ 7);
                cs[40] = (char) (cs[12] ^ 0x2e);
                cs[26] = (char) (cs[54] ^ 1);
                cs[33] = (char) (cs[27] ^ 3);
                cs[20] = (char) (cs[50] ^ 0x1f);
                cs[9] = (char) (cs[21] ^ 0x1b);
                cs[30] = (char) (cs[14] ^ 0x2e);
                cs[7] = (char) (cs[42] ^ 0);
                cs[3] = (char) (cs[7] ^ 0x1c);
                cs[55] = (char) (cs[32] ^ 0x11);
                cs[48] = (char) (cs[17] ^ 0x1f);
                cs[16] = (char) (cs[55] ^ 8);
                cs[45] = (char) (cs[35] ^ 8);
                cs[37] = (char) (cs[49] ^ 0x4c);
                cs[44] = (char) (cs[30] ^ 0x36);
                cs[39] = (char) (cs[40] ^ 0x60);
                throw new NullPointerException(new String(cs).intern());
        }
    }
}
