package app.config6

import kotlin.reflect.KProperty

/**
 * A configuration read from a map. byName answers null for an absent key; LambdaDispatch kind 26
 * reads a UUID string under descriptors[1]. The callers show no other key, so slot 0 (entry0)
 * only keeps that index.
 */
class SignatureRegistry2(map: Map<String, Any?>) {
    @JvmField
    val byName: Map<String, Any?> = map.withDefault { null }

    val entry0: Any? by byName
    val id: String? by byName

    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>> = arrayOf(SignatureRegistry2::entry0, SignatureRegistry2::id)
    }
}
