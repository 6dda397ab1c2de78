/*
 * DialogFragment that shows a supplied AlertDialog when one is set and otherwise a blank one
 * created on demand. It also passes cancel events on to an optional listener.
 */
package app.signature;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public AlertDialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;

    public ErrorDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel is simply ignored.
        Object object = this.cancelListener;
        if (object != null) {
            ((DialogInterface.OnCancelListener)object).onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog object2 = this.dialog;
        if (object2 == null) {
            // Without a supplied dialog, the fragment stops showing itself as a dialog. The
            // fallback dialog is created once from the activity and reused on later calls.
            this.setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = this.getActivity();
                Preconditions.checkNotNull(activity);
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            object2 = this.defaultDialog;
        }
        return object2;
    }

    /**
     * The int argument is ignored, and all fields keep their defaults.
     */
    public ErrorDialogFragment(int i) {
    }
}
