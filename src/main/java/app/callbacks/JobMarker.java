/*
 * Declares no methods; it only adds a raw kotlin.Function supertype.
 */
package app.callbacks;


public interface JobMarker extends kotlin.Function {
}
