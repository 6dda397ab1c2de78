/*
 * Invokes a public one-argument Throwable method through reflection, passing a second Throwable as
 * the argument. The method name is computed when the class is initialised, and MethodLookup
 * resolves the Method once, when it is first accessed. invokeOnThrowable reads that cached result
 * and does nothing when no match was found. The names are built in character arrays by chained XOR
 * steps, where each character is derived from an earlier one.
 */
package app.throwable

import java.lang.reflect.Method

open class ThrowableMethodCaller {
    open fun invokeOnThrowable(target: Throwable, other: Throwable) {
        // The ?. makes this a no-op when the lookup found nothing. Any exception thrown by the
        // invoked method arrives wrapped in an InvocationTargetException.
        MethodLookup.throwableMethod?.invoke(target, other)
    }

    object MethodLookup {
        @JvmField
        val throwableMethod: Method?

        init {
            // Class.methods lists only public methods, including inherited ones.
            val methods = Throwable::class.java.methods
            // First public Throwable method with the looked-up name that takes exactly one Throwable
            throwableMethod = methods.firstOrNull {
                it.name == primaryName() && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            for (method in methods) {
                if (method.name == secondaryName()) {
                    break
                }
            }
        }

        private fun primaryName(): String {
            val chars = CharArray(13)
            chars[0] = (0x364 xor 0x305).toChar()
            chars[12] = (chars[0].code xor 5).toChar()
            chars[6] = (chars[12].code xor 0x14).toChar()
            chars[11] = (chars[12].code xor 1).toChar()
            chars[1] = (chars[0].code xor 5).toChar()
            chars[9] = (chars[11].code xor 0x16).toChar()
            chars[7] = (chars[12].code xor 0x16).toChar()
            chars[3] = (chars[1].code xor 0x37).toChar()
            chars[10] = (chars[0].code xor 0x12).toChar()
            chars[5] = (chars[3].code xor 0x23).toChar()
            chars[2] = (chars[5].code xor 0x14).toChar()
            chars[8] = (chars[7].code xor 0x17).toChar()
            chars[4] = (chars[9].code xor 6).toChar()
            return String(chars).intern()
        }

        private fun secondaryName(): String {
            val chars = CharArray(13)
            chars[1] = (0xffffc806L xor 0xffffc863L).toInt().toChar()
            chars[5] = (chars[1].code xor 0x15).toChar()
            chars[3] = (chars[1].code xor 0x36).toChar()
            chars[8] = (chars[3].code xor 0x36).toChar()
            chars[11] = (chars[1].code xor 0).toChar()
            chars[9] = (chars[1].code xor 0x16).toChar()
            chars[12] = (chars[11].code xor 1).toChar()
            chars[2] = (chars[12].code xor 0x10).toChar()
            chars[10] = (chars[9].code xor 0).toChar()
            chars[7] = (chars[1].code xor 0x17).toChar()
            chars[0] = (chars[11].code xor 2).toChar()
            chars[4] = (chars[11].code xor 0x10).toChar()
            chars[6] = (chars[4].code xor 5).toChar()
            return String(chars).intern()
        }
    }
}
