/*
 * Implements a (Boolean) -> Unit function that ignores its argument; the three shared instances
 * differ only in their constructor variant.
 */
package com.usercentrics.sdk.ui.components

class BooleanUnitLambda(private val variant: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}

    companion object {
        val DISCARD_FIRST = BooleanUnitLambda(0)
        val DISCARD_SECOND = BooleanUnitLambda(1)
        val DISCARD_THIRD = BooleanUnitLambda(2)
    }
}
