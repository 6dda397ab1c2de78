package hc

import java.util.UUID
import kotlin.random.Random

/**
 * Builds a random string: with bounds, a whole number between them (both included) in decimal;
 * without, a random UUID.
 */
class RandomStringBuilder {
    private var bounds: IntRange? = null

    fun withBounds(min: Int, max: Int): RandomStringBuilder {
        bounds = min..max
        return this
    }

    fun build(): String {
        val range = bounds ?: return UUID.randomUUID().toString()
        return Random.nextInt(range.first, range.last + 1).toString()
    }
}
