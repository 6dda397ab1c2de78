package app.compat;

/**
 * An event interceptor set on the measurement front end (e2_2.d); at most one may be set.
 */
public interface r1 {
}
