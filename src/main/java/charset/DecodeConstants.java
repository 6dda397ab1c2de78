package charset;

import java.nio.charset.Charset;

/**
 * Settings the barcode text decoder reads when a byte segment names no character set.
 */
public final class DecodeConstants {
    /** The encoding tried when none of the guessed ones fits: the platform's default. */
    public static final String DEFAULT_ENCODING = Charset.defaultCharset().name();

    /**
     * When true, bytes that are valid Shift_JIS are taken as Shift_JIS without requiring runs of
     * double-byte characters; nothing here sets it.
     */
    public static final boolean DISABLE_HEURISTIC = false;

    private DecodeConstants() {
    }
}
