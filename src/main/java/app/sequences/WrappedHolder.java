/*
 * Both constructors ignore their argument and pass zero to CacheFileFilter's int constructor.
 */
package app.sequences;

public class WrappedHolder extends CacheFileFilter {
    public WrappedHolder() {
        super(0);
    }

    public WrappedHolder(int i) {
        super(0);
    }
}
