/*
 * Fetches a language value with its location through a language selector and returns the outcome
 * as a Result instead of throwing.
 */
package app.coroutine3

import app.coroutine4.LanguageSelector

import app.location.LocatedValue

internal class LocationRepository(
    val locationApi: LanguageSelector,
) : LocationProvider {

    override suspend fun fetchLocation(
        settingsId: String,
        version: String,
        language: String
    ): Result<LocatedValue<String>> {
        return try {
            locationApi.resolveLanguage(settingsId, version, language)
            // Reads the language and location the selector holds after resolveLanguage returns; a
            // null in either throws inside the try and so becomes a failure.
            Result.success(
                LocatedValue(
                    value = locationApi.language!!,
                    location = locationApi.location!!,
                ),
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
