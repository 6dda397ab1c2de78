/*
 * Supplies one of three dependencies chosen by factoryId, and every call builds a new instance.
 */
package app.config2

import app.cache.EntryCache
import app.support.CryptoServiceAdapter
import kotlin.jvm.internal.Lambda

internal class DependencyFactory(
        private val configHolder: ConfigHolder,
        private val factoryId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (factoryId) {
            0 -> CryptoServiceAdapter(5)

            // The cache starts out with an empty, insertion-ordered entries map.
            1 -> EntryCache(configHolder).apply {
                entries = LinkedHashMap<Any?, Any?>()
            }

            else -> SessionIdentifier(configHolder)
        }
    }
}
