package app.consent2

import android.content.DialogInterface

/** Runs the banner's dismiss task (BannerController's BannerTask kind 0) when its dialog is dismissed. */
class DialogCallback(val task: () -> Any?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        task()
    }
}
