/*
 * Wraps an incoming event with a random UUID and creation time in milliseconds, copying its
 * entities and payload into new mutable collections so added entities don't alter the source. The
 * init block sets isMarked for a MarkedEvent, and marks a SingleLayerEvent as root with type "se".
 */
package app.event

import app.util.TaggedWrapper
import java.util.UUID

class TrackedEvent(event: Event, settings: TaggedWrapper) {

    val uuid = UUID.randomUUID()
    val timestamp = System.currentTimeMillis()
    var entities: ArrayList<Entity> = ArrayList(event.entities)
    var payload = HashMap<String, Any?>(event.getPayload())
    val settings: TaggedWrapper = settings
    val isMarked: Boolean
    var type: String? = null
    val isRoot: Boolean
    var sourceId: String? = null

    fun addEntity(entity: Entity) {
        entities.add(entity)
    }

    init {
        this.isMarked = event is MarkedEvent

        if (event is SingleLayerEvent) {
            isRoot = true
            type = "se"
        } else {
            isRoot = false
            // Any non-AEvent that isn't root leaves sourceId null.
            val sourceEvent = event as? AEvent
            sourceId = sourceEvent?.sourcePublicId
        }
    }
}
