package com.sellerex.titan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import androidx.lifecycle.c0_2;
import asynctask.CallbackMessage;
import asynctask.PendingRequest;
import loader.TaskLoader;
import protection.StringDecoder;

/**
 * A Handler whose role is fixed by its constructor: mode 0 registers HTTP connections, mode 1
 * delivers task loader results.
 */
public final class NativeMessageHandler extends Handler {
    public final int mode;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper.
     */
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
              // An obj of the wrong type is logged and reported, and nothing is added to
              // connections.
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
                CallbackMessage callbackMessage = (CallbackMessage) message.obj;
                switch (message.what) {
                  // what 1 carries a finished request, and args[0] holds its result.
                  case 1:
                     PendingRequest pendingRequest = callbackMessage.request;
                     Object result = callbackMessage.args[0];
                     // For a cancelled request the result is dropped. If it was the
                     // cancellingTask, that slot is cleared and the pending task starts.
                     if (pendingRequest.cancelled.get()) {
                        CountDownLatch latch = pendingRequest.latch;
                        try {
                           TaskLoader taskLoader = pendingRequest.loader;
                           if (taskLoader.cancellingTask == pendingRequest) {
                              SystemClock.uptimeMillis();
                              taskLoader.cancellingTask = null;
                              taskLoader.executePendingTask();
                           }
                        } finally {
                           // The countDown is in finally, so waiters on the latch are released
                           // even if the loader code throws.
                           latch.countDown();
                        }
                     } else {
                        try {
                           TaskLoader taskLoader = pendingRequest.loader;
                           // A result is published only while the request is still currentTask and
                           // the loader is not abandoned. A stale request only releases
                           // cancellingTask.
                           if (taskLoader.currentTask != pendingRequest) {
                              if (taskLoader.cancellingTask == pendingRequest) {
                                 SystemClock.uptimeMillis();
                                 taskLoader.cancellingTask = null;
                                 taskLoader.executePendingTask();
                              }
                           } else if (!taskLoader.abandoned) {
                              SystemClock.uptimeMillis();
                              taskLoader.currentTask = null;
                              c0_2 liveData = taskLoader.liveData;
                              if (liveData != null) {
                                 // The call used on liveData depends on whether this runs on the
                                 // main looper.
                                 if (Looper.myLooper() == Looper.getMainLooper()) {
                                    liveData.j(result);
                                 } else {
                                    liveData.k(result);
                                 }
                              }
                           }
                        } finally {
                           pendingRequest.latch.countDown();
                        }
                     }
                     // Both paths end by setting state 3.
                     pendingRequest.state = 3;
                     break;
                  case 2:
                     PendingRequest progressRequest = callbackMessage.request;
                     break;
                }
        }
    }

}
