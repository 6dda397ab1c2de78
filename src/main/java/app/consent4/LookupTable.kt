package app.consent4

/**
 * The version steps dispatch runs over a TC model before it is encoded, by the model's version
 * (entries[version - 1]): version 1 keeps the model as it is, version 2 applies the vendor list
 * (ConsentLambda kinds 0 and 1, bound to ConsentDispatcher).
 */
object LookupTable {
    @JvmField
    val entries: List<Any> = listOf(
        ConsentLambda(2, ConsentDispatcher, ConsentDispatcher::class.java, "version1",
            "version1(Lconsent/SettingsStore;Lconsent/VendorListRepository;)Lconsent/SettingsStore;", 0, 0),
        ConsentLambda(2, ConsentDispatcher, ConsentDispatcher::class.java, "version2",
            "version2(Lconsent/SettingsStore;Lconsent/VendorListRepository;)Lconsent/SettingsStore;", 0, 1),
    )
}
