package app.tcf.decisions

/** A shown state merged with the user's decision (TcfConsentController.mergeConsents). */
class MergedDecision {
    var id: Int = 0
    var consent: Boolean? = null
    var legitimateInterestConsent: Boolean? = null
}
