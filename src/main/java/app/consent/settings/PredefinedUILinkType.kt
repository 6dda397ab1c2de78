package app.consent.settings

/**
 * What a link of the consent UI opens: a web page (URL, blank without one) or the subscriber
 * login of the consent-or-pay layer.
 */
enum class PredefinedUILinkType {
    URL,
    SUBSCRIBER_LOGIN,
}
