package app.tcf

import app.location2.StoredLocation

/**
 * The TCF endpoints UsercentricsRepository reads (variants 0, 6): the global vendor list and the
 * declarations of one language, each as the raw response.
 */
interface TcfApi {
    suspend fun requestVendorList(): StoredLocation

    suspend fun requestDeclarations(language: String): StoredLocation
}
