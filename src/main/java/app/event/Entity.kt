package app.event

/**
 * A self-describing context entity attached to an event: the schema it follows and its data.
 */
class Entity(val schema: String, val data: Map<String, Any?>)
