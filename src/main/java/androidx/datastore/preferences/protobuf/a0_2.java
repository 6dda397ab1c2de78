package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Bytes that are not a valid protocol message (carried protobuf-lite code under its shrunk name). */
public class a0_2 extends IOException {
    public a0_2(String message) {
        super(message);
    }
}
