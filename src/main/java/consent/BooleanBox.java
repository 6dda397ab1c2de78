/*
 * Immutable holder for one boolean, typed as an io.sentry.config.a_2.
 */
package consent;

public final class BooleanBox extends io.sentry.config.a_2 {
    public final boolean value;

    public BooleanBox(boolean value) {
        this.value = value;
    }
}
