/*
 * Shows Google Play services error UI for an error code, either as a dialog hosted in a fragment
 * or as a system notification. createErrorDialog builds an AlertDialog whose message, title and
 * button label depend on the code, and showDialogFragment hosts it in a support-library or
 * platform dialog fragment under a tag. showErrorDialog and showErrorDialogFragment chain these
 * two calls after getting a resolution intent from the superclass. showErrorNotification instead
 * builds a notification on its own channel, choosing title, text, icon and tap action from the
 * code and from whether the device is a wearable. Tags, log text, the channel id and the system
 * service name are built at run time by XOR chains in private helpers rather than written as
 * literals.
 */
package app.signature;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.base.R;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zac;
import com.google.android.gms.common.internal.zag;

import app.compat.DeviceFeatures;
import app.util3.BigTextNotificationStyle;
import util.NotificationAction;
import util.NotificationBuilder;

import java.util.ArrayList;

public class GoogleApiAvailability extends PlayServicesAvailability {
    /**
     * Static monitor shared by every instance; showErrorNotification synchronizes on it just
     * before the notification channel is looked up.
     */
    public static final Object lock = new Object();
    /**
     * Shared instance created when the class loads, through the int constructor; both constructors
     * pass 0 to the superclass, so their bodies do the same thing.
     */
    public static final GoogleApiAvailability instance = new GoogleApiAvailability(0);

    public GoogleApiAvailability() {
        super(0);
    }

    public GoogleApiAvailability(int param) {
        super(0);
    }

    /**
     * Builds an 18-character array from one seed: c[2] is the low 16 bits of 0xfffffadd XOR param,
     * because the (char) cast drops the high half. Each of the 18 slots is then written once as an
     * earlier slot XOR a small constant. Since the slots chain (c[12] from c[2], c[13] from c[12],
     * and so on), changing param or any one constant changes every character that depends on it.
     * Unlike the other builders it is static, because its only caller, createErrorDialog, is
     * static.
     */
    private static char[] decodeCharsOne(int param) {
        char[] c = new char[18];
        c[2] = (char) (0xfffffadd ^ param);
        c[12] = (char) (c[2] ^ 0x4b);
        c[17] = (char) (c[2] ^ 0x11);
        c[13] = (char) (c[12] ^ 0x6f);
        c[1] = (char) (c[12] ^ 0x46);
        c[16] = (char) (c[17] ^ 6);
        c[6] = (char) (c[12] ^ 0x6a);
        c[8] = (char) (c[1] ^ 9);
        c[3] = (char) (c[12] ^ 0x43);
        c[10] = (char) (c[16] ^ 0x1d);
        c[11] = (char) (c[8] ^ 6);
        c[15] = (char) (c[16] ^ 0x17);
        c[9] = (char) (c[1] ^ 4);
        c[7] = (char) (c[11] ^ 0xe);
        c[0] = (char) (c[9] ^ 0x38);
        c[5] = (char) (c[7] ^ 0x47);
        c[4] = (char) (c[0] ^ 0x31);
        // XOR with 0 makes c[14] an exact copy of c[9].
        c[14] = (char) (c[9] ^ 0);
        return c;
    }

    /**
     * Builds a 44-character chain seeded at c[12] from 0xffffc704 XOR param. Each statement reads
     * only slots already assigned above it, so the statements must keep this order: moving one
     * above its source would read the default '\0' in that slot and corrupt every character
     * derived from it.
     */
    private char[] decodeCharsTwo(int param) {
        char[] c = new char[44];
        c[12] = (char) (0xffffc704 ^ param);
        c[7] = (char) (c[12] ^ 0x45);
        c[1] = (char) (c[12] ^ 0x6d);
        c[10] = (char) (c[12] ^ 0x70);
        c[0] = (char) (c[12] ^ 0x67);
        c[22] = (char) (c[7] ^ 0xc);
        c[43] = (char) (c[10] ^ 0x6d);
        c[3] = (char) (c[22] ^ 0x49);
        c[27] = (char) (c[0] ^ 4);
        c[21] = (char) (c[3] ^ 0x4c);
        c[11] = (char) (c[0] ^ 0xe);
        c[19] = (char) (c[7] ^ 7);
        c[38] = (char) (c[21] ^ 9);
        c[23] = (char) (c[21] ^ 0x18);
        c[33] = (char) (c[1] ^ 0x39);
        c[29] = (char) (c[7] ^ 0xb);
        c[31] = (char) (c[38] ^ 0);
        c[4] = (char) (c[21] ^ 0xf);
        c[30] = (char) (c[38] ^ 0xb);
        c[2] = (char) (c[7] ^ 0x36);
        c[36] = (char) (c[1] ^ 0x23);
        c[15] = (char) (c[38] ^ 4);
        c[26] = (char) (c[23] ^ 0x54);
        c[6] = (char) (c[0] ^ 0x35);
        c[5] = (char) (c[27] ^ 0x2c);
        c[17] = (char) (c[33] ^ 0x18);
        c[14] = (char) (c[38] ^ 0x13);
        c[25] = (char) (c[31] ^ 0x4b);
        c[8] = (char) (c[31] ^ 0x45);
        c[41] = (char) (c[7] ^ 9);
        c[39] = (char) (c[10] ^ 0x23);
        c[16] = (char) (c[31] ^ 0xc);
        c[35] = (char) (c[5] ^ 0);
        c[28] = (char) (c[4] ^ 0xc);
        c[34] = (char) (c[19] ^ 0xb);
        c[9] = (char) (c[17] ^ 0x2d);
        c[20] = (char) (c[33] ^ 0x1d);
        c[13] = (char) (c[5] ^ 0x2e);
        c[40] = (char) (c[11] ^ 0x3c);
        c[24] = (char) (c[38] ^ 0x1c);
        c[37] = (char) (c[24] ^ 0x2b);
        c[42] = (char) (c[3] ^ 0x54);
        c[32] = (char) (c[34] ^ 0xa);
        c[18] = (char) (c[6] ^ 0x13);
        return c;
    }

    /**
     * Builds 21 slots seeded at c[1] from 0xffff891d XOR param; each slot is written exactly once.
     * c[16] and c[8] are XOR-0 copies chained from c[12], so those three characters always match.
     * showErrorNotification uses the result as its log tag.
     */
    private char[] decodeCharsThree(int param) {
        char[] c = new char[21];
        c[1] = (char) (0xffff891d ^ param);
        c[10] = (char) (c[1] ^ 0x19);
        c[19] = (char) (c[1] ^ 0x1b);
        c[12] = (char) (c[19] ^ 0x1d);
        c[14] = (char) (c[1] ^ 0xe);
        c[17] = (char) (c[10] ^ 0x1a);
        c[7] = (char) (c[12] ^ 0x19);
        c[6] = (char) (c[1] ^ 0x2e);
        c[20] = (char) (c[19] ^ 0xd);
        c[5] = (char) (c[7] ^ 0x15);
        c[16] = (char) (c[12] ^ 0);
        c[9] = (char) (c[19] ^ 0x35);
        c[4] = (char) (c[14] ^ 0xd);
        c[8] = (char) (c[16] ^ 0);
        c[11] = (char) (c[8] ^ 8);
        c[2] = (char) (c[4] ^ 3);
        c[15] = (char) (c[7] ^ 0x12);
        c[3] = (char) (c[8] ^ 0xe);
        c[18] = (char) (c[11] ^ 8);
        c[13] = (char) (c[12] ^ 5);
        c[0] = (char) (c[9] ^ 6);
        return c;
    }

