/*
 * Bundles optional CCPA settings and framework with shared initial-view options.
 */
package initialview

import com.usercentrics.sdk.v2.settings.data.CCPASettings

data class CCPAInitialViewOptions(
    val ccpaOptions: CCPASettings?,
    val framework: String?,
    val sharedInitialViewOptions: SharedInitialViewOptions
)
