package provider;

/**
 * Supplies one value on request.
 */
public interface Supplier {
    Object get();
}
