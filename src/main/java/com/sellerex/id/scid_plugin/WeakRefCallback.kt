/*
 * Turns a two-argument function into a one-argument callback. It runs only while the weakly held
 * target is still reachable, and passes the target first.
 */
package com.sellerex.id.scid_plugin

import java.lang.ref.WeakReference

class WeakRefCallback<T : Any, Value : Any>(
	private val reference: WeakReference<T>,
	private val function: (T, Value) -> Unit,
	private val kind: Int
) : Function1<Value?, Unit> {
	override operator fun invoke(value: Value?) {
		when (kind) {
			0 -> {
				// With kind 0 the value must be an Exception, or this cast throws before the
				// reference is read.
				val exception = value as Exception
				reference.get()?.let { ui ->
					function(ui, exception as Value)
				}
			}
			else -> {
				reference.get()?.let { ui ->
					function(ui, value as Value)
				}
			}
		}
	}
}
