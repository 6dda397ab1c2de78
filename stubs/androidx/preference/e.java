// Stand-in for androidx.preference (not served here): the summary provider of a preference (f
// gives the summary text shown under it).
package androidx.preference;

public interface e {
    CharSequence f(Preference preference);
}
