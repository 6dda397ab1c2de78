/*
 * Empty interface over raw kotlin.Function; implementing it adds no methods.
 */
package app.callbacks;


public interface DispatcherMarker extends kotlin.Function {
}
