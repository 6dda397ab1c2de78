package app.consent3

/**
 * One row of a consent layer: the item it shows (a ConsentItem or a category's consents), its
 * details below it (a TitledEntry or a section list, or null) and an optional label.
 */
class ServiceEntry(
    val item: Any,
    val details: Any?,
    val label: String?,
)
