package app.consent3

/**
 * One settings entry of a list that util6.AppUtils.mergeById merges by version.
 */
class ConsentSettings2(@JvmField val version: String)
