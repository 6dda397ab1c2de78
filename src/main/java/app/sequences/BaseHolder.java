/*
 * Empty base class; its int constructor ignores the argument.
 */
package app.sequences;

public class BaseHolder {
    public BaseHolder() {}

    public BaseHolder(int i) {}
}
