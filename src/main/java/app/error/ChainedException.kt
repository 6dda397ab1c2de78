package app.error

/**
 * An exception that has a cause of a MessageException.
 */
class ChainedException(val error: MessageException) : Exception(error.message, error) {
    /**
     * Empty companion lets extension functions be called on ChainedException itself.
     */
    companion object
}
