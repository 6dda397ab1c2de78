/*
 * Returns one of two shared consent objects chosen by index. 0 gives ConsentSingletons.instance,
 * and any other index gives the ConsentService held in consentServiceLazy.
 */
package com.usercentrics.sdk.ui.components

import be.ConsentService
import qd.ConsentSingletons
import kotlin.jvm.internal.Lambda

/** Supplies shared consent objects, selected by [index]. */
class LazyServiceHolder(
    arity: Int,
    private val index: Int,
) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> ConsentSingletons.instance
            else -> ConsentSingletons.consentServiceLazy.value as ConsentService
        }
    }

    /**
     * Both providers use arity 0, matching invoke's lack of parameters.
     */
    companion object {
        @JvmField
        val instanceProvider = LazyServiceHolder(0, 0)

        @JvmField
        val consentServiceProvider = LazyServiceHolder(0, 1)
    }
}
