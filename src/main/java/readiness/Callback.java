package readiness;

/** The callback a consent source is applied through (ReadyStatusSource.applyConsent). */
public interface Callback {
}
