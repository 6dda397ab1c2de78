package app.strings;

/**
 * Holds the dialog a posted task works on (the text input dialog, for example).
 */
public final class DialogHolder {
    public Object dialog;

    public DialogHolder(Object dialog) {
        this.dialog = dialog;
    }
}
