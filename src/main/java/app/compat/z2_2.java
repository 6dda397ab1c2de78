package app.compat;

/**
 * Work for the measurement service client c; kind 1 sends the consent settings with this app's
 * metadata.
 */
public final class z2_2 implements Runnable {
    public final b3_2 c;
    public final int kind;

    public z2_2(b3_2 client, int kind) {
        this.c = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.c.send("Failed to send consent settings to service", service -> service.h0(this.c.D(false)));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
