package model

/**
 * A size as the settings give it: width and height in their raw (string) form, and a scale.
 */
class Client(
    val rawWidth: Any?,
    val rawHeight: Any?,
    val scale: Int,
)
