/*
 * Turns raw scanner values into event maps named barcode, error or rotation, chosen by kind, and
 * sends them through the plugin's EventStreamHandler.
 */
package fenreno

class ScannerCallback(private val owner: FenreNoPlugin, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val str = value as String
                val map = mapOf("name" to "barcode", "data" to str)
                this.owner.eventHandler.sendEvent(map as Map<String, Any>)

            }
            1 -> {
                val str = value as String
                val map = mapOf<String, Any>(
                    "name" to "error",
                    "data" to str
                )
                this.owner.eventHandler.sendEvent(map as Map<String, Any>)
            }
            else -> {
                val i = value as Int
                val map = mapOf("name" to "rotation", "data" to i)
                this.owner.eventHandler.sendEvent(map)

            }
        }
    }
}
