package ui.firstlayer;

import app.consent2.Alignment;

public abstract class Defaults {
    /**
     * Final, so the initial alignment is always START.
     */
    public static final Alignment initialState = Alignment.START;
}
