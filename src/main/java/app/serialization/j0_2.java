package app.serialization;

/**
 * Holds its one shared instance in a; util6.AppUtils reads a only to have this class initialised.
 */
public final class j0_2 {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }
}
