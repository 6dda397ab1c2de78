/*
 * Empty interface over raw kotlin.Function; implementing it adds no methods.
 */
package app.callbacks;


public interface ResponseMarker extends kotlin.Function {
}
