/*
 * Publishes one shared AlphabetHolder, created when the class loads, as the static Companion
 * field.
 */
package app.api;

import app.util6.AlphabetHolder;
import org.jetbrains.annotations.NotNull;

public final class ApiImpl implements ApiContract {
    @NotNull
    public static final AlphabetHolder Companion = new AlphabetHolder();
}
