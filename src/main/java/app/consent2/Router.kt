/*
 * Router is a single Function1 whose behaviour is chosen by kind, with its inputs kept in source,
 * argument and target. Kind 0 works out a display type, saves its name in configuration storage
 * and then calls a DispatchLambda with a new Endpoint. Kind 1 calls a function through
 * callCatching and hands any exception to the coroutine exception handler. Any other kind,
 * including the 2 set by the secondary constructor, submits a ConsentLambda to the controller's
 * executor. Every branch that finishes returns Unit.
 */
package app.consent2

import app.channels.UndeliveredElements
import app.consent3.Action
import app.consent3.CcpaSettingsData
import app.consent3.DisplayType
import app.consent9.ConsentController
import app.consent9.ConsentLambda
import app.coroutines.PromiseBuilders
import app.dispatch.DispatchLambda
import app.dispatch3.Config
import app.dispatch3.Endpoint
import app.dispatch3.Session
import app.lang.IllegalStateError
import app.log2.CoroutineRunner
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/** Shared function body; [kind] selects which of the three callbacks runs. */
class Router : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * The values 0 and 1 have their own branches; every other value, not just 2, takes the else
     * branch.
     */
    val kind: Int
    val source: Any?
    val argument: Any?
    val target: Any?

    constructor(source: Any?, argument: Any?, target: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.source = source
        this.argument = argument
        this.target = target
    }

    constructor(controller: ConsentController, function: Function1<*, *>, action: Action) : super(1) {
        kind = 2
        source = controller
        // The function must be a Lambda instance, otherwise this cast throws.
        argument = function as Lambda<*>
        target = action
    }

    /**
     * What value holds depends on kind: a Session for 0, nothing that is used for 1, and
     * CcpaSettingsData otherwise.
     */
    override fun invoke(value: Any?): Any? {
        val target = this.target
        val argument = this.argument
        val source = this.source
        when (kind) {
            0 -> {
                val session = value as Session
                val settings = session.content.settings
                val entry = source as BannerEntry
                var displayType = argument as DisplayType?
                if (displayType == null) {
                    // Used only when no display type was passed in. For example, layout ordinal 2
                    // gives POPUP_BOTTOM, and any ordinal above 3 throws IllegalStateError.
                    displayType = when (settings.layout.type.ordinal) {
                        0 -> DisplayType.SHEET
                        1 -> DisplayType.FULL
                        2 -> DisplayType.POPUP_BOTTOM
                        3 -> DisplayType.POPUP_CENTER
                        else -> throw IllegalStateError(0)
                    }
                }
                val services = entry.services
                val config = services.configuration.getValue() as Config
                val name = displayType.name
                val storage = config.storage
                // The storage key is built one character at a time. Several entries are derived
                // from earlier ones, so index 3 must be set first and the order of these steps
                // matters.
                val keyChars = CharArray(10)
                keyChars[3] = (0x204d xor 0x203b).toChar()
                keyChars[7] = (keyChars[3].code xor 0x17).toChar()
                keyChars[4] = (keyChars[3].code xor 0x17).toChar()
                keyChars[5] = (keyChars[3].code xor 4).toChar()
                keyChars[2] = (keyChars[3].code xor 0x29).toChar()
                keyChars[1] = (keyChars[2].code xor 0x36).toChar()
                keyChars[9] = (keyChars[4].code xor 0x15).toChar()
                keyChars[8] = (keyChars[3].code xor 0x18).toChar()
                keyChars[6] = (keyChars[5].code xor 0x1b).toChar()
                keyChars[0] = (keyChars[7].code xor 0x14).toChar()
                // Saves the enum name, for example "POPUP_BOTTOM", before the dispatch below runs.
                storage.putString(String(keyChars).intern(), name)
                val endpoint = Endpoint(session, services.coroutineRunner.getValue() as CoroutineRunner)
                (target as DispatchLambda).invoke(endpoint)
                return Unit
            }
            1 -> {
                // Returns the caught exception, or null if the call succeeded.
                val exception = UndeliveredElements.callCatching(source as Function1<*, *>, argument, null)
                if (exception != null) {
                    // Here target is the coroutine context that the failure is reported against.
                    PromiseBuilders.handleException(target as CoroutineContext, exception)
                }
                return Unit
            }
            else -> {
                val settings = value as CcpaSettingsData
                val controller = source as ConsentController
                // Submission does not wait for the task, so invoke returns Unit before the
                // ConsentLambda has run.
                controller.executor.submit(
                    ConsentLambda(argument as Function1<*, *>, target as Action, controller, settings)
                )
                return Unit
            }
        }
    }
}
