package app.codec

/**
 * Writes a flag as one bit of the consent string: "1" for true, "0" for false or absent.
 */
object BitText {
    fun toBitString(value: Boolean?): String = if (value == true) "1" else "0"
}
