package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

/**
 * The measurement upload messages: stored events (zzf) with their parameters (zzh), the batch
 * header (zzk), user-property rows (zzj) and audience filter results (zzm).
 */
public final class zzgn {
    private zzgn() {
    }

    /** An event: 1 name, 2 timestamp (ms), 3 parameters, 4 previous timestamp (ms). */
    public static final class zzf extends zzlc {
        zzf(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        /** A builder of an empty event. */
        public static zza zze() {
            return new zza(null);
        }

        public final String zzg() {
            return stringField(1);
        }

        public final long zzd() {
            return longField(2);
        }

        public final List<zzgn.zzh> zzh() {
            return zzfn.each(bytesList(3), zzgn.zzh::new);
        }

        @Override
        public final zza zzcd() {
            return new zza(this.fields);
        }

        public static final class zza extends zzlc.zzb {
            zza(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final zza zza(String name) {
                set(1, name);
                return this;
            }

            public final zza zzb(long timestamp) {
                set(2, timestamp);
                return this;
            }

            public final long zzb() {
                return longField(2);
            }

            public final zza zza(zzgn.zzh param) {
                add(3, param);
                return this;
            }

            public final zza zzc(long previousTimestamp) {
                set(4, previousTimestamp);
                return this;
            }

            @Override
            public final zzgn.zzf zzai() {
                return new zzgn.zzf(snapshot());
            }
        }
    }

    /**
     * An event parameter: 1 name, 2 string, 3 long, 4 float, 5 double, 6 nested parameters. A
     * parameter holds one of the values (or nested ones).
     */
    public static final class zzh extends zzlc {
        zzh(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        /** A builder of an empty parameter. */
        public static zza zze() {
            return new zza(null);
        }

        public final String zzg() {
            return stringField(1);
        }

        public final boolean zzn() {
            return has(2);
        }

        public final String zzh() {
            return stringField(2);
        }

        public final boolean zzl() {
            return has(3);
        }

        public final long zzd() {
            return longField(3);
        }

        public final boolean zzk() {
            return has(4);
        }

        public final float zzb() {
            return floatField(4);
        }

        public final boolean zzj() {
            return has(5);
        }

        public final double zza() {
            return doubleField(5);
        }

        public final List<zzgn.zzh> zzi() {
            return zzfn.each(bytesList(6), zzgn.zzh::new);
        }

        @Override
        public final zza zzcd() {
            return new zza(this.fields);
        }

        public static final class zza extends zzlc.zzb {
            zza(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final zza zza(String name) {
                set(1, name);
                return this;
            }

            public final zza zzb(String value) {
                set(2, value);
                return this;
            }

            public final zza zza(long value) {
                set(3, value);
                return this;
            }

            public final zza zza(float value) {
                set(4, value);
                return this;
            }

            public final zza zza(double value) {
                set(5, value);
                return this;
            }

            public final zza zza(zzgn.zzh nested) {
                add(6, nested);
                return this;
            }

            @Override
            public final zzgn.zzh zzai() {
                return new zzgn.zzh(snapshot());
            }
        }
    }

    /** A user property row: 1 set time (ms), 2 name, 3 string value, 4 long value, 5 double value. */
    public static final class zzj extends zzlc {
        zzj(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final long zza() {
            return longField(1);
        }

        public final String zzb() {
            return stringField(2);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzgn.zzj.class);
        }
    }

    /** An upload batch header: 1 app id, 2 upload time (ms), 3 events. */
    public static final class zzk extends zzlc {
        zzk(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zzb() {
            return stringField(1);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzgn.zzk.class);
        }
    }

    /** An audience filter result: 1 results bits, 2 set bits, 3 timestamps. */
    public static final class zzm extends zzlc {
        zzm(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzgn.zzm.class);
        }
    }
}
