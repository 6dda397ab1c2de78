package app.tcf.mapping

/** The banner layer a consent decision was taken on. */
enum class LayerType {
    FIRST_LAYER,
    SECOND_LAYER,
}
