/*
 * Builds, once at class load, an int table indexed by Variant ordinal that gives the case number a
 * switch over Variant uses. Each store is wrapped in a NoSuchFieldError catch so a missing enum
 * constant leaves that slot 0.
 */
package consent.manager;

import config.RegionScope;

import ui.Variant;

// Lookup tables from enum ordinals to switch case indices
public abstract class EnumSwitchMaps {
    public static final int[] SWITCH_MAP;

    static {
        int[] regionMap = new int[RegionScope.values().length];
        try {
            regionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RegionScope region = RegionScope.US_CA_ONLY;
            regionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RegionScope region = RegionScope.US_CA_ONLY;
            regionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by Variant.values().length; fewer than three constants would make a store throw
        // ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] variantMap = new int[Variant.values().length];
        try {
            variantMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variant variant = Variant.DEFAULT;
            variantMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variant variant = Variant.DEFAULT;
            variantMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Resulting lookup: ordinal 0 gives case 3, ordinal 1 gives 1, ordinal 2 gives 2, and any
        // further ordinal gives 0.
        SWITCH_MAP = variantMap;
    }
}
