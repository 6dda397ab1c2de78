/*
 * Bundles regular and bold typefaces, size settings and optional line spacing.
 */
package app.theme

import android.graphics.Typeface

data class UCFontTheme(
    val font: Typeface,
    val fontBold: Typeface,
    val sizes: LayerFactory,
    val lineSpacingMultiplier: Float?
) {
    companion object
}
