package app.theme

/** The consent UI's text sizes (sp); buttons and body text use bodySize. */
data class LayerFactory(
    val bodySize: Float,
)
