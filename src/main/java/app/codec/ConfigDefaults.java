/*
 * Exposes the BitText singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigDefaults {
    @NotNull
    public static final BitText Companion = BitText.INSTANCE;
}
