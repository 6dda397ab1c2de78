/*
 * Implements a one-argument Boolean lambda that ignores its argument. The three shared instances
 * differ only in kind and serve as placeholder listeners.
 */
package app.consent8

import kotlin.jvm.internal.Lambda

class ToggleStateHandler(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit

    companion object {
        @JvmField
        val DISPOSE: ToggleStateHandler = ToggleStateHandler(1, 0)
        @JvmField
        val DEFAULT: ToggleStateHandler = ToggleStateHandler(1, 1)
        @JvmField
        val NULL_LISTENER: ToggleStateHandler = ToggleStateHandler(1, 2)
    }
}
