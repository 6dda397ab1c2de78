/*
 * Holds a set of consent statuses keyed by ConsentType, along with a version number, an optional
 * Boolean flag and an optional label, and converts it to and from a Bundle and a compact string.
 * Both constructors copy the statuses into a fresh EnumMap and then derive settingsString from
 * serialize(). Equality and hashing rest on that string plus the flag and label, not on the map
 * itself. fromSerialized reads back the layout serialize writes, but only the version and the DMA
 * statuses travel in that string, so the flag and label come back null.
 */
package app.strings4;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Objects;

public final class ConsentSettings {
    /**
     * Shared instance with version 100, AD_USER_DATA left UNINITIALIZED and no flag or label;
     * fromSerialized returns it for null or empty input.
     */
    public static final ConsentSettings DEFAULT;
    public final String optionalLabel;
    /**
     * Raw EnumMap from ConsentType to ConsentStatus; a type absent from it reads as null from get.
     */
    public final EnumMap consentMap;
    public final Boolean optionalFlag;
    public final int version;
    /**
     * Output of serialize(), fixed at construction. equals and hashCode use this string rather
     * than the map, so map entries for types outside ConsentPolicy.DMA never affect equality.
     */
    public final String settingsString;
    
    static {
        DEFAULT = new ConsentSettings((Boolean)null, 100, (Boolean)null, (String)null);
    }
    
    /**
     * Builds settings holding only the AD_USER_DATA entry, taken from the tri-state b: null gives
     * UNINITIALIZED, true GRANTED and false DENIED. Every other DMA type stays absent from the
     * map.
     */
    public ConsentSettings(final Boolean b, final int n, final Boolean b2, final String s) {
        this.consentMap = new EnumMap(ConsentType.class);
        final EnumMap consentMap = this.consentMap;
        final ConsentType ad_USER_DATA = ConsentType.AD_USER_DATA;
        ConsentStatus consentStatus;
        if (b == null) {
            consentStatus = ConsentStatus.UNINITIALIZED;
        }
        else if (b) {
            consentStatus = ConsentStatus.GRANTED;
        }
        else {
            consentStatus = ConsentStatus.DENIED;
        }
        consentMap.put(ad_USER_DATA, consentStatus);
        // version must be set before serialize() runs on the next line, because the serialized
        // string starts with it; the flag and label are not part of that string, so they may be
        // assigned afterwards.
        this.version = n;
        this.settingsString = this.serialize();
        this.optionalFlag = b2;
        this.optionalLabel = s;
    }

    /**
     * Copies every entry of enumMap into a map of its own, so later changes to the caller's map
     * reach neither this instance nor its settingsString.
     */
    public ConsentSettings(
            final EnumMap enumMap,
            final int n,
            final Boolean b,
            final String s
    ) {
        this.consentMap = new EnumMap(ConsentType.class);
        this.consentMap.putAll(enumMap);
        this.version = n;
        this.settingsString = this.serialize();
        this.optionalFlag = b;
        this.optionalLabel = s;
    }
    
