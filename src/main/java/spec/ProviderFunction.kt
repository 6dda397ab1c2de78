/*
 * Thunk that returns AppState.getSettings(), with two shared instances.
 */
package spec

import kotlin.jvm.internal.Lambda
import app.dispatch3.AppState

class ProviderFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Kind 0 and every other kind make the same call, so primary and secondary both call it anew
     * on each invoke.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AppState.getSettings()
        else -> AppState.getSettings()
    }

    companion object {
        @JvmField
        val primary: ProviderFunction = ProviderFunction(0, 0)

        @JvmField
        val secondary: ProviderFunction = ProviderFunction(0, 1)
    }
}
