package app.tcf.decisions

/** The user's decision on a vendor. */
data class VendorDecision(
    override val id: Int,
    override val consent: Boolean?,
    override val legitimateInterestConsent: Boolean?,
) : DecisionOnItem