    /**
     * Maps one status stored in the bundle to a tri-state Boolean: a null bundle, or any status
     * other than GRANTED or DENIED, gives null.
     */
    public static Boolean parseConsentFlag(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final char[] chars = new char[18];
        chars[4] = (char)(0x2BE5 ^ 0x2B80);
        chars[7] = (char)(chars[4] ^ 0xA);
        chars[12] = (char)(chars[7] ^ 0x15);
        chars[5] = (char)(chars[12] ^ 0x8);
        chars[10] = (char)(chars[4] ^ 0x9);
        chars[11] = (char)(chars[12] ^ 0x13);
        chars[17] = (char)(chars[11] ^ 0x7);
        chars[15] = (char)(chars[5] ^ 0x1B);
        chars[1] = (char)(chars[5] ^ 0x16);
        chars[6] = (char)(chars[7] ^ 0x1C);
        chars[3] = (char)(chars[6] ^ 0x3);
        chars[14] = (char)(chars[6] ^ 0x7);
        chars[8] = (char)(chars[15] ^ 0x7);
        chars[0] = (char)(chars[17] ^ 0xF);
        chars[13] = (char)(chars[12] ^ 0x1B);
        chars[2] = (char)(chars[0] ^ 0x3E);
        chars[16] = (char)(chars[17] ^ 0x1);
        chars[9] = (char)(chars[4] ^ 0x4);
        // The key text is assembled from the char array above and interned before the lookup;
        // parseStatus then turns the stored string into a ConsentStatus.
        final ConsentStatus status = ConsentSettings2.parseStatus(bundle.getString(new String(chars).intern()));
        switch (status) {
            default: {
                return null;
            }
            case DENIED: {
                return Boolean.FALSE;
            }
            // GRANTED leaves the switch through break and reaches the TRUE return below it.
            case GRANTED:
                break;
        }
        return Boolean.TRUE;
    }
    
