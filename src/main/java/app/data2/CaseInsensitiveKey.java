package app.data2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

/**
 * A class that contains a String object which is not case sensitive.
 */
public final class CaseInsensitiveKey {
    public String value;
    /**
     * Instantiates a new {@link CaseInsensitiveKey}.
     *
     * @param str A string value. Can be null, but can't be empty.
     */
    public static CaseInsensitiveKey fromString(String str) {
        // An empty string fails this check. Null passes and returns null rather than a key.
        Preconditions.checkArgument(str == null || !str.isEmpty());
        if (str == null) {
            return null;
        }

        CaseInsensitiveKey key = new CaseInsensitiveKey();
        // Locale.US keeps lowercasing independent of the device locale, for example the Turkish
        // dotted and dotless i.
        key.value = str.toLowerCase(Locale.US);
        return key;
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only exact CaseInsensitiveKey instances compare equal. Subclasses and plain strings
        // never do.
        if (obj != null && obj.getClass() == CaseInsensitiveKey.class) {
            return value.equals(((CaseInsensitiveKey)obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use the already-lowercased value.
        return value.hashCode();
    }
}
