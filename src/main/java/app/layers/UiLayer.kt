package app.layers

/** The banner layer a user's choice was made on. */
enum class UiLayer {
    FIRST_LAYER,
    SECOND_LAYER,
}
