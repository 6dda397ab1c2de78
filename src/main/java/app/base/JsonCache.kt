package app.base

/**
 * A named set of values kept for later storage: JsonPayload renders the entries, and the file
 * store writes them to its database once it is open.
 */
open class JsonCache {
    @JvmField
    val entries: HashMap<String, Any?> = HashMap()
}
