package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

/**
 * The measurement rule program messages: a program (zzc) holds a script (zza) made of named
 * blocks (zzb).
 */
public final class zzhg {
    private zzhg() {
    }

    /** A script: 1 name/version, 2 blocks. */
    public static final class zza extends zzlc {
        zza(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zza() {
            return stringField(1);
        }

        public final List<zzhg.zzb> zzd() {
            return zzfn.each(bytesList(2), zzhg.zzb::new);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzhg.zza.class);
        }
    }

    /** A block of a script: 1 name, 2 statements (encoded). */
    public static final class zzb extends zzlc {
        zzb(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zzb() {
            return stringField(1);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzhg.zzb.class);
        }
    }

    /** A rule program: 1 script. */
    public static final class zzc extends zzlc {
        zzc(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final zzhg.zza zza() {
            return new zzhg.zza(nested(bytesField(1)));
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzhg.zzc.class);
        }
    }
}
