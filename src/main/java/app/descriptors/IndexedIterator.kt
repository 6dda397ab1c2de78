/*
 * Gives one Iterator over several kinds of source, reading source at the mutable index. Arrays and
 * lists are walked forward from 0, and the primitive arrays return their elements converted to the
 * matching unsigned types. A FlagRange yields (position, isSet) pairs, and a SerialDescriptor
 * yields its element names. IteratorSource creates the descriptor form for its mode 0.
 */
package app.descriptors

import flags.FlagRange
import java.util.NoSuchElementException
import kotlinx.serialization.descriptors.SerialDescriptor

// The mode selects which kind of source is walked by the index
class IndexedIterator private constructor(
    val mode: Int,
    val source: Any,
    var index: Int,
) : Iterator<Any?> {

    constructor(array: Array<out Any?>) : this(3, array, 0)

    /**
     * Starts at 1, and hasNext allows index equal to count, so positions 1 through count are
     * visited: count 3 yields pairs for 1, 2 and 3.
     */
    constructor(flags: FlagRange) : this(1, flags, 1)

    constructor(array: ByteArray) : this(4, array, 0)

    constructor(array: IntArray) : this(5, array, 0)

    constructor(array: LongArray) : this(6, array, 0)

    constructor(array: ShortArray) : this(7, array, 0)

    constructor(list: AbstractList<*>) : this(2, list, 0)

    // Element names are walked by counting down the elements left
    constructor(descriptor: SerialDescriptor) : this(0, descriptor, descriptor.elementsCount)

    override fun hasNext(): Boolean {
        return when (mode) {
            // A descriptor with no elements starts at 0 and yields nothing.
            0 -> index > 0
            1 -> index <= (source as FlagRange).count
            2 -> index < (source as AbstractList<*>).size
            3 -> index < (source as Array<*>).size
            4 -> index < (source as ByteArray).size
            5 -> index < (source as IntArray).size
            6 -> index < (source as LongArray).size
            else -> index < (source as ShortArray).size
        }
    }

    override fun next(): Any? {
        return when (mode) {
            0 -> {
                val descriptor = source as SerialDescriptor
                // Turns the countdown into a forward position: with 3 elements, index 3, 2, 1
                // gives positions 0, 1, 2.
                val position = descriptor.elementsCount - index--
                descriptor.getElementName(position)
            }
            1 -> {
                val current = index
                index = current + 1
                Pair(current, (source as FlagRange).isSet(current))
            }
            2 -> {
                // Only this mode checks hasNext explicitly; the array modes rely on a bounds
                // exception or their own size check.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as AbstractList<*>)[index++]
            }
            // Lets the array's own bounds check detect the end and turns it into
            // NoSuchElementException.
            3 ->
                try {
                    (source as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    //Restoring the iterator state before throwing exception
                    index--
                    throw NoSuchElementException(e.message)
                }
            4 -> {
                val current = index
                val array = source as ByteArray
                // Checked before advancing, so a failed next leaves index unchanged and the
                // message is that index.
                if (current >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = current + 1
                // Elements are returned as unsigned values (UByte) rather than as a bare byte.
                array[current].toUByte()
            }
            5 -> {
                val current = index
                val array = source as IntArray
                if (current >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = current + 1
                // Keeps the bits, so -1 becomes 4294967295.
                array[current].toUInt()
            }
            6 -> {
                val current = index
                val array = source as LongArray
                if (current >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = current + 1
                // Keeps the bits, so -1 becomes 18446744073709551615.
                array[current].toULong()
            }
            else -> {
                val current = index
                val array = source as ShortArray
                if (current >= array.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = current + 1
                // Keeps the bits, so -1 becomes 65535.
                array[current].toUShort()
            }
        }
    }
}
