/*
 * Base continuation bound to the empty coroutine context. getContext always reports
 * EmptyCoroutineContext, and the constructor refuses any completion running in another context by
 * throwing IllegalArgumentException. Subclasses therefore only ever run where no dispatcher, job
 * or other context element exists.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public abstract class CheckedContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

    @Override
    @NotNull
    public CoroutineContext getContext() {
        // Fixed regardless of the completion, so code run under this continuation sees no
        // dispatcher, job or name element.
        return EmptyCoroutineContext.INSTANCE;
    }

    public CheckedContinuation(kotlin.coroutines.Continuation $fun) {
        // Java requires the super call first; the check follows, and throwing here means no
        // instance is returned to the caller.
        super($fun);
        // Only completions running in the empty context are accepted
        if ($fun != null && $fun.getContext() != EmptyCoroutineContext.INSTANCE) {
            char[] cs = new char[69];
            // Only this slot comes from constants; each of the remaining 68 is an XOR of a slot
            // already filled, so the assignments must keep this order.
            cs[10] = (char) (0x4c3b ^ 0x4c1b);
            cs[2] = (char) (cs[10] ^ 0x52);
            cs[58] = (char) (cs[2] ^ 6);
            cs[30] = (char) (cs[2] ^ 2);
            cs[51] = (char) (cs[2] ^ 6);
            cs[13] = (char) (cs[30] ^ 4);
            cs[19] = (char) (cs[30] ^ 4);
            cs[11] = (char) (cs[10] ^ 0x57);
            cs[26] = (char) (cs[19] ^ 0x54);
            cs[44] = (char) (cs[58] ^ 0x15);
            cs[5] = (char) (cs[51] ^ 0);
            cs[65] = (char) (cs[51] ^ 0);
            cs[18] = (char) (cs[58] ^ 7);
            cs[60] = (char) (cs[13] ^ 0x1a);
            cs[31] = (char) (cs[60] ^ 0xb);
            cs[61] = (char) (cs[31] ^ 0);
            cs[62] = (char) (cs[26] ^ 0x63);
            cs[8] = (char) (cs[11] ^ 0x12);
            cs[57] = (char) (cs[2] ^ 7);
            cs[67] = (char) (cs[30] ^ 8);
            cs[49] = (char) (cs[44] ^ 0xc);
            cs[29] = (char) (cs[11] ^ 4);
            cs[66] = (char) (cs[18] ^ 0x16);
            cs[3] = (char) (cs[2] ^ 0x1d);
            cs[14] = (char) (cs[30] ^ 0x18);
            cs[27] = (char) (cs[13] ^ 7);
            cs[32] = (char) (cs[30] ^ 0x1e);
            cs[40] = (char) (cs[66] ^ 0x16);
            cs[64] = (char) (cs[30] ^ 0x1e);
            cs[45] = (char) (cs[29] ^ 5);
            cs[4] = (char) (cs[26] ^ 0x55);
            cs[39] = (char) (cs[40] ^ 6);
            cs[56] = (char) (cs[11] ^ 0x18);
            cs[0] = (char) (cs[45] ^ 0x35);
            cs[28] = (char) (cs[57] ^ 0);
            cs[63] = (char) (cs[8] ^ 0xa);
            cs[25] = (char) (cs[66] ^ 1);
            cs[12] = (char) (cs[8] ^ 0xc);
            cs[20] = (char) (cs[4] ^ 7);
            cs[7] = (char) (cs[27] ^ 0x1d);
            cs[46] = (char) (cs[8] ^ 0);
            cs[43] = (char) (cs[11] ^ 0x1f);
            cs[17] = (char) (cs[43] ^ 0xd);
            cs[59] = (char) (cs[8] ^ 0xc);
            cs[35] = (char) (cs[59] ^ 6);
            cs[15] = (char) (cs[17] ^ 0x45);
            cs[41] = (char) (cs[65] ^ 0);
            cs[34] = (char) (cs[44] ^ 8);
            cs[16] = (char) (cs[62] ^ 0x31);
            cs[37] = (char) (cs[8] ^ 0x45);
            cs[47] = (char) (cs[51] ^ 0x54);
            cs[48] = (char) (cs[40] ^ 0x36);
            cs[42] = (char) (cs[7] ^ 0x4e);
            cs[23] = (char) (cs[17] ^ 0x11);
            cs[68] = (char) (cs[32] ^ 0x1a);
            cs[54] = (char) (cs[7] ^ 1);
            cs[50] = (char) (cs[30] ^ 0);
            cs[33] = (char) (cs[4] ^ 6);
            cs[9] = (char) (cs[59] ^ 0x1a);
            cs[52] = (char) (cs[13] ^ 0xd);
            cs[38] = (char) (cs[43] ^ 5);
            cs[6] = (char) (cs[17] ^ 0xc);
            cs[21] = (char) (cs[67] ^ 0x11);
            cs[22] = (char) (cs[5] ^ 0x17);
            cs[55] = (char) (cs[34] ^ 0x1b);
            cs[1] = (char) (cs[0] ^ 0x2c);
            cs[53] = (char) (cs[57] ^ 0x36);
            cs[24] = (char) (cs[11] ^ 0x12);
            cs[36] = (char) (cs[19] ^ 0x1a);
            // Interning makes every failed construction share one message instance.
            String s = new String(cs).intern();
            // Thrown before the object is usable, so the failure surfaces at the call that builds
            // the continuation.
            throw new IllegalArgumentException(s);
        }
    }
}
