package state

/**
 * An entry of the GPP model kept under a name (GppModel.updateSection): its config, options and
 * spec, the raw values, and the enabled and GPC flags an update carries over.
 */
class SectionEntry(
    val config: SectionConfig?,
    val options: SectionOptions?,
    val spec: SectionSpec?,
    val raw: List<Any?>,
) {
    var enabled: Boolean = false
    var gpcFlag: Boolean = false
}

/** An entry's configuration (no member is read by its callers). */
class SectionConfig

/** An entry's options (no member is read by its callers). */
class SectionOptions

/** An entry's spec (no member is read by its callers). */
class SectionSpec

/** The configs of the enabled entries, in the model's order. */
class ConfigBuilder {
    val configs = ArrayList<SectionConfig?>()

    fun add(config: SectionConfig?) {
        configs.add(config)
    }
}
