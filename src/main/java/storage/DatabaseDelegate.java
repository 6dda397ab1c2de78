package storage;

/**
 * The owner of a measurement database open helper: both stores that open one (the record store and
 * the database helper) implement it, so the helper can keep either in one field.
 */
public interface DatabaseDelegate {
}
