package flow

/** What FlowFactory.create builds: the network client, the sensor and the factory that made it. */
class Codec(
    val networkClient: Any,
    val sensor: QuirkRegistry,
    val factory: FlowFactory,
)
