package app.ui;

/** Mutable holder for an appcompat component. */
public final class ToolbarHolder {
    /**
     * Public and non-final, so any code holding this object can replace or clear it.
     */
    public androidx.appcompat.app.AlertDialog actionBar;
}
