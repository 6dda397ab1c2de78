/*
 * Immutable value object for transfer preferences: a network preference, a battery usage
 * preference and a roaming flag, exposed through the TransferPreferences getters. equals and
 * hashCode both use exactly these three fields, so two instances built from the same values act as
 * the same key in a map or set. toString joins three labels built at runtime with the field
 * values, in network, roaming, battery order.
 */
package app.drive.metadata;

import java.util.Arrays;

public final class TransferPreferenceSettings implements TransferPreferences {
    public final int networkPreference;
    public final boolean roamingAllowed;
    public final int batteryUsagePreference;

    /**
     * Arguments come in the order network, battery, roaming, which differs from the field
     * declaration order; swapping the two ints at a call site still compiles.
     */
    public TransferPreferenceSettings(
            final int networkPreference, final int batteryUsagePreference, final boolean roamingAllowed) {
        this.networkPreference = networkPreference;
        this.roamingAllowed = roamingAllowed;
        this.batteryUsagePreference = batteryUsagePreference;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference skips every check and falls through to return true.
        if (this != o) {
            if (o == null) {
                return false;
            }
            // An exact class match is required; since the class is final, this rejects every other
            // TransferPreferences implementation even when its getters return equal values.
            if (TransferPreferenceSettings.class != o.getClass()) {
                return false;
            }
            final TransferPreferenceSettings transferPreferenceSettings = (TransferPreferenceSettings) o;
            if (transferPreferenceSettings.networkPreference != this.networkPreference) {
                return false;
            }
            if (transferPreferenceSettings.roamingAllowed != this.roamingAllowed) {
                return false;
            }
            if (transferPreferenceSettings.batteryUsagePreference != this.batteryUsagePreference) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getBatteryUsagePreference() {
        return this.batteryUsagePreference;
    }

    @Override
    public final int getNetworkPreference() {
        return this.networkPreference;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the three values and folds them as 31*h + element, starting from
        // 1; for network 1, roaming false (Boolean hash 1237) and battery 2: (31+1)*31 = 992,
        // +1237 = 2229, *31 = 69099, +2 = 69101.
        return Arrays.hashCode(new Object[]{this.networkPreference, this.roamingAllowed, this.batteryUsagePreference});
    }

    @Override
    public final boolean isRoamingAllowed() {
        return this.roamingAllowed;
    }

    @Override
    public final String toString() {
        // Each label array is filled by an XOR chain: one element comes from two constants and
        // each later element from one already set, so the statements must keep their relative
        // order or a read would hit a still-zero char.
        char[] firstChars = new char[19];
        firstChars[2] = (char) (0xffff8639 ^ 0xffff864d);
        firstChars[13] = (char) (firstChars[2] ^ 0x11);
        firstChars[4] = (char) (firstChars[2] ^ 0x1b);
        firstChars[8] = (char) (firstChars[13] ^ 0x17);
        firstChars[15] = (char) (firstChars[8] ^ 0x11);
        firstChars[17] = (char) (firstChars[8] ^ 0x48);
        firstChars[7] = (char) (firstChars[2] ^ 0x24);
        firstChars[10] = (char) (firstChars[4] ^ 9);
        firstChars[18] = (char) (firstChars[4] ^ 0x4f);
        firstChars[9] = (char) (firstChars[8] ^ 0x17);
        firstChars[0] = (char) (firstChars[9] ^ 0x2b);
        firstChars[6] = (char) (firstChars[15] ^ 8);
        firstChars[11] = (char) (firstChars[8] ^ 0x17);
        firstChars[5] = (char) (firstChars[7] ^ 0x22);
        // XOR with 0 copies index 8 unchanged.
        firstChars[12] = (char) (firstChars[8] ^ 0);
        firstChars[16] = (char) (firstChars[8] ^ 0x17);
        firstChars[14] = (char) (firstChars[2] ^ 0x1a);
        firstChars[3] = (char) (firstChars[11] ^ 0x12);
        firstChars[1] = (char) (firstChars[5] ^ 0x17);
        // Second label, 19 chars, seeded at index 15; it sits between the network preference and
        // the roaming flag.
        char[] secondChars = new char[19];
        secondChars[15] = (char) (0xffff909c ^ 0xffff90eb);
        secondChars[4] = (char) (secondChars[15] ^ 0x25);
        secondChars[16] = (char) (secondChars[4] ^ 0x37);
        secondChars[2] = (char) (secondChars[16] ^ 0x2c);
        secondChars[1] = (char) (secondChars[16] ^ 0x45);
        secondChars[3] = (char) (secondChars[1] ^ 0x53);
        secondChars[5] = (char) (secondChars[16] ^ 0xa);
        secondChars[8] = (char) (secondChars[16] ^ 0xc);
        secondChars[9] = (char) (secondChars[8] ^ 7);
        secondChars[7] = (char) (secondChars[1] ^ 0x4d);
        secondChars[10] = (char) (secondChars[1] ^ 0x47);
        secondChars[6] = (char) (secondChars[8] ^ 8);
        secondChars[18] = (char) (secondChars[7] ^ 0x4d);
        secondChars[13] = (char) (secondChars[2] ^ 0x25);
        secondChars[14] = (char) (secondChars[4] ^ 0x3d);
        secondChars[12] = (char) (secondChars[9] ^ 2);
        secondChars[17] = (char) (secondChars[8] ^ 0xd);
        secondChars[11] = (char) (secondChars[13] ^ 0x2d);
        secondChars[0] = (char) (secondChars[6] ^ 0x4d);
        // Third label, 25 chars, seeded at index 8; it comes just before the battery usage
        // preference.
        char[] thirdChars = new char[25];
        thirdChars[8] = (char) (0x161a ^ 0x1663);
        thirdChars[6] = (char) (thirdChars[8] ^ 0x1c);
        thirdChars[20] = (char) (thirdChars[6] ^ 0);
        thirdChars[11] = (char) (thirdChars[20] ^ 4);
        thirdChars[16] = (char) (thirdChars[8] ^ 0x1c);
        thirdChars[10] = (char) (thirdChars[6] ^ 0x16);
        thirdChars[14] = (char) (thirdChars[8] ^ 0x29);
        thirdChars[4] = (char) (thirdChars[11] ^ 0x15);
        thirdChars[24] = (char) (thirdChars[8] ^ 0x59);
        thirdChars[9] = (char) (thirdChars[4] ^ 0x21);
        thirdChars[19] = (char) (thirdChars[10] ^ 1);
        thirdChars[21] = (char) (thirdChars[8] ^ 0x17);
        thirdChars[15] = (char) (thirdChars[20] ^ 0x17);
        thirdChars[5] = (char) (thirdChars[6] ^ 0x11);
        thirdChars[12] = (char) (thirdChars[14] ^ 0x37);
        thirdChars[0] = (char) (thirdChars[10] ^ 0x5f);
        thirdChars[3] = (char) (thirdChars[0] ^ 0x4d);
        thirdChars[17] = (char) (thirdChars[11] ^ 7);
        thirdChars[23] = (char) (thirdChars[12] ^ 2);
        thirdChars[13] = (char) (thirdChars[11] ^ 4);
        thirdChars[2] = (char) (thirdChars[24] ^ 0x62);
        thirdChars[1] = (char) (thirdChars[5] ^ 0x54);
        thirdChars[7] = (char) (thirdChars[8] ^ 0xb);
        thirdChars[18] = (char) (thirdChars[15] ^ 0x17);
        thirdChars[22] = (char) (thirdChars[13] ^ 6);
        // intern returns the pooled instance for each label, so repeated toString calls share the
        // same three label strings.
        return new String(firstChars).intern() + this.networkPreference
                + new String(secondChars).intern() + this.roamingAllowed
                + new String(thirdChars).intern() + this.batteryUsagePreference;
    }
}
