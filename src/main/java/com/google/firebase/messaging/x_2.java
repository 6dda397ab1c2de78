package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * One shrunk name that the callers use in three roles: a key-value store over SharedPreferences
 * (a, with c/b/d to read a text, read a time, drop a key), a logger (a(message, error)), and a
 * holder of related objects (a_3, b, c, d), each cast by its reader.
 */
public class x_2 {
    public SharedPreferences a;
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;

    public x_2() {
    }

    public x_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** The store over the app's private preference file of that name (AppBootstrap's config). */
    public x_2(android.content.Context context, String name) {
        this(context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }

    /** The text stored under key, or "" when there is none. */
    public String c(String key) {
        return a.getString(key, "");
    }

    /** The time (ms) stored under key, or 0 when there is none. */
    public long b(String key) {
        return a.getLong(key, 0L);
    }

    /** Drops the value stored under key. */
    public void d(String key) {
        a.edit().remove(key).commit();
    }

    /** Logs a failure, with its error when there is one. */
    public void a(String message, Throwable error) {
        Log.w("Storage", message, error);
    }

    /**
     * The banner role (FirstLayerController, SecondLayerView): the consent core the user's choices
     * are stored through; c, j and F answer the banner's response after storing.
     */
    public consent2.ConsentManagerImpl consents;

    public x_2(consent2.ConsentManagerImpl consents) {
        this.consents = consents;
    }

    /** Accept all on the given layer: every service granted and stored. */
    public com.usercentrics.sdk.ui.PredefinedUIResponse c(app.tcf.mapping.LayerType layer) {
        return new com.usercentrics.sdk.ui.PredefinedUIResponse(com.usercentrics.sdk.UsercentricsUserInteraction.ACCEPT_ALL,
                consents.acceptAll(), consents.getControllerId());
    }

    /** Deny all on the given layer: only the essential services stay granted. */
    public com.usercentrics.sdk.ui.PredefinedUIResponse j(app.tcf.mapping.LayerType layer,
            java.util.List<app.consent.settings.PredefinedUIDecision> decisions) {
        return new com.usercentrics.sdk.ui.PredefinedUIResponse(com.usercentrics.sdk.UsercentricsUserInteraction.DENY_ALL,
                consents.denyAll(), consents.getControllerId());
    }

    /**
     * Saves the user's decisions on the given layer: a service is granted when its decision's
     * values hold true; services without a decision keep their state.
     */
    public com.usercentrics.sdk.ui.PredefinedUIResponse F(app.tcf.mapping.LayerType layer,
            java.util.List<app.consent.settings.PredefinedUIDecision> decisions) {
        java.util.Map<String, Boolean> granted = new java.util.LinkedHashMap<>();
        for (app.consent.settings.PredefinedUIDecision decision : decisions) {
            granted.put(decision.getServiceId(), decision.getValues().containsValue(Boolean.TRUE));
        }
        return new com.usercentrics.sdk.ui.PredefinedUIResponse(com.usercentrics.sdk.UsercentricsUserInteraction.GRANULAR,
                consents.saveDecisions(granted), consents.getControllerId());
    }
}
