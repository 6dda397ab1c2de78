/*
 * Computes a digest of a string's UTF-8 bytes and returns it as text built one byte at a time.
 */
package client

import java.security.MessageDigest

object DigestHelper  {


    /**
     * A new MessageDigest instance is obtained on every call, so separate calls share no digest
     * state.
     */
    fun sha256Hex(str: String): String {
        // The algorithm name and the per-byte format pattern are assembled from encoded character codes.
        val md = MessageDigest.getInstance(String(charArrayOf(
            (0x1b xor (0x37ab xor 0x37e3)).toChar(),
            (0x37ab xor 0x37e3).toChar(),
            (0x09 xor (0x37ab xor 0x37e3)).toChar(),
            (0x6c xor (0x09 xor (0x37ab xor 0x37e3))).toChar(),
            (0x04 xor (0x7e xor (0x37ab xor 0x37e3))).toChar(),
            (0x74 xor (0x09 xor (0x37ab xor 0x37e3))).toChar(),
            (0x7e xor (0x37ab xor 0x37e3)).toChar(),
        )).intern())

        // Hashing the UTF-8 encoding keeps the result independent of the platform's default
        // charset.
        val digest = md.digest(str.toByteArray(Charsets.UTF_8))
        return buildString {
            // Each digest byte is formatted with the assembled pattern and appended in digest
            // order.
            for (b in digest) append(String.format(
                String(charArrayOf(
                    (0x15 xor (0x02 xor (0x5b0f xor 0x5b3d))).toChar(),
                    (0x02 xor (0x5b0f xor 0x5b3d)).toChar(),
                    (0x5b0f xor 0x5b3d).toChar(),
                    (0x4a xor (0x5b0f xor 0x5b3d)).toChar())
                ).intern(), b))
        }
    }

}
