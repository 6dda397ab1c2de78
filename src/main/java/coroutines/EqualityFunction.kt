/*
 * Compares two values with ==, so the check is structural equality and null-safe.
 */
package coroutines

import kotlin.jvm.functions.Function2

internal object EqualityFunction : Function2<Any?, Any?, Boolean> {
    override  operator fun invoke(a: Any?, b: Any?): Boolean = a == b
}
