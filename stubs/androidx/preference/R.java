// Stand-in for androidx.preference's resources (not served here): the library's strings are not
// linked into this app, so the ids stay 0 (no preference screen of the app uses them).
package androidx.preference;

public final class R {
    private R() {
    }

    public static final class string {
        public static int not_set;

        private string() {
        }
    }
}
