/*
 * Empty base of WrappedHolder, one level above DefaultBase; both constructors ignore their
 * argument and call DefaultBase's int constructor with zero.
 */
package app.sequences;

public class CacheFileFilter extends DefaultBase {
    public CacheFileFilter() {
        super(0);
    }

    public CacheFileFilter(int i) {
        super(0);
    }
}
