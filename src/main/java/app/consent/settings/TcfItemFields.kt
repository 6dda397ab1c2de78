package app.consent.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

// The TCF items' fields under the names PredefinedUITcfItem reads them by (the items keep shrunk
// names). Where an item has no such fact the value says so plainly (no illustrations, no services,
// not hidden).

internal val TCFPurpose.number: Int get() = c
internal val TCFPurpose.description: String get() = a
internal val TCFPurpose.isIabVendor: Boolean get() = false
/** A purpose asks for consent when it shows its consent toggle. */
internal val TCFPurpose.isRequired: Boolean get() = h
internal val TCFPurpose.isHidden: Boolean get() = false
internal val TCFPurpose.illustrations: String get() = b.joinToString("\n")
internal val TCFPurpose.services: List<String> get() = emptyList()
/** The stack the purpose is part of. */
internal val TCFPurpose.lookupId: Int? get() = j

internal val TCFSpecialFeature.number: Int get() = c
internal val TCFSpecialFeature.description: String get() = a
internal val TCFSpecialFeature.isIabVendor: Boolean get() = false
internal val TCFSpecialFeature.illustrations: String get() = b.joinToString("\n")
internal val TCFSpecialFeature.services: List<String> get() = emptyList()

internal val TCFStack.number: Int get() = b
internal val TCFStack.description: String get() = a
internal val TCFStack.illustrations: String get() = ""

internal val TCFVendor.number: Int get() = d
internal val TCFVendor.description: String get() = g
/** A vendor asks for consent when it shows its consent toggle. */
internal val TCFVendor.isRequired: Boolean get() = m
internal val TCFVendor.isHidden: Boolean get() = false
