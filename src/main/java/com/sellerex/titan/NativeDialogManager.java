/*
 * Shows native alert dialogs one at a time and opens the system share chooser for text, links and
 * files. ShowDialog hands out a request code and either posts a ShowNativeDialogTask to the UI
 * thread or, while currentDialog is non-null, queues the parameters in pendingDialogs. When a
 * dialog closes, onDialogDismissed shows the next queued request, records the dialog tag and
 * button in static fields and calls GameApp.dialogDismissed. startupDismiss and
 * nativeDialogDismissAll set the dismissing flag before closing, so the close they trigger neither
 * reports back nor advances the queue.
 */
package com.sellerex.titan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import protection.NativeBridge;
import protection.StringDecoder;

public class NativeDialogManager extends DialogFragment {
    public static final String VISIBLE_NATIVE_DIALOG_TAG = null;
    /**
     * Tag and button of the latest reported dismissal, written by onDialogDismissed just before
     * GameApp.dialogDismissed is called.
     */
    public static int dismissedDialogID;
    public static int dismissedButtonID;

    /**
     * Becomes true when onDialogDismissed reports a dismissal; startupDismiss and
     * nativeDialogDismissAll set it back to false.
     */
    public static boolean doDialogDismiss;

    public static boolean isDialogVisible() {
        return currentDialog != null;
    }

    /**
     * Once true, onDialogDismissed returns at once for this instance. Nothing here resets it, so
     * each instance reports its dismissal at most once.
     */
    public boolean dismissing;
    /**
     * Request code read from the fragment arguments in onCreateDialog; if the dialog was never
     * created it stays -1, and onDismiss reports that value.
     */
    public int dialogTag = -1;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        GameApp.getInstance().setSystemUiVisibility();

