package state;

/** A state that holds nothing lasting (as the initial one): any new state replaces it. */
public final class PredefinedUILinkType extends CacheState {
    public PredefinedUILinkType(int version) {
        super(version);
    }
}
