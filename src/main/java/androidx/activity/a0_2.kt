/*
 * Packs several zero-argument actions into one function reference, with a choosing what invoke
 * does to receiver, which each branch casts to the type its kind expects. b0_2 builds kind 0 as a
 * back callback's enabledChangedCallback. The other kinds compute from a serial descriptor, run an
 * action host, copy text to the clipboard, or dismiss and drop a dialog.
 */
package androidx.activity

import android.content.ClipData
import android.content.ClipboardManager
import contexts.ContextChecks
import dialogs.DialogController
import features.ActionHost
import features.CopyableText
import holders.Holder
import kotlinx.serialization.descriptors.SerialDescriptor
import popups.PopupController
import serialization.DescriptorFunctions

/**
 * All constructor arguments except a go straight to FunctionReferenceImpl.
 */
class a0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val a: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * The one member kinds 0 and 1 use of their receiver, the back-press dispatcher copy b0_2
     * (updateEnabledCallbacks), which implements it.
     */
    interface EnabledCallbacksOwner {
        fun d()
    }


    override fun invoke(): Any? =
        when (a) {
            0, 1 -> {
                (receiver as EnabledCallbacksOwner).d()
                Unit
            }
            // Kinds 2 and 3 return whatever DescriptorFunctions.compute gives, while the other
            // kinds return Unit.
            2, 3 ->
                DescriptorFunctions.compute(receiver as SerialDescriptor)
            4 -> {
                ActionHost.perform(receiver as ActionHost)
                Unit
            }
            5 -> {
                val copyable = receiver as CopyableText
                val context = copyable.context
                val text = copyable.text
                // labelSource.value must be a Holder whose value is a String; a wrong type throws
                // here, outside the try.
                val clipboardLabel = (copyable.labelSource.value as Holder).value as String
                // Any failure getting the clipboard or setting the clip is swallowed, so the copy
                // silently does nothing.
                try {
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(clipboardLabel, text))
                } catch (e: Throwable) {
                }
                Unit
            }
            6 -> {
                val controller = receiver as DialogController
                val dialog = controller.dialog
                if (dialog != null) {
                    val context = dialog.context
                    // Dismissal is skipped when the dialog has no context or ContextChecks reports
                    // it destroyed.
                    if (context != null && !ContextChecks.isDestroyed(context)) {
                        controller.dialog?.dismiss()
                    }
                }
                // Cleared even when dismissal was skipped, so a second invoke finds null and does
                // nothing.
                controller.dialog = null
                Unit
            }
            else -> {
                // Every kind other than 0 to 6, negative ones included, lands here.
                val controller = receiver as PopupController
                val dialog = controller.dialog
                if (dialog != null) {
                    val context = dialog.context
                    if (context != null && !ContextChecks.isDestroyed(context)) {
                        controller.dialog?.dismiss()
                    }
                }
                controller.dialog = null
                Unit
            }
        }
}