    /**
     * Builds a 35-character chain seeded at c[23]. Its seed constant 0x4030 has no high bits set,
     * but after the (char) cast only the low 16 bits of any seed count anyway. c[6] and c[30] are
     * XOR-0 copies of c[1] and c[26]. The result becomes the notification channel id in
     * showErrorNotification.
     */
    private char[] decodeCharsFour(int param) {
        char[] c = new char[35];
        c[23] = (char) (0x4030 ^ param);
        c[12] = (char) (c[23] ^ 0xf);
        c[2] = (char) (c[12] ^ 3);
        c[1] = (char) (c[12] ^ 1);
        c[27] = (char) (c[2] ^ 1);
        c[21] = (char) (c[2] ^ 0x1e);
        c[34] = (char) (c[2] ^ 0x14);
        c[0] = (char) (c[27] ^ 0xf);
        c[7] = (char) (c[34] ^ 0x1e);
        c[17] = (char) (c[0] ^ 7);
        c[5] = (char) (c[21] ^ 0x1c);
        c[24] = (char) (c[0] ^ 0x15);
        c[32] = (char) (c[0] ^ 0xa);
        c[29] = (char) (c[21] ^ 0x11);
        c[25] = (char) (c[7] ^ 6);
        c[13] = (char) (c[7] ^ 3);
        c[16] = (char) (c[2] ^ 4);
        c[22] = (char) (c[21] ^ 0x5d);
        c[3] = (char) (c[25] ^ 0x4f);
        c[28] = (char) (c[27] ^ 0xd);
        c[26] = (char) (c[27] ^ 5);
        c[31] = (char) (c[3] ^ 0x42);
        c[6] = (char) (c[1] ^ 0);
        c[18] = (char) (c[26] ^ 0x47);
        c[14] = (char) (c[7] ^ 0x15);
        c[4] = (char) (c[31] ^ 0xb);
        c[9] = (char) (c[34] ^ 0x1c);
        c[19] = (char) (c[1] ^ 8);
        c[8] = (char) (c[0] ^ 0xf);
        c[20] = (char) (c[4] ^ 0xa);
        c[30] = (char) (c[26] ^ 0);
        c[33] = (char) (c[4] ^ 0x13);
        c[15] = (char) (c[32] ^ 6);
        c[11] = (char) (c[6] ^ 0xe);
        c[10] = (char) (c[15] ^ 0x41);
        return c;
    }

