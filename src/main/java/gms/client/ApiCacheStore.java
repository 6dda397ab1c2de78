/*
 * Holds one shared AuthApiOptions instance, CACHE, built over an ApiCache of size 2.
 */
package gms.client;

import app.auth2.AuthApiOptions;
import app.core2.CompletionTask;

public final class ApiCacheStore extends AuthApiOptions {
    public static final ApiCacheStore CACHE = new ApiCacheStore(new ApiCache(2));

    public ApiCacheStore(CompletionTask completionTask) {
        super(completionTask);
    }
}
