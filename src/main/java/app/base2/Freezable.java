/*
 * Declares a single method, freeze(), which returns an Object.
 */
package app.base2;

public interface Freezable {
    Object freeze();
}
