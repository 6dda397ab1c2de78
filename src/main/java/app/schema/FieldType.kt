package app.schema

/**
 * The value type of a FieldDefinition (the field's encoding). No caller names a type, so it holds
 * none.
 */
internal interface FieldType
