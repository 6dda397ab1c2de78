/*
 * Pairs a text label with a no-argument callback to run later.
 */
package app.callbacks

class NamedCallback(
    val label: String,
    val callback: () -> Unit
)
