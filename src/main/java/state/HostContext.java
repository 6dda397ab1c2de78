package state;

/** The final state: once reached, updateState never replaces it. */
public final class HostContext extends CacheState {
    public HostContext(int version) {
        super(version);
    }
}
