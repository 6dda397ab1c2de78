package io.sentry;

/** A step without arguments or result (carried Sentry callback type under its shrunk name). */
public interface a4_2 {
    void a();
}
