package app.registry2

import kotlin.reflect.KProperty

/**
 * A tracker configuration read from a map. options answers null for an absent key;
 * LambdaDispatch kind 18 reads the platform-context map under descriptors[11] (turned into
 * PropertyValues through QuirkRegistry). The callers show no other key, so the slots before it
 * (entry0..entry10) only keep that index.
 */
class PropertyDescriptors(map: Map<String, Any?>) {
    @JvmField
    val options: Map<String, Any?> = map.withDefault { null }

    val entry0: Any? by options
    val entry1: Any? by options
    val entry2: Any? by options
    val entry3: Any? by options
    val entry4: Any? by options
    val entry5: Any? by options
    val entry6: Any? by options
    val entry7: Any? by options
    val entry8: Any? by options
    val entry9: Any? by options
    val entry10: Any? by options
    val platformContextProperties: Map<String, Any?>? by options

    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>> = arrayOf(
            PropertyDescriptors::entry0, PropertyDescriptors::entry1, PropertyDescriptors::entry2,
            PropertyDescriptors::entry3, PropertyDescriptors::entry4, PropertyDescriptors::entry5,
            PropertyDescriptors::entry6, PropertyDescriptors::entry7, PropertyDescriptors::entry8,
            PropertyDescriptors::entry9, PropertyDescriptors::entry10,
            PropertyDescriptors::platformContextProperties,
        )
    }
}
