/*
 * Message event kinds, each storing its own integer code, which a() returns; so reordering the
 * constants keeps the codes.
 */
package messaging.protocol;

public enum MessageEventType implements d8.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int wireValue;

    private MessageEventType(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final int a() {
        return this.wireValue;
    }
}
