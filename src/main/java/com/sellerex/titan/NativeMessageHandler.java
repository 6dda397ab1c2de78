/*
 * Handles messages for one of two jobs, chosen by the constructor. The no-argument form gives mode
 * 0, which registers an incoming NativeHTTPConnection in NativeHTTPClientManager.connections. The
 * Looper form gives mode 1, which treats each message as an Envelope that finishes a Task. A
 * finished Task may publish its result to its PingController's LiveData, or clear the controller's
 * pending slot and flush it. Either way the Task's latch is released and its state is set to 3.
 */
package com.sellerex.titan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import androidx.lifecycle.MutableLiveData;
import dispatch.Envelope;
import dispatch.Task;
import ping.PingController;
import protection.StringDecoder;

public final class NativeMessageHandler extends Handler {
    /**
     * Is 0 with the no-argument constructor and 1 with the Looper constructor; any nonzero value
     * takes the Envelope path.
     */
    public final int mode;

    public NativeMessageHandler() {
        super();
        this.mode = 0;
    }

    public NativeMessageHandler(Looper looper) {
        super(looper);
        this.mode = 1;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
           case 0:
              NativeHTTPConnection nativeHTTPConnection;
              // If obj is not a NativeHTTPConnection, the cast fails, the exception is reported,
              // and the message is dropped. A null obj passes the cast, so null is added to the
              // list.
              try {
                  nativeHTTPConnection = (NativeHTTPConnection) message.obj;
              } catch (Exception e) {
                  io.sentry.android.core.m0_2.e(StringDecoder.decode(628), StringDecoder.decode(629), e);
                  GameApp.debuggerException(e);
                  return;
              }
              NativeHTTPClientManager.connections.add(nativeHTTPConnection);
              break;
            default:
                // This cast is not guarded, so an obj of another type throws from handleMessage.
                Envelope callbackMessage = (Envelope) message.obj;
                switch (message.what) {
                  case 1:
                     Task pendingRequest = callbackMessage.task;
                     // Only the first argument is read, so an empty args array throws
                     // ArrayIndexOutOfBoundsException.
                     Object result = callbackMessage.args[0];
                     // For a cancelled request the result is dropped. If it was the
                     // pending task, that slot is cleared and the pending task starts.
                     if (pendingRequest.cancelled.get()) {
                        CountDownLatch latch = pendingRequest.latch;
                        try {
                           PingController taskLoader = pendingRequest.controller;
                           if (taskLoader.pending == pendingRequest) {
                              SystemClock.uptimeMillis();
                              taskLoader.pending = null;
                              taskLoader.flush();
                           }
                        } finally {
                           // Counting down in finally releases threads waiting on the task even if
                           // flush throws.
                           latch.countDown();
                        }
                     } else {
                        try {
                           PingController taskLoader = pendingRequest.controller;
                           // A result is published only while the request is still current task and
                           // the loader is not abandoned. A stale request only releases
                           // pending task.
                           if (taskLoader.current != pendingRequest) {
                              if (taskLoader.pending == pendingRequest) {
                                 SystemClock.uptimeMillis();
                                 taskLoader.pending = null;
                                 taskLoader.flush();
                              }
                           } else if (!taskLoader.paused) {
                              SystemClock.uptimeMillis();
                              taskLoader.current = null;
                              MutableLiveData<Object> liveData = taskLoader.liveData;
                              if (liveData != null) {
                                 // setValue is used only on the main looper. Any other thread
                                 // posts the value instead, and it is delivered later on the main
                                 // thread.
                                 if (Looper.myLooper() == Looper.getMainLooper()) {
                                    liveData.setValue(result);
                                 } else {
                                    liveData.postValue(result);
                                 }
                              }
                           }
                        } finally {
                           // The same release as the cancelled branch, so every Envelope with what
                           // 1 releases its latch exactly once.
                           pendingRequest.latch.countDown();
                        }
                     }
                     // The state is written after the latch is released, so a woken waiter may
                     // still see the previous state for a moment.
                     pendingRequest.state = 3;
                     break;
                  case 2:
                     // A message with what 2 only reads the task, and messages with other what
                     // values are ignored.
                     Task progressRequest = callbackMessage.task;
                     break;
                }
        }
    }

}
