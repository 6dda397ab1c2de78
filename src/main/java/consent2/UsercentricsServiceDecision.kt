/*
 * One service's id with its consent value for each consent type.
 */
package consent2

data class UsercentricsServiceDecision(
    val serviceId: String,
    val consentTypeValues: Map<String, Boolean>
)
