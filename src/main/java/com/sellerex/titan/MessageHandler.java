/*
 * Handler with two roles fixed by the constructor. Built without a looper (kind 0), it adds the
 * NativeHTTPConnection carried by each message to the static NativeHTTPClientManager.connections.
 * Built with a looper (kind 1), it finishes dispatch Tasks carried in Envelope messages. For what
 * 1, the task is cleared from its PingController's pending or current slot, and its result may be
 * delivered to the controller's live data. The task's latch is then released and its state set to
 * 3.
 */
package com.sellerex.titan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import dispatch.Envelope;
import dispatch.Task;
import ping.PingController;
import app.shield.StringDecryptor;

public final class MessageHandler extends Handler {
    /**
     * 0 from the no-argument constructor, 1 from the looper constructor; only 0 selects the
     * connection branch.
     */
    public final int kind;

    public MessageHandler() {
        // Binds to the calling thread's looper and throws if that thread has none.
        super();
        kind = 0;
    }

    public MessageHandler(Looper looper) {
        super(looper);
        kind = 1;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            default: {
                Envelope envelope = (Envelope) msg.obj;
                int what        = msg.what;
                switch (what) {
                    case 1: {
                     Task task = envelope.task;
                         // The first envelope argument is the value that may be published.
                         Object result = envelope.args[0];
                         // A cancelled task never publishes; it only removes itself from the
                         // pending slot if it is there and then calls flush.
                         if (task.cancelled.get()) {
                             try {
                                 PingController controller = task.controller;
                                 if (controller.pending == task) {
                                     SystemClock.uptimeMillis();
                                     controller.pending = null;
                                     controller.flush();
                                 }
                             }
                             finally {
                                 // Runs in finally, so threads waiting on the latch are released
                                 // even if flush throws.
                                 task.latch.countDown();
                             }
                         }
                         else {
                             try {
                                 PingController controller2 = task.controller;
                                 // A task that is not current is handled like a cancelled one:
                                 // only a matching pending slot is cleared.
                                 if (controller2.current != task) {
                                     if (controller2.pending == task) {
                                         SystemClock.uptimeMillis();
                                         controller2.pending = null;
                                         controller2.flush();
                                     }
                                 }
                                 else if (!controller2.paused) {
                                     SystemClock.uptimeMillis();
                                     controller2.current = null;
                                     androidx.lifecycle.MutableLiveData<Object> liveData = controller2.liveData;
                                     if (liveData != null) {
                                         // setValue is used on the main looper, postValue on any other thread.
                                         if (Looper.myLooper() == Looper.getMainLooper()) {
                                             liveData.setValue(result);
                                         }
                                         else {
                                             liveData.postValue(result);
                                         }
                                     }
                                 }
                             }
                             finally {
                                 task.latch.countDown();
                             }
                         }
                         // Reached on both paths. If the work above throws, the latch is still
                         // counted down but the state is not set.
                         task.state = 3;
                         return;
                    }
                    case 2: {
                         // What 2 only dereferences the task, and other what values are ignored.
                         envelope.task.getClass();
                         return;
                    }
                }
                return;
            }
    
            case 0: {
                NativeHTTPConnection connection;
                try {
                    // A msg.obj of another type fails the cast; the error is reported and nothing
                    // is added.
                    connection = (NativeHTTPConnection) msg.obj;
                }
                catch (Exception exception) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(201), StringDecryptor.decrypt(202), exception);
                    GameApp.debuggerException(exception);
                    return;
                }
                NativeHTTPClientManager.connections.add(connection);
                return;
            }
        }
    }
}
