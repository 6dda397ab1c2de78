package initialview

/** The flags every variant's first-view choice starts from: settings outdated, manual resurface due. */
data class SharedInitialViewOptions(
    val isOutdated: Boolean,
    val isResurfaced: Boolean,
)
