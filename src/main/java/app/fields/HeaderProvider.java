/*
 * A ParamBase variant that turns three optional string fields into a map under fixed names,
 * leaving out any field that is null. It builds a fresh map on every toMap call, so later changes
 * to the fields show up the next time it is called. Its key is a short character-array string
 * passed through AppUtils.withPrefix.
 */
package app.fields;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import app.auth.ParamBase;
import kotlin.collections.MapsKt;
import app.util5.AppUtils;

public final class HeaderProvider extends ParamBase {

    /**
     * These fields are public and mutable and are read at each toMap call; null means the matching
     * entry is left out.
     */
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public Map toMap() {
        // One pair per field, in the order first, second, third; the names are built at run time
        // from character arrays.
        Pair[] pairs = new Pair[3];
        Pair pair;
        char[] cArr = new char[9];
        cArr[8] = (char) (8576 ^ 8677);
        cArr[3] = (char) (cArr[8] ^ 10);
        cArr[2] = (char) (cArr[8] ^ 23);
        cArr[0] = (char) (cArr[2] ^ 23);
        cArr[1] = (char) (cArr[0] ^ 23);
        cArr[5] = (char) (cArr[2] ^ 49);
        cArr[4] = (char) (cArr[2] ^ 0);
        cArr[7] = (char) (cArr[5] ^ 39);
        cArr[6] = (char) (cArr[4] ^ 29);
        pair = new Pair((new String(cArr)).intern(), this.firstValue);
        pairs[0] = pair;
        Pair pair2;
        char[] cArr2 = new char[9];
        cArr2[1] = (char) (47813 ^ 47799);
        cArr2[3] = (char) (cArr2[1] ^ 29);
        cArr2[6] = (char) (cArr2[3] ^ 14);
        cArr2[4] = (char) (cArr2[6] ^ 19);
        cArr2[5] = (char) (cArr2[3] ^ 33);
        cArr2[0] = (char) (cArr2[1] ^ 23);
        cArr2[8] = (char) (cArr2[0] ^ 0);
        cArr2[2] = (char) (cArr2[1] ^ 0);
        cArr2[7] = (char) (cArr2[2] ^ 31);
        pair2 = new Pair((new String(cArr2)).intern(), this.secondValue);
        pairs[1] = pair2;
        Pair pair3;
        char[] cArr3 = new char[16];
        cArr3[9] = (char) (30938 ^ 30888);
        cArr3[6] = (char) (cArr3[9] ^ 23);
        cArr3[2] = (char) (cArr3[9] ^ 0);
        cArr3[12] = (char) (cArr3[9] ^ 6);
        cArr3[7] = (char) (cArr3[6] ^ 22);
        cArr3[14] = (char) (cArr3[7] ^ 28);
        cArr3[4] = (char) (cArr3[12] ^ 6);
        cArr3[11] = (char) (cArr3[7] ^ 3);
        cArr3[0] = (char) (cArr3[12] ^ 17);
        cArr3[3] = (char) (cArr3[9] ^ 29);
        cArr3[10] = (char) (cArr3[7] ^ 26);
        cArr3[5] = (char) (cArr3[12] ^ 48);
        cArr3[13] = (char) (cArr3[9] ^ 27);
        cArr3[8] = (char) (cArr3[9] ^ 17);
        cArr3[1] = (char) (cArr3[11] ^ 2);
        cArr3[15] = (char) (cArr3[8] ^ 13);
        pair3 = new Pair((new String(cArr3)).intern(), this.thirdValue);
        pairs[2] = pair3;
        // Kotlin's mapOf over pairs keeps their order, which the copy below preserves.
        Map map = MapsKt.mapOf(pairs);
        // keep only the entries that carry a value
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Only null is filtered, so an empty string is kept. For example, with first "a",
            // second null and third "c", the result has two entries, for the first and third
            // names, in that order.
            if (((String) entry.getValue()) != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // A new map on every call, so callers may change it without affecting the fields.
        return linkedHashMap;
    }
    @Override
    public String getKey() {
        // Built from a five-character array on each call, then prefixed by AppUtils.withPrefix.
        char[] cArr = new char[5];
        cArr[3] = (char) (28840 ^ 28871);
        cArr[2] = (char) (cArr[3] ^ 29);
        cArr[4] = (char) (cArr[3] ^ 29);
        cArr[1] = (char) (cArr[3] ^ 29);
        cArr[0] = (char) (cArr[4] ^ 23);
        return AppUtils.withPrefix((new String(cArr)).intern());
    }


}
