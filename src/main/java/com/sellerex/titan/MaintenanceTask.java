/*
 * Runs one of several unrelated jobs, chosen by mode. Mode 0 logs and hands a DispatchTask to the
 * bootstrap executors if bootstrap is initialised. Modes 1 and 2 report an OK press to the virtual
 * keyboard. Mode 3 runs a round of push and settings upkeep, mode 4 clears pending tasks, and mode
 * 5 stops the profiler inside a trace section. Modes 3 and 4 read AppBootstrap.instance without
 * checking it, so it must already be set.
 */
package com.sellerex.titan;

import android.content.SharedPreferences;
import android.os.Trace;

import com.google.android.gms.internal.measurement.zzir;

import app.bootstrap.AppBootstrap;

import app.bridge.TypedHolder;

import app.dispatch4.StringUtils;

import app.database.core.PushSender;

import app.callbacks.TaskCallback;

import logging.DebugLog;

import app.ping.SettingsHelper;

import app.prefs.PreferenceStore;

import app.shield.StringDecryptor;

import app.strings.DispatchTask;

import util.ProfilerHolder;

import java.util.HashMap;

import org.json.JSONArray;

public final class MaintenanceTask implements Runnable {
    public final int mode;

    public MaintenanceTask(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // All exceptions are caught and passed with two decrypted strings to p_2.d, so run
                // never throws in this mode.
                try {
                    if (AppBootstrap.isInitialized()) {
                        final String message = StringDecryptor.decrypt(390);
                        DebugLog.log(StringDecryptor.decrypt(391), message, null);
                        AppBootstrap instance = AppBootstrap.instance;
                        instance.executors.D(new DispatchTask(instance, 27));
                    }
                    return;
                } catch (Exception e) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(392), StringDecryptor.decrypt(393), e);
                    return;
                }
            case 1:
                VirtualKeyboardHandler.inputOkPressed();
                return;
            case 2:
                VirtualKeyboardHandler.inputOkPressed();
                return;
            case 3:
                {
                    AppBootstrap instance = AppBootstrap.instance;
                    PushSender sender = instance.pushSender;
                    // Holding the sender's lock keeps two overlapping runs of this block from both
                    // reading the old timestamp and submitting the same batch.
                    synchronized (sender) {
                        long lastTime = ((com.google.firebase.messaging.x_2) ((TypedHolder) sender.holder).value).b(StringDecryptor.decrypt(387));
                        long currentTimeMillis = System.currentTimeMillis();
                        sender.recordTime(currentTimeMillis);
                        // 86400000 ms is one day
                        if (currentTimeMillis > lastTime + 86400000L) {
                            // lastTime is read before recordTime is called, so this compares
                            // against the previous stored value; an empty pending batch is never
                            // submitted.
                            long now = System.currentTimeMillis();
                            if (lastTime / 86400000L != now / 86400000L) {
                                JSONArray pending = sender.collectPending();
                                if (pending.length() != 0) {
                                    ((SettingsHelper) ((com.google.firebase.messaging.v_2) sender.dispatcher).a)
                                            .executeSafely(new io.sentry.android.core.s_2(sender, pending, currentTimeMillis, 3));
                                }
                            }
                        }
                    }
                    // Pending events are submitted on every mode 3 run, independently of the daily
                    // check above, unless the list is empty.
                    PushSender eventSender = instance.pushSender;
                    JSONArray events = ((TypedHolder) eventSender.holder).pendingEvents();
                    if (events.length() != 0) {
                        ((SettingsHelper) ((com.google.firebase.messaging.v_2) eventSender.dispatcher).a)
                                .executeSafely(new app.runner.DispatchTask(1, eventSender, events));
                    }
                    Object initialized = PreferenceStore.INITIALIZED;
                    PreferenceStore preferenceStore = new PreferenceStore(instance.application, instance.clock, instance.buffer, instance.syvoTroFirst, instance.executors);
                    SharedPreferences prefs = preferenceStore.preferences;
                    // Stored values 0 and 1, or a set flag, skip the task. A missing key reads as
                    // 0 and also skips. Any other int with the flag false queues DispatchTask kind
                    // 14.
                    int i = prefs.getInt(StringDecryptor.decrypt(388), 0);
                    if (i != 1 && i != 0 && !prefs.getBoolean(StringDecryptor.decrypt(389), false)) {
                        com.google.firebase.messaging.v_2 messageHandler = preferenceStore.messageHandler;
                        ((SettingsHelper) messageHandler.a).executeSafely(new DispatchTask(preferenceStore, 14));
                    }
                    com.google.android.material.datepicker.c_2 dialogHelper = instance.dialogHelper;
                    // A non-blank cached value is sent as a report and returns early, so
                    // logDateRangeState below runs only when nothing was sent.
                    if (!dialogHelper.m() && dialogHelper.p()) {
                        TypedHolder holder = (TypedHolder) dialogHelper.a_4;
                        if (!StringUtils.isBlank(holder.loadCachedValue())) {
                            String cachedValue = holder.loadCachedValue();
                            HashMap params = dialogHelper.e();
                            // Kind 19 marks the token synced on a 2xx reply.
                            TaskCallback callback = new TaskCallback(dialogHelper, 19);
                            ((PushSender) dialogHelper.c).sendReport(cachedValue, params, false, callback);
                            return;
                        }
                    }
                    instance.syvoTroSecond.logDateRangeState();
                    return;
                }
            case 4:
                AppBootstrap.instance.syvoTroSecond.clearPendingTasks();
                return;
            case 5:
                try {
                    // The finally block pairs endSection with beginSection even if stop throws;
                    // stop is called only when a profiler instance exists.
                    Trace.beginSection(StringDecryptor.decrypt(386));
                    if (ProfilerHolder.instance != null) {
                        ProfilerHolder.get().stop();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                zzir.zzc();
        }
    }
}
