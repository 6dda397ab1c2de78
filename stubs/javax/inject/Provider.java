// Stand-in for the JSR-330 javax.inject API (not served): a provider of instances of T, as the
// carried dependency-injection factories hand them on.
package javax.inject;

public interface Provider<T> {
    T get();
}
