package app.coroutine3

import app.location.LocatedValue

/** Answers the language of a settings id with the location the answer came from. */
internal interface LocationProvider {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchLocation")
    suspend fun fetchLocation(settingsId: String, version: String, language: String): Result<LocatedValue<String>>
}
