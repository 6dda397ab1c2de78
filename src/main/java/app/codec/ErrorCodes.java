/*
 * Exposes the FixedPointCodec singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorCodes {
    @NotNull
    public static final FixedPointCodec Companion = FixedPointCodec.INSTANCE;
}
