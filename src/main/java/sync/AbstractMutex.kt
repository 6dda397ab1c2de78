package sync

/**
 * Base of the slots a suspending waiter parks in (coroutines.SuspendMutex keeps its waiter in its
 * own state field).
 */
abstract class AbstractMutex
