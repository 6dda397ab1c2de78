/*
 * Carries one outgoing message and its optional reply callback from postMessage to
 * processMessageQueue.
 */
package com.sellerex.id;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public final class QueuedMessage {
    public String channel;
    public ByteBuffer message;
    public BinaryMessenger.BinaryReply reply;
}
