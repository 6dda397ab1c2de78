package p8;

/**
 * Base of app.presets.Preset: holds the three ints a preset is built from. The callers show only
 * their order, not their meaning, so they keep plain positional names.
 */
public class d_2 {
    public final int first;
    public final int second;
    public final int third;

    public d_2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
