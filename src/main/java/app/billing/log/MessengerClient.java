package app.billing.log;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.cloudmessaging.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.t_2;

import collection.IndexedMap;

import app.strings.DispatchTask;

import io.sentry.android.core.p_2;
import io.sentry.transport.m_2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class MessengerClient {
    public static int requestCounter;
    public static PendingIntent callbackIntent;
    public static final Pattern pattern;
    public Messenger remoteMessenger;
    public zzd connection;
    public final IndexedMap pendingRequests;
    public final Context context;
    public final t_2 deviceInfo;
    public final Messenger messenger;
    public final ScheduledThreadPoolExecutor scheduler;

    static {
        char[] cs = new char[22];
        cs[3] = (char) (0x30eb ^ 0x30af);
        cs[0] = (char) (cs[3] ^ 0x18);
        cs[2] = (char) (cs[0] ^ 0x15);
        cs[5] = (char) (cs[3] ^ 0x38);
        cs[20] = (char) (cs[2] ^ 0x63);
        cs[1] = (char) (cs[5] ^ 0);
        cs[17] = (char) (cs[5] ^ 0x57);
        cs[12] = (char) (cs[3] ^ 0x6d);
        cs[21] = (char) (cs[2] ^ 0x60);
        cs[14] = (char) (cs[20] ^ 0x56);
        cs[8] = (char) (cs[20] ^ 0x74);
        cs[6] = (char) (cs[8] ^ 0x76);
        cs[11] = (char) (cs[2] ^ 0x62);
        cs[19] = (char) (cs[1] ^ 0x52);
        cs[9] = (char) (cs[20] ^ 0x56);
        cs[18] = (char) (cs[21] ^ 1);
        cs[4] = (char) (cs[3] ^ 0x18);
        cs[7] = (char) (cs[5] ^ 0x27);
        cs[10] = (char) (cs[19] ^ 0x73);
        cs[16] = (char) (cs[11] ^ 0x14);
        cs[15] = (char) (cs[4] ^ 0x66);
        cs[13] = (char) (cs[12] ^ 0x75);
        pattern = Pattern.compile(new String(cs).intern());
    }

    public MessengerClient(Context context) {
        this.pendingRequests = new IndexedMap();
        this.context = context;
        this.deviceInfo = new t_2(context);

        // Replies are handled on the main looper, so ResponseHandler runs on the main thread.
        this.messenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));

        // There is one worker thread. Because core threads may time out, it exits after 60 idle
        // seconds instead of staying alive between requests.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.scheduler = scheduledThreadPoolExecutor;
    }

    // The helpers below rebuild encoded strings from a seed value.
    private static char[] firstActionChars(int seed) {
        char[] cs = new char[28];
        cs[11] = (char) (0xffffbb81 ^ seed);
        cs[4] = (char) (cs[11] ^ 0xe);
        cs[8] = (char) (cs[11] ^ 5);
        cs[0] = (char) (cs[8] ^ 0xf);
        cs[15] = (char) (cs[0] ^ 0x37);
        cs[5] = (char) (cs[11] ^ 6);
        cs[26] = (char) (cs[5] ^ 0x3c);
        cs[10] = (char) (cs[4] ^ 0x49);
        cs[21] = (char) (cs[26] ^ 1);
        cs[14] = (char) (cs[26] ^ 0x7d);
        cs[18] = (char) (cs[21] ^ 0x17);
        cs[24] = (char) (cs[0] ^ 0x36);
        cs[22] = (char) (cs[8] ^ 0x29);
        cs[9] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[11] ^ 0xe);
        cs[27] = (char) (cs[9] ^ 0x31);
        cs[23] = (char) (cs[27] ^ 5);
        cs[13] = (char) (cs[7] ^ 3);
        cs[20] = (char) (cs[27] ^ 0xb);
        cs[2] = (char) (cs[8] ^ 1);
        cs[19] = (char) (cs[10] ^ 0x60);
        cs[25] = (char) (cs[13] ^ 0x21);
        cs[3] = (char) (cs[9] ^ 0x4b);
        cs[17] = (char) (cs[7] ^ 0x2c);
        cs[6] = (char) (cs[3] ^ 0x41);
        cs[16] = (char) (cs[25] ^ 0xa);
        cs[1] = (char) (cs[11] ^ 6);
        cs[12] = (char) (cs[25] ^ 0x2c);
        return cs;
    }

    private static char[] secondActionChars(int seed) {
        char[] cs = new char[39];
        cs[16] = (char) (0x4121 ^ seed);
        cs[19] = (char) (cs[16] ^ 0xa);
        cs[21] = (char) (cs[16] ^ 0xd);
        cs[15] = (char) (cs[19] ^ 0xc);
        cs[26] = (char) (cs[16] ^ 0x1d);
        cs[35] = (char) (cs[21] ^ 0x37);
        cs[6] = (char) (cs[21] ^ 0xb);
        cs[36] = (char) (cs[6] ^ 0x3b);
        cs[32] = (char) (cs[19] ^ 0x26);
        cs[20] = (char) (cs[26] ^ 0x46);
        cs[38] = (char) (cs[26] ^ 0x26);
        cs[1] = (char) (cs[26] ^ 0x1b);
        cs[11] = (char) (cs[19] ^ 2);
        cs[23] = (char) (cs[36] ^ 0x7a);
        cs[37] = (char) (cs[6] ^ 0x2a);
        cs[0] = (char) (cs[26] ^ 0x17);
        cs[22] = (char) (cs[20] ^ 0x5f);
        cs[31] = (char) (cs[35] ^ 1);
        cs[33] = (char) (cs[37] ^ 2);
        cs[3] = (char) (cs[11] ^ 0x4f);
        cs[13] = (char) (cs[35] ^ 0x37);
        cs[8] = (char) (cs[13] ^ 8);
        cs[17] = (char) (cs[1] ^ 0xb);
        cs[4] = (char) (cs[20] ^ 0x55);
        cs[34] = (char) (cs[32] ^ 0xc);
        cs[7] = (char) (cs[0] ^ 4);
        cs[18] = (char) (cs[32] ^ 0x6b);
        cs[2] = (char) (cs[1] ^ 2);
        cs[27] = (char) (cs[0] ^ 6);
        cs[28] = (char) (cs[35] ^ 0x3d);
        cs[12] = (char) (cs[6] ^ 1);
        cs[14] = (char) (cs[26] ^ 6);
        cs[29] = (char) (cs[2] ^ 0x19);
        cs[9] = (char) (cs[19] ^ 6);
        cs[24] = (char) (cs[12] ^ 7);
        cs[30] = (char) (cs[32] ^ 0x6b);
        cs[25] = (char) (cs[22] ^ 3);
        cs[5] = (char) (cs[13] ^ 0xb);
        cs[10] = (char) (cs[6] ^ 0x41);
        return cs;
    }

    private static char[] messengerKeyChars(int seed) {
        char[] cs = new char[16];
        cs[9] = (char) (0x7332 ^ seed);
        cs[15] = (char) (cs[9] ^ 1);
        cs[10] = (char) (cs[15] ^ 1);
        cs[11] = (char) (cs[15] ^ 0x17);
        cs[3] = (char) (cs[10] ^ 0x14);
        cs[0] = (char) (cs[9] ^ 0x14);
        cs[4] = (char) (cs[11] ^ 9);
        cs[14] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[3] ^ 8);
        cs[12] = (char) (cs[9] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[7] = (char) (cs[15] ^ 0x1f);
        cs[6] = (char) (cs[12] ^ 0x40);
        cs[5] = (char) (cs[9] ^ 0x16);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[13] = (char) (cs[11] ^ 2);
        return cs;
    }

    private static char[] callbackPackageChars(int seed) {
        char[] cs = new char[33];
        cs[5] = (char) (0x6c06 ^ seed);
        cs[8] = (char) (cs[5] ^ 3);
        cs[20] = (char) (cs[5] ^ 1);
        cs[7] = (char) (cs[5] ^ 8);
        cs[27] = (char) (cs[20] ^ 0xf);
        cs[14] = (char) (cs[8] ^ 1);
        cs[30] = (char) (cs[7] ^ 6);
        cs[24] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[24] ^ 4);
        cs[26] = (char) (cs[27] ^ 0x11);
        cs[1] = (char) (cs[27] ^ 0xe);
        cs[12] = (char) (cs[5] ^ 0x17);
        cs[17] = (char) (cs[27] ^ 4);
        cs[21] = (char) (cs[7] ^ 0x11);
        cs[29] = (char) (cs[5] ^ 4);
        cs[9] = (char) (cs[26] ^ 0x15);
        cs[22] = (char) (cs[1] ^ 0xe);
        cs[0] = (char) (cs[22] ^ 2);
        cs[10] = (char) (cs[0] ^ 0x4d);
        cs[28] = (char) (cs[8] ^ 0xf);
        cs[16] = (char) (cs[12] ^ 0x14);
        cs[32] = (char) (cs[29] ^ 0xe);
        cs[18] = (char) (cs[5] ^ 0x41);
        cs[4] = (char) (cs[1] ^ 8);
        cs[31] = (char) (cs[5] ^ 8);
        cs[19] = (char) (cs[32] ^ 0xc);
        cs[25] = (char) (cs[7] ^ 3);
        cs[11] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[28] ^ 0xc);
        cs[15] = (char) (cs[4] ^ 0x17);
        cs[13] = (char) (cs[32] ^ 4);
        cs[3] = (char) (cs[11] ^ 0x4b);
        cs[23] = (char) (cs[12] ^ 0x14);
        return cs;
    }

    private static char[] targetPackageChars(int seed) {
        char[] cs = new char[22];
        cs[14] = (char) (0x36d9 ^ seed);
        cs[8] = (char) (cs[14] ^ 0x1e);
        cs[16] = (char) (cs[14] ^ 0x1b);
        cs[3] = (char) (cs[8] ^ 0x42);
        cs[5] = (char) (cs[16] ^ 6);
        cs[18] = (char) (cs[3] ^ 0);
        cs[12] = (char) (cs[18] ^ 0x40);
        cs[1] = (char) (cs[12] ^ 1);
        cs[20] = (char) (cs[12] ^ 3);
        cs[0] = (char) (cs[12] ^ 0xd);
        cs[4] = (char) (cs[14] ^ 0x15);
        cs[10] = (char) (cs[14] ^ 0x5c);
        cs[11] = (char) (cs[4] ^ 6);
        cs[19] = (char) (cs[11] ^ 6);
        cs[7] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[5] ^ 0xa);
        cs[13] = (char) (cs[7] ^ 3);
        cs[15] = (char) (cs[11] ^ 0xe);
        cs[17] = (char) (cs[1] ^ 0xb);
        cs[21] = (char) (cs[8] ^ 0x1f);
        cs[2] = (char) (cs[7] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 0x41);
        return cs;
    }

    public final Task send(Bundle bundle) {
        String num;
        synchronized (MessengerClient.class) {
            // Ids come from one static counter under the class lock, so two clients in the same
            // process never issue the same id. After Integer.MAX_VALUE the counter wraps to
            // negative values, which Integer.toString still renders.
            num = Integer.toString(requestCounter++);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        synchronized (this.pendingRequests) {
            // The entry is registered before anything is sent, so a reply that arrives early can
            // still find its completion source.
            this.pendingRequests.put(num, taskCompletionSource);
        }
        Intent intent = new Intent();
        // Each helper builds a char from the seed and then XOR-chains the rest from chars already
        // set, so reordering the assignments changes the output. The cast to char keeps only the
        // low 16 bits. Here the seed is 784075603 - 32625926 + 94 = 751449771.
        char[] packageChars = targetPackageChars(784075603 - 32625926 + 94);
        intent.setPackage(new String(packageChars).intern());
        // The same deviceInfo.e() == 2 test also picks broadcast over startService below, so the
        // action and the delivery route always agree.
        if (this.deviceInfo.e() == 2) {
            char[] actionChars = firstActionChars((0x39a50698 ^ 0x5fedbd77) - 7);
            intent.setAction(new String(actionChars).intern());
        } else {
            // 547936633 + 1309304700 + 83 = 1857241416, which is still below Integer.MAX_VALUE, so
            // the arithmetic does not overflow.
            char[] actionChars = secondActionChars(547936633 - -1309304700 + 83);
            intent.setAction(new String(actionChars).intern());
        }
        intent.putExtras(bundle);

        Context context = this.context;
        synchronized (MessengerClient.class) {
            // The PendingIntent is created once per process, on first send, under the class lock.
            // Every later request and every client reuses it.
            if (callbackIntent == null) {
                Intent intent2 = new Intent();
                char[] callbackChars = callbackPackageChars((0x3f6208e3 ^ 0x552e640b) - 127);
                intent2.setPackage(new String(callbackChars).intern());
                callbackIntent = PendingIntent.getBroadcast(context, 0, intent2, zza.zza);
            }
            char[] keyChars = new char[3];
            keyChars[0] = (char) (0x5cf0 ^ 0x5c91);
            keyChars[2] = (char) (keyChars[0] ^ 0x11);
            keyChars[1] = (char) (keyChars[0] ^ 0x11);
            intent.putExtra(new String(keyChars).intern(), callbackIntent);
        }

        char[] prefixChars = new char[4];
        prefixChars[1] = (char) (0x6b1d ^ 0x6b54);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x35);
        prefixChars[0] = (char) (prefixChars[3] ^ 0);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x38);
        String prefix = new String(prefixChars).intern();
        // The message id is the prefix, then the counter string, then a one-char suffix. For
        // counter 7 it reads prefix + "7" + suffix.
        StringBuilder builder = new StringBuilder(prefix).append(num);
        char[] suffixChars = {(char) (0xfffffe65 ^ 0xfffffe19)};
        String messageId = builder.append(new String(suffixChars).intern()).toString();
        char[] idKeyChars = new char[3];
        idKeyChars[0] = (char) (0xffffa927 ^ 0xffffa94c);
        idKeyChars[2] = (char) (idKeyChars[0] ^ 0xf);
        idKeyChars[1] = (char) (idKeyChars[2] ^ 0xd);
        intent.putExtra(new String(idKeyChars).intern(), messageId);

        char[] tagChars = new char[3];
        tagChars[0] = (char) (0xffff8b7f ^ 0xffff8b2d);
        tagChars[1] = (char) (tagChars[0] ^ 0x22);
        tagChars[2] = (char) (tagChars[1] ^ 0x13);
        if (Log.isLoggable(new String(tagChars).intern(), 3)) {
            String details = String.valueOf(intent.getExtras());
            char[] logChars = new char[8];
            logChars[7] = (char) (0xfffff724 ^ 0xfffff704);
            logChars[2] = (char) (logChars[7] ^ 0x4e);
            logChars[6] = (char) (logChars[7] ^ 0x47);
            logChars[5] = (char) (logChars[7] ^ 0x4e);
            logChars[3] = (char) (logChars[7] ^ 0x44);
            logChars[4] = (char) (logChars[5] ^ 7);
            logChars[0] = (char) (logChars[3] ^ 0x37);
            logChars[1] = (char) (logChars[0] ^ 0x36);
            new String(logChars).intern().concat(details);
        }

        char[] messengerChars = messengerKeyChars(-73 - 1505447543 ^ 0x99fbc201);
        intent.putExtra(new String(messengerChars).intern(), this.messenger);

        // Prefer a bound messenger; otherwise fall back to a broadcast or a service start.
        sent: {
            // A RemoteException from either messenger is swallowed and control falls through to
            // the broadcast or service path, so a dead binder still gets the request out. A
            // successful send leaves the block early through break sent.
            if (this.remoteMessenger != null || this.connection != null) {
                Message obtain = Message.obtain();
                obtain.obj = intent;
                try {
                    Messenger messenger = this.remoteMessenger;
                    if (messenger != null) {
                        messenger.send(obtain);
                        break sent;
                    }
                    // This line is reached only when remoteMessenger is null, which means
                    // connection is non-null here.
                    Messenger messenger2 = this.connection.a;
                    messenger2.send(obtain);
                    break sent;
                } catch (RemoteException unused) {
                }
            }
            if (this.deviceInfo.e() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }

        // Every request gets a 30-second DispatchTask holding the same completion source. It is
        // scheduled on the single-thread executor.
        ScheduledFuture schedule = this.scheduler.schedule(new DispatchTask(taskCompletionSource, 29), 30L, TimeUnit.SECONDS);
        // When the task completes either way, m_2 receives this client, the request id and the
        // timeout future.
        taskCompletionSource.getTask().addOnCompleteListener(DirectExecutor.sameThreadAlt, new m_2(this, num, schedule, 28));
        return taskCompletionSource.getTask();
    }

    public final void handleResponse(Bundle bundle, String messageId) {
        char[] cs = new char[21];
        cs[12] = (char) (0xffffd2de ^ 0xffffd2bc);
        cs[19] = (char) (cs[12] ^ 0x10);
        cs[0] = (char) (cs[19] ^ 0x3f);
        cs[3] = (char) (cs[19] ^ 1);
        cs[10] = (char) (cs[12] ^ 0xe);
        cs[1] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[19] ^ 0x11);
        cs[13] = (char) (cs[0] ^ 0x2c);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[7] = (char) (cs[0] ^ 0x6d);
        cs[9] = (char) (cs[0] ^ 0x2c);
        cs[5] = (char) (cs[4] ^ 7);
        cs[15] = (char) (cs[1] ^ 2);
        cs[16] = (char) (cs[19] ^ 0x52);
        cs[17] = (char) (cs[3] ^ 0x15);
        cs[18] = (char) (cs[9] ^ 0xe);
        cs[2] = (char) (cs[3] ^ 0);
        cs[8] = (char) (cs[12] ^ 1);
        cs[11] = (char) (cs[12] ^ 0xe);
        cs[20] = (char) (cs[8] ^ 0x43);
        cs[6] = (char) (cs[17] ^ 1);
        String message = new String(cs).intern();
        synchronized (this.pendingRequests) {
            // The entry is removed under the lock, so only the first reply for an id reaches
            // setResult. Any later reply, or a reply with no known id, goes to p_2.r with the id
            // appended.
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) pendingRequests.remove(messageId);
            if (taskCompletionSource != null) {
                // TaskCompletionSource.setResult throws if the task is already complete. The
                // DispatchTask scheduled in send holds this same source.
                taskCompletionSource.setResult(bundle);
                return;
            }
            char[] tagChars = new char[3];
            tagChars[1] = (char) (0x2287 ^ 0x22f7);
            tagChars[2] = (char) (tagChars[1] ^ 0x13);
            tagChars[0] = (char) (tagChars[2] ^ 0x31);
            p_2.r(new String(tagChars).intern(), new StringBuilder(message).append(messageId).toString());
        }
    }
}