    /**
     * Returns null for error code 0, which callers read as nothing to show. For any other code it
     * resolves the theme's alertDialogTheme attribute. If that resource's entry name equals the
     * string from decodeCharsOne, it uses a builder with theme id 5; any other name falls back to
     * the default builder. Message and title come from zac for the code, and the positive button
     * label depends on the code. A log entry is made before create() builds the dialog.
     */
    public static AlertDialog createErrorDialog(Activity activity, int errorCode,
            zag clickListener, DialogInterface.OnCancelListener listener) {
        AlertDialog.Builder builder = null;
        if (errorCode == 0) {
            return null;
        }
        TypedValue value = new TypedValue();
        // Passing true resolves attribute references, so value.resourceId holds the final theme
        // resource, whose entry name is compared next.
        activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        String resourceEntryName = activity.getResources().getResourceEntryName(value.resourceId);
        // The argument is constant-folded (XOR first, then +117), so the comparison string is the
        // same on every call.
        char[] entryNameChars = decodeCharsOne((0x21279cb3 ^ 0x25d766f0) + 117);
        if (new String(entryNameChars).intern().equals(resourceEntryName)) {
            builder = new AlertDialog.Builder(activity, 5);
        }
        // The builder is still null here when the entry name did not match, so the default-theme
        // builder is made.
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        // zac.zac supplies the body text for the code; showErrorNotification uses the same call
        // for the text of codes other than 6 and 19.
        builder.setMessage(zac.zac(activity, errorCode));
        // A null cancel listener is simply not installed; showDialogFragment clears the dialog's
        // listeners later in any case.
        if (listener != null) {
            builder.setOnCancelListener(listener);
        }
        Resources resources = activity.getResources();
        String buttonText;
        // Picks the label by code: 1 gets the install string, 2 the update string, 3 the enable
        // string, and any other non-zero code the platform OK string. For example, errorCode 2
        // passes the first test, fails errorCode != 2, and takes the update branch.
        if (errorCode != 1) {
            if (errorCode != 2) {
                if (errorCode != 3) {
                    buttonText = resources.getString(android.R.string.ok);
                } else {
                    buttonText = resources.getString(R.string.common_google_play_services_enable_button);
                }
            } else {
                buttonText = resources.getString(R.string.common_google_play_services_update_button);
            }
        } else {
            buttonText = resources.getString(R.string.common_google_play_services_install_button);
        }
        if (buttonText != null) {
            // The caller's listener, built around the resolution intent, runs when this button is
            // pressed; no negative button is added.
            builder.setPositiveButton(buttonText, clickListener);
        }
        // The title is optional: when zac.zaa returns null for the code, the dialog has no title.
        String title = zac.zaa(activity, errorCode);
        if (title != null) {
            builder.setTitle(title);
        }
        // These 78 characters are chained the same way as in the private builders, from one seed
        // at index 27 computed from two constants. The resulting string and errorCode are passed
        // to a_2.h, whose result becomes the log message.
        char[] messageChars = new char[78];
        messageChars[27] = (char) (0xfffff61c ^ 0xfffff64c);
        messageChars[15] = (char) (messageChars[27] ^ 0x70);
        messageChars[29] = (char) (messageChars[15] ^ 0x41);
        messageChars[49] = (char) (messageChars[15] ^ 0x4c);
        messageChars[30] = (char) (messageChars[27] ^ 0x29);
        messageChars[74] = (char) (messageChars[29] ^ 0x14);
        messageChars[46] = (char) (messageChars[30] ^ 0x18);
        messageChars[10] = (char) (messageChars[27] ^ 0x39);
        messageChars[33] = (char) (messageChars[29] ^ 4);
        messageChars[42] = (char) (messageChars[10] ^ 0x1f);
        messageChars[40] = (char) (messageChars[33] ^ 0x45);
        messageChars[53] = (char) (messageChars[30] ^ 0x59);
        messageChars[52] = (char) (messageChars[42] ^ 0xf);
        messageChars[11] = (char) (messageChars[30] ^ 0x18);
        messageChars[14] = (char) (messageChars[40] ^ 0x47);
        messageChars[13] = (char) (messageChars[33] ^ 0xa);
        messageChars[44] = (char) (messageChars[53] ^ 0x49);
        messageChars[37] = (char) (messageChars[14] ^ 4);
        messageChars[36] = (char) (messageChars[44] ^ 0);
        messageChars[26] = (char) (messageChars[46] ^ 0x41);
        messageChars[75] = (char) (messageChars[29] ^ 0xd);
        messageChars[65] = (char) (messageChars[49] ^ 9);
        messageChars[19] = (char) (messageChars[11] ^ 0x41);
        messageChars[66] = (char) (messageChars[44] ^ 0xa);
        messageChars[64] = (char) (messageChars[11] ^ 0xf);
        messageChars[8] = (char) (messageChars[46] ^ 0x41);
        messageChars[31] = (char) (messageChars[15] ^ 0);
        messageChars[20] = (char) (messageChars[29] ^ 0x26);
        messageChars[35] = (char) (messageChars[46] ^ 0x17);
        messageChars[50] = (char) (messageChars[26] ^ 0x49);
        messageChars[72] = (char) (messageChars[36] ^ 0xc);
        messageChars[68] = (char) (messageChars[74] ^ 0x1c);
        messageChars[25] = (char) (messageChars[11] ^ 4);
        messageChars[61] = (char) (messageChars[31] ^ 0x63);
        messageChars[38] = (char) (messageChars[14] ^ 2);
        messageChars[21] = (char) (messageChars[52] ^ 0x16);
        messageChars[23] = (char) (messageChars[37] ^ 4);
        messageChars[51] = (char) (messageChars[11] ^ 0x15);
        messageChars[69] = (char) (messageChars[11] ^ 0xe);
        messageChars[45] = (char) (messageChars[74] ^ 0x19);
        messageChars[6] = (char) (messageChars[49] ^ 2);
        messageChars[67] = (char) (messageChars[69] ^ 0x1b);
        messageChars[1] = (char) (messageChars[15] ^ 0x52);
        messageChars[43] = (char) (messageChars[30] ^ 0x18);
        messageChars[58] = (char) (messageChars[35] ^ 0x13);
        messageChars[60] = (char) (messageChars[36] ^ 0x49);
        messageChars[56] = (char) (messageChars[43] ^ 0x12);
        messageChars[70] = (char) (messageChars[74] ^ 0x1b);
        messageChars[47] = (char) (messageChars[53] ^ 0x42);
        messageChars[12] = (char) (messageChars[51] ^ 0x18);
        messageChars[24] = (char) (messageChars[49] ^ 0);
        messageChars[0] = (char) (messageChars[10] ^ 0x2a);
        messageChars[62] = (char) (messageChars[45] ^ 3);
        messageChars[59] = (char) (messageChars[69] ^ 0x41);
        messageChars[7] = (char) (messageChars[50] ^ 0xe);
        messageChars[4] = (char) (messageChars[74] ^ 1);
        messageChars[34] = (char) (messageChars[27] ^ 0x22);
        messageChars[54] = (char) (messageChars[20] ^ 0x2e);
        messageChars[48] = (char) (messageChars[72] ^ 0xc);
        messageChars[9] = (char) (messageChars[31] ^ 0x44);
        messageChars[22] = (char) (messageChars[53] ^ 0x4f);
        messageChars[41] = (char) (messageChars[61] ^ 0x22);
        messageChars[3] = (char) (messageChars[22] ^ 0xe);
        messageChars[55] = (char) (messageChars[9] ^ 0x17);
        messageChars[16] = (char) (messageChars[65] ^ 3);
        messageChars[73] = (char) (messageChars[61] ^ 0x30);
        messageChars[57] = (char) (messageChars[64] ^ 0x1b);
        messageChars[18] = (char) (messageChars[75] ^ 0x1e);
        messageChars[32] = (char) (messageChars[19] ^ 0x53);
        messageChars[39] = (char) (messageChars[73] ^ 0);
        messageChars[2] = (char) (messageChars[1] ^ 0x17);
        messageChars[76] = (char) (messageChars[42] ^ 2);
        messageChars[5] = (char) (messageChars[64] ^ 7);
        messageChars[28] = (char) (messageChars[73] ^ 0x1f);
        messageChars[17] = (char) (messageChars[72] ^ 0xa);
        messageChars[63] = (char) (messageChars[67] ^ 0x1a);
        messageChars[77] = (char) (messageChars[22] ^ 0x52);
        messageChars[71] = (char) (messageChars[65] ^ 0x37);
        String message = android.support.v4.media.a_2.h(errorCode, new String(messageChars).intern());
        // The exception is created only to go with the log entry; it is never thrown here.
        IllegalArgumentException exception = new IllegalArgumentException();
        // Builds a 21-character log tag with the same XOR chaining, seeded at index 13.
        char[] tagChars = new char[21];
        tagChars[13] = (char) (0x7c36 ^ 0x7c5a);
        tagChars[1] = (char) (tagChars[13] ^ 3);
        tagChars[10] = (char) (tagChars[13] ^ 0x1a);
        tagChars[12] = (char) (tagChars[1] ^ 6);
        tagChars[9] = (char) (tagChars[13] ^ 0x2d);
        tagChars[6] = (char) (tagChars[9] ^ 0);
        tagChars[8] = (char) (tagChars[6] ^ 0x28);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[16] = (char) (tagChars[1] ^ 6);
        tagChars[5] = (char) (tagChars[10] ^ 0x13);
        tagChars[7] = (char) (tagChars[12] ^ 0x19);
        tagChars[19] = (char) (tagChars[8] ^ 0x1d);
        tagChars[11] = (char) (tagChars[1] ^ 0xe);
        tagChars[14] = (char) (tagChars[9] ^ 0x20);
        tagChars[18] = (char) (tagChars[19] ^ 0x1d);
        tagChars[2] = (char) (tagChars[12] ^ 6);
        tagChars[20] = (char) (tagChars[6] ^ 0x38);
        tagChars[15] = (char) (tagChars[1] ^ 0xd);
        tagChars[17] = (char) (tagChars[20] ^ 0x15);
        tagChars[0] = (char) (tagChars[16] ^ 0x2e);
        tagChars[3] = (char) (tagChars[10] ^ 0x11);
        io.sentry.android.core.p_2.t(new String(tagChars).intern(), message, exception);
        // The log entry is written for every non-zero code before create(). The dialog is returned
        // unshown, for the caller to display.
        return builder.create();
    }

