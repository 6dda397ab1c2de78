/*
 * Holds one TcfConsentMapper, created when the class loads, in the non-null Companion field.
 */
package app.consent2;

import org.jetbrains.annotations.NotNull;

public abstract class ServiceHolder
{
    @NotNull
    public static final TcfConsentMapper Companion;

    static {
        Companion = new TcfConsentMapper();
    }
}
