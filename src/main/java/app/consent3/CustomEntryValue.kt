package app.consent3

/** A detail row's value: a button that opens a dialog listing the given items. */
class CustomEntryValue(
    val buttonLabel: String,
    val items: TitledItems,
)
