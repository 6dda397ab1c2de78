package app.layout;

/** Horizontal alignment of a layer's texts/logo (EnumMappings needs at least three constants). */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT,
    /** The leading edge: copy B's initial alignment (ui.firstlayer.Defaults). */
    START
}
