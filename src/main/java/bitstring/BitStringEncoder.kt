package bitstring

/**
 * A GPP bit string to its text: padded with 0 bits to whole bytes and then to a multiple of 6, each
 * 6 bits one character of the URL-safe base64 alphabet (no '=' padding); a usnat-only header gives
 * "DBABLA".
 */
object BitStringEncoder {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    @JvmStatic
    fun encode(bitString: String): String {
        require(bitString.all { it == '0' || it == '1' }) { "Not a bit string" }
        val bytes = bitString.padEnd((bitString.length + 7) / 8 * 8, '0')
        val padded = bytes.padEnd((bytes.length + 5) / 6 * 6, '0')
        return padded.chunked(6).joinToString("") { ALPHABET[it.toInt(2)].toString() }
    }
}
