package app.config3;

/**
 * The companion of SwitchColors; it holds no state.
 */
public final class ShapeFactory {
    public ShapeFactory() {
    }
}
