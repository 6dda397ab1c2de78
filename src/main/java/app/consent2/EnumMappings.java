package app.consent2;

import app.layout.Alignment;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class EnumMappings
{
    /**
     * Indexed by ordinal. A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$app$layout$Alignment;

    static {
        // Each write has its own try, so a missing constant only leaves its own slot at 0. The
        // arrays need at least three entries, since an index error is not caught.
        final int[] alignments = new int[Alignment.values().length];
        try {
            alignments[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final Alignment alignment = Alignment.LEFT;
            alignments[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final Alignment alignment = Alignment.LEFT;
            alignments[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$Alignment = alignments;
        // Built the same way from LayerDisplayMode.values() (the display mode of the links), so it
        // also needs at least three constants.
        final int[] modes = new int[LayerDisplayMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final LayerDisplayMode.Companion companion = LayerDisplayMode.Companion;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final LayerDisplayMode.Companion companion = LayerDisplayMode.Companion;
            modes[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
