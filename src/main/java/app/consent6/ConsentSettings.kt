package app.consent6

/**
 * The account and language a consent request is made for (GarveVoProviderLoader sends both);
 * unset until the SDK's options fill them in.
 */
class ConsentSettings {
    var accountId: String? = null
    var language: String? = null
}
