package app.config3

import android.graphics.Typeface

/**
 * The banner's typefaces, regular and bold, and its text sizes.
 */
data class FontPair(
    val primaryTypeface: Typeface,
    val secondaryTypeface: Typeface,
    val insets: Insets2,
) {
    /** The regular typeface under the name copy B's tab binder reads. */
    val typeface: Typeface get() = primaryTypeface
}
