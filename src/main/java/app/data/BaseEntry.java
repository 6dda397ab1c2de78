/*
 * Abstract base whose constructor passes a null argument, cast to qa.b_2, to its superclass; the
 * cast picks which superclass constructor is called.
 */
package app.data;

public abstract class BaseEntry extends qa.a_2 {
    protected BaseEntry() {
        super((qa.b_2) null);
    }
}
