package app.compat;

/** A provider handed on with a kind that tells its users which of them it serves (as PluginContext). */
public final class CompatProvider {
    public final int kind;

    public CompatProvider(int kind) {
        this.kind = kind;
    }
}
