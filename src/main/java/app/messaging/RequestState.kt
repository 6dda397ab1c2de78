/*
 * Defines eight shared labeled request constants and starts a sign-in flow tied to an Activity.
 * Each companion constant pairs a string label, built one character at a time when the companion
 * is first loaded, with a kind from 0 to 3. The secondary constructor instead wraps a
 * ClientInitializer as kind 4. toString exposes the label only for kinds 0 to 3. observe creates a
 * SignInCoroutine for this instance and the activity and hands it to r_2. It then checks the
 * shared DefaultContext: an EventDataFormatter entry makes it throw, and otherwise it returns a
 * result built under the empty or the merged context.
 */
package app.messaging

import android.app.Activity
import app.init.ClientInitializer
import app.log2.DefaultContext
import coroutines.DataSource
import com.google.firebase.messaging.r_2
import concurrency.EventDataFormatter
import concurrency.PromiseDispatchers
import kotlin.coroutines.EmptyCoroutineContext

// Kinds 0-3 carry a string label; kind 4 wraps an initializer.
class RequestState(val value: Any, val kind: Int) : Codec {
    /**
     * Fixing the kind at 4 makes toString skip the String cast and fall through to the default Any
     * representation.
     */
    constructor(initializer: ClientInitializer) :
            this(initializer, 4)

