/*
 * Flattens a TCF purpose, special feature, stack or vendor into one shape: id, number,
 * description, consent and legitimate-interest flags, required and hidden flags, and an optional
 * consent switch. Each of the four constructors assigns every field, and fields the source lacks
 * get fixed values such as false, null, an empty string or an empty list. A consent switch exists
 * only where the constructor's showControllerId rules allow one. PredefinedUICard's TCF
 * constructor later takes over this item's id, description, switch and dependant switches.
 */
package app.consent.settings

import consent2.PurposeProps
import consent2.SpecialFeatureProps
import consent2.StackProps
import consent2.VendorProps

class PredefinedUITcfItem {
    val id: String
    val number: Int
    val description: String
    val isIabVendor: Boolean
    val consentEnabled: Boolean
    val legitimateInterestEnabled: Boolean
    val isRequired: Boolean
    val isHidden: Boolean
    /**
     * Null unless the constructor built a switch; the vendor constructor never builds one.
     */
    val consentSwitch: SwitchSettingsUI?
    val illustrations: String
    val services: List<String>
    /**
     * Only the stack constructor sets this; every other constructor leaves it null.
     */
    val dependantSwitchSettings: ArrayList<PredefinedUIDependantSwitchSettings>?
    val lookupId: Int?

    constructor(purposeProps: PurposeProps, showControllerId: Boolean, canShowHiddenItem: Boolean) {
        val purpose = purposeProps.purpose

        this.id = PredefinedUIServiceIds.id(purpose)
        this.number = purpose.number
        this.description = purpose.description
        this.isIabVendor = purpose.isIabVendor
        this.consentEnabled = purposeProps.checked
        this.legitimateInterestEnabled = purposeProps.legitimateInterestChecked
        this.isRequired = purpose.isRequired
        // Hidden only when the purpose is marked hidden and the caller may not show hidden items;
        // a hidden purpose with canShowHiddenItem true gives false.
        this.isHidden = purpose.isHidden && !canShowHiddenItem

        // A purpose gets its switch only when showControllerId and isRequired are both true; it is
        // built with the id "consent" from consentEnabled.
        this.consentSwitch = if (showControllerId && isRequired) {
            SwitchSettingsUI("consent", null, false, this.consentEnabled, false)
        } else null

        this.illustrations = purpose.illustrations
        this.services = purpose.services
        this.dependantSwitchSettings = null
        this.lookupId = purpose.lookupId
    }

    /**
     * Special features never have legitimate interest and are never required or hidden; they get a
     * switch whenever showControllerId is true.
     */
    constructor(specialFeatureProps: SpecialFeatureProps, showControllerId: Boolean) {
        val specialFeature = specialFeatureProps.specialFeature

        this.id = PredefinedUIServiceIds.id(specialFeature)
        this.number = specialFeature.number
        this.description = specialFeature.description
        this.isIabVendor = specialFeature.isIabVendor
        this.consentEnabled = specialFeatureProps.checked
        this.legitimateInterestEnabled = false

        this.consentSwitch = if (showControllerId) {
            SwitchSettingsUI("consent", null, false, this.consentEnabled, false)
        } else null

        this.illustrations = specialFeature.illustrations
        this.services = specialFeature.services

        isRequired = false
        isHidden = false
        dependantSwitchSettings = null
        lookupId = null
    }

    /**
     * Stacks list no services of their own, never count as IAB vendors here, and keep the caller's
     * dependant switches.
     */
    constructor(stackProps: StackProps, showControllerId: Boolean, dependantSwitchSettings: ArrayList<PredefinedUIDependantSwitchSettings>) {
        val stack = stackProps.stack

        this.id = PredefinedUIServiceIds.id(stack)
        this.number = stack.number
        this.description = stack.description
        this.isIabVendor = false
        this.consentEnabled = stackProps.checked
        this.legitimateInterestEnabled = false

        this.consentSwitch = if (showControllerId) {
            SwitchSettingsUI("consent", null, false, this.consentEnabled, false)
        } else null

        this.dependantSwitchSettings = dependantSwitchSettings

        this.illustrations = stack.illustrations
        this.services = emptyList()

        isRequired = false
        isHidden = false
        lookupId = null
    }

    /**
     * Vendors never get a consent switch or illustrations, and, like purposes, stay hidden only
     * when canShowHiddenItem is false.
     */
    constructor(vendorProps: VendorProps, canShowHiddenItem: Boolean) {
        val vendorInfo = vendorProps.vendor
        this.id = PredefinedUIServiceIds.id(vendorInfo)
        this.number = vendorInfo.number
        this.description = vendorInfo.description
        this.isIabVendor = false
        this.consentEnabled = vendorProps.checked
        this.legitimateInterestEnabled = vendorProps.legitimateInterestChecked
        this.consentSwitch = null
        this.illustrations = ""
        this.services = emptyList()
        this.isRequired = vendorInfo.isRequired
        this.isHidden = vendorInfo.isHidden && !canShowHiddenItem
        dependantSwitchSettings = null
        lookupId = null
    }
}
