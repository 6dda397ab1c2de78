package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * A service's device storage disclosure (the JSON a service's disclosure URL serves): the list of
 * storage entries it uses. Absent keys leave the list empty.
 */
@Serializable
data class ConsentDisclosureObject(
    val disclosures: List<ConsentDisclosure> = listOf()
)

/**
 * One storage entry of a disclosure: its identifier, kind (cookie, web, app), lifetime, whether
 * the cookie is refreshed, its domain and the purposes it serves.
 */
@Serializable
data class ConsentDisclosure(
    val identifier: String? = null,
    val type: String? = null,
    val maxAgeSeconds: Long? = null,
    val cookieRefresh: Boolean? = null,
    val domain: String? = null,
    val purposes: List<Int> = listOf()
)
