/*
 * Reacts to a lifecycle owner entering and leaving the started state. Each transition writes a
 * verbose log line, then dispatches a named event through ListenerRegistry with a one-entry map
 * whose boolean value is true on start and false on stop. Each callback first calls the default
 * super implementation, then rebuilds its tag, message, key and event name character by character.
 * The tag is created before the try block, so the catch can pass any Exception from map building
 * or dispatch to AppLog.logError without rethrowing it. Callbacks arrive only after the observer
 * is added to a Lifecycle.
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config2.AppLog
import app.reflect2.ListenerRegistry
import java.util.HashMap

// All strings below are assembled at runtime from XOR-masked characters.
class AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Runs when the owner reaches STARTED. The verbose log happens before the try, so a failing
     * dispatch never suppresses it. An exception thrown by the log call itself is not caught here
     * and propagates out of onStart.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Single-character tag. Both operands are negative Int constants with identical upper
        // bits, so XOR cancels those bits and leaves a small code unit that toChar() keeps.
        // intern() returns the pooled instance, so repeated callbacks reuse one String object for
        // equal contents.
        val tag = String(charArrayOf((0xfffffa78.toInt() xor 0xfffffa1a.toInt()).toChar())).intern()

        val message = CharArray(20)
        message[16] = (0x7b69 xor 0x7b06).toChar()
        message[4] = (message[16].code xor 0xa).toChar()
        message[17] = (message[16].code xor 0x1a).toChar()
        message[9] = (message[16].code xor 0x4f).toChar()
        message[3] = (message[16].code xor 0x4f).toChar()
        message[18] = (message[9].code xor 0x4e).toChar()
        message[15] = (message[18].code xor 0x1c).toChar()
        message[5] = (message[16].code xor 1).toChar()
        message[10] = (message[5].code xor 8).toChar()
        message[7] = (message[16].code xor 0xa).toChar()
        message[1] = (message[10].code xor 0x16).toChar()
        message[14] = (message[15].code xor 0x15).toChar()
        message[19] = (message[5].code xor 0xa).toChar()
        message[8] = (message[1].code xor 2).toChar()
        // XOR with 0 copies the character, so slot 12 always equals slot 15. Slot 2 then differs
        // from both only in bit 1.
        message[12] = (message[15].code xor 0).toChar()
        message[2] = (message[12].code xor 2).toChar()
        message[6] = (message[5].code xor 0x1a).toChar()
        message[13] = (message[9].code xor 0x45).toChar()
        message[0] = (message[14].code xor 0x26).toChar()
        message[11] = (message[17].code xor 0x1a).toChar()
        // Logged at verbose level under the single-character tag. This sits outside the try, so it
        // is not covered by the error logging below.
        AppLog.logVerbose(tag, String(message).intern())

        try {
            // A new map is built on every callback, so listeners never see entries left over from
            // an earlier start or stop. The value type is Any, so the Boolean stored below is
            // boxed.
            val params = HashMap<String, Any>()
            // Key chain: slot 1 is seeded from two constants, and the other 11 slots derive from
            // slots 0, 1, 3, 4 and 9. Each of those sources is assigned before it is read.
            val key = CharArray(12)
            key[1] = (0xffffb851.toInt() xor 0xffffb822.toInt()).toChar()
            key[0] = (key[1].code xor 0x1a).toChar()
            key[9] = (key[0].code xor 0x1c).toChar()
            key[6] = (key[1].code xor 0x14).toChar()
            key[7] = (key[9].code xor 7).toChar()
            key[4] = (key[0].code xor 0x1b).toChar()
            key[3] = (key[4].code xor 0x1d).toChar()
            key[11] = (key[0].code xor 0xd).toChar()
            key[10] = (key[0].code xor 7).toChar()
            key[5] = (key[4].code xor 0x17).toChar()
            key[8] = (key[1].code xor 0x1c).toChar()
            key[2] = (key[3].code xor 0x29).toChar()
            // Stores true as the map's only entry. onStop builds its key the same way and stores
            // false, which gives listeners a flag for the transition.
            params[String(key).intern()] = true

            // Event name: 25 characters seeded at slot 4, with every other slot chained from one
            // set earlier. It is interned before it is handed to dispatch together with the map.
            val event = CharArray(25)
            event[4] = (0xffffce94.toInt() xor 0xffffcee4.toInt()).toChar()
            event[21] = (event[4].code xor 0x1b).toChar()
            event[20] = (event[21].code xor 8).toChar()
            event[14] = (event[4].code xor 0x13).toChar()
            event[7] = (event[20].code xor 0x14).toChar()
            event[8] = (event[20].code xor 0x2f).toChar()
            event[3] = (event[8].code xor 0x3b).toChar()
            event[15] = (event[3].code xor 0x1b).toChar()
            event[22] = (event[8].code xor 0x25).toChar()
            event[10] = (event[4].code xor 0x16).toChar()
            event[17] = (event[15].code xor 0x38).toChar()
            event[13] = (event[20].code xor 0x1a).toChar()
            event[1] = (event[3].code xor 0x19).toChar()
            event[2] = (event[7].code xor 0x18).toChar()
            event[18] = (event[4].code xor 2).toChar()
            event[12] = (event[14].code xor 0).toChar()
            event[19] = (event[1].code xor 0xf).toChar()
            event[5] = (event[21].code xor 7).toChar()
            event[0] = (event[20].code xor 0x30).toChar()
            event[24] = (event[8].code xor 0x2b).toChar()
            event[23] = (event[18].code xor 0x1c).toChar()
            event[16] = (event[3].code xor 0x12).toChar()
            event[9] = (event[19].code xor 8).toChar()
            event[11] = (event[3].code xor 0x12).toChar()
            event[6] = (event[12].code xor 0xc).toChar()
            // ListenerRegistry.dispatch receives the event name and the mutable map. Any Exception
            // it throws, or any failure while building the map, lands in the catch below and is
            // logged rather than propagated. Throwables that are not Exception subclasses are not
            // caught.
            ListenerRegistry.dispatch(String(event).intern(), params)
        } catch (e: Exception) {
            // Error text: 48 characters seeded at slot 47 and chained like the others. It is built
            // only on the failure path, so a successful dispatch never pays for it.
            val error = CharArray(48)
            error[47] = (0x6872 xor 0x6801).toChar()
            error[26] = (error[47].code xor 0x12).toChar()
            error[34] = (error[26].code xor 0x41).toChar()
            error[11] = (error[47].code xor 7).toChar()
            error[30] = (error[34].code xor 0x44).toChar()
            error[27] = (error[26].code xor 8).toChar()
            error[45] = (error[34].code xor 0).toChar()
            error[16] = (error[34].code xor 0x52).toChar()
            error[13] = (error[16].code xor 0).toChar()
            error[17] = (error[47].code xor 0x16).toChar()
            error[31] = (error[47].code xor 0x53).toChar()
            error[3] = (error[31].code xor 0x48).toChar()
            error[29] = (error[27].code xor 0xc).toChar()
            error[5] = (error[3].code xor 0xc).toChar()
            error[14] = (error[34].code xor 0x66).toChar()
            error[7] = (error[26].code xor 0xe).toChar()
            error[19] = (error[30].code xor 0x16).toChar()
            error[22] = (error[31].code xor 0x4e).toChar()
            error[4] = (error[34].code xor 0x4f).toChar()
            error[41] = (error[11].code xor 0x1d).toChar()
            error[20] = (error[7].code xor 0).toChar()
            error[32] = (error[14].code xor 0x27).toChar()
            error[10] = (error[7].code xor 1).toChar()
            error[6] = (error[32].code xor 0x41).toChar()
            error[39] = (error[7].code xor 0x1f).toChar()
            error[21] = (error[32].code xor 0x14).toChar()
            error[38] = (error[39].code xor 0x15).toChar()
            error[42] = (error[27].code xor 6).toChar()
            error[8] = (error[31].code xor 0x4e).toChar()
            error[46] = (error[11].code xor 0x51).toChar()
            error[44] = (error[5].code xor 0x5e).toChar()
            error[25] = (error[4].code xor 0x1d).toChar()
            error[43] = (error[21].code xor 0x1b).toChar()
            error[9] = (error[38].code xor 0x20).toChar()
            error[24] = (error[13].code xor 0x52).toChar()
            error[12] = (error[41].code xor 0xc).toChar()
            error[36] = (error[45].code xor 0x58).toChar()
            error[2] = (error[13].code xor 6).toChar()
            error[0] = (error[16].code xor 0x3f).toChar()
            error[37] = (error[10].code xor 0xd).toChar()
            error[1] = (error[19].code xor 0x17).toChar()
            error[40] = (error[32].code xor 0x15).toChar()
            error[23] = (error[44].code xor 0x5e).toChar()
            error[28] = (error[19].code xor 1).toChar()
            error[15] = (error[46].code xor 0x4a).toChar()
            error[18] = (error[0].code xor 0x2a).toChar()
            error[33] = (error[31].code xor 0x4e).toChar()
            error[35] = (error[14].code xor 0x23).toChar()
            // Passes the caught exception along with the tag and text, so the failure is logged
            // together with its cause. onStart then returns normally.
            AppLog.logError(tag, String(error).intern(), e)
        }
    }

    /**
     * Mirrors onStart for leaving STARTED: a verbose log, a one-entry map with false as its value,
     * a dispatch, and error logging. Each string is rebuilt from its own seed and chain rather
     * than reused from onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Built locally again, so the two callbacks share no instance fields and can run in either
        // order without setup.
        val tag = String(charArrayOf((0x3d07 xor 0x3d65).toChar())).intern()

        // Seeded at slot 10. Line order matters here too, because every one of the 20 slots except
        // the seed reads a slot assigned earlier, mostly slots 5, 6, 11 and 19.
        val message = CharArray(20)
        message[10] = (0xffff8088.toInt() xor 0xffff80ea.toInt()).toChar()
        message[2] = (message[10].code xor 0x12).toChar()
        message[6] = (message[2].code xor 4).toChar()
        message[5] = (message[6].code xor 0x1a).toChar()
        message[17] = (message[6].code xor 1).toChar()
        message[4] = (message[6].code xor 0x11).toChar()
        message[19] = (message[5].code xor 0xa).toChar()
        message[14] = (message[19].code xor 3).toChar()
        message[13] = (message[6].code xor 0x1f).toChar()
        message[8] = (message[13].code xor 0x19).toChar()
        message[16] = (message[17].code xor 0x1a).toChar()
        message[11] = (message[19].code xor 5).toChar()
        message[12] = (message[10].code xor 1).toChar()
        message[0] = (message[5].code xor 0x2f).toChar()
        message[18] = (message[11].code xor 0xf).toChar()
        message[9] = (message[5].code xor 0x4e).toChar()
        message[1] = (message[11].code xor 0x11).toChar()
        message[15] = (message[1].code xor 2).toChar()
        message[7] = (message[6].code xor 0x11).toChar()
        message[3] = (message[6].code xor 0x54).toChar()
        AppLog.logVerbose(tag, String(message).intern())

        // Any Exception from building the map or from dispatch ends in the catch below. The
        // lifecycle callback still returns normally.
        try {
            // A fresh map again, so the false stored below is the only entry listeners receive for
            // this transition.
            val params = HashMap<String, Any>()
            val key = CharArray(12)
            // Key seeded at slot 8, with the remaining slots derived from slots 0, 1, 2, 6, 7, 8
            // and 11 in assignment order.
            key[8] = (0x6971 xor 0x691e).toChar()
            key[1] = (key[8].code xor 0x1c).toChar()
            key[11] = (key[1].code xor 0x17).toChar()
            key[0] = (key[11].code xor 0xd).toChar()
            key[6] = (key[1].code xor 0x14).toChar()
            key[9] = (key[0].code xor 0x1c).toChar()
            key[3] = (key[11].code xor 0xb).toChar()
            key[2] = (key[6].code xor 0x21).toChar()
            key[7] = (key[2].code xor 0x34).toChar()
            key[10] = (key[7].code xor 0x1c).toChar()
            key[4] = (key[11].code xor 0x16).toChar()
            key[5] = (key[1].code xor 0x16).toChar()
            params[String(key).intern()] = false

            // Event name seeded at slot 19. All 25 slots are set exactly once before String(event)
            // reads the array.
            val event = CharArray(25)
            event[19] = (0xfffff9b6.toInt() xor 0xfffff9d7.toInt()).toChar()
            event[12] = (event[19].code xor 2).toChar()
            event[6] = (event[12].code xor 0xc).toChar()
            event[5] = (event[12].code xor 0xf).toChar()
            event[4] = (event[6].code xor 0x1f).toChar()
            event[3] = (event[19].code xor 0x16).toChar()
            event[7] = (event[12].code xor 0x14).toChar()
            event[15] = (event[4].code xor 0x1c).toChar()
            event[21] = (event[15].code xor 7).toChar()
            event[22] = (event[6].code xor 6).toChar()
            event[2] = (event[5].code xor 3).toChar()
            event[9] = (event[6].code xor 6).toChar()
            event[23] = (event[19].code xor 0xf).toChar()
            event[1] = (event[15].code xor 2).toChar()
            event[13] = (event[15].code xor 0x15).toChar()
            event[14] = (event[19].code xor 2).toChar()
            event[16] = (event[19].code xor 4).toChar()
            event[8] = (event[2].code xor 0x23).toChar()
            event[24] = (event[22].code xor 0xe).toChar()
            event[18] = (event[22].code xor 0x1b).toChar()
            event[11] = (event[18].code xor 0x17).toChar()
            event[10] = (event[14].code xor 5).toChar()
            event[17] = (event[12].code xor 0x37).toChar()
            event[20] = (event[5].code xor 0xf).toChar()
            event[0] = (event[15].code xor 0x3f).toChar()
            // The same dispatch call as in onStart, with the stop-side name and map. Its failures
            // only reach AppLog.logError.
            ListenerRegistry.dispatch(String(event).intern(), params)
        } catch (e: Exception) {
            // Built only when an Exception was caught, seeded at slot 40 and chained from earlier
            // slots.
            val error = CharArray(48)
            error[40] = (0xffffbaa9.toInt() xor 0xffffbadd.toInt()).toChar()
            error[34] = (error[40].code xor 0x54).toChar()
            error[3] = (error[40].code xor 0x1c).toChar()
            error[17] = (error[3].code xor 3).toChar()
            error[22] = (error[3].code xor 6).toChar()
            error[5] = (error[40].code xor 0x10).toChar()
            error[27] = (error[17].code xor 2).toChar()
            error[45] = (error[27].code xor 0x49).toChar()
            error[6] = (error[3].code xor 0x48).toChar()
            error[29] = (error[45].code xor 0x45).toChar()
            error[11] = (error[45].code xor 0x54).toChar()
            error[26] = (error[34].code xor 0x41).toChar()
            error[4] = (error[34].code xor 0x4f).toChar()
            error[39] = (error[27].code xor 0x19).toChar()
            error[0] = (error[45].code xor 0x6d).toChar()
            error[7] = (error[39].code xor 0x1f).toChar()
            error[35] = (error[3].code xor 0xd).toChar()
            error[1] = (error[17].code xor 0xe).toChar()
            error[18] = (error[27].code xor 0xe).toChar()
            error[15] = (error[22].code xor 0xf).toChar()
            error[14] = (error[26].code xor 0x23).toChar()
            error[16] = (error[40].code xor 0x17).toChar()
            error[13] = (error[45].code xor 0x52).toChar()
            error[37] = (error[7].code xor 0xc).toChar()
            error[42] = (error[17].code xor 4).toChar()
            error[47] = (error[27].code xor 0x1a).toChar()
            error[20] = (error[37].code xor 0xc).toChar()
            error[32] = (error[6].code xor 0x41).toChar()
            error[43] = (error[35].code xor 0xb).toChar()
            error[9] = (error[4].code xor 0x2a).toChar()
            error[31] = (error[35].code xor 0x45).toChar()
            error[8] = (error[34].code xor 0x4e).toChar()
            error[25] = (error[1].code xor 0x17).toChar()
            error[44] = (error[13].code xor 0x48).toChar()
            error[46] = (error[40].code xor 0x51).toChar()
            error[28] = (error[32].code xor 0x12).toChar()
            error[30] = (error[20].code xor 0xb).toChar()
            error[19] = (error[45].code xor 0x52).toChar()
            error[24] = (error[15].code xor 0x41).toChar()
            error[41] = (error[35].code xor 0xc).toChar()
            error[12] = (error[43].code xor 0xb).toChar()
            error[33] = (error[17].code xor 5).toChar()
            error[23] = (error[7].code xor 0xb).toChar()
            error[21] = (error[22].code xor 0x1b).toChar()
            error[2] = (error[6].code xor 0x54).toChar()
            error[38] = (error[24].code xor 0x45).toChar()
            error[36] = (error[8].code xor 0x16).toChar()
            error[10] = (error[39].code xor 0x1e).toChar()
            // Uses the tag from the top of onStop, which is why the tag is created outside the
            // try.
            AppLog.logError(tag, String(error).intern(), e)
        }
    }

    companion object {

        @JvmField
        var count = 1

    }

}
