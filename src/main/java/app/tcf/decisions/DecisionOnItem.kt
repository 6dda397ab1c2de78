package app.tcf.decisions

/** The user's decision on a purpose or vendor: null leaves that part as it is. */
interface DecisionOnItem {
    val id: Int
    val consent: Boolean?
    val legitimateInterestConsent: Boolean?
}
