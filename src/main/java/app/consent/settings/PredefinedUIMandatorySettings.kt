package app.consent.settings

/**
 * Wraps the status label a card shows instead of a switch; equality and hash depend only on that
 * label.
 */
class PredefinedUIMandatorySettings(
    val label: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUIMandatorySettings) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int =
        label.hashCode()

    override fun toString(): String = "PredefinedUIMandatorySettings(label=$label)"
}
