/*
 * Both constructors ignore their argument and call BaseHolder's int constructor with zero.
 */
package app.sequences;

public class DefaultBase extends BaseHolder {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