    /**
     * Builds settings of version n from a bundle. A null bundle gives the same result as the
     * Boolean constructor with all nulls, so only AD_USER_DATA is present, as UNINITIALIZED.
     * Otherwise every DMA type is read under its own key, and then a flag and a label are read
     * under two fixed keys.
     */
    public static ConsentSettings fromBundle(final int n, final Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings((Boolean)null, n, (Boolean)null, (String)null);
        }
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] types = ConsentPolicy.DMA.types;
        for (int length = types.length, i = 0; i < length; ++i) {
            final ConsentType consentType = types[i];
            // A missing key makes getString return null, which goes to parseStatus unchanged;
            // every DMA type gets an entry whatever that call returns.
            enumMap.put(consentType, ConsentSettings2.parseStatus(bundle.getString(consentType.key)));
        }
        final char[] chars = new char[13];
        chars[9] = (char)(0x3A3D ^ 0x3A5A);
        chars[10] = (char)(chars[9] ^ 0xE);
        chars[1] = (char)(chars[10] ^ 0x1A);
        chars[7] = (char)(chars[1] ^ 0x1);
        chars[5] = (char)(chars[1] ^ 0x12);
        chars[2] = (char)(chars[9] ^ 0x38);
        chars[8] = (char)(chars[2] ^ 0x3A);
        chars[4] = (char)(chars[2] ^ 0x32);
        chars[3] = (char)(chars[4] ^ 0x9);
        chars[0] = (char)(chars[1] ^ 0x1A);
        chars[12] = (char)(chars[1] ^ 0x1D);
        chars[11] = (char)(chars[12] ^ 0x1);
        chars[6] = (char)(chars[11] ^ 0x30);
        final String key = new String(chars).intern();
        Boolean value;
        // The flag is null only when the key is absent. When the key is present, Boolean.valueOf
        // gives true only for the text true in any letter case; any other text gives false, as
        // does the null that getString returns when the stored value is not a String.
        if (bundle.containsKey(key)) {
            value = Boolean.valueOf(bundle.getString(key));
        }
        else {
            value = null;
        }
        final char[] chars2 = new char[15];
        chars2[1] = (char)(0xFFFFACD3 ^ 0xFFFFACA3);
        chars2[2] = (char)(chars2[1] ^ 0x3);
        chars2[11] = (char)(chars2[1] ^ 0x2F);
        chars2[5] = (char)(chars2[1] ^ 0x19);
        chars2[9] = (char)(chars2[1] ^ 0x11);
        chars2[12] = (char)(chars2[1] ^ 0x3);
        chars2[0] = (char)(chars2[5] ^ 0xA);
        chars2[14] = (char)(chars2[11] ^ 0x2D);
        chars2[8] = (char)(chars2[12] ^ 0x1F);
        chars2[6] = (char)(chars2[12] ^ 0x0);
        chars2[4] = (char)(chars2[9] ^ 0x5);
        chars2[13] = (char)(chars2[2] ^ 0x7);
        chars2[7] = (char)(chars2[11] ^ 0x2F);
        chars2[3] = (char)(chars2[4] ^ 0x3B);
        chars2[10] = (char)(chars2[1] ^ 0x9);
        // The label is whatever getString returns for its key, and null when that key is absent.
        return new ConsentSettings(enumMap, n, value, bundle.getString(new String(chars2).intern()));
    }
    
    /**
     * Parses the layout serialize writes: the version, then one part per DMA type whose first
     * character goes to charToStatus. With k DMA types the string must split into at least k+1
     * parts. A non-numeric first part makes parseInt throw NumberFormatException, too few parts
     * throw ArrayIndexOutOfBoundsException, and an empty part throws at charAt(0). The flag and
     * label are not in the string, so both come back null.
     */
    public static ConsentSettings fromSerialized(final String s) {
        if (s == null || s.length() <= 0) {
            return ConsentSettings.DEFAULT;
        }
        final String[] array = s.split(new String(new char[] { (char)(0x20E4 ^ 0x20DE) }).intern());
        final int version = Integer.parseInt(array[0]);
        final EnumMap enumMap = new EnumMap(ConsentType.class);
        final ConsentType[] types = ConsentPolicy.DMA.types;
        // i walks the type array and n walks the split parts, offset by one because part 0 holds
        // the version.
        for (int length = types.length, i = 0, n = 1; i < length; ++i, ++n) {
            enumMap.put(types[i], ConsentSettings2.charToStatus(array[n].charAt(0)));
        }
        return new ConsentSettings(enumMap, version, null, null);
    }
    
    /**
     * Reports UNINITIALIZED when the map has no entry for AD_USER_DATA, so callers never receive
     * null.
     */
    public final ConsentStatus getAdUserDataStatus() {
        final ConsentStatus earlier = (ConsentStatus)this.consentMap.get(ConsentType.AD_USER_DATA);
        if (earlier == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return earlier;
    }
    
    /**
     * Builds the version followed by the status of each DMA consent type.
     */
    public final String serialize() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.version);
        final ConsentType[] types = ConsentPolicy.DMA.types;
        for (int length = types.length, i = 0; i < length; ++i) {
            final ConsentType consentType = types[i];
            // A one-character separator precedes each status, so k DMA types give the version
            // followed by k separator-and-character pairs, the form fromSerialized splits apart. A
            // type missing from the map passes null to statusToChar.
            sb.append(new String(new char[] { (char)(0xFFFFEB2D ^ 0xFFFFEB17) }).intern());
            sb.append(ConsentSettings2.statusToChar((ConsentStatus)this.consentMap.get(consentType)));
        }
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their serialized strings match ignoring letter case and
        // their flags and labels are equal, with null matching null; the version takes part
        // through settingsString.
        if (!(o instanceof ConsentSettings)) {
            return false;
        }
        final ConsentSettings consentSettings = (ConsentSettings)o;
        return this.settingsString.equalsIgnoreCase(consentSettings.settingsString) && Objects.equals(this.optionalFlag, consentSettings.optionalFlag) && Objects.equals(this.optionalLabel, consentSettings.optionalLabel);
    }
    
    @Override
    public final int hashCode() {
        final Boolean optionalFlag = this.optionalFlag;
        int n;
        // The flag adds one of three constants times 29, and the label adds its hash (17 when
        // null) times 137. With a null flag and a null label the result is
        // settingsString.hashCode() + 87 + 2329, that is settingsString.hashCode() + 2416.
        if (optionalFlag == null) {
            n = 3;
        }
        else if (optionalFlag == Boolean.TRUE) {
            n = 7;
        }
        else {
            n = 13;
        }
        final String optionalLabel = this.optionalLabel;
        int n2;
        if (optionalLabel == null) {
            n2 = 17;
        }
        else {
            n2 = optionalLabel.hashCode();
        }
        return this.settingsString.hashCode() + 29 * n + 137 * n2;
    }
    
    @Override
    public final String toString() {
        // Builds a readable dump: a fixed prefix, the version as sourceToString renders it, then
        // each DMA type's key with its status in words, followed by the flag and the label only
        // when they are non-null.
        final char[] chars = new char[7];
        chars[2] = (char)(0xFFFFC63A ^ 0xFFFFC64F);
        chars[4] = (char)(chars[2] ^ 0x16);
        chars[3] = (char)(chars[2] ^ 0x7);
        chars[6] = (char)(chars[3] ^ 0x4F);
        chars[1] = (char)(chars[2] ^ 0x1A);
        chars[0] = (char)(chars[3] ^ 0x1);
        chars[5] = (char)(chars[2] ^ 0x10);
        final StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(ConsentSettings2.sourceToString(this.version));
        final ConsentType[] types = ConsentPolicy.DMA.types;
        for (int length = types.length, i = 0; i < length; ++i) {
            final ConsentType consentType = types[i];
            sb.append(new String(new char[] { (char)(0xFFFFD22D ^ 0xFFFFD201) }).intern());
            sb.append(consentType.key);
            sb.append(new String(new char[] { (char)(0xFFFF87AF ^ 0xFFFF8792) }).intern());
            final ConsentStatus consentStatus = (ConsentStatus)this.consentMap.get(consentType);
            final char[] chars2 = new char[13];
            chars2[1] = (char)(0x2F56 ^ 0x2F38);
            chars2[6] = (char)(chars2[1] ^ 0x7);
            chars2[2] = (char)(chars2[6] ^ 0x0);
            chars2[10] = (char)(chars2[1] ^ 0x14);
            chars2[5] = (char)(chars2[1] ^ 0x1A);
            chars2[4] = (char)(chars2[1] ^ 0x7);
            chars2[7] = (char)(chars2[1] ^ 0xF);
            chars2[0] = (char)(chars2[5] ^ 0x1);
            chars2[9] = (char)(chars2[6] ^ 0x0);
            chars2[8] = (char)(chars2[4] ^ 0x5);
            chars2[3] = (char)(chars2[6] ^ 0x7);
            chars2[11] = (char)(chars2[4] ^ 0xC);
            chars2[12] = (char)(chars2[1] ^ 0xA);
            final String intern = new String(chars2).intern();
            // A type missing from the map and an UNINITIALIZED one print the same text, held in
            // intern.
            if (consentStatus == null) {
                sb.append(intern);
            }
            else {
                switch (consentStatus) {
                    // A status without its own case below appends no status text after the key and
                    // its separator; continue moves on to the next type.
                    default: {
                        continue;
                    }
                    case POLICY: {
                        final char[] chars3 = new char[17];
                        chars3[0] = (char)(0x3509 ^ 0x356C);
                        chars3[4] = (char)(chars3[0] ^ 0xA);
                        chars3[11] = (char)(chars3[0] ^ 0x15);
                        chars3[1] = (char)(chars3[4] ^ 0x1A);
                        chars3[3] = (char)(chars3[0] ^ 0x6);
                        chars3[16] = (char)(chars3[4] ^ 0x16);
                        chars3[2] = (char)(chars3[16] ^ 0x26);
                        chars3[6] = (char)(chars3[16] ^ 0xA);
                        chars3[10] = (char)(chars3[6] ^ 0x2C);
                        chars3[7] = (char)(chars3[0] ^ 0x0);
                        chars3[5] = (char)(chars3[10] ^ 0x31);
                        chars3[14] = (char)(chars3[3] ^ 0xA);
                        chars3[8] = (char)(chars3[5] ^ 0x0);
                        chars3[13] = (char)(chars3[4] ^ 0x3);
                        chars3[15] = (char)(chars3[10] ^ 0x3C);
                        chars3[9] = (char)(chars3[5] ^ 0x1A);
                        chars3[12] = (char)(chars3[15] ^ 0xC);
                        sb.append(new String(chars3).intern());
                        continue;
                    }
                    case DENIED: {
                        final char[] chars4 = new char[6];
                        chars4[2] = (char)(0x285B ^ 0x2835);
                        chars4[1] = (char)(chars4[2] ^ 0xB);
                        chars4[0] = (char)(chars4[1] ^ 0x1);
                        chars4[4] = (char)(chars4[0] ^ 0x1);
                        chars4[5] = (char)(chars4[1] ^ 0x1);
                        chars4[3] = (char)(chars4[2] ^ 0x7);
                        sb.append(new String(chars4).intern());
                        continue;
                    }
                    case GRANTED: {
                        final char[] chars5 = new char[7];
                        chars5[4] = (char)(0x5E50 ^ 0x5E24);
                        chars5[5] = (char)(chars5[4] ^ 0x11);
                        chars5[0] = (char)(chars5[4] ^ 0x13);
                        chars5[6] = (char)(chars5[4] ^ 0x10);
                        chars5[1] = (char)(chars5[6] ^ 0x16);
                        chars5[3] = (char)(chars5[5] ^ 0xB);
                        chars5[2] = (char)(chars5[3] ^ 0xF);
                        sb.append(new String(chars5).intern());
                        continue;
                    }
                    // UNINITIALIZED breaks out of the switch so that the shared text is appended
                    // just below.
                    case UNINITIALIZED:
                        break;
                }
                sb.append(intern);
            }
        }
        // The flag and label sections each follow their own fixed caption and appear only when
        // set.
        final Boolean optionalFlag = this.optionalFlag;
        if (optionalFlag != null) {
            final char[] flagChars = new char[13];
            flagChars[1] = (char)(0x490C ^ 0x4965);
            flagChars[5] = (char)(flagChars[1] ^ 0x8);
            flagChars[3] = (char)(flagChars[5] ^ 0x25);
            flagChars[0] = (char)(flagChars[1] ^ 0x45);
            flagChars[7] = (char)(flagChars[0] ^ 0x49);
            flagChars[4] = (char)(flagChars[3] ^ 0x29);
            flagChars[9] = (char)(flagChars[0] ^ 0x45);
            flagChars[10] = (char)(flagChars[9] ^ 0x6);
            flagChars[11] = (char)(flagChars[10] ^ 0x1);
            flagChars[2] = (char)(flagChars[5] ^ 0x12);
            flagChars[8] = (char)(flagChars[10] ^ 0x8);
            flagChars[12] = (char)(flagChars[2] ^ 0x4E);
            flagChars[6] = (char)(flagChars[0] ^ 0x7E);
            sb.append(new String(flagChars).intern());
            sb.append(optionalFlag);
        }
        final String optionalLabel = this.optionalLabel;
        if (optionalLabel != null) {
            final char[] labelChars = new char[15];
            labelChars[10] = (char)(0xFFFFD126 ^ 0xFFFFD15F);
            labelChars[7] = (char)(labelChars[10] ^ 0x9);
            labelChars[14] = (char)(labelChars[10] ^ 0x44);
            labelChars[9] = (char)(labelChars[10] ^ 0x18);
            labelChars[6] = (char)(labelChars[9] ^ 0x12);
            labelChars[4] = (char)(labelChars[6] ^ 0x37);
            labelChars[2] = (char)(labelChars[4] ^ 0x34);
            labelChars[8] = (char)(labelChars[6] ^ 0x1F);
            labelChars[3] = (char)(labelChars[10] ^ 0xA);
            labelChars[1] = (char)(labelChars[10] ^ 0x1A);
            labelChars[5] = (char)(labelChars[9] ^ 0x8);
            labelChars[0] = (char)(labelChars[1] ^ 0x4F);
            labelChars[13] = (char)(labelChars[10] ^ 0xB);
            labelChars[12] = (char)(labelChars[13] ^ 0x6);
            labelChars[11] = (char)(labelChars[2] ^ 0x23);
            sb.append(new String(labelChars).intern());
            sb.append(optionalLabel);
        }
        return sb.toString();
    }
}
