/*
 * Holds one ReflectionType instance, created at class load, in the non-null Companion field.
 */
package app.consent2;

import org.jetbrains.annotations.NotNull;

public abstract class SupportHolder
{
    @NotNull
    public static final ReflectionType Companion;

    static {
        Companion = new ReflectionType();
    }
}
