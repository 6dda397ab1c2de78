/*
 * Holds a native handler id and forwards each incoming engine message with its reply callback to
 * FlutterSupport, choosing the dispatch path by kind.
 */
package com.sellerex.id;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public final class PendingMessageHandler implements BinaryMessenger.BinaryMessageHandler {
    /**
     * 0 is used for handlers installed at engine start, and any other value for single-channel
     * updates; both paths reach the same native call.
     */
    public final int kind;
    public final Long handlerId;

    public PendingMessageHandler(Long handlerId, int kind) {
        super();
        this.kind = kind;
        this.handlerId = handlerId;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        int kind = this.kind;
        Long handlerId = this.handlerId;
        if (kind == 0) {
            FlutterSupport.dispatchPendingMessage(handlerId, message, reply);
        } else {
            FlutterSupport.dispatchSetHandlerMessage(handlerId, message, reply);
        }
    }
}
