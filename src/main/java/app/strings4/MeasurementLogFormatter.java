/*
 * Turns measurement event names, user-property names, parameter names and parameter bundles into
 * log text. When settings.checkEligible() is true, names are looked up in the StringTables2
 * name/label pairs, and bundles and arrays are expanded recursively. When it is false, the raw
 * strings or toString() output are returned unchanged. mapName writes its results into the three
 * static caches, so every instance shares them and each label is built once per process.
 */
package app.strings4;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementLogFormatter {
    /**
     * Each cache starts empty and receives a String[] the length of its label table on the first
     * successful lookup, with one slot per table index.
     */
    public static final AtomicReference paramNameCache = new AtomicReference();
    public static final AtomicReference userPropertyNameCache = new AtomicReference();
    public static final AtomicReference eventNameCache = new AtomicReference();
    public final SessionTracker settings;

    public MeasurementLogFormatter(SessionTracker sessionTracker) {
        this.settings = sessionTracker;
    }

    /**
     * Null stays null. An ineligible formatter returns the name as given. Otherwise the name goes
     * through the parameter tables, and unknown names come back unchanged.
     */
    public final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        return !this.settings.checkEligible() ? str : mapName(str, StringTables2.paramNames, StringTables2.paramLabels, paramNameCache);
    }

    public final String formatUserPropertyName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.settings.checkEligible()) {
            return str;
        }
        // Builds a fixed five-character prefix. Names starting with it skip the table lookup
        // entirely.
        char[] cArr = new char[5];
        cArr[4] = (char) (0xffffae3c ^ 0xffffae63);
        cArr[0] = (char) (cArr[4] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 0x3a);
        cArr[2] = (char) (cArr[1] ^ 0x1d);
        cArr[3] = (char) (cArr[4] ^ 0x2f);
        if (str.startsWith(new String(cArr).intern())) {
            char[] cArr2 = new char[14];
            cArr2[5] = (char) (0xfffffd6d ^ 0xfffffd04);
            cArr2[3] = (char) (cArr2[5] ^ 0xc);
            cArr2[0] = (char) (cArr2[3] ^ 0);
            cArr2[12] = (char) (cArr2[3] ^ 1);
            cArr2[10] = (char) (cArr2[12] ^ 0x3b);
            cArr2[9] = (char) (cArr2[3] ^ 0x11);
            cArr2[7] = (char) (cArr2[12] ^ 1);
            cArr2[1] = (char) (cArr2[5] ^ 0x11);
            cArr2[6] = (char) (cArr2[10] ^ 0x32);
            cArr2[13] = (char) (cArr2[9] ^ 0x5c);
            cArr2[11] = (char) (cArr2[0] ^ 0xc);
            cArr2[8] = (char) (cArr2[12] ^ 0xa);
            cArr2[2] = (char) (cArr2[8] ^ 0x1e);
            cArr2[4] = (char) (cArr2[1] ^ 0xa);
            String prefix = new String(cArr2).intern();
            char[] cArr3 = {(char) (0xffff84ed ^ 0xffff84c4)};
            // The result is whatever a_2.k returns for the fourteen-character constant, the
            // original name and the one-character constant. The name itself is not shortened.
            return android.support.v4.media.a_2.k(prefix, str, new String(cArr3).intern());
        }
        return mapName(str, StringTables2.userPropertyNames, StringTables2.userPropertyLabels, userPropertyNameCache);
    }

    // Replaces a known name with its label followed by the name in parentheses, caching the result.
    public static String mapName(String str, String[] strArr, String[] strArr2, AtomicReference atomicReference) {
        // Both arrays are indexed by the same i, and the cache is sized from the label array, so a
        // length mismatch fails here instead of indexing past an end.
        Preconditions.checkNotNull(atomicReference);
        Preconditions.checkArgument(strArr.length == strArr2.length);
        for (int i = 0; i < strArr.length; i++) {
            // This is a linear scan in which the first equal entry wins. If a name appears twice,
            // only its first index is ever used.
            if (Objects.equals(str, strArr[i])) {
                // Locking the shared reference makes creating the array and filling a slot one
                // step, so two threads cannot install separate arrays and lose each other's
                // entries.
                synchronized (atomicReference) {
                    String[] strArr3 = (String[]) atomicReference.get();
                    if (strArr3 == null) {
                        strArr3 = new String[strArr2.length];
                        atomicReference.set(strArr3);
                    }
                    // A slot is filled only once. Later hits return the same cached String without
                    // concatenating again.
                    if (strArr3[i] == null) {
                        String str2 = strArr2[i];
                        char[] cArr = {(char) (0xfffff66d ^ 0xfffff645)};
                        String intern = new String(cArr).intern();
                        String str3 = strArr[i];
                        char[] cArr2 = {(char) (0x1ebe ^ 0x1e97)};
                        // For example, if names[2] is "x" and labels[2] is "Y", slot 2 becomes
                        // "Y", then the first one-character constant, then "x", then the second
                        // one-character constant.
                        strArr3[i] = str2 + intern + str3 + new String(cArr2).intern();
                    }
                    str = strArr3[i];
                }
                return str;
            }
        }
        // A name that matches no table entry is returned exactly as passed.
        return str;
    }

    /**
     * When eligible, the builder gets a seven-character opening, then zzbh.c, a six-character
     * constant, the mapped event name from zzbh.a, an eight-character constant, and finally the
     * parameters.
     */
    public final String formatEvent(zzbh zzbh) {
        if (!this.settings.checkEligible()) {
            return zzbh.toString();
        }
        char[] cArr = new char[7];
        cArr[1] = (char) (0x262f ^ 0x265d);
        cArr[5] = (char) (cArr[1] ^ 0x1c);
        cArr[6] = (char) (cArr[5] ^ 0x53);
        cArr[3] = (char) (cArr[6] ^ 0x5a);
        cArr[0] = (char) (cArr[6] ^ 0x52);
        cArr[2] = (char) (cArr[5] ^ 7);
        cArr[4] = (char) (cArr[3] ^ 0xe);
        StringBuilder sb = new StringBuilder(new String(cArr).intern());
        sb.append(zzbh.c);
        char[] cArr2 = new char[6];
        cArr2[0] = (char) (0x32d2 ^ 0x32fe);
        cArr2[2] = (char) (cArr2[0] ^ 0x4d);
        cArr2[5] = (char) (cArr2[2] ^ 0x5c);
        cArr2[4] = (char) (cArr2[5] ^ 0x58);
        cArr2[3] = (char) (cArr2[5] ^ 0x50);
        cArr2[1] = (char) (cArr2[3] ^ 3);
        sb.append(new String(cArr2).intern());
        sb.append(formatEventName(zzbh.a));
        char[] cArr3 = new char[8];
        cArr3[6] = (char) (0x2b94 ^ 0x2be7);
        cArr3[1] = (char) (cArr3[6] ^ 3);
        cArr3[7] = (char) (cArr3[6] ^ 0x4e);
        cArr3[4] = (char) (cArr3[1] ^ 0x11);
        cArr3[0] = (char) (cArr3[7] ^ 0x11);
        cArr3[3] = (char) (cArr3[0] ^ 0x5e);
        cArr3[2] = (char) (cArr3[1] ^ 0x11);
        cArr3[5] = (char) (cArr3[7] ^ 0x50);
        sb.append(new String(cArr3).intern());
        zzbc zzbc = zzbh.b;
        // With no zzbc this appends the text "null". Eligibility is checked a second time, so if
        // it has changed since the top of the method, the raw toString of zzbc.a is used.
        sb.append(zzbc == null ? null : !this.settings.checkEligible() ? zzbc.a.toString() : formatBundle(zzbc.m1()));
        return sb.toString();
    }

    public final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        return !this.settings.checkEligible() ? str : mapName(str, StringTables2.eventNames, StringTables2.eventLabels, eventNameCache);
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!this.settings.checkEligible()) {
            return bundle.toString();
        }
        char[] cArr = new char[8];
        cArr[2] = (char) (0x41dc ^ 0x41b2);
        cArr[6] = (char) (cArr[2] ^ 0x35);
        cArr[5] = (char) (cArr[6] ^ 0x3e);
        cArr[0] = (char) (cArr[5] ^ 0x27);
        cArr[4] = (char) (cArr[0] ^ 0x2e);
        cArr[3] = (char) (cArr[5] ^ 1);
        cArr[1] = (char) (cArr[3] ^ 0x11);
        cArr[7] = (char) (cArr[6] ^ 0x20);
        // The builder starts with an eight-character opening. The separator test below relies on
        // that length.
        StringBuilder sb = com.google.android.recaptcha.internal.a_2.k(new String(cArr).intern());
        for (String str : bundle.keySet()) {
            String formatParamName = formatParamName(str);
            // A length of exactly 8 means no entry has been written yet, so only the first key
            // goes without a separator. If the opening string changes length, this constant must
            // change with it.
            if (sb.length() != 8) {
                char[] cArr2 = new char[2];
                cArr2[0] = (char) (0xcf2 ^ 0xcde);
                cArr2[1] = (char) (cArr2[0] ^ 0xc);
                sb.append(new String(cArr2).intern());
            }
            sb.append(formatParamName);
            char[] cArr3 = {(char) (0xffffccb1 ^ 0xffffcc8c)};
            sb.append(new String(cArr3).intern());
            // A nested Bundle is wrapped in a one-element array, so formatArray calls back into
            // formatBundle. Object[] and ArrayList values are formatted element by element, and
            // any other value, including null, goes through String.valueOf.
            Object obj = bundle.get(str);
            sb.append(obj instanceof Bundle ? formatArray(new Object[]{obj}) : obj instanceof Object[] ? formatArray((Object[]) obj) : obj instanceof ArrayList ? formatArray(((ArrayList) obj).toArray()) : String.valueOf(obj));
        }
        char[] cArr4 = new char[2];
        cArr4[1] = (char) (0xffffd206 ^ 0xffffd25b);
        cArr4[0] = (char) (cArr4[1] ^ 0x20);
        // A two-character closing is appended even when the bundle has no keys, so an empty bundle
        // still gives opening plus closing.
        sb.append(new String(cArr4).intern());
        return sb.toString();
    }

    public final String formatArray(Object[] objArr) {
        // A null array yields a fixed two-character string, not null.
        if (objArr == null) {
            char[] cArr = new char[2];
            cArr[1] = (char) (0xffff8b1f ^ 0xffff8b42);
            cArr[0] = (char) (cArr[1] ^ 6);
            return new String(cArr).intern();
        }
        char[] cArr = {(char) (0xffff92b1 ^ 0xffff92ea)};
        StringBuilder sb = com.google.android.recaptcha.internal.a_2.k(new String(cArr).intern());
        for (Object obj : objArr) {
            String formatBundle = obj instanceof Bundle ? formatBundle((Bundle) obj) : String.valueOf(obj);
            if (formatBundle != null) {
                // The builder starts with a one-character opening, so a length of 1 means this is
                // the first element and gets no separator.
                if (sb.length() != 1) {
                    char[] cArr2 = new char[2];
                    cArr2[0] = (char) (0xffffb5e7 ^ 0xffffb5cb);
                    cArr2[1] = (char) (cArr2[0] ^ 0xc);
                    sb.append(new String(cArr2).intern());
                }
                sb.append(formatBundle);
            }
        }
        char[] cArr3 = {(char) (0xffffcd3f ^ 0xffffcd62)};
        sb.append(new String(cArr3).intern());
        return sb.toString();
    }
}
