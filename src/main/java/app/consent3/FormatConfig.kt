package app.consent3

/** The first layer's texts and message settings. */
class FormatConfig(
    val messageConfig: MessageConfig,
    val title: String?,
    val message: String,
    val secondaryMessage: String? = null,
    val readMore: String,
    val fallbackMessage: String,
) {
    /** expanded: whether the second layer starts with the toggles on (null = the layer's default). */
    class MessageConfig(val expanded: Boolean?)
}
