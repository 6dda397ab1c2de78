package app.settings

import app.location2.StoredLocation

/**
 * The settings endpoints UsercentricsRepository reads (variants 1, 4, 5): each answers the raw
 * response (status, body, headers) for the repository to cache and parse.
 */
interface SettingsApi {
    suspend fun requestLanguages(settingsId: String, version: String): StoredLocation

    suspend fun requestSettings(settingsId: String, version: String, language: String): StoredLocation

    suspend fun requestLegalBasis(language: String): StoredLocation
}
