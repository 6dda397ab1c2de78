package com.usercentrics.sdk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.R

/** Builds and shows the banner's dialog around its root view. */
object PredefinedUIAlertDialogFactory {
    /**
     * A dialog showing [view] over the whole window (transparent, no dim): cancelable as given,
     * in the fullscreen style when [fullscreen]; [onDismiss] runs when it is dismissed. With a
     * status bar colour the window draws the bar backgrounds itself.
     */
    @JvmStatic
    fun create(
        context: Context,
        view: View,
        cancelable: Boolean,
        hasStatusBarColor: Boolean,
        fullscreen: Boolean,
        onDismiss: () -> Any?,
    ): AlertDialog {
        val style = if (fullscreen) R.style.UsercentricsFullscreenBanner else R.style.UsercentricsBanner
        val dialog = AlertDialog.Builder(context, style)
            .setCancelable(cancelable)
            .setOnDismissListener { onDismiss() }
            .setView(view)
            .create()
        dialog.show()
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0f)
            if (hasStatusBarColor) window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        reapplyContentSizing(dialog, fullscreen)
        return dialog
    }

    /** Sizes the dialog's window to the screen again (after its content changed). */
    @JvmStatic
    fun reapplyContentSizing(dialog: AlertDialog, fullscreen: Boolean) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (fullscreen) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
