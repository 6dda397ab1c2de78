/*
 * Compile-time constants for this library build: its identifier, a release build type, debug
 * turned off, and a version name.
 */
package app.shield;

public final class BuildInfo {
    public static final String APPLICATION_ID = "no.promon.shield.sdk.appattestation";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "7.0.4";

    public BuildInfo() {
    }
}
