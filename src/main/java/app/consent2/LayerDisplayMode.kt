package app.consent2

/**
 * On which layers of the copy-B banner the legal links show (SettingsSnapshot.level; BOTH when
 * unset): HeaderLinksProvider and StateSupplier hide them on the layer a mode leaves out.
 */
enum class LayerDisplayMode {
    BOTH,
    FIRST_LAYER_ONLY,
    SECOND_LAYER_ONLY,
    HIDDEN,
    ;

    /** Named by the ordinal tables of app.consent2.EnumMappings. */
    companion object
}
