package app.compat;

/**
 * The connection of the measurement service client c to its service.
 */
public final class a3_2 {
    public final b3_2 c;

    public a3_2(b3_2 client) {
        this.c = client;
    }
}
