/*
 * Lets a fragment host a prepared AlertDialog: onCreateDialog hands back the dialog field when it
 * is set, and otherwise turns off dialog display and lazily creates one empty fallback dialog that
 * later calls reuse. onCancel passes cancellation on to cancelListener when one is set.
 */
package app.signature;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment2 extends DialogFragment {

    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fallbackDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        // With display off, the empty fallback is never shown, yet the method still returns
        // something non-null.
        setShowsDialog(false);
        if (this.fallbackDialog == null) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            this.fallbackDialog = new AlertDialog.Builder(context).create();
        }
        return this.fallbackDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

}
