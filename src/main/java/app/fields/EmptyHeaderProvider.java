/*
 * A ParamBase variant that contributes no entries; its key is built from a character array and
 * passed through AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class EmptyHeaderProvider extends ParamBase {

    @Override
    public Map toMap() {
        // Kotlin's emptyMap is read-only, so callers cannot add entries to it.
        return MapsKt.emptyMap();
    }

    @Override
    public String getKey() {
        char[] cArr = new char[8];
        cArr[4] = (char) (37091 ^ 37052);
        cArr[3] = (char) (cArr[4] ^ 52);
        cArr[2] = (char) (cArr[3] ^ 14);
        cArr[1] = (char) (cArr[3] ^ 14);
        cArr[7] = (char) (cArr[4] ^ 59);
        cArr[6] = (char) (cArr[2] ^ 11);
        cArr[0] = (char) (cArr[4] ^ 44);
        cArr[5] = (char) (cArr[6] ^ 11);
        return AppUtils.withPrefix((new String(cArr)).intern());
    }
}
