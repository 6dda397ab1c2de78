/*
 * Stand-in for Play Games' frozen game record (not served): built from a GameRef; its callers read
 * nothing from it.
 */
package com.google.android.gms.games;

public final class GameEntity {
    public final GameRef source;

    public GameEntity(GameRef source) {
        this.source = source;
    }
}
