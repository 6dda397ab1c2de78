/*
 * Tells whether a key begins with "publisherCustom": indexOf returns 0 only for a match at the
 * start.
 */
package tcf.consent.encoding

object PublisherCustomKeys {
    private const val publisherCustomPrefix = "publisherCustom"

    @JvmStatic
    fun isPublisherCustom(key: String): Boolean {
        return key.indexOf(publisherCustomPrefix) == 0
    }
}
