package com.usercentrics.sdk.services.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The service templates answer (UsercentricsRepository.loadServiceTemplates): a the templates, each
 * kept as its JSON for the caller to read.
 */
@Serializable
data class NewServiceTemplates(val a: List<JsonElement>)
