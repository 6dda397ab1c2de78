package com.google.crypto.tink.shaded.protobuf;

/**
 * A parsed protocol message (the protobuf runtime's message base); key managers parse, check and
 * derive keys as such messages.
 */
public abstract class a_2 {
}
