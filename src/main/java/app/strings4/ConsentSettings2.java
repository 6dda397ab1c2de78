/*
 * Holds a consent status for each storage consent type along with an integer source code, and
 * converts these settings to and from several forms. Settings can be built from booleans, from an
 * Android Bundle of string values, or from a string whose status characters start after a
 * two-character prefix. toCharString and toCompactString write such a string, one character per
 * type in ConsentPolicy.STORAGE.included order. merge and fillFrom build new instances from two
 * existing ones without changing either, and hasPrecedence ranks source codes.
 */
package app.strings4;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings2 {

    /**
     * Entries may be absent, because merge and fillFrom skip null results. Callers treat a missing
     * entry differently: toString and statusToChar read it as uninitialized, isAllowed reads it as
     * allowed, and equals sees it as different from UNINITIALIZED.
     */
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    /**
     * The known codes are the cases in sourceToString, and hasPrecedence ranks them with lower
     * values winning.
     */
    public final int source;

    
    /**
     * Uses source 100 with both storage types UNINITIALIZED.
     */
    public static final ConsentSettings2 DEFAULT = new ConsentSettings2(100, null, null);

    /**
     * Each of the codes -30, -20, -10, 0, 30, 90 and 100 maps to its own fixed label, assembled
     * from char codes at runtime and interned. Any other code shares one fallback label; toString
     * uses these labels.
     */
    public static String sourceToString(int consentSource) {
        switch (consentSource) {
            case -30: {
                char[] cs = new char[3];
                cs[1] = (char) (0xffffe0f6 ^ 0xffffe0b5);
                cs[2] = (char) (cs[1] ^ 5);
                cs[0] = (char) (cs[2] ^ 0x12);
                return new String(cs).intern();
            }
            case -20: {
                char[] cs = new char[3];
                cs[1] = (char) (0xffffe286 ^ 0xffffe2d6);
                cs[2] = (char) (cs[1] ^ 0x19);
                cs[0] = (char) (cs[2] ^ 8);
                return new String(cs).intern();
            }
            case -10: {
                char[] cs = new char[8];
                cs[2] = (char) (0x5ade ^ 0x5a90);
                cs[0] = (char) (cs[2] ^ 3);
                cs[3] = (char) (cs[2] ^ 7);
                cs[1] = (char) (cs[3] ^ 8);
                cs[4] = (char) (cs[2] ^ 8);
                cs[6] = (char) (cs[3] ^ 0x1a);
                cs[7] = (char) (cs[1] ^ 0x15);
                cs[5] = (char) (cs[0] ^ 8);
                return new String(cs).intern();
            }
            case 0: {
                char[] cs = new char[6];
                cs[0] = (char) (0x5b ^ 0x6a);
                cs[2] = (char) (cs[0] ^ 0x6e);
                cs[4] = (char) (cs[0] ^ 0x61);
                cs[5] = (char) (cs[4] ^ 0x19);
                cs[1] = (char) (cs[4] ^ 0);
                cs[3] = (char) (cs[4] ^ 0x11);
                return new String(cs).intern();
            }
            case 30: {
                char[] cs = new char[7];
                cs[2] = (char) (0x46fd ^ 0x46a2);
                cs[6] = (char) (cs[2] ^ 0xb);
                cs[0] = (char) (cs[6] ^ 0x65);
                cs[3] = (char) (cs[6] ^ 0x1d);
                cs[4] = (char) (cs[2] ^ 0x11);
                cs[5] = (char) (cs[0] ^ 0x78);
                cs[1] = (char) (cs[6] ^ 4);
                return new String(cs).intern();
            }
            case 90: {
                char[] cs = new char[13];
                cs[9] = (char) (0x561a ^ 0x5654);
                cs[2] = (char) (cs[9] ^ 3);
                cs[0] = (char) (cs[2] ^ 0x1f);
                cs[1] = (char) (cs[2] ^ 8);
                cs[5] = (char) (cs[9] ^ 0xb);
                cs[7] = (char) (cs[0] ^ 0x11);
                cs[10] = (char) (cs[0] ^ 0x14);
                cs[8] = (char) (cs[9] ^ 1);
                cs[3] = (char) (cs[7] ^ 0xc);
                cs[4] = (char) (cs[8] ^ 0x1b);
                cs[6] = (char) (cs[9] ^ 0x11);
                cs[11] = (char) (cs[2] ^ 4);
                cs[12] = (char) (cs[4] ^ 0x13);
                return new String(cs).intern();
            }
            case 100: {
                char[] cs = new char[7];
                cs[2] = (char) (0xffffc931 ^ 0xffffc97a);
                cs[5] = (char) (cs[2] ^ 0x1c);
                cs[6] = (char) (cs[5] ^ 0x19);
                cs[1] = (char) (cs[6] ^ 0);
                cs[3] = (char) (cs[1] ^ 0);
                cs[4] = (char) (cs[2] ^ 4);
                cs[0] = (char) (cs[1] ^ 0x1b);
                return new String(cs).intern();
            }
            default: {
                char[] cs = new char[5];
                cs[3] = (char) (0xfffff1b4 ^ 0xfffff1f1);
                cs[1] = (char) (cs[3] ^ 0x11);
                cs[2] = (char) (cs[1] ^ 0x1c);
                cs[4] = (char) (cs[3] ^ 0x17);
                cs[0] = (char) (cs[1] ^ 0x1b);
                return new String(cs).intern();
            }
        }
    }

    
    /**
     * Copies the entries into this instance's own map, so later changes to the argument map do not
     * reach it. A null map throws from putAll.
     */
    public ConsentSettings2(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses.putAll(statuses);
        this.source = source;
    }

    
    /**
     * Null maps to UNINITIALIZED, true to GRANTED and false to DENIED. Only the two storage types
     * get entries.
     */
    public ConsentSettings2(int source, Boolean adStorage, Boolean analyticsStorage) {
        statuses.put(ConsentType.AD_STORAGE, adStorage == null ? ConsentStatus.UNINITIALIZED :
                adStorage ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        statuses.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage == null ? ConsentStatus.UNINITIALIZED :
                analyticsStorage ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        this.source = source;
    }

    
    /**
     * Writes a fixed prefix and the source label, then for each included type a separator, the
     * type key, another separator and the status name. A missing status is printed as
     * UNINITIALIZED.
     */
    @Override
    public String toString() {
        char[] cs = new char[7];
        cs[3] = (char) (0x23a4 ^ 0x23d6);
        cs[6] = (char) (cs[3] ^ 0x4f);
        cs[5] = (char) (cs[3] ^ 0x17);
        cs[2] = (char) (cs[3] ^ 7);
        cs[0] = (char) (cs[5] ^ 0x16);
        cs[1] = (char) (cs[5] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 0x10);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        builder.append(sourceToString(source));
        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            char[] cs1 = {(char) (0x1c7d ^ 0x1c51)};
            char[] cs2 = {(char) (0x7aea ^ 0x7ad7)};
            builder.append(new String(cs1).intern())
                    .append(ct.key)
                    .append(new String(cs2).intern())
                    .append(statuses.get(ct) == null ? ConsentStatus.UNINITIALIZED :
                            statuses.get(ct));
        }
        return builder.toString();
    }

    
    /**
     * Matches exactly and case-sensitively against two fixed strings: the first gives GRANTED, the
     * second DENIED. Null and anything else give UNINITIALIZED, so POLICY can never come from a
     * Bundle.
     */
    public static ConsentStatus parseStatus(String value) {
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        char[] cs = new char[7];
        cs[3] = (char) (0xffff965e ^ 0xffff9630);
        cs[2] = (char) (cs[3] ^ 0xf);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[6] = (char) (cs[3] ^ 0xa);
        cs[5] = (char) (cs[3] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 9);
        if (value.equals(new String(cs).intern())) {
            return ConsentStatus.GRANTED;
        }
        char[] cs1 = new char[6];
        cs1[2] = (char) (0xffffbb20 ^ 0xffffbb4e);
        cs1[3] = (char) (cs1[2] ^ 7);
        cs1[4] = (char) (cs1[2] ^ 0xb);
        cs1[1] = (char) (cs1[4] ^ 0);
        cs1[5] = (char) (cs1[1] ^ 1);
        cs1[0] = (char) (cs1[2] ^ 0xa);
        if (value.equals(new String(cs1).intern())) {
            return ConsentStatus.DENIED;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    /**
     * Inverse of charToStatus: GRANTED is '1', DENIED '0', POLICY '+', and both null and
     * UNINITIALIZED are '-'.
     */
    public static char statusToChar(ConsentStatus status) {
        if (status == null) return '-';
        switch (status) {
            case GRANTED:
                return '1';
            case DENIED:
                return '0';
            case POLICY:
                return '+';
            case UNINITIALIZED:
            default:
                return '-';
        }
    }

    /**
     * Any unrecognised character falls back to UNINITIALIZED, so a round trip through statusToChar
     * keeps all four statuses.
     */
    public static ConsentStatus charToStatus(char value) {
        switch (value) {
            case '1': return ConsentStatus.GRANTED;
            case '0': return ConsentStatus.DENIED;
            case '+': return ConsentStatus.POLICY;
            case '-': return ConsentStatus.UNINITIALIZED;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    
    /**
     * A null bundle yields both types UNINITIALIZED. Otherwise each included type's value is read
     * under its key; a missing key gives null from getString, which parseStatus turns into
     * UNINITIALIZED.
     */
    public static ConsentSettings2 fromBundle(int source, Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings2(source, (Boolean) null, null);
        }
        EnumMap<ConsentType, ConsentStatus> statuses =
                new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
        for (ConsentType key : ConsentPolicy.STORAGE.included) {
            statuses.put(key, parseStatus(bundle.getString(key.key)));
        }
        return new ConsentSettings2(statuses, source);
    }

    /**
     * Type i reads the character at index i + 2, and the prefix characters are never checked. For
     * example, "ab10" gives the first included type GRANTED and the second DENIED. A null string
     * is treated as empty, so every type becomes UNINITIALIZED.
     */
    public static ConsentSettings2 fromString(int source, String statusString) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        statusString = (statusString != null) ? statusString : "";
        ConsentPolicy policy = ConsentPolicy.STORAGE;
        // Status characters follow a two-character prefix
        for (int i = 0; i < policy.included.length; i++) {
            ConsentType type = policy.included[i];
            // A string that is too short leaves the remaining types UNINITIALIZED. For example,
            // with length 3, i = 0 reads index 2, while i = 1 fails because 3 < 3 is false.
            if (i + 2 < statusString.length()) {
                ConsentStatus status = charToStatus(statusString.charAt(i + 2));
                statuses.put(type, status);
            } else {
                statuses.put(type, ConsentStatus.UNINITIALIZED);
            }
        }
        return new ConsentSettings2(statuses, source);
    }

    /**
     * Writes a fixed two-character prefix, which fromString skips, then one statusToChar character
     * per included type. POLICY survives the round trip as '+'.
     */
    public String toCharString() {
        char[] cs = new char[2];
        cs[1] = (char) (0xfffff633 ^ 0xfffff602);
        cs[0] = (char) (cs[1] ^ 0x76);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            builder.append(statusToChar(statuses.get(ct)));
        }
        return builder.toString();
    }

    /**
     * Uses its own two-character prefix and writes POLICY as '1'. Read back through fromString it
     * therefore becomes GRANTED, not POLICY. Missing and UNINITIALIZED entries give '-'.
     */
    public String toCompactString() {
        char[] cs = new char[2];
        cs[0] = (char) (0x41a5 ^ 0x41e2);
        cs[1] = (char) (cs[0] ^ 0x76);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            char value = '-';
            ConsentStatus status = statuses.get(ct);
            if (status != null) {
                switch (status) {
                    case UNINITIALIZED:
                    default:
                        value = '-';
                        break;
                    case POLICY:
                    case GRANTED:
                        value = '1';
                        break;
                    case DENIED:
                        value = '0';
                        break;
                }
            }
            builder.append(value);
        }
        return builder.toString();
    }

    
    /**
     * A new source wins when it is equal to or lower than the current one. -20 and -30 also each
     * win over the other. For example, new 30 against current 90 gives true, new 90 against 30
     * gives false, and new -20 against -30 gives true even though -20 is larger.
     */
    public static boolean hasPrecedence(int newValue, int currentValue) {
        if ((newValue == -20 && currentValue == -30) ||
                (newValue == -30 && currentValue == -20)) {
            return true;
        }
        return newValue == currentValue || newValue < currentValue;
    }

    /**
     * Compares only the included types, by identity, and then the source. A missing entry does not
     * equal an UNINITIALIZED one.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ConsentSettings2)) return false;
        ConsentSettings2 settings = (ConsentSettings2) object;
        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            if (statuses.get(ct) != settings.statuses.get(ct)) return false;
        }
        return source == settings.source;
    }

    /**
     * Starts from 17 * source and folds in each stored value with a factor of 31, in the EnumMap's
     * key order. Missing entries add nothing.
     */
    @Override
    public int hashCode() {
        int currentHash = 17 * source;
        for (ConsentStatus status : statuses.values()) {
            currentHash = 31 * currentHash + status.hashCode();
        }
        return currentHash;
    }

    /**
     * POLICY counts as initialized here. An empty map gives false.
     */
    public boolean isInitialized() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) return true;
        }
        return false;
    }

    /**
     * Everything except DENIED counts as allowed, including UNINITIALIZED, POLICY and a missing
     * entry.
     */
    public boolean isAllowed(ConsentType consentType) {
        return statuses.get(consentType) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsAllowed() {
        return isAllowed(ConsentType.ANALYTICS_STORAGE);
    }

    
    /**
     * For each type, a null side defers to the other, then UNINITIALIZED yields, then POLICY
     * yields, and between two real answers DENIED wins. For example, GRANTED with DENIED gives
     * DENIED, and POLICY with GRANTED gives GRANTED. The result always carries source 100,
     * whatever the inputs' sources.
     */
    public ConsentSettings2 merge(ConsentSettings2 newSettings) {
        EnumMap<ConsentType, ConsentStatus> mergedStatuses = new EnumMap<>(ConsentType.class);

        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            ConsentStatus currentStatus = statuses.get(ct);
            ConsentStatus newStatus = newSettings.statuses.get(ct);
            final ConsentStatus mergedStatus;

            if (currentStatus == null) {
                mergedStatus = newStatus;
            } else if (newStatus == null) {
                mergedStatus = currentStatus;
            } else if (currentStatus == ConsentStatus.UNINITIALIZED) {
                mergedStatus = newStatus;
            } else if (newStatus == ConsentStatus.UNINITIALIZED) {
                mergedStatus = currentStatus;
            } else if (currentStatus == ConsentStatus.POLICY) {
                mergedStatus = newStatus;
            } else if (newStatus == ConsentStatus.POLICY) {
                mergedStatus = currentStatus;
            } else if (currentStatus == ConsentStatus.DENIED || newStatus == ConsentStatus.DENIED) {
                mergedStatus = ConsentStatus.DENIED;
            } else {
                mergedStatus = ConsentStatus.GRANTED;
            }
            // When both sides are null, the type is left out of the result rather than stored as
            // null.
            if (mergedStatus != null) mergedStatuses.put(ct, mergedStatus);
        }

        return new ConsentSettings2(mergedStatuses, 100);
    }

    
    /**
     * Only entries that are exactly UNINITIALIZED are replaced with the other settings' value; a
     * missing entry here stays missing. If the other settings lack the type, it is left out. The
     * result keeps this instance's source.
     */
    public ConsentSettings2 fillFrom(ConsentSettings2 newSettings) {
        EnumMap<ConsentType, ConsentStatus> mergedStatuses = new EnumMap<>(ConsentType.class);

        for (ConsentType ct : ConsentPolicy.STORAGE.included) {
            ConsentStatus currentStatus = statuses.get(ct);
            ConsentStatus mergedStatus = currentStatus == ConsentStatus.UNINITIALIZED ?
                    newSettings.statuses.get(ct) : currentStatus;
            if (mergedStatus != null) mergedStatuses.put(ct, mergedStatus);
        }

        return new ConsentSettings2(mergedStatuses, source);
    }

    
    /**
     * Returns true when this instance holds DENIED for a listed type and the argument holds
     * anything else. Only the listed types are checked, so an empty list gives false.
     */
    public boolean hasNewlyDenied(ConsentSettings2 consentSettings, ConsentType... consentTypes) {
        for (ConsentType ct : consentTypes) {
            ConsentStatus currentStatus = statuses.get(ct);
            ConsentStatus newStatus = consentSettings.statuses.get(ct);
            if (currentStatus == ConsentStatus.DENIED &&
                    newStatus != ConsentStatus.DENIED) return true;
        }
        return false;
    }

    /**
     * POLICY and GRANTED give TRUE and DENIED gives FALSE. UNINITIALIZED or a missing entry gives
     * null.
     */
    public Boolean getAnalyticsStorage() {
        ConsentStatus status = statuses.get(ConsentType.ANALYTICS_STORAGE);
        if (status == null) return null;
        switch (status) {
            case POLICY:
            case GRANTED:
                return Boolean.TRUE;
            case DENIED:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    /**
     * Mirrors getAnalyticsStorage for the ad storage entry.
     */
    public Boolean getAdStorage() {
        ConsentStatus status = statuses.get(ConsentType.AD_STORAGE);
        if (status == null) return null;
        switch (status) {
            case POLICY:
            case GRANTED:
                return Boolean.TRUE;
            case DENIED:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
