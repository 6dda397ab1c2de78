/*
 * Concrete SyvoTroTask subtype whose execute does nothing; its constructor only forwards target
 * and index.
 */
package app.syvotro;

public final class SyvoTroLoader extends AbstractSyvoTroReader {
    @Override
    public final void execute() {
    }

    public SyvoTroLoader(io.sentry.internal.syvotro.c_2 target, int index) {
        super(target, index);
    }
}
