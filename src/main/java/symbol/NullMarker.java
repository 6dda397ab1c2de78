package symbol;

/** Stands for a stored null in a field where null means "not set" (see flow.BannerDialog). */
public final class NullMarker {
    public static final NullMarker NULL = new NullMarker();

    private NullMarker() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
