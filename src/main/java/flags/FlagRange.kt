package flags

/**
 * A numbered run of on/off flags, numbered from 1 to count.
 */
interface FlagRange {
    val count: Int

    fun isSet(index: Int): Boolean
}
