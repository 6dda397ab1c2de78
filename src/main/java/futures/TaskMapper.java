package futures;

import tasks.Task;

/**
 * Maps the result of one asynchronous step to the task of the next.
 */
public interface TaskMapper {
    Task apply(Object input);
}
