package com.usercentrics.sdk.v2.settings.data

/**
 * A service category of the settings. Holds only the members the callers read so far: a the
 * category key services name, c its label, d whether it is essential (always shown as checked), e
 * whether it is hidden from the second layer.
 */
class UsercentricsCategory(
    val a: String,
    val c: String,
    val d: Boolean,
    val e: Boolean,
    val isExempt: Boolean = false,
) {
    val label: String get() = c

    /** An essential category's switch can't be turned off. */
    val isDisabled: Boolean get() = d
}
