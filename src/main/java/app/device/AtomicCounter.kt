package app.device

import app.concurrent.SerialQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds an atomic counter that starts at zero.
 */
class AtomicCounter() {
    val count = AtomicInteger(0)

    /**
     * The queue is not kept; the count still starts at zero.
     */
    constructor(executor: SerialQueue) : this()
}
