package app.config2

/**
 * Receives the events registered for it in ListenerRegistry, each with its own copy of the
 * event's parameters.
 */
interface ActionDispatcher {
    fun dispatch(params: HashMap<String, Any?>)
}
