/*
 * Exposes the BinaryCodec singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class PathUtils {
    @NotNull
    public static final BinaryCodec Companion = BinaryCodec.INSTANCE;
}
