/*
 * Reacts to the outcome of a TCF step on behalf of a TcfConsentController, choosing a success or
 * failure path from the kind fixed at construction. On success it passes
 * ConsentAction2.TCF_STRING_CHANGE to the controller's consentsService. On failure it writes a
 * debug log line with the Throwable attached. In both cases it then bumps the controller's
 * semaphore.count, so that counter grows by one per invocation whichever path runs.
 */
package app.consent10

import app.consent.settings.ConsentAction2
import app.tcf.mapping.TcfConsentController

/**
 * `kind` 0 handles a Unit result. Every other `kind` treats the input as a Throwable. Both paths
 * increment `owner.semaphore.count` once.
 */
class TcfEventHandler(
    @JvmField val owner: TcfConsentController,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {

    /**
     * The cast on input runs first in each branch, so pairing a kind with the wrong input type
     * throws ClassCastException before any side effect or counter increment happens.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val param = input as Unit
                val target = owner
                val sink = target.consentsService
                val event = ConsentAction2.TCF_STRING_CHANGE
                // The change event is reported before the counter moves, so an exception thrown by
                // handleCause leaves semaphore.count unchanged.
                sink.handleCause(event)
                target.semaphore.count++
            }
            else -> {
                // Any non-zero kind, negatives included, lands here and expects a Throwable.
                val param = input as Throwable
                val target = owner
                // Log message is assembled character by character at runtime.
                val chars = CharArray(44)
                // Each slot is derived by XOR from a constant or from a slot filled on an earlier
                // line, so the order of these assignments matters: moving a line above the one
                // that fills its source slot would read the zero char that CharArray starts with
                // and produce a different message.
                chars[2] = (0xffffc7de xor 0xffffc7b7).toInt().toChar()
                chars[15] = (chars[2].code xor 0x10).toChar()
                chars[27] = (chars[2].code xor 0x1d).toChar()
                chars[29] = (chars[15].code xor 0x2d).toChar()
                chars[0] = (chars[15].code xor 0x3f).toChar()
                chars[30] = (chars[15].code xor 0x3a).toChar()
                chars[18] = (chars[29].code xor 0x33).toChar()
                chars[13] = (chars[18].code xor 0x13).toChar()
                chars[35] = (chars[27].code xor 0x1a).toChar()
                chars[37] = (chars[18].code xor 0x47).toChar()
                chars[26] = (chars[15].code xor 0x18).toChar()
                chars[6] = (chars[27].code xor 0x54).toChar()
                chars[42] = (chars[26].code xor 0xe).toChar()
                chars[43] = (chars[0].code xor 0x22).toChar()
                chars[14] = (chars[29].code xor 0x26).toChar()
                chars[3] = (chars[0].code xor 0x2a).toChar()
                chars[5] = (chars[29].code xor 0x30).toChar()
                chars[9] = (chars[6].code xor 0x49).toChar()
                chars[36] = (chars[15].code xor 0x1e).toChar()
                chars[4] = (chars[30].code xor 0x26).toChar()
                chars[17] = (chars[36].code xor 9).toChar()
                chars[23] = (chars[2].code xor 0x1c).toChar()
                chars[8] = (chars[6].code xor 0x48).toChar()
                chars[28] = (chars[42].code xor 0xa).toChar()
                chars[10] = (chars[17].code xor 2).toChar()
                chars[39] = (chars[43].code xor 1).toChar()
                chars[31] = (chars[15].code xor 0x2a).toChar()
                chars[1] = (chars[13].code xor 0x15).toChar()
                chars[7] = (chars[17].code xor 0x19).toChar()
                chars[33] = (chars[17].code xor 0x1c).toChar()
                chars[12] = (chars[39].code xor 0x45).toChar()
                chars[21] = (chars[42].code xor 0).toChar()
                chars[41] = (chars[29].code xor 0x3c).toChar()
                chars[11] = (chars[26].code xor 4).toChar()
                chars[34] = (chars[31].code xor 0x3a).toChar()
                chars[20] = (chars[4].code xor 0x11).toChar()
                chars[32] = (chars[26].code xor 0x15).toChar()
                chars[19] = (chars[14].code xor 0x52).toChar()
                chars[38] = (chars[39].code xor 8).toChar()
                chars[24] = (chars[9].code xor 0x19).toChar()
                chars[25] = (chars[4].code xor 1).toChar()
                chars[22] = (chars[29].code xor 0x74).toChar()
                chars[40] = (chars[24].code xor 4).toChar()
                chars[16] = (chars[11].code xor 0xc).toChar()
                // String(chars) copies all 44 slots into a new String, and intern() returns the
                // pooled instance for that text; the Throwable is handed to the logger as the
                // second argument.
                target.logger.debug(String(chars).intern(), param)
                // The increment happens only after the log call returns, the same ordering the
                // success path uses.
                target.semaphore.count++
            }
        }
    }
}
