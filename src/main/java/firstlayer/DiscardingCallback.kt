/*
 * A callback that takes a CauseException and ignores it.
 */
package firstlayer

import app.errors.CauseException

/** No-op callback. */
internal object DiscardingCallback : (CauseException) -> Unit {
    override fun invoke(error: CauseException) {}
}
