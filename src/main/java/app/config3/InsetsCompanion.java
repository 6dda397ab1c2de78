package app.config3;

/**
 * The companion of Insets2; it holds no state.
 */
public final class InsetsCompanion {
    public InsetsCompanion() {
    }
}
