package usercentrics.consent

import app.location2.StoredLocation

/**
 * The request side a repository's source offers: one request by url, or the service templates of
 * a settings id by their ids; each sent with the given headers and answered as the raw response.
 */
interface ConsentDataFetcher {
    suspend fun sendRequest(url: String, headers: Map<String, String>): StoredLocation

    suspend fun fetchWithSources(settingsId: String, templateIds: List<*>, headers: Map<String, String>): StoredLocation
}
