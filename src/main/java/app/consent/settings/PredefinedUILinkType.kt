package app.consent.settings

/**
 * What a link of the consent UI opens: a web page (URL, blank without one), the second layer on
 * one of its tabs ([tabIndex]: the settings tab or the vendor list), or the subscriber login of
 * the consent-or-pay layer. Link handlers dispatch on the ordinal.
 */
enum class PredefinedUILinkType(val tabIndex: Int?) {
    URL(null),
    MANAGE_SETTINGS(0),
    VENDOR_LIST(1),
    SUBSCRIBER_LOGIN(null),
}
