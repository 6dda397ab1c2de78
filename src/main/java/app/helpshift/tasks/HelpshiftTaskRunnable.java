/*
 * Runs one deferred action against a ChatSession, chosen by taskId, and then returns. Most
 * branches first resolve the session's weakly held WebChatFragment and act only while it is still
 * alive: they flip its retry and loading views, log, press back, or, in case 5, finish a page load
 * by posting configuration, state, orientation, network and pending-URL events to it. The other
 * branches work on the session's cache and dialog objects instead. Every branch builds its string
 * literals at run time from character arrays filled by XOR chains before it uses them. State comes
 * only from the owner's fields, the AppBootstrap.instance singleton and the preferences they
 * reach.
 */
package app.helpshift.tasks;

import app.cache.keys.ChatSession;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.bootstrap.AppBootstrap;
import app.bridge.TypedHolder;
import app.dispatch4.StringUtils;
import app.logging.HSLogger;
import app.prefs.DeviceStateStore;
import app.concurrent.Utils;
import app.network3.NetworkMonitor;

import com.google.android.material.datepicker.c_2;
import com.google.firebase.messaging.x_2;

import io.sentry.android.core.p_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// Runs one of several deferred actions on the owner, selected by taskId.
public final class HelpshiftTaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 through 5 each have their own case. Any other value,
     * such as 6 or -1, goes to the default branch, which has the same view effect as case 0 with a
     * different log message.
     */
    public final int taskId;
    /**
     * Read fresh on every run: fragmentRef is cast to WeakReference, and cacheStore and dialogs
     * are cast to c_2 inside the branches. A field holding another type therefore fails with
     * ClassCastException only when the matching branch runs.
     */
    public final ChatSession owner;

    /**
     * Stores both values without checks. Every branch of run dereferences owner, so a null owner
     * surfaces later as a NullPointerException in run rather than here.
     */
    public HelpshiftTaskRunnable(ChatSession owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each case ends in its own return, so no branch falls through into the next. Cases 0, 4,
        // 5 and the default touch Views, and Android allows that only on the thread that owns
        // those views, so callers must post this runnable there for those task ids.
        switch (taskId) {
            case 0: {
                // fragmentRef is weak, so the holder may already be collected when this runs. Each
                // UI branch does nothing at all when get() returns null. A value of any other type
                // in fragmentRef would fail the cast with ClassCastException.
                WebChatFragment holder = (WebChatFragment) ((WeakReference) owner.fragmentRef).get();
                if (holder != null) {
                    // The 42 characters are filled in a fixed order because each element is XORed
                    // from one set earlier; for example msg[15] reads msg[14]. Moving an
                    // assignment above the one it reads would pick up a zero char. intern()
                    // returns the pooled String instance for the finished text.
                    char[] msg = new char[42];
                    msg[14] = (char) (0x14e5 ^ 0x1497);
                    msg[15] = (char) (msg[14] ^ 0x33);
                    msg[24] = (char) (msg[14] ^ 0x13);
                    msg[4] = (char) (msg[24] ^ 8);
                    msg[0] = (char) (msg[4] ^ 0x3b);
                    msg[29] = (char) (msg[15] ^ 7);
                    msg[17] = (char) (msg[15] ^ 0x35);
                    msg[6] = (char) (msg[24] ^ 4);
                    msg[16] = (char) (msg[17] ^ 1);
                    msg[1] = (char) (msg[17] ^ 0x11);
                    msg[25] = (char) (msg[15] ^ 0x35);
                    msg[3] = (char) (msg[6] ^ 0);
                    msg[31] = (char) (msg[14] ^ 0x1b);
                    msg[28] = (char) (msg[24] ^ 0xf);
                    msg[11] = (char) (msg[4] ^ 0x3c);
                    msg[34] = (char) (msg[17] ^ 6);
                    msg[32] = (char) (msg[17] ^ 0x18);
                    msg[39] = (char) (msg[3] ^ 0);
                    msg[18] = (char) (msg[14] ^ 0x1a);
                    msg[37] = (char) (msg[18] ^ 0xd);
                    msg[22] = (char) (msg[39] ^ 0xc);
                    msg[38] = (char) (msg[39] ^ 0x13);
                    msg[33] = (char) (msg[6] ^ 0x10);
                    msg[21] = (char) (msg[11] ^ 0x21);
                    msg[23] = (char) (msg[38] ^ 0x15);
                    msg[10] = (char) (msg[29] ^ 0x28);
                    msg[12] = (char) (msg[16] ^ 6);
                    msg[26] = (char) (msg[34] ^ 0x1b);
                    msg[9] = (char) (msg[29] ^ 0x29);
                    msg[13] = (char) (msg[17] ^ 0x11);
                    msg[41] = (char) (msg[18] ^ 0x1c);
                    msg[40] = (char) (msg[29] ^ 0x28);
                    msg[20] = (char) (msg[32] ^ 2);
                    msg[5] = (char) (msg[18] ^ 0x1e);
                    msg[36] = (char) (msg[11] ^ 0x75);
                    msg[30] = (char) (msg[10] ^ 0xf);
                    msg[7] = (char) (msg[20] ^ 0xa);
                    msg[8] = (char) (msg[15] ^ 0x61);
                    msg[19] = (char) (msg[36] ^ 0x45);
                    msg[35] = (char) (msg[28] ^ 0xb);
                    msg[2] = (char) (msg[38] ^ 0x15);
                    msg[27] = (char) (msg[30] ^ 0xe);
                    String message = new String(msg).intern();
                    // The 14-character log tag is built the same way, seeded from one XORed
                    // constant at tag[1]. It is passed to logRemoteDebug with a null third
                    // argument.
                    char[] tag = new char[14];
                    tag[1] = (char) (0xffffad2e ^ 0xffffad7d);
                    tag[12] = (char) (tag[1] ^ 0x3d);
                    tag[8] = (char) (tag[12] ^ 0xf);
                    tag[2] = (char) (tag[1] ^ 0x10);
                    tag[7] = (char) (tag[2] ^ 0x31);
                    tag[10] = (char) (tag[8] ^ 0xc);
                    tag[13] = (char) (tag[10] ^ 0x19);
                    tag[5] = (char) (tag[8] ^ 0x15);
                    tag[11] = (char) (tag[13] ^ 0x11);
                    tag[4] = (char) (tag[2] ^ 0x22);
                    tag[3] = (char) (tag[4] ^ 9);
                    tag[0] = (char) (tag[1] ^ 0x1b);
                    tag[9] = (char) (tag[10] ^ 0xa);
                    tag[6] = (char) (tag[10] ^ 0x2b);
                    HSLogger.logRemoteDebug(new String(tag).intern(), message, null);
                    // Leaves the fragment showing its retry view with loading hidden, whatever the
                    // two views showed before.
                    holder.retryView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                }
                return;
            }

            case 1: {
                // Case 1 wipes three stores in order: the files from cache.j(), then the
                // preferences behind cache.config, then the in-memory map. commit() writes
                // synchronously and blocks this thread until the clear is stored.
                c_2 cache = (c_2) owner.cacheStore;
                // The file delete runs before the two clears below. An exception from Utils.delete
                // would stop the branch before the preferences and the map are cleared.
                Utils.delete(cache.j());
                ((x_2) cache.config).a.edit().clear().commit();
                ((HashMap) cache.h).clear();
                return;
            }

            // Case 2 makes a single call to n on owner.dialogs, with true and a fixed 17-character
            // key. It does not touch the activity.
            case 2: {
                // The key is seeded at key[11] and every other index is derived from an index set
                // above it, so the order of these assignments matters.
                char[] key = new char[17];
                key[11] = (char) (0xffffdbcf ^ 0xffffdbbc);
                key[5] = (char) (key[11] ^ 7);
                key[0] = (char) (key[5] ^ 4);
                key[4] = (char) (key[5] ^ 0x2b);
                key[1] = (char) (key[11] ^ 6);
                key[9] = (char) (key[0] ^ 0x1e);
                key[15] = (char) (key[0] ^ 0x15);
                key[7] = (char) (key[11] ^ 0x18);
                key[3] = (char) (key[15] ^ 0xd);
                key[12] = (char) (key[0] ^ 9);
                key[2] = (char) (key[12] ^ 0xa);
                key[10] = (char) (key[15] ^ 0x3a);
                key[13] = (char) (key[12] ^ 0x17);
                key[6] = (char) (key[12] ^ 0x16);
                key[14] = (char) (key[9] ^ 0xd);
                key[8] = (char) (key[5] ^ 0x11);
                key[16] = (char) (key[6] ^ 0xb);
                ((c_2) owner.dialogs).n(true, new String(key).intern());
                return;
            }

            case 3: {
                // a_4 on the dialogs object must hold a TypedHolder; the name below goes to its
                // value, and the preference goes to the holder itself.
                TypedHolder typedHolder = (TypedHolder) ((c_2) owner.dialogs).a_4;
                // A 16-character name, seeded at name[5], is built and handed to d on the holder's
                // value.
                char[] name = new char[16];
                name[5] = (char) (0x3ba6 ^ 0x3bd3);
                name[6] = (char) (name[5] ^ 6);
                name[8] = (char) (name[5] ^ 7);
                name[10] = (char) (name[5] ^ 0x1c);
                name[7] = (char) (name[8] ^ 0x17);
                name[11] = (char) (name[8] ^ 0x16);
                name[12] = (char) (name[10] ^ 0x36);
                name[13] = (char) (name[12] ^ 0x32);
                name[0] = (char) (name[7] ^ 4);
                name[3] = (char) (name[6] ^ 0x1d);
                name[4] = (char) (name[8] ^ 0x2d);
                name[15] = (char) (name[3] ^ 0x1e);
                name[14] = (char) (name[8] ^ 0x13);
                name[2] = (char) (name[8] ^ 0x1d);
                name[9] = (char) (name[5] ^ 0x2a);
                name[1] = (char) (name[15] ^ 0x1e);
                ((x_2) typedHolder.value).d(new String(name).intern());
                // The 14-character preference key is built from key[6]. Its two-character value
                // comes next, and both go to putStringPref together.
                char[] key = new char[14];
                key[6] = (char) (0xffffd352 ^ 0xffffd321);
                key[13] = (char) (key[6] ^ 0x12);
                key[11] = (char) (key[13] ^ 0);
                key[4] = (char) (key[6] ^ 0x2c);
                key[10] = (char) (key[13] ^ 5);
                key[2] = (char) (key[4] ^ 0x30);
                key[9] = (char) (key[10] ^ 0x3b);
                key[0] = (char) (key[11] ^ 0);
                key[12] = (char) (key[6] ^ 7);
                key[1] = (char) (key[4] ^ 0x31);
                key[3] = (char) (key[0] ^ 0xf);
                key[5] = (char) (key[2] ^ 0x1a);
                key[8] = (char) (key[5] ^ 7);
                key[7] = (char) (key[0] ^ 4);
                String prefKey = new String(key).intern();
                char[] value = new char[2];
                value[1] = (char) (0x734b ^ 0x7336);
                value[0] = (char) (value[1] ^ 6);
                // The stored value is fixed; every run of case 3 writes the same key and value.
                typedHolder.putStringPref(prefKey, new String(value).intern());
                return;
            }

            case 4: {
                // Same weak lookup as case 0. A collected fragment makes the whole branch a no-op,
                // including the log.
                WebChatFragment holder = (WebChatFragment) ((WeakReference) owner.fragmentRef).get();
                if (holder != null) {
                    // A 15-character message and a 14-character tag are built for a verbose remote
                    // log, which is written before any navigation.
                    char[] msg = new char[15];
                    msg[6] = (char) (0x3736 ^ 0x375e);
                    msg[12] = (char) (msg[6] ^ 0x1b);
                    msg[4] = (char) (msg[12] ^ 0x11);
                    msg[7] = (char) (msg[12] ^ 0x12);
                    msg[1] = (char) (msg[6] ^ 6);
                    msg[5] = (char) (msg[6] ^ 0xb);
                    msg[2] = (char) (msg[6] ^ 0x3f);
                    msg[10] = (char) (msg[4] ^ 0xe);
                    msg[11] = (char) (msg[10] ^ 3);
                    msg[8] = (char) (msg[10] ^ 0x18);
                    msg[13] = (char) (msg[6] ^ 0xd);
                    msg[3] = (char) (msg[11] ^ 0xa);
                    msg[9] = (char) (msg[13] ^ 0x26);
                    msg[0] = (char) (msg[8] ^ 0x1b);
                    msg[14] = (char) (msg[12] ^ 0x17);
                    String message = new String(msg).intern();
                    char[] tag = new char[14];
                    tag[5] = (char) (0xffffb4e5 ^ 0xffffb491);
                    tag[3] = (char) (tag[5] ^ 0x1c);
                    tag[7] = (char) (tag[3] ^ 0x1a);
                    tag[9] = (char) (tag[7] ^ 0x15);
                    tag[2] = (char) (tag[5] ^ 0x37);
                    tag[12] = (char) (tag[5] ^ 0x1a);
                    tag[13] = (char) (tag[3] ^ 0x1c);
                    tag[4] = (char) (tag[12] ^ 0xf);
                    tag[1] = (char) (tag[9] ^ 0x34);
                    tag[11] = (char) (tag[13] ^ 0x11);
                    tag[8] = (char) (tag[5] ^ 0x15);
                    tag[0] = (char) (tag[8] ^ 0x29);
                    tag[10] = (char) (tag[13] ^ 0x19);
                    tag[6] = (char) (tag[8] ^ 0x27);
                    HSLogger.logRemoteVerbose(new String(tag).intern(), message, null);
                    // hostActivity is checked separately from the fragment. With a live fragment
                    // but no activity, the log is still written and no back press happens.
                    if (holder.hostActivity != null) {
                        holder.hostActivity.onBackPressed();
                    }
                }
                return;
            }

            case 5: {
                // Case 5 finishes a page load in a fixed sequence: log, hide both views,
                // optionally cancel a notification, call dialogHelper.n twice, build an optional
                // configuration event, then send page state, orientation, network state and any
                // pending URL.
                WebChatFragment holder = (WebChatFragment) ((WeakReference) owner.fragmentRef).get();
                if (holder != null) {
                    // Builds the 14-character tag and 15-character message for the first verbose
                    // log of this branch.
                    char[] tag = new char[14];
                    tag[3] = (char) (0x53a5 ^ 0x53cd);
                    tag[6] = (char) (tag[3] ^ 0x2e);
                    tag[4] = (char) (tag[6] ^ 0x27);
                    tag[2] = (char) (tag[3] ^ 0x2b);
                    tag[10] = (char) (tag[4] ^ 0xc);
                    tag[13] = (char) (tag[3] ^ 0x1c);
                    tag[5] = (char) (tag[3] ^ 0x1c);
                    tag[8] = (char) (tag[3] ^ 9);
                    tag[9] = (char) (tag[13] ^ 0x13);
                    tag[7] = (char) (tag[3] ^ 0x1a);
                    tag[0] = (char) (tag[6] ^ 0xe);
                    tag[12] = (char) (tag[9] ^ 9);
                    tag[1] = (char) (tag[2] ^ 0x10);
                    tag[11] = (char) (tag[2] ^ 0x26);
                    String logTag = new String(tag).intern();
                    char[] msg = new char[15];
                    msg[0] = (char) (0xffffc0bd ^ 0xffffc0d2);
                    msg[13] = (char) (msg[0] ^ 0xa);
                    msg[10] = (char) (msg[13] ^ 0xa);
                    msg[8] = (char) (msg[13] ^ 0x11);
                    msg[11] = (char) (msg[0] ^ 0xe);
                    msg[12] = (char) (msg[8] ^ 0x10);
                    msg[4] = (char) (msg[0] ^ 0xd);
                    msg[1] = (char) (msg[10] ^ 1);
                    msg[9] = (char) (msg[0] ^ 0x23);
                    msg[7] = (char) (msg[10] ^ 0xe);
                    msg[3] = (char) (msg[9] ^ 0x29);
                    msg[6] = (char) (msg[8] ^ 0x1c);
                    msg[5] = (char) (msg[8] ^ 0x17);
                    msg[2] = (char) (msg[6] ^ 0x3f);
                    msg[14] = (char) (msg[11] ^ 5);
                    HSLogger.logRemoteVerbose(logTag, new String(msg).intern(), null);
                    // Both views end hidden here, unlike cases 0 and default, which show retry.
                    holder.loadingView.setVisibility(View.GONE);
                    holder.retryView.setVisibility(View.GONE);
                    // getContext() may return null. Only the context log, the notification
                    // cancel and the orientation send below depend on it; everything else still runs.
                    Context context = holder.getContext();
                    if (context != null) {
                        // Seven-character tag and 23-character message for a log written only when
                        // a Context exists.
                        char[] contextTag = new char[7];
                        contextTag[6] = (char) (0xffffb2f8 ^ 0xffffb294);
                        contextTag[2] = (char) (contextTag[6] ^ 0x1c);
                        contextTag[3] = (char) (contextTag[6] ^ 0x39);
                        contextTag[5] = (char) (contextTag[2] ^ 0x19);
                        contextTag[4] = (char) (contextTag[5] ^ 0x1d);
                        contextTag[0] = (char) (contextTag[4] ^ 0x35);
                        contextTag[1] = (char) (contextTag[0] ^ 0x31);
                        String contextLogTag = new String(contextTag).intern();
                        char[] contextMsg = new char[23];
                        contextMsg[6] = (char) (0x7d45 ^ 0x7d29);
                        contextMsg[5] = (char) (contextMsg[6] ^ 0);
                        contextMsg[9] = (char) (contextMsg[5] ^ 0xb);
                        contextMsg[7] = (char) (contextMsg[6] ^ 5);
                        contextMsg[22] = (char) (contextMsg[7] ^ 7);
                        contextMsg[21] = (char) (contextMsg[6] ^ 3);
                        contextMsg[10] = (char) (contextMsg[22] ^ 0x4e);
                        contextMsg[13] = (char) (contextMsg[10] ^ 0x54);
                        contextMsg[3] = (char) (contextMsg[10] ^ 0x43);
                        contextMsg[12] = (char) (contextMsg[21] ^ 0);
                        contextMsg[16] = (char) (contextMsg[5] ^ 5);
                        contextMsg[1] = (char) (contextMsg[22] ^ 0xf);
                        contextMsg[18] = (char) (contextMsg[5] ^ 0xd);
                        contextMsg[4] = (char) (contextMsg[7] ^ 0xc);
                        contextMsg[8] = (char) (contextMsg[9] ^ 9);
                        contextMsg[20] = (char) (contextMsg[13] ^ 0x1d);
                        contextMsg[14] = (char) (contextMsg[18] ^ 8);
                        contextMsg[0] = (char) (contextMsg[14] ^ 0x2a);
                        contextMsg[2] = (char) (contextMsg[14] ^ 7);
                        contextMsg[19] = (char) (contextMsg[5] ^ 0x18);
                        contextMsg[15] = (char) (contextMsg[6] ^ 0xa);
                        contextMsg[11] = (char) (contextMsg[8] ^ 0);
                        contextMsg[17] = (char) (contextMsg[4] ^ 6);
                        HSLogger.logRemoteVerbose(contextLogTag, new String(contextMsg).intern(), null);
                        // getSystemService can return null, so the cancel is guarded. The cast
                        // assumes the notification service returns a NotificationManager.
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (manager != null) {
                            // NotificationManager.cancel(tag, id) removes only a notification
                            // posted with both this 21-character tag and id 121. If none is
                            // showing, the call has no effect.
                            char[] notificationTag = new char[21];
                            notificationTag[7] = (char) (0x1e7c ^ 0x1e08);
                            notificationTag[4] = (char) (notificationTag[7] ^ 0x2b);
                            notificationTag[3] = (char) (notificationTag[7] ^ 0);
                            notificationTag[11] = (char) (notificationTag[3] ^ 0x17);
                            notificationTag[13] = (char) (notificationTag[7] ^ 0);
                            notificationTag[15] = (char) (notificationTag[7] ^ 0x1b);
                            notificationTag[5] = (char) (notificationTag[4] ^ 0x31);
                            notificationTag[14] = (char) (notificationTag[15] ^ 6);
                            notificationTag[18] = (char) (notificationTag[11] ^ 0x17);
                            notificationTag[16] = (char) (notificationTag[18] ^ 0x1a);
                            notificationTag[9] = (char) (notificationTag[4] ^ 0x39);
                            notificationTag[8] = (char) (notificationTag[4] ^ 0x36);
                            notificationTag[1] = (char) (notificationTag[14] ^ 0x1a);
                            notificationTag[2] = (char) (notificationTag[3] ^ 0x12);
                            notificationTag[20] = (char) (notificationTag[18] ^ 0x13);
                            notificationTag[17] = (char) (notificationTag[3] ^ 0x2b);
                            notificationTag[10] = (char) (notificationTag[11] ^ 0xa);
                            notificationTag[0] = (char) (notificationTag[20] ^ 0xf);
                            notificationTag[12] = (char) (notificationTag[14] ^ 8);
                            notificationTag[6] = (char) (notificationTag[0] ^ 7);
                            notificationTag[19] = (char) (notificationTag[15] ^ 0xe);
                            manager.cancel(new String(notificationTag).intern(), 121);
                        }
                    }
                    // AppBootstrap.instance must already be set, or this line throws
                    // NullPointerException. The 12-character key and the 17-character key below
                    // each go to dialogHelper.n with 0.
                    char[] firstKey = new char[12];
                    firstKey[3] = (char) (0x2918 ^ 0x297d);
                    firstKey[4] = (char) (firstKey[3] ^ 4);
                    firstKey[10] = (char) (firstKey[3] ^ 0xb);
                    firstKey[1] = (char) (firstKey[4] ^ 0xf);
                    firstKey[2] = (char) (firstKey[4] ^ 0x13);
                    firstKey[5] = (char) (firstKey[3] ^ 1);
                    firstKey[7] = (char) (firstKey[5] ^ 7);
                    firstKey[6] = (char) (firstKey[4] ^ 0x3e);
                    firstKey[0] = (char) (firstKey[7] ^ 0x16);
                    firstKey[8] = (char) (firstKey[6] ^ 0x30);
                    firstKey[9] = (char) (firstKey[10] ^ 0x1b);
                    firstKey[11] = (char) (firstKey[9] ^ 1);
                    AppBootstrap.instance.dialogHelper.n(0, new String(firstKey).intern());
                    // Second call to the same helper with a different key. Both calls run on every
                    // pass through case 5, before any preference is read.
                    char[] secondKey = new char[17];
                    secondKey[3] = (char) (0x3116 ^ 0x317e);
                    secondKey[10] = (char) (secondKey[3] ^ 0xc);
                    secondKey[14] = (char) (secondKey[3] ^ 0x1d);
                    secondKey[15] = (char) (secondKey[3] ^ 6);
                    secondKey[8] = (char) (secondKey[10] ^ 1);
                    secondKey[11] = (char) (secondKey[15] ^ 0x31);
                    secondKey[16] = (char) (secondKey[11] ^ 0x2b);
                    secondKey[9] = (char) (secondKey[15] ^ 0xf);
                    secondKey[13] = (char) (secondKey[15] ^ 1);
                    secondKey[7] = (char) (secondKey[10] ^ 0x16);
                    secondKey[6] = (char) (secondKey[16] ^ 0x1a);
                    secondKey[12] = (char) (secondKey[3] ^ 0xb);
                    secondKey[0] = (char) (secondKey[11] ^ 0x2f);
                    secondKey[5] = (char) (secondKey[9] ^ 0x14);
                    secondKey[4] = (char) (secondKey[5] ^ 0x2a);
                    secondKey[2] = (char) (secondKey[13] ^ 0x1c);
                    secondKey[1] = (char) (secondKey[7] ^ 7);
                    AppBootstrap.instance.dialogHelper.n(0, new String(secondKey).intern());
                    // store supplies two sources here: its prefs for the flag, mode and array
                    // text, and its storage.value for the lookup used inside the try.
                    DeviceStateStore store = AppBootstrap.instance.storage;
                    SharedPreferences prefs = store.prefs;
                    // The 27-character flag key is read with getBoolean default false, so a
                    // missing flag counts as false and lets the configuration block run.
                    char[] flagKey = new char[27];
                    flagKey[23] = (char) (0xfffffdb9 ^ 0xfffffdda);
                    flagKey[10] = (char) (flagKey[23] ^ 0xd);
                    flagKey[13] = (char) (flagKey[10] ^ 0xa);
                    flagKey[4] = (char) (flagKey[13] ^ 8);
                    flagKey[21] = (char) (flagKey[4] ^ 9);
                    flagKey[6] = (char) (flagKey[23] ^ 4);
                    flagKey[24] = (char) (flagKey[21] ^ 0xd);
                    flagKey[16] = (char) (flagKey[21] ^ 0xc);
                    flagKey[19] = (char) (flagKey[4] ^ 0x33);
                    flagKey[14] = (char) (flagKey[4] ^ 0x33);
                    flagKey[3] = (char) (flagKey[21] ^ 0x3a);
                    flagKey[9] = (char) (flagKey[21] ^ 0x1c);
                    flagKey[25] = (char) (flagKey[21] ^ 4);
                    flagKey[11] = (char) (flagKey[4] ^ 0xf);
                    flagKey[26] = (char) (flagKey[6] ^ 0x13);
                    flagKey[18] = (char) (flagKey[21] ^ 0xd);
                    flagKey[7] = (char) (flagKey[23] ^ 0x3c);
                    flagKey[17] = (char) (flagKey[26] ^ 0);
                    flagKey[2] = (char) (flagKey[26] ^ 0x13);
                    flagKey[15] = (char) (flagKey[21] ^ 0x12);
                    flagKey[5] = (char) (flagKey[23] ^ 0xc);
                    flagKey[8] = (char) (flagKey[5] ^ 0x1c);
                    flagKey[22] = (char) (flagKey[19] ^ 0x3d);
                    flagKey[12] = (char) (flagKey[26] ^ 0x11);
                    flagKey[1] = (char) (flagKey[2] ^ 0xe);
                    flagKey[20] = (char) (flagKey[10] ^ 0x19);
                    flagKey[0] = (char) (flagKey[11] ^ 0xe);
                    boolean flowWrapper = prefs.getBoolean(new String(flagKey).intern(), false);
                    // partyConfig starts with zero length and changes only if the try below
                    // completes. Otherwise the isNotEmpty test further down skips the
                    // configuration post.
                    String partyConfig = new String(new char[0]).intern();
                    // A true flag skips building the configuration entirely, leaving partyConfig
                    // unchanged.
                    if (!flowWrapper) {
                        // The same 15-character modeKey serves twice: as the int preference read
                        // next and as the first key written into partyObj.
                        char[] modeKeyChars = new char[15];
                        modeKeyChars[10] = (char) (0xffffbfa0 ^ 0xffffbfd3);
                        modeKeyChars[4] = (char) (modeKeyChars[10] ^ 0x12);
                        modeKeyChars[9] = (char) (modeKeyChars[10] ^ 0x2c);
                        modeKeyChars[3] = (char) (modeKeyChars[4] ^ 0x13);
                        modeKeyChars[2] = (char) (modeKeyChars[10] ^ 0x14);
                        modeKeyChars[11] = (char) (modeKeyChars[2] ^ 0x13);
                        modeKeyChars[0] = (char) (modeKeyChars[10] ^ 0x1e);
                        modeKeyChars[8] = (char) (modeKeyChars[0] ^ 3);
                        modeKeyChars[7] = (char) (modeKeyChars[8] ^ 1);
                        modeKeyChars[14] = (char) (modeKeyChars[3] ^ 0x17);
                        modeKeyChars[1] = (char) (modeKeyChars[8] ^ 7);
                        modeKeyChars[5] = (char) (modeKeyChars[14] ^ 0x11);
                        modeKeyChars[12] = (char) (modeKeyChars[4] ^ 0);
                        modeKeyChars[6] = (char) (modeKeyChars[7] ^ 6);
                        modeKeyChars[13] = (char) (modeKeyChars[8] ^ 0x1a);
                        String modeKey = new String(modeKeyChars).intern();
                        // A missing key reads as 0, which the check below excludes, so no
                        // configuration is built until a mode other than 0 or 1 has been stored.
                        int modeValue = prefs.getInt(modeKey, 0);
                        // Only modes other than 0 and 1 publish the stored configuration.
                        if (modeValue != 1 && modeValue != 0) {
                            // Everything from reading the array text to toString() is inside this
                            // try. Any Exception, such as a JSONException from malformed text,
                            // lands in the catch, and partyConfig keeps its zero-length start
                            // value.
                            try {
                                char[] prefKeyChars = new char[10];
                                prefKeyChars[0] = (char) (0x4fdc ^ 0x4fb9);
                                prefKeyChars[6] = (char) (prefKeyChars[0] ^ 9);
                                prefKeyChars[9] = (char) (prefKeyChars[0] ^ 0x16);
                                prefKeyChars[4] = (char) (prefKeyChars[9] ^ 1);
                                prefKeyChars[2] = (char) (prefKeyChars[9] ^ 1);
                                prefKeyChars[5] = (char) (prefKeyChars[2] ^ 0x2d);
                                prefKeyChars[1] = (char) (prefKeyChars[6] ^ 0x1e);
                                prefKeyChars[8] = (char) (prefKeyChars[5] ^ 0x38);
                                prefKeyChars[3] = (char) (prefKeyChars[9] ^ 0x1c);
                                prefKeyChars[7] = (char) (prefKeyChars[6] ^ 3);
                                // The 10-character key is read with partyConfig as its default, so
                                // an absent preference yields that zero-length value and goes to
                                // the fallback below.
                                String jsonString = prefs.getString(new String(prefKeyChars).intern(), partyConfig);
                                // When StringUtils.isEmpty reports the stored text as empty, a
                                // fixed two-character text is parsed in its place, so an unset
                                // preference still gives a JSONArray.
                                if (StringUtils.isEmpty(jsonString)) {
                                    char[] fallback = new char[2];
                                    fallback[0] = (char) (0x4411 ^ 0x444a);
                                    fallback[1] = (char) (fallback[0] ^ 6);
                                    jsonString = new String(fallback).intern();
                                }
                                // new JSONArray throws JSONException unless the text parses as a
                                // JSON array, and the catch below absorbs that.
                                JSONArray parties = new JSONArray(jsonString);
                                // partyObj receives three entries: modeKey mapped to a
                                // six-character name, a three-character key mapped to the stored
                                // lookup result, and a four-character key mapped to the parsed
                                // array.
                                JSONObject partyObj = new JSONObject();
                                char[] modeName = new char[6];
                                modeName[0] = (char) (0xffffd2b9 ^ 0xffffd2ff);
                                modeName[1] = (char) (modeName[0] ^ 7);
                                modeName[3] = (char) (modeName[0] ^ 0xa);
                                modeName[5] = (char) (modeName[3] ^ 8);
                                modeName[2] = (char) (modeName[0] ^ 0xf);
                                modeName[4] = (char) (modeName[5] ^ 1);
                                partyObj.put(modeKey, new String(modeName).intern());
                                char[] valueKeyChars = new char[3];
                                valueKeyChars[0] = (char) (0x17d ^ 0x119);
                                valueKeyChars[2] = (char) (valueKeyChars[0] ^ 0);
                                valueKeyChars[1] = (char) (valueKeyChars[0] ^ 0xd);
                                String valueKey = new String(valueKeyChars).intern();
                                // store.storage.value must be an x_2; its c method is queried with
                                // a six-character lookup key built just below.
                                x_2 storedValues = (x_2) store.storage.value;
                                char[] lookupKey = new char[6];
                                lookupKey[3] = (char) (0xffff8981 ^ 0xffff89e5);
                                lookupKey[2] = (char) (lookupKey[3] ^ 0x3b);
                                lookupKey[0] = (char) (lookupKey[2] ^ 0x37);
                                lookupKey[4] = (char) (lookupKey[0] ^ 1);
                                lookupKey[1] = (char) (lookupKey[2] ^ 0x2c);
                                lookupKey[5] = (char) (lookupKey[2] ^ 0x3b);
                                // org.json's JSONObject.put removes the key when given a null
                                // value, so if c returns null this entry is left out rather than
                                // written as null.
                                partyObj.put(valueKey, storedValues.c(new String(lookupKey).intern()));
                                char[] arrayKey = new char[4];
                                arrayKey[3] = (char) (0xffffdc36 ^ 0xffffdc45);
                                arrayKey[1] = (char) (arrayKey[3] ^ 0x1c);
                                arrayKey[2] = (char) (arrayKey[1] ^ 8);
                                arrayKey[0] = (char) (arrayKey[2] ^ 0xb);
                                partyObj.put(new String(arrayKey).intern(), parties);
                                // toString() serializes the three entries into compact JSON text,
                                // which becomes the non-empty partyConfig used by the post below.
                                partyConfig = partyObj.toString();
                            } catch (Exception error) {
                                // The error tag is 18 characters and the message 38. Only these
                                // two strings reach p_2.c; the caught exception object is not
                                // passed on.
                                char[] errorTagChars = new char[18];
                                errorTagChars[15] = (char) (0xe3 ^ 0x97);
                                errorTagChars[14] = (char) (errorTagChars[15] ^ 0x15);
                                errorTagChars[4] = (char) (errorTagChars[15] ^ 7);
                                errorTagChars[17] = (char) (errorTagChars[4] ^ 1);
                                errorTagChars[16] = (char) (errorTagChars[15] ^ 0x1b);
                                errorTagChars[12] = (char) (errorTagChars[15] ^ 0x13);
                                errorTagChars[10] = (char) (errorTagChars[17] ^ 0x3f);
                                errorTagChars[5] = (char) (errorTagChars[15] ^ 0x1c);
                                errorTagChars[11] = (char) (errorTagChars[17] ^ 0x1b);
                                errorTagChars[8] = (char) (errorTagChars[17] ^ 6);
                                errorTagChars[6] = (char) (errorTagChars[16] ^ 6);
                                errorTagChars[2] = (char) (errorTagChars[16] ^ 3);
                                errorTagChars[9] = (char) (errorTagChars[8] ^ 0x2b);
                                errorTagChars[1] = (char) (errorTagChars[9] ^ 0x3a);
                                errorTagChars[13] = (char) (errorTagChars[12] ^ 0x15);
                                errorTagChars[0] = (char) (errorTagChars[2] ^ 0x24);
                                errorTagChars[7] = (char) (errorTagChars[5] ^ 0xe);
                                errorTagChars[3] = (char) (errorTagChars[4] ^ 3);
                                String errorTag = new String(errorTagChars).intern();
                                char[] errorMsg = new char[38];
                                errorMsg[23] = (char) (0xfffff1f0 ^ 0xfffff183);
                                errorMsg[35] = (char) (errorMsg[23] ^ 0x1a);
                                errorMsg[10] = (char) (errorMsg[23] ^ 0x1a);
                                errorMsg[4] = (char) (errorMsg[35] ^ 0x1b);
                                errorMsg[37] = (char) (errorMsg[10] ^ 7);
                                errorMsg[36] = (char) (errorMsg[35] ^ 6);
                                errorMsg[1] = (char) (errorMsg[10] ^ 0x1b);
                                errorMsg[33] = (char) (errorMsg[35] ^ 8);
                                errorMsg[13] = (char) (errorMsg[10] ^ 0x49);
                                errorMsg[8] = (char) (errorMsg[33] ^ 0x15);
                                errorMsg[15] = (char) (errorMsg[37] ^ 0x1c);
                                errorMsg[22] = (char) (errorMsg[37] ^ 9);
                                errorMsg[30] = (char) (errorMsg[36] ^ 6);
                                errorMsg[24] = (char) (errorMsg[22] ^ 0x47);
                                errorMsg[27] = (char) (errorMsg[4] ^ 0);
                                errorMsg[7] = (char) (errorMsg[27] ^ 0x17);
                                errorMsg[21] = (char) (errorMsg[24] ^ 0x4f);
                                errorMsg[19] = (char) (errorMsg[22] ^ 0x47);
                                errorMsg[5] = (char) (errorMsg[37] ^ 0x4e);
                                errorMsg[34] = (char) (errorMsg[23] ^ 7);
                                errorMsg[31] = (char) (errorMsg[23] ^ 0x14);
                                errorMsg[6] = (char) (errorMsg[4] ^ 0x15);
                                errorMsg[28] = (char) (errorMsg[22] ^ 0x47);
                                errorMsg[17] = (char) (errorMsg[35] ^ 6);
                                errorMsg[18] = (char) (errorMsg[35] ^ 0x1b);
                                errorMsg[11] = (char) (errorMsg[8] ^ 0x1a);
                                errorMsg[12] = (char) (errorMsg[28] ^ 0x47);
                                errorMsg[20] = (char) (errorMsg[37] ^ 2);
                                errorMsg[2] = (char) (errorMsg[20] ^ 0x1e);
                                errorMsg[0] = (char) (errorMsg[27] ^ 0x37);
                                errorMsg[25] = (char) (errorMsg[15] ^ 0x14);
                                errorMsg[26] = (char) (errorMsg[37] ^ 1);
                                errorMsg[14] = (char) (errorMsg[30] ^ 0xc);
                                errorMsg[32] = (char) (errorMsg[25] ^ 0x14);
                                errorMsg[9] = (char) (errorMsg[26] ^ 0x1b);
                                errorMsg[16] = (char) (errorMsg[30] ^ 0x1b);
                                errorMsg[3] = (char) (errorMsg[14] ^ 0xa);
                                errorMsg[29] = (char) (errorMsg[13] ^ 0x4d);
                                p_2.c(errorTag, new String(errorMsg).intern());
                            }
                        }
                    }
                    // Runs only when the try block produced text. Any other path leaves
                    // partyConfig at zero length and skips this post.
                    if (StringUtils.isNotEmpty(partyConfig)) {
                        // The event is a 31-character prefix, then partyConfig, then a 4-character
                        // suffix. For example, a 40-character partyConfig gives a 75-character
                        // string passed to postEvent with a null second argument.
                        char[] prefix = new char[31];
                        prefix[30] = (char) (0xffff819e ^ 0xffff81b9);
                        prefix[13] = (char) (prefix[30] ^ 0x4c);
                        prefix[0] = (char) (prefix[30] ^ 0x6f);
                        prefix[9] = (char) (prefix[30] ^ 0xf);
                        prefix[27] = (char) (prefix[9] ^ 0xf);
                        prefix[29] = (char) (prefix[27] ^ 7);
                        prefix[28] = (char) (prefix[30] ^ 0xb);
                        prefix[1] = (char) (prefix[30] ^ 0x42);
                        prefix[17] = (char) (prefix[13] ^ 0xc);
                        prefix[4] = (char) (prefix[28] ^ 0x5f);
                        prefix[20] = (char) (prefix[4] ^ 7);
                        prefix[5] = (char) (prefix[0] ^ 0x20);
                        prefix[14] = (char) (prefix[30] ^ 0x5f);
                        prefix[12] = (char) (prefix[20] ^ 0x10);
                        prefix[15] = (char) (prefix[27] ^ 0x6a);
                        prefix[25] = (char) (prefix[14] ^ 0x17);
                        prefix[16] = (char) (prefix[12] ^ 0xd);
                        prefix[21] = (char) (prefix[0] ^ 0x21);
                        prefix[18] = (char) (prefix[29] ^ 0x52);
                        prefix[19] = (char) (prefix[29] ^ 0x41);
                        prefix[11] = (char) (prefix[14] ^ 0xb);
                        prefix[6] = (char) (prefix[18] ^ 0x1b);
                        prefix[3] = (char) (prefix[14] ^ 8);
                        prefix[7] = (char) (prefix[19] ^ 7);
                        prefix[22] = (char) (prefix[4] ^ 0x1c);
                        prefix[26] = (char) (prefix[18] ^ 0x15);
                        prefix[10] = (char) (prefix[26] ^ 0x40);
                        prefix[8] = (char) (prefix[22] ^ 0x1b);
                        prefix[24] = (char) (prefix[8] ^ 0x38);
                        prefix[23] = (char) (prefix[10] ^ 0x49);
                        prefix[2] = (char) (prefix[8] ^ 0x18);
                        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(partyConfig);
                        char[] suffix = new char[4];
                        suffix[2] = (char) (0x7dfc ^ 0x7dd5);
                        suffix[3] = (char) (suffix[2] ^ 9);
                        suffix[0] = (char) (suffix[3] ^ 7);
                        suffix[1] = (char) (suffix[0] ^ 7);
                        holder.postEvent(builder.append(new String(suffix).intern()).toString(), null);
                    }
                    // Sent on every live-fragment run of case 5, whether or not the configuration
                    // post above happened, using the fragment's current loaded value.
                    holder.sendPageState(holder.loaded);
                    if (context != null) {
                        // Uses the Context captured earlier; Configuration.orientation is the int
                        // orientation constant of the current resources.
                        holder.sendOrientation(context.getResources().getConfiguration().orientation);
                    }
                    // Exactly one of two fixed event names is sent, chosen by whether the device is online.
                    if (NetworkMonitor.isOnline(holder.getContext())) {
                        // Online event: six characters, seeded at event[0].
                        char[] event = new char[6];
                        event[0] = (char) (0xffff9dfa ^ 0xffff9d95);
                        event[3] = (char) (event[0] ^ 6);
                        event[1] = (char) (event[3] ^ 7);
                        event[2] = (char) (event[0] ^ 3);
                        event[5] = (char) (event[1] ^ 0xb);
                        event[4] = (char) (event[3] ^ 7);
                        holder.sendEvent(new String(event).intern());
                    } else {
                        // Offline event: seven characters, seeded at event[1].
                        char[] event = new char[7];
                        event[1] = (char) (0x6b6f ^ 0x6b09);
                        event[0] = (char) (event[1] ^ 9);
                        event[4] = (char) (event[1] ^ 0xf);
                        event[3] = (char) (event[0] ^ 3);
                        event[6] = (char) (event[1] ^ 3);
                        event[5] = (char) (event[0] ^ 1);
                        event[2] = (char) (event[4] ^ 0xf);
                        holder.sendEvent(new String(event).intern());
                    }
                    // The URL is copied to a local once and wrapped in a 28-character prefix and a
                    // 3-character suffix, so a 20-character URL gives a 51-character event. This
                    // branch does not clear pendingUrl, so a later run of case 5 posts it again.
                    if (StringUtils.isNotEmpty(holder.pendingUrl)) {
                        String pendingUrl = holder.pendingUrl;
                        char[] prefix = new char[28];
                        prefix[6] = (char) (0xffffbb08 ^ 0xffffbb61);
                        prefix[18] = (char) (prefix[6] ^ 6);
                        prefix[9] = (char) (prefix[6] ^ 0x41);
                        prefix[1] = (char) (prefix[6] ^ 0xc);
                        prefix[7] = (char) (prefix[9] ^ 0x4e);
                        prefix[13] = (char) (prefix[7] ^ 0x12);
                        prefix[20] = (char) (prefix[9] ^ 0x4c);
                        prefix[11] = (char) (prefix[6] ^ 7);
                        prefix[21] = (char) (prefix[7] ^ 0x32);
                        prefix[26] = (char) (prefix[21] ^ 0x78);
                        prefix[10] = (char) (prefix[9] ^ 0xf);
                        prefix[17] = (char) (prefix[26] ^ 0x60);
                        prefix[5] = (char) (prefix[18] ^ 7);
                        prefix[4] = (char) (prefix[20] ^ 0x17);
                        prefix[19] = (char) (prefix[10] ^ 0x46);
                        prefix[2] = (char) (prefix[18] ^ 3);
                        prefix[12] = (char) (prefix[6] ^ 8);
                        prefix[14] = (char) (prefix[2] ^ 5);
                        prefix[27] = (char) (prefix[7] ^ 0x41);
                        prefix[22] = (char) (prefix[9] ^ 0x41);
                        prefix[3] = (char) (prefix[10] ^ 0x57);
                        prefix[25] = (char) (prefix[6] ^ 0x4e);
                        prefix[8] = (char) (prefix[1] ^ 0x11);
                        prefix[0] = (char) (prefix[8] ^ 0x3c);
                        prefix[23] = (char) (prefix[7] ^ 0xb);
                        prefix[15] = (char) (prefix[27] ^ 0x51);
                        prefix[24] = (char) (prefix[5] ^ 0xd);
                        prefix[16] = (char) (prefix[11] ^ 0xb);
                        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(pendingUrl);
                        char[] suffix = new char[3];
                        suffix[2] = (char) (0x4f29 ^ 0x4f12);
                        suffix[1] = (char) (suffix[2] ^ 0x12);
                        suffix[0] = (char) (suffix[2] ^ 0x1c);
                        holder.postEvent(builder.append(new String(suffix).intern()).toString(), null);
                    }
                }
                return;
            }

            // Reached for any taskId outside 0 to 5. A live fragment gets a debug log with a
            // 29-character message and a 14-character tag, then shows retry with loading hidden.
            default: {
                WebChatFragment holder = (WebChatFragment) ((WeakReference) owner.fragmentRef).get();
                if (holder != null) {
                    char[] msg = new char[29];
                    msg[0] = (char) (0xffffada7 ^ 0xffffadf5);
                    msg[27] = (char) (msg[0] ^ 0x3c);
                    msg[21] = (char) (msg[0] ^ 0x3d);
                    msg[6] = (char) (msg[27] ^ 0xb);
                    msg[18] = (char) (msg[6] ^ 0x20);
                    msg[2] = (char) (msg[18] ^ 0x26);
                    msg[20] = (char) (msg[27] ^ 0x1c);
                    msg[8] = (char) (msg[27] ^ 0x4e);
                    msg[25] = (char) (msg[2] ^ 0x15);
                    msg[4] = (char) (msg[2] ^ 0xa);
                    msg[10] = (char) (msg[27] ^ 0);
                    msg[26] = (char) (msg[18] ^ 0x20);
                    msg[17] = (char) (msg[25] ^ 2);
                    msg[16] = (char) (msg[6] ^ 4);
                    msg[5] = (char) (msg[18] ^ 0x33);
                    msg[23] = (char) (msg[25] ^ 0x56);
                    msg[13] = (char) (msg[21] ^ 0xd);
                    msg[1] = (char) (msg[25] ^ 0x13);
                    msg[3] = (char) (msg[25] ^ 0x13);
                    msg[24] = (char) (msg[8] ^ 0x45);
                    msg[22] = (char) (msg[23] ^ 0x52);
                    msg[9] = (char) (msg[25] ^ 0x19);
                    msg[11] = (char) (msg[18] ^ 0x12);
                    msg[19] = (char) (msg[1] ^ 0x17);
                    msg[14] = (char) (msg[10] ^ 0xd);
                    msg[15] = (char) (msg[21] ^ 7);
                    msg[12] = (char) (msg[1] ^ 0);
                    msg[28] = (char) (msg[3] ^ 0x11);
                    msg[7] = (char) (msg[17] ^ 0x10);
                    String message = new String(msg).intern();
                    char[] tag = new char[14];
                    tag[2] = (char) (0xffffcd19 ^ 0xffffcd5a);
                    tag[4] = (char) (tag[2] ^ 0x22);
                    tag[13] = (char) (tag[2] ^ 0x37);
                    tag[9] = (char) (tag[2] ^ 0x24);
                    tag[11] = (char) (tag[4] ^ 4);
                    tag[1] = (char) (tag[2] ^ 0x10);
                    tag[0] = (char) (tag[4] ^ 0x29);
                    tag[7] = (char) (tag[0] ^ 0x3a);
                    tag[6] = (char) (tag[9] ^ 0x21);
                    tag[8] = (char) (tag[9] ^ 6);
                    tag[3] = (char) (tag[9] ^ 0xf);
                    tag[5] = (char) (tag[6] ^ 0x32);
                    tag[12] = (char) (tag[9] ^ 9);
                    tag[10] = (char) (tag[9] ^ 0xa);
                    HSLogger.logRemoteDebug(new String(tag).intern(), message, null);
                    // Same final view state as case 0: retry visible and loading gone, applied
                    // only while the fragment is still reachable.
                    holder.retryView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
