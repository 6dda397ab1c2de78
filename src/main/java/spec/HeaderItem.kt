/*
 * Holds a header, caption, footer and an untyped item list.
 */
package spec

class HeaderItem(@JvmField val header: String, @JvmField val items: ArrayList<Any>, @JvmField val footer: String, @JvmField val caption: String) : BaseRowItem()
