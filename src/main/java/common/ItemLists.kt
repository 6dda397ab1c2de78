package common

/** The shared empty item list that list fields default to. */
object ItemLists {
    @JvmField
    val EMPTY: List<Any> = emptyList()
}
