package app.messaging;

/**
 * Common type of the holders of a RequestState (app.session3.SessionHolder); its callers use no
 * member of it.
 */
public interface KindLabel {
}
