// SuspendLambda is internal to the Kotlin stdlib; this file extends it as compiled lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package consent.remote

import api.ConsentApi
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import declarations.Declarations2
import surface.SurfaceSetupRunnable

/**
 * The kind picks both the receiver type and the action. Kind 0 GETs the acp list for a
 * ConsentDataRepository, kind 1 GETs declarations for a Declarations2, and any other kind runs a
 * SurfaceSetupRunnable.
 */
class ConsentFetchLambda(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Copies this lambda onto a new completion. A receiver of the wrong type for the kind throws
     * ClassCastException here.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> ConsentFetchLambda(receiver as ConsentDataRepository, completion as Continuation<Any?>, 0)
        1 -> ConsentFetchLambda(receiver as Declarations2, completion as Continuation<Any?>, 1)
        else -> ConsentFetchLambda(receiver as SurfaceSetupRunnable, completion as Continuation<Any?>, 2)
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        // Each call runs on a fresh copy from create(), so this instance is never run itself.
        return (create(completion) as ConsentFetchLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The result argument is never read. Each branch's value is returned as is.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0 -> {
            val currentInput = this.receiver as ConsentDataRepository
            val api = currentInput.api as ConsentApi
            api.client.get(api.urls.baseUrl() + "/tcfac/acp.json", currentInput.headers())
        }
        1 -> {
            val currentInput = this.receiver as Declarations2
            val api = currentInput.api as ConsentApi
            // The path is fixed to en.json, so this branch uses no language.
            api.client.get(s0_2.g(api.urls.baseUrl(), "/gvl/v3/en.json"), currentInput.headers())
        }
        else -> (this.receiver as SurfaceSetupRunnable).invoke()
    }
}
