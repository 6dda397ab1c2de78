/*
 * Holds a process-wide map from string keys to ConfigHolder plus one cached holder; lookup returns
 * the matching holder's resolver, or null for an absent key.
 */
package app.registry

import app.config2.ConfigHolder
import app.config2.SessionIdentifier

abstract class Registry {
    companion object {
        @JvmField
        val entries = HashMap<String, ConfigHolder>()
        @JvmField
        var cache: ConfigHolder? = null

        @JvmStatic
        @Synchronized fun lookup(s: String): SessionIdentifier? {
            return entries[s]?.resolver
        }
    }

}
