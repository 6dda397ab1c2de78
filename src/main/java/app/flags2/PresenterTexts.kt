package app.flags2

import app.consent2.LinkItem
import app.consent3.ThemeConfig

// The first layer's texts as InAppMessagePresenter's lazy values read them (from its FormatConfig
// and ThemeConfig). Blank optional texts count as absent.

/** The title; null when there is none. */
internal fun InAppMessagePresenter.mainLabelA(): Label? = repository.title?.takeIf { it.isNotBlank() }?.let(::Label)

/** The message. */
internal fun InAppMessagePresenter.mainLabelB(): Label? = Label(repository.message)

/** The header image: the one the banner's settings give. */
internal fun InAppMessagePresenter.mainLabelC(linkItem: LinkItem?): LinkItem? = linkItem

/** The second message; null when there is none. */
internal fun InAppMessagePresenter.mainLabelD(): Label? = repository.secondaryMessage?.takeIf { it.isNotBlank() }?.let(::Label)

/** The "read more" text. */
internal fun InAppMessagePresenter.mainLabelE(): Label = Label(repository.readMore)

/** The default message, used when the theme gives none or the fallback is requested. */
internal fun InAppMessagePresenter.mainLabelF(): Label = Label(repository.fallbackMessage)

/** The theme's own message; null when it gives none. */
internal fun InAppMessagePresenter.readCallback(theme: ThemeConfig): Label? = theme.message?.takeIf { it.isNotBlank() }?.let(::Label)

/** The text a message label shows (null for none). */
internal fun InAppMessagePresenter.performAuthentication(label: Label?): String? = label?.v
