package app.consent.settings

/**
 * The titles of a service card's detail sections. collectedData and dataRecipients are
 * billingclient o_2 (a text, b title), processingCompany a CustomizationSettings (name title,
 * address title, address text), urls a firebase w_2 (a cookie policy, b imprint, c opt-out, d
 * privacy policy); the rest are plain titles.
 */
class ServiceLabels(
    val collectedData: Any,
    val dataRecipients: Any,
    val processingCompany: Any,
    val location: String,
    val urls: Any,
    val description: String,
    val purposes: String,
    val legalBasis: String,
    val retention: String,
)
