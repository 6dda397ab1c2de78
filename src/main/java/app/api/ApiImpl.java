package app.api;

import org.jetbrains.annotations.NotNull;

public final class ApiImpl implements ApiContract {
    @NotNull
    public static final AlphabetHolder Companion = new AlphabetHolder();
}