    /**
     * Hosts the prepared dialog in a dialog fragment shown under the given tag. The
     * support-library path is used when the activity is a FragmentActivity. When it is not, or
     * when the instanceof test throws NoClassDefFoundError, control breaks out of the labelled
     * block to the platform FragmentManager path. Both paths run the same steps in the same order:
     * null-check the dialog, clear its listeners, hand it to the fragment, store the cancel
     * listener if present, then show.
     */
    public static void showDialogFragment(Activity activity, AlertDialog dialog, String tag,
            DialogInterface.OnCancelListener listener) {
        // Builds the 26-character message for the null check, seeded at index 13; it is built on
        // every call, even when the dialog is non-null.
        char[] checkMessageChars = new char[26];
        checkMessageChars[13] = (char) (0x3d03 ^ 0x3d7a);
        checkMessageChars[3] = (char) (checkMessageChars[13] ^ 0x17);
        checkMessageChars[11] = (char) (checkMessageChars[3] ^ 2);
        checkMessageChars[20] = (char) (checkMessageChars[11] ^ 8);
        checkMessageChars[5] = (char) (checkMessageChars[20] ^ 0x10);
        checkMessageChars[14] = (char) (checkMessageChars[13] ^ 0x59);
        checkMessageChars[21] = (char) (checkMessageChars[11] ^ 5);
        checkMessageChars[19] = (char) (checkMessageChars[20] ^ 0x44);
        checkMessageChars[4] = (char) (checkMessageChars[3] ^ 1);
        checkMessageChars[1] = (char) (checkMessageChars[21] ^ 8);
        checkMessageChars[6] = (char) (checkMessageChars[3] ^ 0x4e);
        checkMessageChars[24] = (char) (checkMessageChars[4] ^ 0);
        checkMessageChars[10] = (char) (checkMessageChars[11] ^ 0x1c);
        checkMessageChars[18] = (char) (checkMessageChars[5] ^ 0x18);
        checkMessageChars[15] = (char) (checkMessageChars[20] ^ 0xa);
        checkMessageChars[0] = (char) (checkMessageChars[4] ^ 0x2c);
        checkMessageChars[12] = (char) (checkMessageChars[24] ^ 0xe);
        checkMessageChars[16] = (char) (checkMessageChars[24] ^ 0x1a);
        checkMessageChars[2] = (char) (checkMessageChars[21] ^ 7);
        checkMessageChars[22] = (char) (checkMessageChars[0] ^ 0x22);
        checkMessageChars[25] = (char) (checkMessageChars[24] ^ 8);
        checkMessageChars[17] = (char) (checkMessageChars[24] ^ 3);
        checkMessageChars[7] = (char) (checkMessageChars[4] ^ 0xb);
        checkMessageChars[9] = (char) (checkMessageChars[11] ^ 0x1f);
        checkMessageChars[23] = (char) (checkMessageChars[7] ^ 8);
        checkMessageChars[8] = (char) (checkMessageChars[9] ^ 0x1a);
        String checkMessage = new String(checkMessageChars).intern();
        // break supportFragment jumps past the support path to the platform code after the block.
        // The support path ends with return, so the two paths never both run.
        supportFragment: {
            try {
                if (!(activity instanceof FragmentActivity)) {
                    break supportFragment;
                }
            } catch (NoClassDefFoundError e) {
                // no support library available: use the platform fragment manager
                break supportFragment;
            }
            androidx.fragment.app.FragmentManager supportFragmentManager =
                    ((FragmentActivity) activity).getSupportFragmentManager();
            ErrorDialogFragment2 fragment = new ErrorDialogFragment2();
            // Fails before any listener is touched when dialog is null.
            Preconditions.checkNotNull(dialog, checkMessage);
            // Removes the listeners the dialog carries, including any cancel listener
            // createErrorDialog installed; the non-null cancel listener is kept on the fragment
            // instead.
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            fragment.dialog = dialog;
            if (listener != null) {
                fragment.cancelListener = listener;
            }
            // The fragment is added with `tag` in a new transaction that is committed here.
            fragment.show(supportFragmentManager, tag);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The platform path does the same as the support path, using ErrorDialogFragment and the
        // activity's built-in FragmentManager.
        ErrorDialogFragment fragment = new ErrorDialogFragment(0);
        Preconditions.checkNotNull(dialog, checkMessage);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        if (listener != null) {
            fragment.cancelListener = listener;
        }
        fragment.show(fragmentManager, tag);
    }

    /**
     * Builds a 10-character chain seeded at c[2] from 0xffffcad3 XOR param; each slot is written
     * exactly once. showErrorNotification uses it as the last argument of its log message.
     */
    private char[] decodeCharsFive(int param) {
        char[] c = new char[10];
        c[2] = (char) (0xffffcad3 ^ param);
        c[8] = (char) (c[2] ^ 0x18);
        c[4] = (char) (c[2] ^ 0x13);
        c[1] = (char) (c[2] ^ 0x54);
        c[3] = (char) (c[1] ^ 0x41);
        c[5] = (char) (c[8] ^ 0x51);
        c[7] = (char) (c[2] ^ 1);
        c[6] = (char) (c[7] ^ 0x1b);
        c[0] = (char) (c[4] ^ 0x4b);
        c[9] = (char) (c[6] ^ 2);
        return c;
    }

    /**
     * Builds a 53-character chain seeded at c[8] from 0xffffc694 XOR param. c[21], c[31] and c[6]
     * are XOR-0 copies of c[39], c[8] and c[18].
     */
    private char[] decodeCharsSix(int param) {
        char[] c = new char[53];
        c[8] = (char) (0xffffc694 ^ param);
        c[2] = (char) (c[8] ^ 2);
        c[12] = (char) (c[2] ^ 8);
        c[39] = (char) (c[8] ^ 0x1d);
        c[10] = (char) (c[2] ^ 0xa);
        c[21] = (char) (c[39] ^ 0);
        c[30] = (char) (c[12] ^ 0x16);
        c[44] = (char) (c[30] ^ 1);
        c[43] = (char) (c[39] ^ 0x1b);
        c[14] = (char) (c[21] ^ 2);
        c[11] = (char) (c[43] ^ 5);
        c[20] = (char) (c[44] ^ 0x17);
        c[0] = (char) (c[2] ^ 0xe);
        c[38] = (char) (c[12] ^ 0x3a);
        c[46] = (char) (c[10] ^ 3);
        c[18] = (char) (c[39] ^ 0x2d);
        c[27] = (char) (c[2] ^ 0x32);
        c[34] = (char) (c[43] ^ 0x1d);
        c[45] = (char) (c[39] ^ 0x17);
        c[41] = (char) (c[10] ^ 0x16);
        c[32] = (char) (c[10] ^ 0xb);
        c[29] = (char) (c[32] ^ 9);
        c[52] = (char) (c[44] ^ 0x17);
        c[13] = (char) (c[45] ^ 0x3a);
        c[25] = (char) (c[43] ^ 0xc);
        c[24] = (char) (c[43] ^ 0xa);
        c[48] = (char) (c[25] ^ 0x11);
        c[16] = (char) (c[44] ^ 0x13);
        c[31] = (char) (c[8] ^ 0);
        c[37] = (char) (c[13] ^ 0x31);
        c[6] = (char) (c[18] ^ 0);
        c[40] = (char) (c[31] ^ 0xa);
        c[19] = (char) (c[43] ^ 0x1a);
        c[50] = (char) (c[24] ^ 0x17);
        c[7] = (char) (c[39] ^ 0x15);
        c[35] = (char) (c[16] ^ 8);
        c[1] = (char) (c[52] ^ 0xa);
        c[23] = (char) (c[21] ^ 0x1b);
        c[4] = (char) (c[48] ^ 0x1b);
        c[22] = (char) (c[32] ^ 0x1a);
        c[5] = (char) (c[18] ^ 0x31);
        c[28] = (char) (c[23] ^ 0x1b);
        c[49] = (char) (c[28] ^ 0x1b);
        c[3] = (char) (c[0] ^ 0xe);
        c[9] = (char) (c[49] ^ 6);
        c[42] = (char) (c[14] ^ 5);
        c[26] = (char) (c[38] ^ 0x2c);
        c[17] = (char) (c[50] ^ 0xd);
        c[47] = (char) (c[5] ^ 0x31);
        c[15] = (char) (c[5] ^ 2);
        c[33] = (char) (c[27] ^ 0x2a);
        c[36] = (char) (c[5] ^ 1);
        c[51] = (char) (c[29] ^ 9);
        return c;
    }

    /**
     * Builds a 145-character chain seeded at c[105] from 0xffffe8d8 XOR param, the longest builder
     * here. It is used as the log message when code 6 arrives with no PendingIntent. Several slots
     * are XOR-0 copies, for example c[20] of c[120] and c[140] of the seed c[105].
     */
    private char[] decodeCharsSeven(int param) {
        char[] c = new char[145];
        c[105] = (char) (0xffffe8d8 ^ param);
        c[120] = (char) (c[105] ^ 0x1b);
        c[138] = (char) (c[105] ^ 0x1a);
        c[117] = (char) (c[138] ^ 0x42);
        c[20] = (char) (c[120] ^ 0);
        c[44] = (char) (c[105] ^ 0x38);
        c[38] = (char) (c[120] ^ 0x1b);
        c[127] = (char) (c[38] ^ 0x1b);
        c[13] = (char) (c[120] ^ 0x1a);
        c[35] = (char) (c[20] ^ 0x1c);
        c[131] = (char) (c[38] ^ 7);
        c[16] = (char) (c[35] ^ 0x1c);
        c[58] = (char) (c[131] ^ 0x37);
        c[135] = (char) (c[20] ^ 0x46);
        c[68] = (char) (c[138] ^ 1);
        c[7] = (char) (c[120] ^ 0x4f);
        c[22] = (char) (c[38] ^ 0x54);
        c[26] = (char) (c[120] ^ 1);
        c[77] = (char) (c[13] ^ 0x14);
        c[118] = (char) (c[38] ^ 0x54);
        c[80] = (char) (c[22] ^ 0x41);
        c[18] = (char) (c[120] ^ 0x4f);
        c[54] = (char) (c[135] ^ 0x7c);
        c[143] = (char) (c[138] ^ 0xa);
        c[74] = (char) (c[35] ^ 0x1a);
        c[71] = (char) (c[135] ^ 0x4c);
        c[51] = (char) (c[105] ^ 0x26);
        c[100] = (char) (c[138] ^ 7);
        c[69] = (char) (c[18] ^ 0x47);
        c[89] = (char) (c[7] ^ 0x48);
        c[25] = (char) (c[69] ^ 9);
        c[141] = (char) (c[105] ^ 0x11);
        c[82] = (char) (c[80] ^ 8);
        c[62] = (char) (c[135] ^ 0x48);
        c[92] = (char) (c[62] ^ 0x24);
        c[37] = (char) (c[68] ^ 3);
        c[137] = (char) (c[68] ^ 6);
        c[29] = (char) (c[58] ^ 0x30);
        c[31] = (char) (c[118] ^ 0x4f);
        c[46] = (char) (c[20] ^ 0x3b);
        c[61] = (char) (c[29] ^ 0x37);
        c[81] = (char) (c[120] ^ 0xd);
        c[75] = (char) (c[62] ^ 0x20);
        c[4] = (char) (c[80] ^ 8);
        c[59] = (char) (c[80] ^ 0x4f);
        c[9] = (char) (c[62] ^ 4);
        c[133] = (char) (c[35] ^ 0x1f);
        c[39] = (char) (c[117] ^ 2);
        c[76] = (char) (c[143] ^ 0x12);
        c[107] = (char) (c[143] ^ 0xb);
        c[28] = (char) (c[77] ^ 2);
        c[53] = (char) (c[117] ^ 0x7d);
        c[96] = (char) (c[61] ^ 0x31);
        c[5] = (char) (c[58] ^ 0x2a);
        c[19] = (char) (c[13] ^ 0x13);
        c[134] = (char) (c[76] ^ 2);
        c[87] = (char) (c[138] ^ 0x4d);
        c[70] = (char) (c[80] ^ 0xd);
        c[119] = (char) (c[37] ^ 0x2f);
        c[57] = (char) (c[71] ^ 0x20);
        c[36] = (char) (c[62] ^ 0x14);
        c[103] = (char) (c[107] ^ 0xc);
        c[111] = (char) (c[131] ^ 0x1c);
        c[43] = (char) (c[117] ^ 0x63);
        c[125] = (char) (c[111] ^ 0x1b);
        c[112] = (char) (c[87] ^ 0x4d);
        c[86] = (char) (c[127] ^ 0x16);
        c[49] = (char) (c[26] ^ 0x20);
        c[126] = (char) (c[119] ^ 0x2a);
        c[109] = (char) (c[96] ^ 0x5a);
        c[72] = (char) (c[28] ^ 0x22);
        c[114] = (char) (c[125] ^ 0x11);
        c[55] = (char) (c[39] ^ 0x67);
        c[65] = (char) (c[31] ^ 0x4f);
        c[115] = (char) (c[25] ^ 0x16);
        c[123] = (char) (c[109] ^ 0x4d);
        c[60] = (char) (c[70] ^ 0x4c);
        c[88] = (char) (c[117] ^ 0x5f);
        c[108] = (char) (c[131] ^ 0x1d);
        c[79] = (char) (c[9] ^ 9);
        c[2] = (char) (c[107] ^ 0x1c);
        c[50] = (char) (c[126] ^ 0x36);
        c[17] = (char) (c[125] ^ 0x1a);
        c[1] = (char) (c[126] ^ 0);
        c[91] = (char) (c[141] ^ 0x12);
        c[6] = (char) (c[20] ^ 8);
        c[102] = (char) (c[100] ^ 0);
        c[14] = (char) (c[131] ^ 7);
        c[15] = (char) (c[58] ^ 0x2d);
        c[48] = (char) (c[37] ^ 0x23);
        c[122] = (char) (c[100] ^ 7);
        c[23] = (char) (c[82] ^ 0x2a);
        c[130] = (char) (c[143] ^ 1);
        c[33] = (char) (c[44] ^ 0x1e);
        c[40] = (char) (c[20] ^ 0x3d);
        c[83] = (char) (c[16] ^ 3);
        c[106] = (char) (c[2] ^ 0x1a);
        c[63] = (char) (c[88] ^ 0x1f);
        c[98] = (char) (c[13] ^ 0x1a);
        c[52] = (char) (c[103] ^ 0x26);
        c[132] = (char) (c[134] ^ 1);
        c[42] = (char) (c[135] ^ 0x7a);
        c[121] = (char) (c[127] ^ 1);
        c[45] = (char) (c[40] ^ 7);
        c[8] = (char) (c[119] ^ 0x31);
        c[101] = (char) (c[137] ^ 0xf);
        c[142] = (char) (c[65] ^ 0x41);
        c[21] = (char) (c[103] ^ 0x11);
        c[93] = (char) (c[7] ^ 0x52);
        c[41] = (char) (c[135] ^ 0x6c);
        c[47] = (char) (c[54] ^ 0x1c);
        c[84] = (char) (c[13] ^ 0x1c);
        c[104] = (char) (c[52] ^ 0x24);
        c[129] = (char) (c[83] ^ 0x3e);
        c[139] = (char) (c[120] ^ 0x1c);
        c[11] = (char) (c[22] ^ 0x4f);
        c[27] = (char) (c[123] ^ 0);
        c[64] = (char) (c[47] ^ 0x25);
        c[140] = (char) (c[105] ^ 0);
        c[113] = (char) (c[41] ^ 0x31);
        c[78] = (char) (c[38] ^ 0x1d);
        c[24] = (char) (c[64] ^ 3);
        c[3] = (char) (c[2] ^ 0);
        c[97] = (char) (c[121] ^ 0x20);
        c[95] = (char) (c[49] ^ 0x21);
        c[0] = (char) (c[139] ^ 0x3e);
        c[94] = (char) (c[126] ^ 0x1b);
        c[67] = (char) (c[15] ^ 6);
        c[110] = (char) (c[87] ^ 0x60);
        c[116] = (char) (c[13] ^ 1);
        c[56] = (char) (c[47] ^ 0x1b);
        c[99] = (char) (c[5] ^ 0x1a);
        c[124] = (char) (c[87] ^ 0x40);
        c[10] = (char) (c[67] ^ 0x1c);
        c[34] = (char) (c[111] ^ 0xa);
        c[12] = (char) (c[107] ^ 3);
        c[73] = (char) (c[72] ^ 0x31);
        c[85] = (char) (c[20] ^ 0x1b);
        c[128] = (char) (c[20] ^ 1);
        c[90] = (char) (c[36] ^ 0x1a);
        c[66] = (char) (c[112] ^ 0x29);
        c[30] = (char) (c[37] ^ 5);
        c[144] = (char) (c[18] ^ 0xe);
        c[32] = (char) (c[27] ^ 0xb);
        c[136] = (char) (c[120] ^ 0x4f);
        return c;
    }

    /**
     * Builds a 52-character chain seeded at c[22] from 0xffffafbb XOR param; c[6] copies c[18] and
     * c[45] copies c[40] through XOR 0.
     */
    private char[] decodeCharsEight(int param) {
        char[] c = new char[52];
        c[22] = (char) (0xffffafbb ^ param);
        c[50] = (char) (c[22] ^ 0xe);
        c[3] = (char) (c[22] ^ 0x1b);
        c[0] = (char) (c[3] ^ 0xe);
        c[9] = (char) (c[3] ^ 2);
        c[18] = (char) (c[0] ^ 0x3c);
        c[13] = (char) (c[9] ^ 0x30);
        c[34] = (char) (c[50] ^ 0xc);
        c[33] = (char) (c[34] ^ 1);
        c[43] = (char) (c[22] ^ 0x1f);
        c[41] = (char) (c[18] ^ 0x2e);
        c[24] = (char) (c[22] ^ 0x15);
        c[35] = (char) (c[50] ^ 0x11);
        c[7] = (char) (c[41] ^ 0x16);
        c[28] = (char) (c[41] ^ 3);
        c[27] = (char) (c[35] ^ 0x36);
        c[20] = (char) (c[3] ^ 8);
        c[37] = (char) (c[20] ^ 0xb);
        c[4] = (char) (c[37] ^ 1);
        c[10] = (char) (c[35] ^ 0xe);
        c[30] = (char) (c[41] ^ 2);
        c[15] = (char) (c[3] ^ 1);
        c[42] = (char) (c[10] ^ 0x12);
        c[39] = (char) (c[0] ^ 0x11);
        c[32] = (char) (c[0] ^ 0xf);
        c[5] = (char) (c[18] ^ 0x31);
        c[36] = (char) (c[24] ^ 0xc);
        c[1] = (char) (c[33] ^ 0x1a);
        c[40] = (char) (c[1] ^ 0xa);
        c[17] = (char) (c[18] ^ 0x26);
        c[19] = (char) (c[34] ^ 7);
        c[25] = (char) (c[15] ^ 9);
        c[14] = (char) (c[1] ^ 0x1f);
        c[38] = (char) (c[25] ^ 0x3a);
        c[16] = (char) (c[19] ^ 0x12);
        c[11] = (char) (c[22] ^ 0x1a);
        c[29] = (char) (c[1] ^ 0xa);
        c[31] = (char) (c[35] ^ 6);
        c[46] = (char) (c[7] ^ 3);
        c[2] = (char) (c[24] ^ 0xe);
        c[44] = (char) (c[35] ^ 0x1b);
        c[6] = (char) (c[18] ^ 0);
        c[26] = (char) (c[36] ^ 0x1c);
        c[23] = (char) (c[4] ^ 6);
        c[12] = (char) (c[7] ^ 2);
        c[8] = (char) (c[22] ^ 0x19);
        c[47] = (char) (c[36] ^ 0x30);
        c[49] = (char) (c[3] ^ 8);
        c[48] = (char) (c[33] ^ 1);
        c[45] = (char) (c[40] ^ 0);
        c[21] = (char) (c[34] ^ 6);
        c[51] = (char) (c[11] ^ 0x18);
        return c;
    }

    /**
     * Ignores its argument and returns a new zero-length array.
     */
    private char[] decodeCharsNine(int p) {
        return new char[]{};
    }

    /**
     * Builds 21 slots seeded at c[18] from 0xffffcf49 XOR param; each slot is written exactly
     * once. c[2] is an XOR-0 copy of c[1], and c[16] and c[12] both copy c[8]. The result is the
     * log tag for code 6 without a PendingIntent.
     */
    private char[] decodeCharsTen(int param) {
        char[] c = new char[21];
        c[18] = (char) (0xffffcf49 ^ param);
        c[1] = (char) (c[18] ^ 6);
        c[19] = (char) (c[1] ^ 0x1b);
        c[2] = (char) (c[1] ^ 0);
        c[5] = (char) (c[18] ^ 0xc);
        c[4] = (char) (c[2] ^ 3);
        c[0] = (char) (c[2] ^ 0x28);
        c[7] = (char) (c[19] ^ 4);
        c[17] = (char) (c[7] ^ 0x1c);
        c[8] = (char) (c[4] ^ 5);
        c[16] = (char) (c[8] ^ 0);
        c[12] = (char) (c[8] ^ 0);
        c[14] = (char) (c[18] ^ 8);
        c[20] = (char) (c[1] ^ 0x16);
        c[11] = (char) (c[2] ^ 0xe);
        c[3] = (char) (c[5] ^ 2);
        c[13] = (char) (c[1] ^ 3);
        c[15] = (char) (c[13] ^ 0xe);
        c[10] = (char) (c[17] ^ 0x1a);
        c[6] = (char) (c[3] ^ 0x26);
        c[9] = (char) (c[12] ^ 0x28);
        return c;
    }

    /**
     * Builds 12 slots seeded at c[6] from 0x2169 XOR param; each slot is written exactly once. The
     * result names the system service that showErrorNotification casts to NotificationManager. A
     * name the system does not know yields null and fails checkNotNull; a service of another type
     * fails the cast.
     */
    private char[] decodeCharsEleven(int param) {
        char[] c = new char[12];
        c[6] = (char) (0x2169 ^ param);
        c[10] = (char) (c[6] ^ 0xc);
        c[8] = (char) (c[6] ^ 0x17);
        c[7] = (char) (c[10] ^ 0xe);
        c[0] = (char) (c[10] ^ 1);
        c[2] = (char) (c[0] ^ 0x1a);
        c[11] = (char) (c[7] ^ 0xf);
        c[1] = (char) (c[7] ^ 0xe);
        c[9] = (char) (c[7] ^ 8);
        c[5] = (char) (c[10] ^ 6);
        c[4] = (char) (c[2] ^ 0x12);
        c[3] = (char) (c[1] ^ 6);
        return c;
    }

    /**
     * Delegates to the superclass check, passing the version code held in the static
     * PlayServicesAvailability.playServicesVersionCode.
     */
    @Override
    public final int checkAvailability(Context context) {
        return checkAvailabilityForVersion(context, PlayServicesAvailability.playServicesVersionCode);
    }

    /**
     * Dialog flow for a GoogleApiActivity, which is both the host and the cancel listener. The
     * superclass supplies a resolution intent, zag.zab wraps it with the activity and 0 into the
     * button listener, and the dialog is shown under a 29-character tag. For code 0,
     * createErrorDialog returns null and nothing is shown.
     */
    public final void showErrorDialogFragment(GoogleApiActivity activity, int errorCode, GoogleApiActivity cancelListener) {
        // Builds the one-character argument to getResolutionIntent from two constants.
        char[] resolutionArgChars = {(char) (0x2d3c ^ 0x2d58)};
        Intent intent = super.getResolutionIntent(activity, new String(resolutionArgChars).intern(), errorCode);
        AlertDialog dialog = createErrorDialog(activity, errorCode,
                zag.zab(activity, intent, 0), cancelListener);
        if (dialog == null) {
            return;
        }
        // Builds the 29-character fragment tag, seeded at index 7; showErrorDialog builds a tag of
        // the same length from a different seed and order.
        char[] tagChars = new char[29];
        tagChars[7] = (char) (0x5575 ^ 0x5519);
        tagChars[19] = (char) (tagChars[7] ^ 0x1e);
        tagChars[8] = (char) (tagChars[7] ^ 0xd);
        tagChars[1] = (char) (tagChars[8] ^ 0xe);
        tagChars[14] = (char) (tagChars[19] ^ 0x1b);
        tagChars[25] = (char) (tagChars[1] ^ 0xe);
        tagChars[9] = (char) (tagChars[8] ^ 0x18);
        tagChars[18] = (char) (tagChars[9] ^ 0x3c);
        tagChars[15] = (char) (tagChars[7] ^ 0xf);
        tagChars[5] = (char) (tagChars[15] ^ 6);
        tagChars[20] = (char) (tagChars[7] ^ 0x1e);
        tagChars[12] = (char) (tagChars[1] ^ 0x1d);
        tagChars[24] = (char) (tagChars[18] ^ 0x2c);
        tagChars[23] = (char) (tagChars[25] ^ 0x25);
        tagChars[3] = (char) (tagChars[19] ^ 0x15);
        tagChars[21] = (char) (tagChars[5] ^ 0xa);
        tagChars[13] = (char) (tagChars[18] ^ 0x33);
        tagChars[0] = (char) (tagChars[20] ^ 0x35);
        tagChars[2] = (char) (tagChars[24] ^ 6);
        tagChars[11] = (char) (tagChars[24] ^ 0xc);
        tagChars[27] = (char) (tagChars[23] ^ 0x2b);
        tagChars[26] = (char) (tagChars[21] ^ 3);
        tagChars[22] = (char) (tagChars[25] ^ 0x13);
        tagChars[4] = (char) (tagChars[21] ^ 3);
        tagChars[28] = (char) (tagChars[18] ^ 0x22);
        tagChars[6] = (char) (tagChars[22] ^ 0x22);
        tagChars[10] = (char) (tagChars[8] ^ 0x32);
        tagChars[16] = (char) (tagChars[25] ^ 4);
        tagChars[17] = (char) (tagChars[10] ^ 0x20);
        showDialogFragment(activity, dialog, new String(tagChars).intern(), cancelListener);
    }

    /**
     * Posts a notification for errorCode whose tap action is pendingIntent. The steps run in this
     * order: log the code, defer code 18 to ServiceErrorHandler, stop when there is no intent,
     * choose title and text, set up the builder by device type, make sure the channel exists with
     * the current localized name, then build and notify. The notification id depends on whether
     * the code is 1, 2 or 3.
     */
    public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        // Operator precedence matters in these arguments: binary - and + bind tighter than ^, so
        // -50 - 1232307415 is computed first and then XORed with the hex constant.
        String tag = new String(GoogleApiAvailability.this.decodeCharsTwo(-50 - 1232307415 ^ 0xabb1bdd3)).intern();
        String detail = new String(GoogleApiAvailability.this.decodeCharsFive(870668013 + 874279993 - 127)).intern();
        String message = com.google.android.recaptcha.internal.a_2.f(errorCode, tag, detail);
        IllegalArgumentException exception = new IllegalArgumentException();
        io.sentry.android.core.p_2.t(new String(GoogleApiAvailability.this.decodeCharsThree(662764437 - 578515523 + 32)).intern(), message, exception);

        // Code 18 is not shown now: message 1 is queued on a new ServiceErrorHandler with a delay
        // of 120000, and the method returns before any notification work.
        if (errorCode == 18) {
            new ServiceErrorHandler(GoogleApiAvailability.this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }

        // Without a PendingIntent nothing can be attached, so no notification is posted. For code
        // 6 a log line records the case, with its tag from decodeCharsTen and its text from
        // decodeCharsSeven.
        if (pendingIntent == null) {
            if (errorCode == 6) {
                char[] logTagChars = GoogleApiAvailability.this.decodeCharsTen(1821315833 - 453919612 - 93);
                String logTag = new String(logTagChars).intern();
                char[] logMessageChars = GoogleApiAvailability.this.decodeCharsSeven(890540185 - 436447105 - 108);
                io.sentry.android.core.p_2.r(logTag, new String(logMessageChars).intern());
            }

            return;
        }

        String title;
        // Code 6 takes its title from zac.zab; every other code takes it from zac.zaa.
        if (errorCode == 6) {
            char[] titleArgChars = GoogleApiAvailability.this.decodeCharsSix(76 - 2127317701 ^ 0x86ca737c);
            // the served message table looks code 6's title up under the same resource name
            title = zac.zab(context, errorCode);
        }
        else {
            title = zac.zaa(context, errorCode);
        }

        // Falls back to the ticker string when the code has no title, so the notification always
        // has a title line.
        if (title == null) {
            title = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
        }

        String text;
        // Codes 6 and 19 take their text from zac.zad; all other codes use zac.zac, the same text
        // as the dialog message.
        if (errorCode == 6 || errorCode == 19) {
            String appLabel = zac.zaf(context);
            char[] textArgChars = GoogleApiAvailability.this.decodeCharsEight(942986175 + 962976704 + 78);
            // the served message table builds codes 6 and 19 from the same resource and app label
            text = zac.zad(context, errorCode);
        }
        else {
            text = zac.zac(context, errorCode);
        }

        Resources resources = context.getResources();
        // Builds the system service name at run time; the returned object must be non-null and is
        // cast to NotificationManager.
        char[] serviceNameChars = GoogleApiAvailability.this.decodeCharsEleven(11 - 498350901 ^ 0xc604e5dc);
        Object systemService = context.getSystemService(new String(serviceNameChars).intern());
        Preconditions.checkNotNull(systemService);
        NotificationManager manager = (NotificationManager) systemService;
        NotificationBuilder builder = new NotificationBuilder(context, null);
        // The notification is local-only and is cancelled when tapped. The title
        // is the short line, and the full text goes in the big-text style.
        builder.localOnly = true;
        builder.setOngoing(false);
        builder.title = NotificationBuilder.asText(title);
        BigTextNotificationStyle style = new BigTextNotificationStyle();
        style.bigText = NotificationBuilder.asText(text);
        builder.setStyle(style);
        // On a wearable the notification uses the app's own icon and priority 2. If the wearable
        // has no Play Store, the PendingIntent is attached only to an added action and not as the
        // content intent; otherwise it becomes the content intent.
        if (DeviceFeatures.isWearable(context)) {
            int icon = context.getApplicationInfo().icon;
            builder.notification.icon = icon;
            builder.priority = 2;
            if (DeviceFeatures.isWearableWithoutPlayStore(context)) {
                int openOnPhoneIcon = R.drawable.common_full_open_on_phone;
                String openOnPhone = resources.getString(R.string.common_open_on_phone);
                ArrayList actions = builder.actions;
                IconCompat compat;
                // A zero resource id gives a null icon. Otherwise the icon comes from the resource
                // id, with null Resources and a package-name argument from decodeCharsNine.
                if (openOnPhoneIcon == 0) {
                    compat = null;
                }
                else {
                    char[] iconArgChars = GoogleApiAvailability.this.decodeCharsNine(1194406753 - 881186167 - 123);
                    compat = IconCompat.createWithResource(null, new String(iconArgChars).intern(), openOnPhoneIcon);
                }

                Bundle bundle = new Bundle();
                // The action carries the icon, the open-on-phone label, the same PendingIntent and
                // an empty extras Bundle; the remaining arguments are fixed values.
                actions.add(new NotificationAction(compat, openOnPhone, pendingIntent, bundle, null, null, true, 0, true, false, false));
            }
            else {
                builder.contentIntent = pendingIntent;
            }
        }
        else {
            // Other devices get the system warning icon, a ticker, the current time as the
            // timestamp, the intent as content intent, and the body text as content text as well
            // as big text.
            builder.notification.icon = android.R.drawable.stat_sys_warning;
            String ticker = resources.getString(R.string.common_google_play_services_notification_ticker);
            builder.notification.tickerText = NotificationBuilder.asText(ticker);
            long currentTimeMillis = System.currentTimeMillis();
            builder.notification.when = currentTimeMillis;
            builder.contentIntent = pendingIntent;
            builder.contentText = NotificationBuilder.asText(text);
        }

        synchronized (GoogleApiAvailability.lock) {
        }

        // Builds the channel id with decodeCharsFour; here - -44282402 subtracts a negative
        // number, so it is added.
        char[] channelIdChars = GoogleApiAvailability.this.decodeCharsFour(101944863 - -44282402 + 16);
        String channelId = new String(channelIdChars).intern();
        // getNotificationChannel returns null for an unknown id, and the channel is then created
        // with importance 4 (NotificationManager.IMPORTANCE_HIGH). An existing channel is
        // registered again only when its name differs from the current localized string, since
        // createNotificationChannel on an existing id updates its name.
        NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
        String channelName = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
        if (notificationChannel == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, 4));
        }
        else if (!channelName.contentEquals(notificationChannel.getName())) {
            notificationChannel.setName(channelName);
            manager.createNotificationChannel(notificationChannel);
        }

