/*
 * One shared flag, false until something sets it; volatile makes a write on one thread visible to
 * reads on others.
 */
package app.games;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public volatile boolean enabled = false;
}
