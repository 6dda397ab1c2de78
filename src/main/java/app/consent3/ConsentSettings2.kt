package app.consent3

/**
 * One settings entry of a list that util6.AppUtils.mergeById merges by version; language is the
 * language the entry is in (Selector's header).
 */
class ConsentSettings2(@JvmField val version: String, @JvmField val language: String = "")
