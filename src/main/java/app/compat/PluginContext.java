package app.compat;

import java.io.IOException;
import java.io.InputStream;

import app.util.MiscHelper;

/**
 * The plugin side's shared context; kind tells its users which of them it serves. Also reads
 * network response bodies for the support-chat transport.
 */
public final class PluginContext {
    public final int kind;

    public PluginContext(int kind) {
        this.kind = kind;
    }

    /** The whole stream as text (lines joined without breaks), or null for a null stream. */
    public static String readStream(InputStream inputStream) throws IOException {
        return MiscHelper.readStreamToString(inputStream);
    }
}
