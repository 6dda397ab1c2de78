package app.consent.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

/** The ids the second layer's cards and toggles go by: a category's key, a service's template id, a TCF item's
 * kind and number. */
object PredefinedUIServiceIds {
    fun id(category: UsercentricsCategory): String = category.a

    fun id(service: PredefinedUIService): String = service.id

    fun id(purpose: TCFPurpose): String = "purpose-${purpose.c}"

    fun id(feature: TCFSpecialFeature): String = "feature-${feature.c}"

    fun id(stack: TCFStack): String = "stack-${stack.b}"

    fun id(vendor: TCFVendor): String = "vendor-${vendor.d}"
}
