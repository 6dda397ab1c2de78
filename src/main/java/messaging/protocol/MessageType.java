/*
 * Message kinds, each storing an explicit integer code that a() returns, so the codes do not
 * depend on declaration order.
 */
package messaging.protocol;

public enum MessageType implements d8.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int wireValue;

    private MessageType(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final int a() {
        return this.wireValue;
    }
}
