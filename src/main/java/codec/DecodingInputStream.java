package codec;

import java.io.InputStream;
import java.util.zip.InflaterInputStream;

/**
 * Reads a deflate-coded HTTP body (zlib stream) as plain bytes.
 */
public final class DecodingInputStream extends InflaterInputStream {
    public DecodingInputStream(InputStream in) {
        super(in);
    }
}
