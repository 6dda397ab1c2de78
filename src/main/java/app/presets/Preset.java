/*
 * Two shared presets, each passing three integers to the p8.d_2 superclass constructor.
 */
package app.presets;

public final class Preset extends p8.d_2 {
    public static final Preset DEFAULT = new Preset(2, 4, 1);
    public static final Preset ALTERNATE = new Preset(1, 0, 1);
    public Preset(int first, int second, int third) {
        super(first, second, third);
    }
}
