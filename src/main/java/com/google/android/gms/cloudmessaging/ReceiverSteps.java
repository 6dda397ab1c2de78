package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.SoftReference;

/**
 * The steps of the carried copy of the receiver's message handling (app.task2.DispatchTask's
 * CloudMessagingReceiver kind) that reach the served receiver's protected methods; it sits in the
 * receiver's package for that. The executor cache is the copy's own (the served receiver keeps its
 * cache private).
 */
public final class ReceiverSteps {
    /** The copy's softly cached single-thread executor for message work. */
    public static SoftReference executorRef;

    private ReceiverSteps() {
    }

    /** A wrapped intent is a dismissed notification: its extras go to the receiver; no result (-1). */
    public static int dismissed(CloudMessagingReceiver receiver, Context context, Intent wrapped) {
        receiver.onNotificationDismissed(context, wrapped.getExtras());
        return -1;
    }

    /** A message goes to the receiver; its result code is the broadcast's. */
    public static int receive(CloudMessagingReceiver receiver, Context context, CloudMessage message) {
        return receiver.onMessageReceive(context, message);
    }
}
