package app.serialization;

/**
 * Holds its one shared instance in a; util6.AppUtils reads a only to have this class initialised.
 */
public final class g1_2 {
    public static final g1_2 a = new g1_2();

    private g1_2() {
    }
}
