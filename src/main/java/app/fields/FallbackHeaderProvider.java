/*
 * A second ParamBase variant with no entries, differing from the empty provider only in the key it
 * builds and prefixes with AppUtils.withPrefix.
 */
package app.fields;

import java.util.Map;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class FallbackHeaderProvider extends ParamBase {
        @Override
        public Map toMap() {
            // Contributes nothing, so any map built from this provider has no entries from it.
            return MapsKt.emptyMap();
        }

        @Override
        public String getKey() {
            char[] cArr = new char[10];
            cArr[9] = (char) (4802 ^ 4790);
            cArr[5] = (char) (cArr[9] ^ 7);
            cArr[7] = (char) (cArr[9] ^ 21);
            cArr[6] = (char) (cArr[7] ^ 21);
            cArr[3] = (char) (cArr[7] ^ 10);
            cArr[8] = (char) (cArr[3] ^ 25);
            cArr[4] = (char) (cArr[7] ^ 62);
            cArr[1] = (char) (cArr[8] ^ 23);
            cArr[0] = (char) (cArr[5] ^ 0);
            cArr[2] = (char) (cArr[1] ^ 0);
            // The key comes from a ten-character array computed on each call and then prefixed.
            return AppUtils.withPrefix((new String(cArr)).intern());
        }
    }
