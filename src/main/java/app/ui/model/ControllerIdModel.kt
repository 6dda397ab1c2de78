package app.ui.model

/** The controller id row: its header, the id and the copy button's label with its action. */
class ControllerIdModel(
    val header: String,
    val text: String,
    val code: String,
    val onCopyClick: () -> Unit,
)
