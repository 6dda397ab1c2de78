package com.sellerex.id.scid_plugin

/**
 * A function that returns the string it was given; kind tells which platform-context value it
 * stands for (LambdaDispatch kind 18 gives each string property its own kind).
 */
class y0_2(val value: String, val kind: Int) : () -> String {
    override fun invoke(): String = value
}
