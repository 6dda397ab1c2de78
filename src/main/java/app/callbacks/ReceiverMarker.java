/*
 * Empty interface over raw kotlin.Function; implementing it adds no methods.
 */
package app.callbacks;


public interface ReceiverMarker extends kotlin.Function {
}
