/*
 * Immutable holder for a boxed Long, which can be null.
 */
package consent;

public final class LongBox extends io.sentry.config.a_2 {
    public final Long value;

    public LongBox(Long value) {
        this.value = value;
    }
}
