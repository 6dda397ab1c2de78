/*
 * Turns one callback value into an event map published through the scanner's barcodeHandler. Kind
 * 0 sends barcode text, kind 1 an error message, and any other kind a rotation.
 */
package com.sellerex.id.scid_plugin

class BarcodeEventSender(
	private val scanner: FenreNoHandler,
	private val kind: Int
) : Function1<Any?, Unit> {
	override operator fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				val data = value as String
				scanner.barcodeHandler.publishEvent(mutableMapOf("name" to "barcode", "data" to data))
			}
			1 -> {
				val errorMessage = value as String
				scanner.barcodeHandler.publishEvent(mutableMapOf("name" to "error", "data" to errorMessage))
			}
			else -> {
				// Any Number is accepted and truncated by toInt, so 90.0 is sent as 90.
				val degrees = (value as Number).toInt()
				scanner.barcodeHandler.publishEvent(mutableMapOf("name" to "rotation", "data" to degrees))
			}
		}
	}
}