        // The channel id must be set before build() so the notification goes to the channel
        // ensured above.
        builder.channelId = channelId;
        Notification notification = builder.build();
        // The builder carries only the ongoing flag, so auto-cancel is set on the built notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Worked values: errorCode 1, 2 or 3 gives id 10436, and any other code, such as 6 or 19,
        // gives 39789. Because notify with an id already in use replaces that notification, a
        // later install, update or enable error replaces an earlier one instead of stacking.
        int notificationId = errorCode == 1 || errorCode == 2 || errorCode == 3 ? 10436 : 39789;

        // For the same three codes, InstallVerifier.reportedOnce is reset to false before the
        // notification is posted.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            InstallVerifier.reportedOnce.set(false);
        }

        manager.notify(notificationId, notification);
    }

    /**
     * Same flow as showErrorDialogFragment, but the button listener comes from zag.zad with the
     * LifecycleFragment host and 1, and the caller supplies the cancel listener separately. Code 0
     * again yields no dialog and an early return.
     */
    public final void showErrorDialog(Activity activity, LifecycleFragment host, int errorCode,
            DialogInterface.OnCancelListener cancelListener) {
        char[] resolutionArgChars = {(char) (0x31bb ^ 0x31df)};
        Intent intent = super.getResolutionIntent(activity, new String(resolutionArgChars).intern(), errorCode);
        AlertDialog dialog = createErrorDialog(activity, errorCode,
                zag.zad(host, intent, 1), cancelListener);
        if (dialog == null) {
            return;
        }
        // Builds the 29-character fragment tag, seeded at index 26, under which showDialogFragment
        // adds the fragment.
        char[] tagChars = new char[29];
        tagChars[26] = (char) (0x6c56 ^ 0x6c3a);
        tagChars[25] = (char) (tagChars[26] ^ 0xd);
        tagChars[20] = (char) (tagChars[25] ^ 0x13);
        tagChars[22] = (char) (tagChars[26] ^ 0x1e);
        tagChars[16] = (char) (tagChars[25] ^ 4);
        tagChars[6] = (char) (tagChars[16] ^ 0x35);
        tagChars[4] = (char) (tagChars[22] ^ 0x1e);
        tagChars[8] = (char) (tagChars[20] ^ 0x13);
        tagChars[11] = (char) (tagChars[25] ^ 4);
        tagChars[15] = (char) (tagChars[20] ^ 0x11);
        tagChars[18] = (char) (tagChars[8] ^ 0x24);
        tagChars[19] = (char) (tagChars[8] ^ 0x13);
        tagChars[1] = (char) (tagChars[15] ^ 0xc);
        tagChars[5] = (char) (tagChars[4] ^ 9);
        tagChars[0] = (char) (tagChars[11] ^ 0x22);
        tagChars[10] = (char) (tagChars[11] ^ 0x36);
        tagChars[7] = (char) (tagChars[15] ^ 0xf);
        tagChars[3] = (char) (tagChars[7] ^ 0xb);
        tagChars[28] = (char) (tagChars[18] ^ 0x22);
        tagChars[21] = (char) (tagChars[7] ^ 3);
        tagChars[24] = (char) (tagChars[18] ^ 0x2c);
        tagChars[12] = (char) (tagChars[26] ^ 0x1e);
        tagChars[17] = (char) (tagChars[20] ^ 1);
        tagChars[2] = (char) (tagChars[19] ^ 0x1d);
        tagChars[27] = (char) (tagChars[6] ^ 0x3f);
        tagChars[23] = (char) (tagChars[24] ^ 0x2d);
        tagChars[13] = (char) (tagChars[27] ^ 0x19);
        tagChars[14] = (char) (tagChars[26] ^ 5);
        tagChars[9] = (char) (tagChars[5] ^ 0x1c);
        showDialogFragment(activity, dialog, new String(tagChars).intern(), cancelListener);
    }
}
