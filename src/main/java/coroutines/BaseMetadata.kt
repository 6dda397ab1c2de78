package coroutines

/**
 * Marker states of coroutines.SuspendMutex's state field.
 */
internal object BaseMetadata {
    /** No waiter parked and no wake-up pending. */
    @JvmField
    val IDLE: Any = Any()
}
