package firstlayer

/** Told that the language the user picked on the first layer is loaded: the layer shows again in it. */
fun interface LanguageChangeCallback {
    operator fun invoke()
}
