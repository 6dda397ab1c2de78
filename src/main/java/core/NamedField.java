package core;

/**
 * A metadata field known by its name (app.data2.FieldRegistry keys its fields by it).
 */
public interface NamedField {
    String getName();
}
