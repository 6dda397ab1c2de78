package app.callbacks

import android.app.AlertDialog
import android.content.Context
import app.analytics2.openExternalUrl
import app.consent3.TitledItems
import app.model.SecondLayerPresenter

/**
 * A bound function reference of the copy-B second layer, its behaviour picked by [kind] (the
 * twin of ui.firstlayer.ConsentCallbackLambda, which is not in the build):
 * - 3: receiver is a Context; invoke(url) opens the URL outside the app;
 * - 4: receiver is a SecondLayerPresenter; invoke(items) shows the dialog of a custom row
 *   (a TitledItems: title, subtitle and its items one per line).
 * The arity-0 reference of a section's footer link is androidx.activity.a0_2 (kind 4).
 */
class FunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            3 -> openExternalUrl(boundReceiver as Context, arg as String)
            4 -> {
                val presenter = boundReceiver as SecondLayerPresenter
                val items = arg as TitledItems
                val lines = items.items?.joinToString("\n") { it.toString() }
                val message = listOfNotNull(items.subtitle, lines).joinToString("\n\n")
                AlertDialog.Builder(presenter.context)
                    .setTitle(items.title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
        return Unit
    }
}
