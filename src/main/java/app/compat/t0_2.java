package app.compat;

/**
 * A connection to the Play Store's install referrer service for the package a, made by the client
 * b.
 */
public final class t0_2 {
    public final String a;
    public final ReferrerClient b;

    public t0_2(ReferrerClient client, String packageName) {
        this.b = client;
        this.a = packageName;
    }

    /** The measurement instance b that asks the install referrer service. */
    public static final class ReferrerClient {
        public final e1_2 b;

        public ReferrerClient(e1_2 measurement) {
            this.b = measurement;
        }
    }
}
