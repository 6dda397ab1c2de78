package app.consent.settings

import com.usercentrics.sdk.UsercentricsImage

/**
 * A banner screen's header: its title, its message, the legal links, the language selection
 * (null: none to choose), the read-more label, the logo (its URL and the loaded image, null:
 * none), whether a close button shows and the back row's label.
 */
data class PredefinedUIHeaderSettings(
    val title: String,
    val message: String,
    val links: List<PredefinedUILink>,
    val languageSettings: PredefinedUILanguageSettings?,
    val readMoreLabel: String?,
    val logoUrl: String? = null,
    val logo: UsercentricsImage? = null,
    val showCloseButton: Boolean? = null,
    val backLabel: String? = null,
) {
    /** Whether the header shows a title (its text is not blank). */
    val hasTitle: Boolean get() = title.isNotBlank()
}
