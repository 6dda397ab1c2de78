/*
 * A LifecycleSession whose canFinish hook returns false; finish ignores that result.
 */
package app.strings4;

public final class DefaultSession extends LifecycleSession {

    public DefaultSession(StringDecoder service) {
        super(service);
    }

    @Override
    public final boolean canFinish() {
        return false;
    }
}
