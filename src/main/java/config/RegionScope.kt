package config

/** Where the CCPA banner applies: California only, all of the US, or the EU and the US. */
enum class RegionScope {
    US_CA_ONLY,
    US_ONLY,
    EU_US,
}
