/*
 * A failing result that puts off the real work: throwIfFailed runs the stored digest task and
 * rethrows anything it throws inside a RuntimeException.
 */
package app.signature;

public final class DeferredCheck extends CheckResult {

    public final SignatureDigestTask task;

    @Override
    public final void throwIfFailed() {
        try {
            task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public DeferredCheck(SignatureDigestTask task) {
        super(false, null, null);
        this.task = task;
    }
}
