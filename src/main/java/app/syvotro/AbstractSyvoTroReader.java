package app.syvotro;

/**
 * Adds nothing to SyvoTroTask; only forwards target and index.
 */
public abstract class AbstractSyvoTroReader extends SyvoTroTask {
    public AbstractSyvoTroReader(io.sentry.internal.syvotro.c_2 target, int index) {
        super(target, index);
    }
}
