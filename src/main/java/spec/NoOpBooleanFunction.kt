/*
 * Boolean callback that does nothing, with one shared instance for defaults.
 */
package spec

import kotlin.jvm.internal.Lambda

class NoOpBooleanFunction(arity: Int) : Lambda<Unit>(arity), Function1<Boolean, Unit> {

    companion object {

        /**
         * Built with arity 1 to match Function1.
         */
        @JvmField
        val NO_OP: NoOpBooleanFunction = NoOpBooleanFunction(1)
    }

    override operator fun invoke(p1: Boolean) {}
}
