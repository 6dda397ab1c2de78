/*
 * Holds a three-part version with an optional text suffix. Ordering compares a packed BigInteger
 * key, while equality and hashing use only the three numbers and ignore the suffix.
 */
package flow

import java.math.BigInteger

class Version(
    val suffix: String,
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version> {
    /**
     * Packs major, minor and patch into 21-bit fields, so 1.2.3 gives 2^42 + 2*2^21 + 3. Ordering
     * stays numeric while minor and patch are below 2^21.
     */
    val comparisonKey: Lazy<BigInteger> = lazy {
        BigInteger.valueOf(major.toLong())
            .shiftLeft(42)
            .add(BigInteger.valueOf(minor.toLong()).shiftLeft(21))
            .add(BigInteger.valueOf(patch.toLong()))
    }

    override fun compareTo(other: Version): Int {
        return comparisonKey.value.compareTo(other.comparisonKey.value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Version) return false
        return major == other.major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        // For example, 1.0.0 hashes to (528 * 31 + 0) * 31 + 0 = 507408.
        return ((527 + major) * 31 + minor) * 31 + patch
    }

    override fun toString(): String {
        val suffixSeparator = if (!suffix.isBlank()) {
            String(charArrayOf((0x109e xor 0x10b3).toChar())).intern() + suffix
        } else {
            ""
        }
        return "$major.$minor.$patch$suffixSeparator"
    }

    companion object {
        init {
            Version("", 0, 0, 0)
        }

        val MINOR_ONE = Version("", 0, 1, 0)

        init {
            Version("", 1, 0, 0)
        }
    }
}
