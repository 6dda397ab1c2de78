/*
 * Callback on two ints that does nothing, with one shared instance.
 */
package spec

import kotlin.jvm.internal.Lambda

class NoOpIntPairFunction(arity: Int) : Lambda<Unit>(arity), Function2<Int, Int, Unit> {

    companion object {

        /**
         * Built with arity 2 to match Function2.
         */
        @JvmField
        val NO_OP: NoOpIntPairFunction = NoOpIntPairFunction(2)
    }

    override operator fun invoke(p1: Int, p2: Int) {}
}
