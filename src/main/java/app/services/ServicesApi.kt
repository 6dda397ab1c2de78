package app.services

import app.location2.StoredLocation

/**
 * The services endpoints UsercentricsRepository reads (variants 2, 3): a rule set and the service
 * templates of a settings id, each as the raw response.
 */
interface ServicesApi {
    suspend fun requestRuleSet(ruleSetId: String): StoredLocation

    suspend fun requestServiceTemplates(settingsId: String, templateIds: List<String>): StoredLocation
}
