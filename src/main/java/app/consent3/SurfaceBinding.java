/*
 * Builds a table, indexed by OptionType ordinal, that turns each constant's position into a case
 * number from 1 to 7, for use by a switch over OptionType.
 */
package app.consent3;

import app.options.OptionType;

public abstract class SurfaceBinding {

    // Maps OptionType ordinals to switch case indices.
    public static final int[] $SwitchMap$app$options$OptionType;

    static {
        // The table has one slot per OptionType constant, and positions not written below stay 0.
        // Indices 0 to 6 are written directly, so the table assumes at least seven constants.
        int[] ordinals = new int[OptionType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, the constant at ordinal 6 maps to case 4, and the constant at ordinal 1
            // maps to case 7.
            ordinals[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned once, after all entries are written, so readers never see a
        // partly filled table.
        $SwitchMap$app$options$OptionType = ordinals;
    }
}
