package popups

import android.app.Dialog

/** Holds the popup dialog it shows; androidx.activity.a0_2's last kind dismisses and clears it. */
interface PopupController {
    var dialog: Dialog?
}
