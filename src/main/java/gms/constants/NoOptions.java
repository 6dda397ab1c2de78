/*
 * An empty Api.ApiOptions.Optional with a shared NONE instance, whose equals and hashCode make
 * every NoOptions equal to every other.
 */
package gms.constants;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions.Optional {
    public static final gms.constants.NoOptions NONE = new gms.constants.NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof gms.constants.NoOptions)) {
            return false;
        }
        ((gms.constants.NoOptions) obj).getClass();
        // Every comparison is null against null, which Objects.equal treats as equal, so any two
        // NoOptions are equal.
        return Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array of four FALSE values and five nulls, so each instance
        // hashes the same, which keeps it consistent with equals.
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
