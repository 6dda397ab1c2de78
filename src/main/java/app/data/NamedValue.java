/*
 * Final subclass that passes a name and a value straight to the superclass constructor.
 */
package app.data;

public final class NamedValue extends qa.a_2 {
    public NamedValue(String name, Object value) {
        super(name, value);
    }
}
