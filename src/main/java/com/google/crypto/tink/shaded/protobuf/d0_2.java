package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/**
 * The bytes given to a parser do not hold a valid protocol message.
 */
public class d0_2 extends IOException {
    public d0_2(String message) {
        super(message);
    }
}
