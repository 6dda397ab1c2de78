/*
 * Exposes the SegmentEncoder singleton through the static Companion field and holds nothing else.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public abstract class UrlSchemes {
    @NotNull
    public static final SegmentEncoder Companion = SegmentEncoder.INSTANCE;
}
