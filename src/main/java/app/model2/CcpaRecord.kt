/*
 * Holds a JsonCache owner together with a Long code, and has no behavior.
 */
package app.model2

import app.base.JsonCache

class CcpaRecord(
    @JvmField val owner: JsonCache,
    @JvmField val code: Long,
)
