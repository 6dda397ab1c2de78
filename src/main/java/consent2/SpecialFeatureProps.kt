/*
 * Holds a TCF special feature with its checked consent state.
 */
package consent2

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature

data class SpecialFeatureProps(
    val checked: Boolean,
    val specialFeature: TCFSpecialFeature
)
