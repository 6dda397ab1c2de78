package app.coroutine4

import app.coroutine.RemoteRepository
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * Picks the language of a settings id: loads the languages it is published in and keeps the wanted
 * one when it is among them, else the first published; [location] is where the answer came from.
 */
class LanguageSelector(private val repository: RemoteRepository) {
    var language: String? = null
    var location: UsercentricsLocation? = null

    suspend fun resolveLanguage(settingsId: String, version: String, language: String) {
        val languages = repository.loadLanguage(settingsId, version)
        val available = languages.value
        this.language = if (available.isEmpty() || language in available) language else available.first()
        this.location = languages.location
    }
}
