package com.android.billingclient.api;

/**
 * Carried code under a shrunk name (no billing release has it): a text label of the consent UI
 * (the second layer's "powered by" line in SecondLayerBuilder, and the base of
 * app.consent.settings.LabeledOption, a footer button with its label).
 */
public class j_2 {
    public final String label;

    public j_2(String label) {
        this.label = label;
    }
}
