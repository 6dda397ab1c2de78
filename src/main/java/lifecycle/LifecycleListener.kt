package lifecycle

/**
 * Something that follows the app's lifecycle once started, until stopped.
 */
interface LifecycleListener {
    fun start()

    fun stop()
}