    /**
     * The constants are created once, on first access to the companion, and then shared by all
     * callers. intern() makes each label the same String instance as any equal interned string, so
     * identity comparisons with such strings hold.
     */
    companion object {
        // @JvmField exposes each constant to Java callers as a plain static field, with no getter.
        @JvmField
        val KIND_0A = RequestState(
            run{
                val charArray0 = CharArray(4)
                charArray0[0] = (0xFFFFD691.toInt() xor 0xFFFFD6DF.toInt()).toChar()
                charArray0[1] = (charArray0[0].code xor 1).toChar()
                charArray0[2] = (charArray0[1].code xor 1).toChar()
                charArray0[3] = (charArray0[1].code xor 10).toChar()
                String(charArray0).intern()
            },
        0
        )

        // This is the second kind-0 label, built the same way but seeded at its last index, so the
        // assignment order differs from the index order.
        @JvmField
        val KIND_0B = RequestState(
            run {
                val charArray0 = CharArray(4)
                charArray0[3] = (0x2E26 xor 0x2E6A).toChar()
                charArray0[0] = (charArray0[3].code xor 10).toChar()
                charArray0[2] = (charArray0[0].code xor 10).toChar()
                charArray0[1] = (charArray0[2].code xor 25).toChar()
                String(charArray0).intern()
            },
            0
        )

        // This kind-1 label is eight characters long; it is seeded at index 4, and every other
        // character is derived from it directly or through one intermediate.
        @JvmField
        val KIND_1A = RequestState(
            run {
                val charArray0 = CharArray(8)
                charArray0[4] = (0xFFFFBD1E.toInt() xor 0xFFFFBD57.toInt()).toChar()
                charArray0[6] = (charArray0[4].code xor 8).toChar()
                charArray0[3] = (charArray0[4].code xor 29).toChar()
                charArray0[2] = (charArray0[3].code xor 6).toChar()
                charArray0[0] = (charArray0[3].code xor 2).toChar()
                charArray0[1] = (charArray0[3].code xor 17).toChar()
                charArray0[7] = (charArray0[6].code xor 13).toChar()
                charArray0[5] = (charArray0[0].code xor 21).toChar()
                String(charArray0).intern()
            },
            1
        )

        // This ten-character kind-1 label is seeded at index 7, and indices 8 and 1 then feed most
        // of the rest.
        @JvmField
        val KIND_1B = RequestState(
            run {
                val charArray0 = CharArray(10)
                charArray0[7] = (0x325C xor 0x3208).toChar()
                charArray0[8] = (charArray0[7].code xor 21).toChar()
                charArray0[1] = (charArray0[7].code xor 27).toChar()
                charArray0[3] = (charArray0[8].code xor 8).toChar()
                charArray0[6] = (charArray0[1].code xor 1).toChar()
                charArray0[2] = (charArray0[7].code xor 6).toChar()
                charArray0[0] = (charArray0[8].code xor 9).toChar()
                charArray0[4] = (charArray0[6].code xor 20).toChar()
                charArray0[9] = (charArray0[6].code xor 2).toChar()
                charArray0[5] = (charArray0[7].code xor 27).toChar()
                String(charArray0).intern()
            },
            1

        )

        // This kind-2 label has four characters, and every later character derives from index 0
        // through index 2.
        @JvmField
        val KIND_2A = RequestState(
            run {
                val charArray0 = CharArray(4)
                charArray0[0] = (0xFFFF9D64.toInt() xor 0xFFFF9D22.toInt()).toChar()
                charArray0[2] = (charArray0[0].code xor 7).toChar()
                charArray0[3] = (charArray0[2].code xor 21).toChar()
                charArray0[1] = (charArray0[2].code xor 13).toChar()
                String(charArray0).intern()
            },
            2
        )

        // This eleven-character kind-2 label is seeded at index 1, and later characters chain
        // through indices 10, 9 and 7.
        @JvmField
        val KIND_2B = RequestState(
            run {
                val charArray0 = CharArray(11)
                charArray0[1] = (0xFFFFA6C9.toInt() xor 0xFFFFA688.toInt()).toChar()
                charArray0[10] = (charArray0[1].code xor 5).toChar()
                charArray0[9] = (charArray0[10].code xor 1).toChar()
                charArray0[5] = (charArray0[9].code xor 10).toChar()
                charArray0[7] = (charArray0[10].code xor 1).toChar()
                charArray0[8] = (charArray0[1].code xor 15).toChar()
                charArray0[4] = (charArray0[7].code xor 26).toChar()
                charArray0[3] = (charArray0[5].code xor 9).toChar()
                charArray0[2] = (charArray0[9].code xor 9).toChar()
                charArray0[0] = (charArray0[2].code xor 4).toChar()
                charArray0[6] = (charArray0[1].code xor 17).toChar()
                String(charArray0).intern()
            },
            2
        )

        // Both kind-3 labels follow the same seed-and-chain pattern; in this one, every character
        // derives from index 0.
        @JvmField
        val KIND_3A = RequestState(
            run {
                val charArray0 = CharArray(4)
                charArray0[0] = (0x51DE xor 0x5198).toChar()
                charArray0[1] = (charArray0[0].code xor 9).toChar()
                charArray0[3] = (charArray0[0].code xor 2).toChar()
                charArray0[2] = (charArray0[0].code xor 10).toChar()
                String(charArray0).intern()
            },
            3
        )

        @JvmField
        val KIND_3B = RequestState(
            run {
                val charArray0 = CharArray(5)
                charArray0[0] = (0xFFFFCBA5.toInt() xor 0xFFFFCBED.toInt()).toChar()
                charArray0[4] = (charArray0[0].code xor 13).toChar()
                charArray0[2] = (charArray0[4].code xor 11).toChar()
                charArray0[1] = (charArray0[0].code xor 1).toChar()
                charArray0[3] = (charArray0[1].code xor 14).toChar()
                String(charArray0).intern()
            },
            3
        )
    }

    /**
     * Only kinds 0 to 3 return the stored label. For those kinds, value must be a String, or the
     * cast throws ClassCastException.
     */
    override fun toString(): String {
        when (kind) {
            0 -> return value as String
            1 -> return value as String
            2 -> return value as String
            3 -> return value as String
        }

        // Kind 4, and any kind outside 0 to 4, reaches this line and gets Any.toString.
        return super.toString()
    }

