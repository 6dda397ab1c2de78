/*
 * A PushValueRunnable that carries the Throwable of a failure.
 */
package consent2

class ErrorState(val cause: Throwable): PushValueRunnable()
