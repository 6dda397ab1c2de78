package gms.constants;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.s_2;

import java.util.Arrays;

/**
 * Holds no state, so every instance is interchangeable; NONE is the shared one.
 */
public final class NoOptions implements f_2 {
    public static final NoOptions NONE = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other NoOptions is equal, because each comparison below is between nulls.
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) obj).getClass();
        return s_2.n((Object) null, (Object) null) && s_2.n((Object) null, (Object) null) && s_2.n((Object) null, (Object) null) && s_2.n((Object) null, (Object) null) && s_2.n((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same hash, as equals requires.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
