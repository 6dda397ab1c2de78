package fa;

/** Checks the install arguments before anything is set up. */
public final class b_2 {
    private b_2() {
    }

    /** Throws when the domain or the platform id is missing or empty. */
    public static void a(String domain, String platformId) {
        if (domain == null || domain.trim().isEmpty() || platformId == null || platformId.trim().isEmpty()) {
            throw new IllegalArgumentException("Install called with invalid domain or platform id: "
                    + domain + ", " + platformId);
        }
    }
}
