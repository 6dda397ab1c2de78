/*
 * Packs a numbered action and two untyped values into a no-argument function that can be handed
 * off and run later. invoke casts receiver and argument to the types the chosen kind expects, then
 * does one of three things: forwards them to a stored callback, builds a value, or drives the
 * banner, SDK initialization or consent saving. Side-effect kinds return Unit, while others return
 * an EnumDescriptor, a nested list or a NestedScrollView. A kind paired with the wrong values
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package consent.callbacks

import adapters.LifecycleCallbackAdapter
import android.content.Context
import androidx.core.widget.NestedScrollView
import chat.ChatHost
import com.sellerex.titan.usercentrics.DispatchFunction
import com.sellerex.titan.usercentrics.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.d_2
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import consents.ConsentsBufferUpdate
import consents.ConsentsService
import consumers.LayoutStateCallback
import consent2.BannerController
import core.ConsentManager
import core.UsercentricsInstance
import app.descriptors.CallbackDispatcher
import enums.EnumHolder
import app.errors.CauseException
import app.errors.MessageException
import holders.ValueTriple
import kotlinx.serialization.internal.EnumDescriptor
import firstlayer.UCConsentOrPayLayout
import layouts.UCSecondLayerLayout
import mappers.ExternalDirMapper
import references.JvmFunctionReference
import registry.CallbackRegistry
import trackers.LayoutStateTracker
import uimodel.ConsentsList
import app.consent.settings.LabeledOption
import uimodel.SdkInitStatus
import app.util2.AppUtils

// kind selects the action that invoke runs on receiver and argument
class ConsentAction : () -> Any? {
    val kind: Int
    val receiver: Any?
    val argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Always kind 3; the mapper is stored as receiver and the list as argument, the reverse of the
     * parameter order.
     */
    constructor(list: List<*>, controller: ExternalDirMapper) {
        this.kind = 3
        this.receiver = controller
        this.argument = list
    }

    /**
     * Always kind 13: the throwable becomes receiver and the consent manager argument, matching
     * what the kind 13 branch casts them to.
     */
    constructor(callback: Throwable, consentManager: ConsentManager, dispatchFunction: DispatchFunction?) {
        this.kind = 13
        this.receiver = callback
        this.argument = consentManager
    }

    /**
     * Every branch returns directly, so no kind falls through to the next.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as CallbackDispatcher).invoke(argument as List<*>)
                return Unit
            }
            1 -> {
                (receiver as CallbackDispatcher).invoke(argument as List<*>)
                return Unit
            }
            2 -> {
                val holder = receiver as EnumHolder; val serialName = argument as String

                val values = holder.values
                // The element count is fixed from values.size before any element is added, and
                // each entry name is then added in declaration order as not optional; three values
                // give a descriptor of size 3.
                val descriptor = EnumDescriptor(serialName, values.size)
                for (entry in values) {
                    descriptor.addElement(entry.name, false)
                }
                return descriptor
            }
            3 -> {
                val rows = argument as List<*>; val mapper = receiver as ExternalDirMapper

                // The outer list's shape is kept, with each row becoming its own converted list:
                // rows [[a, b], [c]] give two lists holding two and one items, and an empty row
                // gives an empty list.
                val result = ArrayList<Any?>()
                for (row in rows) {
                    val converted = ArrayList<Any?>()
                    // Unchecked cast; a row that is not a list throws here.
                    val options = row as List<LabeledOption>
                    for (option in options) {
                        d_2.Companion.b(option, mapper).let {
                            converted.add(it)
                        }
                    }
                    result.add(converted)
                }
                return result
            }
            // Kinds 4 to 6 pick the first, second or third function of the triple and feed it a
            // String, an SdkInitStatus or a ConsentsList.
            4 -> {
                ((receiver as ValueTriple).first as JvmFunctionReference).invoke(argument as String)
                return Unit
            }
            5 -> {
                ((receiver as ValueTriple).second as JvmFunctionReference).invoke(argument as SdkInitStatus)
                return Unit
            }
            6 -> {
                ((receiver as ValueTriple).third as JvmFunctionReference).invoke(argument as ConsentsList)
                return Unit
            }
            7 -> {
                // The footer's view model listener receives the argument's g value as the clicked
                // button type.
                val viewModel = (receiver as UCSecondLayerFooter).viewModel
                val type = (argument as d_2).g
                viewModel.buttonListener.onButtonClick(type)
                return Unit
            }
            // Detaches the callback from the tracker held by the lifecycle adapter.
            8 -> {
                ((receiver as LifecycleCallbackAdapter).tracker as LayoutStateTracker).removeLayoutStateChangeCallback(argument as LayoutStateCallback)
                return Unit
            }
            9 -> {
                val bannerController = receiver as BannerController
                val context: Context? = bannerController.getContext()
                // The dialog is dismissed only when there is no context or the activity is still
                // present, and only if it is currently showing.
                if (context == null || !AppUtils.getIsActivityGone(context)) {
                    val dialog = bannerController.dialog
                    if (dialog != null && dialog.isShowing()) {
                        val dialog2 = bannerController.dialog
                        if (dialog2 != null) {
                            dialog2.dismiss()
                        }
                    }
                }
                // This call and then the argument function run in every case, whether or not a
                // dismissal happened.
                bannerController.getDispose()
                (argument as Function0<*>).invoke()
                return Unit
            }
            10 -> {
                (receiver as BannerController).showLayout(argument as UsercentricsLayout)
                return Unit
            }
            11 -> {
                // A warning is logged whenever an application already exists, yet initialization
                // still proceeds with the argument context and receiver options.
                val application = UsercentricsInstance.getApplication()
                if (application != null) {
                    application.getLogger()?.warn("Initialize is being invoked more than once, make sure this is the intended behaviour.", null)
                }
                val options = receiver as UsercentricsOptions
                UsercentricsInstance.doInitialize(argument as Context, options)
                return Unit
            }
            12 -> {
                val callback = receiver as ConsentDispatchLambda; val cause = argument as Throwable

                // The cause is wrapped twice, first in MessageException and then in
                // CauseException, before reaching the callback.
                val error = CauseException(MessageException("", cause))
                callback.invoke(error)
                return Unit
            }
            13 -> {
                // The error is logged through the manager's logger before resetOnFailure receives
                // the same error object.
                val message = MessageException("Clear User Session failed", receiver as Throwable)
                val error = CauseException(message)
                (argument as ConsentManager).application.getLogger().error(error)
                UsercentricsSDK.resetOnFailure(error)
                return Unit
            }
            14 -> {
                (receiver as Function1<Any?, Any?>).invoke(argument as TCFData)
                return Unit
            }
            15 -> {
                // The argument function is wrapped in a new CallbackDispatcher and registered with
                // the host's registry.
                val registry = (receiver as ChatHost).callbackRegistry as CallbackRegistry
                registry.register(CallbackDispatcher(argument as Function1<Any?, Any?>, 24))
                return Unit
            }
            16 -> {
                // Builds a scroll view for the receiver context with a fixed id, so that shorter
                // content is stretched to fill the viewport height.
                val scrollView = NestedScrollView(receiver as Context, null)
                val layout = argument as UCConsentOrPayLayout
                scrollView.id = R.id.ucBannerFirstLayerScrollContainer
                layout.setOrientation(1)
                scrollView.setFillViewport(true)
                return scrollView
            }
            // Same as kind 16, but for the second-layer layout, and it reuses the same scroll
            // container id.
            17 -> {
                val scrollView = NestedScrollView(receiver as Context, null)
                val layout = argument as UCSecondLayerLayout
                scrollView.id = R.id.ucBannerFirstLayerScrollContainer
                layout.setOrientation(1)
                scrollView.setFillViewport(true)
                return scrollView
            }
            18 -> {
                (receiver as ConsentsService).saveConsents(argument as SaveConsentsData)
                return Unit
            }
            else -> {
                // Covers kind 19 and any other value: the entry's data is saved first, and only
                // after saveConsents returns is a ConsentsBufferUpdate for that same data
                // dispatched.
                val service = receiver as ConsentsService; val entry = argument as ConsentsBufferEntry
                val data = entry.b
                service.saveConsents(data)
                service.dispatcher.dispatch(ConsentsBufferUpdate(service, data, null, 2))
                return Unit
            }
        }
    }
}
