package app.tcf.mapping

/** Where the user decided: consentScreen is the TC string's screen number (first layer 1, second 2). */
data class ConsentScreenConfig(val consentScreen: Int)
