/*
 * Models one card of the consent screen: an id, a title, an optional short description, a main
 * switch, body content, and optional extra, dependant and mandatory settings. Five constructors
 * fill the same eight read-only fields from different sources: a TCF item, explicit values, a
 * category with prepared switches, a category whose switches are derived from its services, or a
 * single service. equals, hashCode and toString are written by hand over all eight fields. The
 * mainSwitch, switches and status getters expose three of them under the second layer's names.
 */
package app.consent.settings

import content.DrawableLoader
import consent2.CategoryProps

class PredefinedUICard {
    val id: String
    val title: String
    val shortDescription: String?
    val mainSwitchSettings: SwitchSettingsUI?
    val content: DrawableLoader?
    val switchSettings: List<SwitchSettingsUI>?
    val dependantSwitchSettings: List<PredefinedUIDependantSwitchSettings>?
    val mandatorySettings: PredefinedUIMandatorySettings?

    constructor(
        tcfHolder: PredefinedUITcfItem,
        content: DrawableLoader?,
        switchSettings: List<SwitchSettingsUI>? = null,
        mandatorySettings: PredefinedUIMandatorySettings? = null,
    ) {
        // Built from a TCF item, the card takes the item's description as its title and never has
        // a short description. The main and dependant switches are taken over from the item, so
        // they are null whenever the item built none.
        this.id = tcfHolder.id
        this.title = tcfHolder.description
        this.shortDescription = null
        this.mainSwitchSettings = tcfHolder.consentSwitch

        this.content = content
        this.switchSettings = switchSettings
        this.dependantSwitchSettings = tcfHolder.dependantSwitchSettings

        this.mandatorySettings = mandatorySettings
    }

    /**
     * Takes every field as given; the extra switches, dependant switches and mandatory settings
     * default to null.
     */
    constructor(
        id: String,
        title: String,
        shortDescription: String?,
        mainSwitchSettings: SwitchSettingsUI?,
        content: DrawableLoader?,
        switchSettings: List<SwitchSettingsUI>? = null,
        dependantSwitchSettings: List<PredefinedUIDependantSwitchSettings>? = null,
        mandatorySettings: PredefinedUIMandatorySettings? = null,
    ) {
        this.id = id
        this.title = title
        this.shortDescription = shortDescription
        this.mainSwitchSettings = mainSwitchSettings

        this.content = content
        this.switchSettings = switchSettings
        this.dependantSwitchSettings = dependantSwitchSettings

        this.mandatorySettings = mandatorySettings
    }

    /**
     * Category card with switches the caller has prepared; it never has extra switches or a
     * mandatory status.
     */
    constructor(
        entry: CategoryProps,
        mainSwitchSettings: SwitchSettingsUI?,
        content: DrawableLoader?,
        shortDescription: String?,
        dependantSwitchSettings: ArrayList<PredefinedUIDependantSwitchSettings>?,
    ) {
        // Uses the same PredefinedUIServiceIds.id(entry.category) call as the derived-switch
        // constructor below.
        id = PredefinedUIServiceIds.id(entry.category)

        this.title = entry.category.label
        this.shortDescription = shortDescription
        this.mainSwitchSettings = mainSwitchSettings

        this.content = content
        this.switchSettings = null
        this.dependantSwitchSettings = dependantSwitchSettings

        mandatorySettings = null
    }

    /**
     * Category card whose switches are computed from its services: one main switch for the
     * category as a whole and one dependant switch per service.
     */
    constructor(
        entry: CategoryProps,
        content: PredefinedUIServicesCardContent?,
        shortDescription: String?,
    ) {
        val category = entry.category
        val isDisabled = category.isDisabled
        val services = entry.services

        // One required service is enough to lock the whole category; with no services, any returns
        // false.
        val isRequired = services.any { it.settings.isRequired }
        // An exempt category always shows as checked. Otherwise it needs at least one service
        // whose checked is exactly true, so null counts as off: [false, null, true] gives true,
        // and [null] gives false.
        val checked = if (category.isExempt) true else services.any { it.checked == true }
        val mainSwitchSettings = SwitchSettingsUI(
            id = "consent",
            label = null,
            // A required service makes the category's switch one the user can't turn off.
            disabled = isDisabled || isRequired,
            currentValue = checked,
        )

        // Presized to the service count, so it ends with one entry per service, in the services'
        // order.
        val dependantSwitchSettings = ArrayList<PredefinedUIDependantSwitchSettings>(services.size)
        for (service in services) {
            val id = PredefinedUIServiceIds.id(service)

            // Each dependant switch is built from the service itself, not from the category's
            // disabled or required flags.
            val switchSettings = SwitchSettingsUI(service)

            dependantSwitchSettings.add(PredefinedUIDependantSwitchSettings(id, switchSettings))
        }

        // The vals are assigned only after the loop; Kotlin requires each one to be set exactly
        // once on every path.
        id = PredefinedUIServiceIds.id(entry.category)

        title = category.label
        this.shortDescription = shortDescription
        this.mainSwitchSettings = mainSwitchSettings
        this.content = content
        this.switchSettings = null
        this.dependantSwitchSettings = dependantSwitchSettings
        mandatorySettings = null
    }

    /**
     * Single-service card: the title and short description come from the service's name and
     * description, and it has no extra, dependant or mandatory settings.
     */
    constructor(
        service: PredefinedUIService,
        mainSwitchSettings: SwitchSettingsUI?,
        content: PredefinedUISingleServiceCardContent?,
    ) {
        this.id = PredefinedUIServiceIds.id(service)

        this.title = service.name
        this.shortDescription = service.description

        this.mainSwitchSettings = mainSwitchSettings

        this.content = content
        this.switchSettings = null
        this.dependantSwitchSettings = null

        mandatorySettings = null
    }

    /**
     * Lists compare element by element and in order through List.equals; content uses whatever
     * equality its own class defines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUICard) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (shortDescription != other.shortDescription) return false
        if (mainSwitchSettings != other.mainSwitchSettings) return false
        if (content != other.content) return false
        if (switchSettings != other.switchSettings) return false
        if (dependantSwitchSettings != other.dependantSwitchSettings) return false
        if (mandatorySettings != other.mandatorySettings) return false

        return true
    }

    /**
     * Mixes the same eight fields as equals, in the same order, with the multiplier 31 and 0 for
     * null fields, so equal cards get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (mainSwitchSettings?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (switchSettings?.hashCode() ?: 0)
        result = 31 * result + (dependantSwitchSettings?.hashCode() ?: 0)
        result = 31 * result + (mandatorySettings?.hashCode() ?: 0)
        return result
    }

    /** The card's main switch, as the second layer's view model reads it. */
    val mainSwitch: SwitchSettingsUI? get() = mainSwitchSettings

    /** The card's extra switches (legal bases), as the second layer's view model reads them. */
    val switches: List<SwitchSettingsUI>? get() = switchSettings

    /** The status text a card shows instead of a switch (mandatory settings' label). */
    val status: PredefinedUIMandatorySettings? get() = mandatorySettings

    /**
     * Prints all eight fields under their field names, not under the mainSwitch, switches and
     * status getter names.
     */
    override fun toString(): String = "PredefinedUICardUI(" +
            "id=$id, " +
            "title=$title, " +
            "shortDescription=$shortDescription, " +
            "mainSwitchSettings=$mainSwitchSettings, " +
            "content=$content, " +
            "switchSettings=$switchSettings, " +
            "dependantSwitchSettings=$dependantSwitchSettings, " +
            "mandatorySettings=$mandatorySettings" +
            ")"
}
