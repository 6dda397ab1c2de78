package app.consent.toggle

/** One toggle's on/off state, shared by every view that shows it; listeners hear each change. */
class ToggleState(value: Boolean, val disabled: Boolean) {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    var value: Boolean = value
        set(v) {
            if (field == v) return
            field = v
            listeners.toList().forEach { it(v) }
        }

    fun listen(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }
}
