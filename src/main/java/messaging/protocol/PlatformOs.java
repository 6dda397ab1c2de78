/*
 * Client platforms, each storing a fixed integer code that a() returns, with 0 meaning unknown.
 */
package messaging.protocol;

public enum PlatformOs implements d8.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int wireValue;

    private PlatformOs(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final int a() {
        return this.wireValue;
    }
}
