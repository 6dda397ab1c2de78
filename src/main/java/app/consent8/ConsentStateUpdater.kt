/*
 * Applies a Boolean toggle change to linked toggle objects, using the maps read from store.b,
 * store.c and store.d. The first two maps are keyed by category and the third by service id. With
 * kind 0, the outer key is a category and the inner key a service id, and the matching toggle of
 * every service in that category is set. With any other kind, the outer key is a service id and
 * the inner key a sub-service id. One toggle is set, then the toggles of the service's first
 * matching category are recomputed from all of that category's service toggles.
 */
package app.consent8

import io.sentry.transport.m_2

class ConsentStateUpdater(
    val store: m_2,
    val outerEntry: Map.Entry<*, *>,
    val innerEntry: Map.Entry<*, *>,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 must be a Boolean, or the cast fails with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val flag = p1 as Boolean
                val category = outerEntry.key as String
                val serviceId = innerEntry.key as String
                // A category missing from store.b yields an empty list, so nothing changes.
                val serviceIds = ((store.b as LinkedHashMap<String, *>)[category] as List<*>?).orEmpty()
                for (sid in serviceIds) {
                    // A service with no toggle map, or with no toggle under serviceId, is skipped
                    // by continue instead of failing.
                    val toggles = (store.d as LinkedHashMap<String, *>)[sid as String] as Map<String, *>?
                    val target = toggles?.get(serviceId) as ToggleItem? ?: continue
                    (target as ToggleSwitch).setCurrentState(flag)
                }
            }
            else -> {
                val flag = p1 as Boolean
                val serviceId = outerEntry.key as String
                val subServiceId = innerEntry.key as String
                val togglesByService = store.d as LinkedHashMap<String, *>
                val servicesByCategory = store.b as LinkedHashMap<String, *>

                ((togglesByService[serviceId] as Map<String, *>?)
                    ?.get(subServiceId) as ToggleItem?)
                    ?.let { (it as ToggleSwitch).setCurrentState(flag) }

                // Only the first category whose list contains serviceId is recomputed. If none
                // contains it, the method returns after setting the single toggle.
                val cat = servicesByCategory.entries
                    .firstOrNull { (it.value as List<*>).contains(serviceId) }
                    ?.key ?: return

                val children = (store.c as LinkedHashMap<String, *>)[cat] as Map<*, *>?
                val svcs = (servicesByCategory[cat] as List<*>?).orEmpty()

                // a category is on when any toggle of any of its services is on
                val anyChild = svcs.any { sid ->
                    (togglesByService[sid as String] as Map<*, *>?)
                        ?.values
                        ?.any { c -> (c as ToggleItem as ToggleSwitch).currentState }
                        ?: false
                }

                // The toggle was set above before anyChild was computed, so its new state counts.
                // For example, if only one toggle of service s2 is on, every toggle in the
                // category's store.c map is switched on.
                children?.values?.forEach { c -> (c as ToggleItem as ToggleSwitch).setCurrentState(anyChild) }
            }
        }
    }
}
