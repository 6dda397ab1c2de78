/*
 * Base for numbered storage jobs that act through a shared storage holder.
 */
package app.cache

import fa.StorageHolder

abstract class StorageTask(
    protected val storageHolder: StorageHolder,
    val id: Int,
) {
    abstract fun execute()
}
