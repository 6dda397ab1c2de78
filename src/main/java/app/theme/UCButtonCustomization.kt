/*
 * Maps raw button styling into nullable text and background colours plus a corner radius.
 */
package app.theme

import com.google.android.gms.common.api.internal.b1_2

data class UCButtonCustomization(
    val text: Int?,
    val background: Int?,
    val cornerRadius: Int
) {
    companion object {
        /**
         * Text and background come from fields c and d, and the radius comes from b.
         */
        fun map(customization: b1_2): UCButtonCustomization = UCButtonCustomization(
            text = io.sentry.config.a_2.z(customization.c as String?),
            background = io.sentry.config.a_2.z(customization.d as String?),
            cornerRadius = customization.b,
        )
    }
}
