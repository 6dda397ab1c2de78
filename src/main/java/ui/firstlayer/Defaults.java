/*
 * Shared starting value for alignment, set to Alignment.START.
 */
package ui.firstlayer;

import app.layout.Alignment;

public abstract class Defaults {
    public static final Alignment initialState = Alignment.START;
}
