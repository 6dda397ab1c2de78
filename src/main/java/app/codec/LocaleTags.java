/*
 * Exposes the LetterMapBuilder singleton through the static Companion field and holds nothing
 * else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class LocaleTags {
    @NotNull
    public static final LetterMapBuilder Companion = LetterMapBuilder.INSTANCE;
}
