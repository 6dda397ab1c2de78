package app.concurrent2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the value of one future into the next future of a chain.
 */
public interface AsyncTransform {
    ListenableFuture apply(Object input) throws Exception;
}
