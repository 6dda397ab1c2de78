/*
 * One queued outgoing channel message with its optional reply callback.
 */
package com.sellerex.id.flutter;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public final class PendingMessage {
    public BinaryMessenger.BinaryReply reply;

    public ByteBuffer message;
}
