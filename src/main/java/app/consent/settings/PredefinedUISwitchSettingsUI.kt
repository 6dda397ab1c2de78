/*
 * Switch state for the UI: an id, an optional label, a disabled flag, the current value and an
 * exemption flag.
 */
package app.consent.settings

data class PredefinedUISwitchSettingsUI(
    val id: String,
    val label: String? = null,
    val disabled: Boolean,
    val currentValue: Boolean,
    val isExempt: Boolean = false
) {
    /**
     * Builds a service's switch: the id is always "consent", the label stays null and a null
     * isExempt counts as false.
     */
    constructor(service: PredefinedUIService) : this(
        id = "consent",
        disabled = service.switchDisabled,
        currentValue = service.consent.status,
        isExempt = service.isExempt ?: false
    )
}
