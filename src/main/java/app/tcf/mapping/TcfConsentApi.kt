package app.tcf.mapping

/** The TCF consent controller as the session reset calls it (TcfConsentController implements it). */
interface TcfConsentApi {
    /** Drops the publisher's vendor restrictions. */
    fun resetRestrictions()
}
