/*
 * Exposes the PairCodec singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class ColorPalette {
    @NotNull
    public static final PairCodec Companion = PairCodec.INSTANCE;
}
