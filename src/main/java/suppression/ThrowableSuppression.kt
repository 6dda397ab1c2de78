/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, on first use of the object. The
 * result is kept in addSuppressedMethod, which is null when no match exists.
 */
package suppression

import java.lang.reflect.Method

internal object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
        }
        for (method in methods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
