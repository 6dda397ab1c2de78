package app.codec

/**
 * A colour as its red, green and blue channels, each 0..255.
 */
data class Rgb(val r: Int, val g: Int, val b: Int)
