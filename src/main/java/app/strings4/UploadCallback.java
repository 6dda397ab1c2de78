/*
 * Receives one upload's outcome: a string, an int, any IOException, the bytes and a map.
 */
package app.strings4;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadFinished(String str, int i, IOException error, byte[] bArr, Map map);
}
