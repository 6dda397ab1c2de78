package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/**
 * Gives each TCF item shown in a layer a string id that is unique across kinds: the kind and the
 * item's numeric id (purposes, special features and stacks share number ranges).
 */
class ServicesIdStrategy {
    companion object {
        fun id(purpose: TCFPurpose): String = "purpose_" + purpose.c

        fun id(feature: TCFSpecialFeature): String = "special_feature_" + feature.c

        fun id(stack: TCFStack): String = "stack_" + stack.b

        fun id(vendor: TCFVendor): String = "vendor_" + vendor.d
    }
}
