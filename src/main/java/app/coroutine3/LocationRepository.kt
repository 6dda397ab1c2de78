package app.coroutine3

import app.coroutine4.LanguageSelector

import app.location.LocatedValue

internal class LocationRepository(
    val locationApi: LanguageSelector,
) : LocationProvider {

    override suspend fun fetchLocation(
        settingsId: String,
        defaultLanguage: String,
        controllerId: String
    ): Result<LocatedValue> {
        return try {
            locationApi.resolveLanguage(settingsId, defaultLanguage, controllerId)
            Result.success(
                LocatedValue(
                    data = locationApi.language!!,
                    source = locationApi.location!!,
                ),
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
