package camera.retry;

/**
 * A small state record with two uses: the retry timing of a session (first delay, step and cap, in
 * milliseconds) and the outcome of choosing between a local and a remote module version
 * (initialDelay and maxDelay hold the two versions, currentDelay the choice: 0 none, -1 the local
 * one, 1 the remote one).
 */
public final class BackoffState {
    public final int kind;

    public long initialDelayMs;
    public long maxDelayMs;
    public long stepMs;

    public int initialDelay;
    public int maxDelay;
    public int currentDelay;

    public BackoffState() {
        this(1);
    }

    public BackoffState(int kind) {
        this.kind = kind;
    }
}
