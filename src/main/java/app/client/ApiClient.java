package app.client;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * The client a repository asks for one resource: by key and tag, with the repository's current
 * params; a suspend call (the result, or COROUTINE_SUSPENDED and a later resume of the
 * continuation).
 */
public interface ApiClient {
    Object requestResource(String key, String tag, Map params, Continuation continuation);
}
