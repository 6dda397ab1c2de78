/*
 * Declares one reusable single-argument function object with six preset instances, which differ
 * only in `kind`. `ConfigHolder` uses `firstCheck` as its map default: it takes the missing key,
 * checks that it is a String and returns null.
 */
package app.registry2

import kotlin.jvm.internal.Lambda

/**
 * `arity` goes to `Lambda` as the declared parameter count; `kind` picks the branch in `invoke`.
 */
class NotNullCheck(arity: Int, @JvmField val kind: Int)
        : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val firstCheck = NotNullCheck(1,0)
        @JvmField
        val secondCheck = NotNullCheck(1,1)
        @JvmField
        val thirdCheck = NotNullCheck(1,2)
        @JvmField
        val fourthCheck = NotNullCheck(1,3)
        @JvmField
        val fifthCheck = NotNullCheck(1,4)
        @JvmField
        val sixthCheck = NotNullCheck(1,5)
    }

    // Every kind only accepts a string argument and yields no value
    override fun invoke(p1: Any?): Any? {
        // The branches are identical, so `kind` has no effect on the outcome. A null or non-String
        // argument makes the cast throw instead of returning.
        return when (kind) {
            0 -> { p1 as String; null }
            1 -> { p1 as String; null }
            2 -> { p1 as String; null }
            3 -> { p1 as String; null }
            4 -> { p1 as String; null }
            else -> { p1 as String; null }
        }
    }
}
