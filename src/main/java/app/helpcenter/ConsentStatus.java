package app.helpcenter;

/**
 * The object the help-centre page reaches native code through (added to the web view under the
 * interface name HelpCenterFragment builds). service is the fragment's bridge (a
 * com.google.firebase.messaging.v_2: a = the fragment's weak reference, b = the settings session,
 * c = the executors, d = the resource cache). The page-facing methods are named by the vendor's
 * help-centre script, which is not here; the work they hand on exists as ViewRefreshTask and
 * CacheTask (each built over service).
 */
public final class ConsentStatus {
    public Object service;

    public ConsentStatus() {
    }
}
