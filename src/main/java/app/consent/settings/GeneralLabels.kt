package app.consent.settings

/** The consent UI's general labels that the second layer reads: the controller id's copy label. */
class GeneralLabels(
    val copyLabel: String?,
)
