package app.config6

import app.base.JsonPayload

/**
 * One self-describing entry read from a map: the entry's schema and its data. buildResult makes the
 * JsonPayload an event carries (config7.ConfigHolder.entries, LambdaDispatch kinds 16, 24, 25).
 * The keys are the self-describing JSON's own field names.
 */
class KeyValueHolder(map: Map<String, Any?>) {
    @JvmField
    val values: Map<String, Any?> = map.withDefault { null }

    val schema: String by values
    val data: Any by values

    fun buildResult(): JsonPayload = JsonPayload(schema, data)

    /** The name the ConfigResolver callers use. */
    fun resolve(): JsonPayload = buildResult()
}