        // Button 0 marks a close that came through no button; if onDialogDismissed already ran for
        // this instance, the dismissing flag makes this call return early.
        onDialogDismissed(this.dialogTag, 0);
    }

    // Dialogs requested while another one is showing; shown in order as each one is dismissed
    public static final Vector pendingDialogs;

    static {
        NativeBridge.register(NativeDialogManager.class, 27);
        // Vector's methods are synchronized, so each add in ShowDialog and each remove in
        // onDialogDismissed is atomic.
        pendingDialogs = new Vector();
    }

    public final void onDialogDismissed(int dialogTag, int buttonWhich) {
        if (dismissing) {
            return;
        }

        // Set before anything else, so a later onDismiss for this instance, or a re-entrant call,
        // stops at the guard above.
        dismissing = true;
        // Cleared first, so isDialogVisible reports false from here on.
        currentDialog = null;

        GameApp app = GameApp.getInstance();

        if (!pendingDialogs.isEmpty()) {
            // The oldest request comes first: with requests 3 and 4 queued, 3 is shown now and 4
            // after 3 closes. The request code ShowDialog returned is kept, so the caller can
            // match the later dismissal to it.
            DialogParams prms = (DialogParams) pendingDialogs.remove(0);
            String title = prms.title;
            String message = prms.message;
            String positiveButton = prms.positiveButton;
            String negativeButton = prms.negativeButton;
            String neutralButton = prms.neutralButton;
            int requestCode = prms.requestCode;
            app.runOnUiThread(new ShowNativeDialogTask(title, message, positiveButton, negativeButton,
                    neutralButton, requestCode, app));

        } else {
            // Only when the queue is empty, the system service named by the decoded string is cast
            // to WifiManager and reconnect is called. Any exception from reconnect is swallowed so
            // the dismissal is still reported below.
            WifiManager wm = (WifiManager) app.getSystemService(StringDecoder.decode(597));
            if (wm != null) {
                try {
                    wm.reconnect();
                } catch (Exception e) {
                    // reconnect failures are ignored
                }
            }
        }

        // Written before GameApp.dialogDismissed, so these statics already hold this dismissal
        // when that call runs.
        doDialogDismiss = true;
        dismissedDialogID = dialogTag;
        dismissedButtonID = buttonWhich;
        GameApp.dialogDismissed(dialogTag, buttonWhich);
    }

    public void startupDismiss() {
        // Set before dismiss, so the onDismiss that follows stops at the guard in
        // onDialogDismissed: nothing is reported and the queue does not advance.
        dismissing = true;
        try {
            dismiss();
        } catch (Exception exception) {
            GameApp.debuggerException(exception);
        }
        doDialogDismiss = false;
    }

    /**
     * Non-null while a dialog counts as showing. isDialogVisible and ShowDialog test it, and both
     * dismissal paths here reset it to null.
     */
    public static NativeDialogManager currentDialog;

    public static void nativeDialogDismissAll() {
        // The queue is emptied first, so nothing queued appears after the forced close.
        pendingDialogs.clear();

        // Read into a local and nulled before dismissing, so the field is already clear if dismiss
        // runs callbacks; the dismissing flag stops those callbacks from reporting.
        NativeDialogManager localDialog = currentDialog;
        currentDialog = null;

        if (localDialog != null) {
            localDialog.dismissing = true;
            try {
                localDialog.dismiss();
            } catch (Exception exception) {
                GameApp.debuggerException(exception);
            }
        }
        doDialogDismiss = false;
        GameApp.getInstance().getView();
    }

    /**
     * Last request code handed out. It is pre-incremented, so the first ShowDialog call returns 1.
     */
    public static int requestCounter;

    public static int ShowDialog(String title, String message,
                          String positiveButton, String negativeButton,
                          String neutralButton) {
        // The code is assigned before choosing between showing and queuing. Two calls made while a
        // dialog is open therefore get 3 and 4 and keep them in the queue.
        int theRequestCode = ++requestCounter;
        if (currentDialog == null) {
            GameApp context = GameApp.getInstance();
            context.runOnUiThread(new ShowNativeDialogTask(title, message, positiveButton, negativeButton,
                    neutralButton, theRequestCode, context));
        } else {
            DialogParams prms = new DialogParams();
            prms.title = title;
            prms.message = message;
            prms.positiveButton = positiveButton;
            prms.negativeButton = negativeButton;
            prms.neutralButton = neutralButton;
            prms.requestCode = theRequestCode;
            pendingDialogs.add(prms);
        }
        return theRequestCode;
    }

    /**
     * Opens the system chooser, titled with title, for an Intent whose action, type and text extra
     * key come from decoded strings. If no activity can handle it, the exception goes to
     * GameApp.debuggerException rather than to the caller.
     */
    public static void ShowPostDialog(String text, String title) {
        Context context = GameApp.getInstance();
        try {
            Intent intent = new Intent(StringDecoder.decode(586));
            intent.setType(StringDecoder.decode(587));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(StringDecoder.decode(588), text);
            context.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException exception) {
            GameApp.debuggerException(exception);
        }
    }

    /**
     * Same as ShowPostDialog, but also puts url under a second decoded extra key.
     */
    public static void ShowPostURLDialog(String text, String title, String url) {
        Context context = GameApp.getInstance();
        try {
            Intent intent = new Intent(StringDecoder.decode(589));
            intent.setType(StringDecoder.decode(590));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(StringDecoder.decode(591), text);
            intent.putExtra(StringDecoder.decode(592), url);
            context.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException exception) {
            GameApp.debuggerException(exception);
        }
    }

    /**
     * Each path becomes a content Uri under an authority formed from the package name plus a
     * decoded suffix, and the read-permission flag lets the chosen app open the files. Unlike the
     * two methods above, nothing is caught here, so a failure from FileProvider or startActivity
     * reaches the caller. An empty array still opens the chooser, with an empty list.
     */
    public static void ShowShareFilesDialog(String title, String[] filePaths) {
        Context context = GameApp.getInstance();
        ArrayList uris = new ArrayList(filePaths.length);
        for (String path : filePaths) {
            String authority = context.getPackageName() + StringDecoder.decode(593);
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            uris.add(uri);
        }
        Intent intent = new Intent(StringDecoder.decode(594));
        intent.setType(StringDecoder.decode(595));
        intent.putParcelableArrayListExtra(StringDecoder.decode(596), uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        GameApp gameApp = GameApp.getInstance();
        if (gameApp == null) {
            // Without a GameApp there is no context to build the dialog from, so null is returned.
            return null;
        }

        // One listener serves all three buttons.
        DialogClickListener clickListener = new DialogClickListener(this, 1);
        String title = getArguments().getString(StringDecoder.decode(598));
        String neutralButton = getArguments().getString(StringDecoder.decode(599));
        String positiveButton = getArguments().getString(StringDecoder.decode(600));
        String negativeButton = getArguments().getString(StringDecoder.decode(601));
        String message = getArguments().getString(StringDecoder.decode(602));
        dialogTag = getArguments().getInt(StringDecoder.decode(603));

        AlertDialog.Builder builder = new AlertDialog.Builder(gameApp,
                AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(neutralButton, clickListener);
        // The neutral button is always set, but the positive and negative buttons appear only for
        // non-empty labels, so passing "" hides them.
        if (!positiveButton.isEmpty()) builder.setPositiveButton(positiveButton, clickListener);
        if (!negativeButton.isEmpty()) builder.setNegativeButton(negativeButton, clickListener);
        return builder.create();
    }
}
