/*
 * Base type whose subclasses implement process with an object and a continuation.
 */
package app.sequences;

public abstract class AbstractStep {
    public AbstractStep() {}

    public abstract void process(Object obj, kotlin.coroutines.Continuation continuation);

    public AbstractStep(int i) {}
}
