package app.enums

/**
 * The constants of an enum class as a read-only list, in declaration order.
 */
class EnumEntryList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), java.io.Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T = entries[index]

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int = if (contains(element)) element.ordinal else -1

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
