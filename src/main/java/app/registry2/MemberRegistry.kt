package app.registry2

import kotlin.reflect.KProperty

/**
 * An event read from a map. cacheMap answers null for an absent key; LambdaDispatch kind 16 reads
 * the list of entity maps under descriptors[6]. The callers show no other key, so the slots
 * before it (entry0..entry5) only keep that index.
 */
class MemberRegistry(map: Map<String, Any?>) {
    @JvmField
    val cacheMap: Map<String, Any?> = map.withDefault { null }

    val entry0: Any? by cacheMap
    val entry1: Any? by cacheMap
    val entry2: Any? by cacheMap
    val entry3: Any? by cacheMap
    val entry4: Any? by cacheMap
    val entry5: Any? by cacheMap
    val entities: List<Map<String, Any?>>? by cacheMap

    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>> = arrayOf(
            MemberRegistry::entry0, MemberRegistry::entry1, MemberRegistry::entry2,
            MemberRegistry::entry3, MemberRegistry::entry4, MemberRegistry::entry5,
            MemberRegistry::entities,
        )
    }
}
