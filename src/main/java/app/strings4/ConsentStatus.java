package app.strings4;

/**
 * The state of one kind of consent: not set yet, set by policy (default), denied or granted.
 */
public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
