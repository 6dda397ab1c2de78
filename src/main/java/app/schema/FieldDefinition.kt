/*
 * Immutable description of how one schema field is typed, sized and given a default.
 */
package app.schema

import java.io.Serializable

internal data class FieldDefinition(
    val name: String,
    val type: FieldType,
    val numBits: Int,
    val arrayLength: Int?,
    val defaultValue: Serializable?,
)
