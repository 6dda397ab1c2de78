package consent2

/** The banner events reported to the event logger: the link clicks, and the CCPA toggles switched on/off. */
enum class LinkEventType {
    PRIVACY_POLICY_LINK,
    IMPRINT_LINK,
    MORE_INFORMATION_LINK,
    CCPA_TOGGLES_ON,
    CCPA_TOGGLES_OFF,
}
