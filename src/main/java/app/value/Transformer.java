/*
 * Single-method contract mapping one object to another, untyped in both directions.
 */
package app.value;

public interface Transformer {
    Object apply(Object obj);
}
