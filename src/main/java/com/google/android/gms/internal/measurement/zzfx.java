package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement config messages.
 */
public final class zzfx {
    private zzfx() {
    }

    /** An app's config: zza() counts the rule programs it carries for the rule engine. */
    public static final class zzd {
        private final List<byte[]> programs = new ArrayList<>();

        public zzd(List<byte[]> programs) {
            if (programs != null) {
                this.programs.addAll(programs);
            }
        }

        public final int zza() {
            return this.programs.size();
        }
    }
}