    /**
     * The result is whatever r_2 returns, typed as DataSource. The activity is only passed to the
     * SignInCoroutine here and is used nowhere else in this method.
     */
    fun observe(activity: Activity): DataSource {
        // The coroutine is created with this instance, the activity and null as its third
        // argument.
        val r = SignInCoroutine(this, activity, null)

        val context = EmptyCoroutineContext

        // The first build always uses the empty context. The values -2 and 1 are passed unchanged
        // to both r_2 calls in this method.
        val context1 = r_2(r, context, -2, 1)
        val context2 = PromiseDispatchers.dispatcher
        val defaultContext = DefaultContext.instance
        // An EventDataFormatter element in the shared default context is rejected before any
        // context merging, so the call throws instead of returning a DataSource.
        if (defaultContext.get(EventDataFormatter.key) != null) {
            // The 43-character message prefix uses the same seed-and-chain scheme as the labels,
            // seeded at index 23. The statement order must keep each source index written before
            // it is read.
            val chars = CharArray(43)
            chars[23] = (0x4251 xor 0x4225).toChar()
            chars[0] = (chars[23].code xor 50).toChar()
            chars[3] = (chars[0].code xor 49).toChar()
            chars[8] = (chars[3].code xor 3).toChar()
            chars[40] = (chars[0].code xor 39).toChar()
            chars[14] = (chars[3].code xor 22).toChar()
            chars[4] = (chars[14].code xor 65).toChar()
            chars[7] = (chars[8].code xor 26).toChar()
            chars[11] = (chars[4].code xor 84).toChar()
            chars[16] = (chars[4].code xor 78).toChar()
            chars[15] = (chars[40].code xor 15).toChar()
            chars[37] = (chars[3].code xor 89).toChar()
            chars[34] = (chars[0].code xor 102).toChar()
            chars[2] = (chars[0].code xor 41).toChar()
            chars[22] = (chars[37].code xor 64).toChar()
            chars[20] = (chars[2].code xor 12).toChar()
            chars[33] = (chars[3].code xor 25).toChar()
            chars[41] = (chars[2].code xor 11).toChar()
            chars[25] = (chars[0].code xor 47).toChar()
            chars[28] = (chars[41].code xor 14).toChar()
            chars[21] = (chars[41].code xor 11).toChar()
            chars[5] = (chars[15].code xor 13).toChar()
            chars[29] = (chars[11].code xor 27).toChar()
            chars[24] = (chars[7].code xor 15).toChar()
            chars[19] = (chars[41].code xor 68).toChar()
            chars[26] = (chars[14].code xor 15).toChar()
            chars[9] = (chars[40].code xor 4).toChar()
            chars[12] = (chars[5].code xor 67).toChar()
            chars[18] = (chars[28].code xor 30).toChar()
            chars[30] = (chars[29].code xor 13).toChar()
            chars[31] = (chars[2].code xor 79).toChar()
            chars[27] = (chars[9].code xor 69).toChar()
            chars[6] = (chars[2].code xor 0).toChar()
            chars[42] = (chars[9].code xor 69).toChar()
            chars[38] = (chars[34].code xor 0).toChar()
            chars[1] = (chars[42].code xor 76).toChar()
            chars[17] = (chars[40].code xor 14).toChar()
            chars[13] = (chars[3].code xor 20).toChar()
            chars[35] = (chars[25].code xor 0).toChar()
            chars[36] = (chars[12].code xor 84).toChar()
            chars[10] = (chars[14].code xor 25).toChar()
            chars[39] = (chars[19].code xor 104).toChar()
            chars[32] = (chars[24].code xor 8).toChar()
            // The default context's own string form is appended, so the exception message shows
            // the context that was rejected.
            val stringBuilder = StringBuilder(String(chars).intern())
            stringBuilder.append(defaultContext)
            throw IllegalArgumentException(stringBuilder.toString())
        }
        // When the default context equals the empty context, the first build already matches, so
        // it is returned without rebuilding.
        if (defaultContext.equals(context)) {
            return context1
        }

        // Adding EmptyCoroutineContext to a context returns that same context, so context4 is the
        // default context itself.
        val context4 = defaultContext.plus(context)

        // If the merged context still equals the empty context, the first build is reused.
        // Otherwise the next line casts context1.f to SignInCoroutine, which throws
        // ClassCastException if f holds any other type.
        if (context4 == context) {
            return context1
        }
        // Rebuild the flow with the combined context
        return r_2(context1.f as SignInCoroutine, context4, -2, 1)
    }
}
