/*
 * Builds a Codec from a network client, a QuirkRegistry and this factory itself.
 */
package flow

object FlowFactory {
    @JvmStatic
    fun create(
        networkClient: Any,
        sensor: QuirkRegistry,
    ): Codec = Codec(
        networkClient,
        sensor,
        this,
    )
}
