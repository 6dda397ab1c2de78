package app.consent2

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

/**
 * Runs when the copy-B banner's dialog shows (BannerController): the dialog's window takes the
 * whole screen again, since a window can reset its size when it is first laid out.
 */
class ShowListener(val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
