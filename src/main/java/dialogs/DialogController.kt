package dialogs

import android.app.Dialog

/** Holds the dialog it shows; androidx.activity.a0_2 kind 6 dismisses and clears it. */
interface DialogController {
    var dialog: Dialog?
}
