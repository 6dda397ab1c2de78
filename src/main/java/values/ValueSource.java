package values;

/**
 * Gives a value chosen by the implementer (app.util.MiscHelper picks it by its kind).
 */
public interface ValueSource {
    Object supply();
}
