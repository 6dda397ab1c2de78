/*
 * Adds exception to cause's suppressed list through the reflected method, and does nothing when
 * that method was not found.
 */
package suppression

internal open class SuppressionHelper() {

    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableSuppression.addSuppressedMethod?.invoke(
            cause,
            exception
        )
    }
}
