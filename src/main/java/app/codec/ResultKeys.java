/*
 * Exposes the TokenParser singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class ResultKeys {
    @NotNull
    public static final TokenParser Companion = TokenParser.INSTANCE;
}
