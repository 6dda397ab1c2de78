/*
 * Supplies one object on demand; LazyValue implements it with caching.
 */
package app.billing;

public interface ValueProvider {
  Object get();
}
