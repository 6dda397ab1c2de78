// Stand-in for OkHttp (not served): a response body read fully into memory.
package okhttp3;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;

public final class ResponseBody implements Closeable {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public byte[] bytes() {
        return bytes;
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
    }
}
