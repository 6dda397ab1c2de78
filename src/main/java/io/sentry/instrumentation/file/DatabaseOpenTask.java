package io.sentry.instrumentation.file;

import android.content.Context;

import database2.DatabaseHelper;

/**
 * Posted by the queue-mode b_2 (span holds the database name): opens that database through the
 * one DatabaseHelper kept per name in DatabaseHelper.lookup, hands it to the queue (its options)
 * and writes the caches queued meanwhile.
 */
public final class DatabaseOpenTask implements Runnable {
    private final b_2 queue;
    private final Context context;

    public DatabaseOpenTask(b_2 queue, Context context) {
        this.queue = queue;
        this.context = context;
    }

    @Override
    public void run() {
        String name = (String) queue.getSpan();
        DatabaseHelper helper;
        synchronized (DatabaseHelper.lookup) {
            helper = (DatabaseHelper) DatabaseHelper.lookup.get(name);
            if (helper == null) {
                // Version 1: the helper knows a single schema (an upgrade re-runs its creation).
                helper = new DatabaseHelper(context, name, null, 1);
                DatabaseHelper.lookup.put(name, helper);
            }
        }
        queue.setOptions(helper.getWritableDatabase());
        queue.flush();
    }
}
