/*
 * Provides one shared, member-less ConsentBase subclass instance created when the class loads.
 */
package app.consent2;

public final class EmptyHolder extends ConsentBase
{
    public static final EmptyHolder instance;

    static {
        instance = new EmptyHolder();
    }
}
