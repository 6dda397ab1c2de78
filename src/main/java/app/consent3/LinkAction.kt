package app.consent3

/** What a first-layer link asks for: accept all, deny all, or open the second layer. */
enum class LinkAction {
    ALLOW_ALL_CHOICES,
    DENY_ALL_CHOICES,
    DENY_ALL_LINK,
    MORE_INFORMATION_LINK,
}
