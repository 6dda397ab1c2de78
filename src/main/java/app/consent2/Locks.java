/*
 * Holds two shared ThemeHost instances, a primary and a secondary lock object, created once when
 * the class loads.
 */
package app.consent2;

import compat.ThemeHost;

/**
 * Lock instances.
 */
public abstract class Locks {

    public static final ThemeHost primaryLock;
    public static final ThemeHost secondaryLock;

    static {
        primaryLock = new ThemeHost();
        secondaryLock = new ThemeHost();
    }
}
