/*
 * Immutable holder for one int, typed as an io.sentry.config.a_2.
 */
package consent;

public final class IntValue extends io.sentry.config.a_2 {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
