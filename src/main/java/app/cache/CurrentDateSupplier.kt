/*
 * Returns a new Date for the current instant on every invocation.
 */
package app.cache

import java.util.Date

object CurrentDateSupplier : () -> Date {
    override fun invoke(): Date = Date()
}
