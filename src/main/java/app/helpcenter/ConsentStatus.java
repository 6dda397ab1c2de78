package app.helpcenter;

import android.webkit.JavascriptInterface;

import com.google.firebase.messaging.v_2;

/**
 * The object the help-centre page reaches native code through (added to the web view under the
 * interface name HelpCenterFragment builds). service is the fragment's bridge (a
 * com.google.firebase.messaging.v_2: a = the fragment's weak reference, b = the settings session,
 * c = the executors, d = the resource cache). The vendor's help-centre script, which names the
 * page-facing methods, is not here: each method below runs, for one page event, the task that
 * handles it (ViewRefreshTask, CacheTask) built over service; work on the fragment's views goes to
 * the UI thread (the executors' C), work on the stores to the serial executor (D).
 */
public final class ConsentStatus {
    public Object service;

    public ConsentStatus() {
    }

    private v_2 executors() {
        return (v_2) ((v_2) service).c;
    }

    @JavascriptInterface
    public void setHelpcenterData(String payload) {
        executors().D(new ViewRefreshTask((v_2) service, payload, 0));
    }

    @JavascriptInterface
    public void onHelpcenterLoaded(String payload) {
        executors().C(new ViewRefreshTask((v_2) service, payload, 1));
    }

    @JavascriptInterface
    public void runActions(String payload) {
        executors().D(new CacheTask((v_2) service, payload, 0));
    }

    @JavascriptInterface
    public void removeHelpcenterData(String payload) {
        executors().D(new CacheTask((v_2) service, payload, 1));
    }

    @JavascriptInterface
    public void storeValue(String payload) {
        executors().D(new CacheTask((v_2) service, payload, 2));
    }
}
