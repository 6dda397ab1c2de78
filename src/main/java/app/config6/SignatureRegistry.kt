package app.config6

import kotlin.reflect.KProperty

/**
 * An event read from a map. values answers null for an absent key; LambdaDispatch kind 24 reads
 * the list of entity maps under signatures[5]. The callers show no other key, so the slots before
 * it (entry0..entry4) only keep that index.
 */
class SignatureRegistry(map: Map<String, Any?>) {
    @JvmField
    val values: Map<String, Any?> = map.withDefault { null }

    val entry0: Any? by values
    val entry1: Any? by values
    val entry2: Any? by values
    val entry3: Any? by values
    val entry4: Any? by values
    val entities: List<Map<String, Any?>>? by values

    companion object {
        @JvmField
        val signatures: Array<KProperty<*>> = arrayOf(
            SignatureRegistry::entry0, SignatureRegistry::entry1, SignatureRegistry::entry2,
            SignatureRegistry::entry3, SignatureRegistry::entry4, SignatureRegistry::entities,
        )
    }
}
