/*
 * A CompletionTask subtype that only passes its size to the parent constructor.
 */
package gms.client;

import app.core2.CompletionTask;

public final class ApiCache extends CompletionTask {
    public ApiCache(int size) {
        super(size);
    }
}
