/*
 * Serves six shared provider instances whose invoke maps index to a value: a new
 * ClassAvailability, DigestHelper, ConsentSettings or ContextProvider on each call, or the
 * dispatcher read from PromiseDispatchers or DefaultContext.
 */
package app.consent5

import app.consent6.ConsentSettings
import ig.PromiseDispatchers
import kotlin.jvm.internal.Lambda
import app.log2.DefaultContext
import probe.ClassAvailability

/**
 * Shared provider lambdas; [index] selects what [invoke] returns.
 */
class ProviderFactory(arity: Int, @JvmField val index: Int) :
    Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> ClassAvailability()
            1 -> PromiseDispatchers.defaultDispatcher
            2 -> client.DigestHelper()
            3 -> ConsentSettings()
            4 -> {
                val dispatcher = PromiseDispatchers.defaultDispatcher
                DefaultContext.dispatcher
            }
            else -> ContextProvider()
        }
    }

    /**
     * Each instance passes arity 0 to match the argument-less invoke; firstProvider through
     * sixthProvider hold indexes 0 to 5, and index 5 falls to the else branch.
     */
    companion object {
        @JvmField
        val firstProvider = ProviderFactory(0, 0)
        @JvmField
        val secondProvider = ProviderFactory(0, 1)
        @JvmField
        val thirdProvider = ProviderFactory(0, 2)
        @JvmField
        val fourthProvider = ProviderFactory(0, 3)
        @JvmField
        val fifthProvider = ProviderFactory(0, 4)
        @JvmField
        val sixthProvider = ProviderFactory(0, 5)
    }
}
