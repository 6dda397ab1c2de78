package app.tcf.decisions

/** The user's decision on a purpose. */
data class PurposeDecision(
    override val id: Int,
    override val consent: Boolean?,
    override val legitimateInterestConsent: Boolean?,
) : DecisionOnItem
