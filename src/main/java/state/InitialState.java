package state;

/** The state before anything was cached: any new state replaces it. */
public final class InitialState extends CacheState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
