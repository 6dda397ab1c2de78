/*
 * Single-method interface whose supply() returns an Object on demand.
 */
package app.strings4;

public interface ValueSupplier2 {
    Object supply();
}
