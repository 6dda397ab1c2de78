/*
 * Exposes the BitSetCodec singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class TimeUnits {
    @NotNull
    public static final BitSetCodec Companion = BitSetCodec.INSTANCE;
}
