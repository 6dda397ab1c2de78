package state;

/**
 * A state of the cached value that flow.BannerDialog holds (app.util.TaggedWrapper.updateState):
 * the version orders the loaded values, a higher one replaces a lower one.
 */
public abstract class CacheState {
    public final int version;

    protected CacheState(int version) {
        this.version = version;
    }
}
