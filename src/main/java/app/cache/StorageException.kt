/*
 * Storage failure exception that requires both a message and a non-null cause.
 */
package app.cache

class StorageException(
    override val message: String,
    override val cause: Throwable,
) : Exception(message, cause)
