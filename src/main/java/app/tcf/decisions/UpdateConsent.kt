package app.tcf.decisions

/**
 * The user's TCF decisions: purposes, special features (ids with their opt-in), vendors and ad
 * tech providers; a null list leaves that kind as it is.
 */
data class UpdateConsent(
    val purposes: List<PurposeDecision>?,
    val specialFeatures: List<IdAndDecision>?,
    val vendors: List<VendorDecision>?,
    val adTechProviders: List<IdAndDecision>?,
)

/** A special feature's or ad tech provider's decision: id and whether it is granted. */
data class IdAndDecision(val id: Int, val consent: Boolean)
