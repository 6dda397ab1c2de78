package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The measurement audience filter messages: audiences (zza) with event filters (zzb), their
 * parameter filters (zzc), numeric (zzd) and string (zzf) comparisons, and property filters (zze).
 */
public final class zzfn {
    private zzfn() {
    }

    static <T> List<T> each(List<byte[]> items, java.util.function.Function<Map<Integer, List<Object>>, T> make) {
        ArrayList<T> out = new ArrayList<>();
        for (byte[] item : items) {
            out.add(make.apply(zzlc.nested(item)));
        }
        return Collections.unmodifiableList(out);
    }

    /** An audience: 1 id, 2 event filters, 3 property filters. */
    public static final class zza extends zzlc {
        zza(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final boolean zzg() {
            return has(1);
        }

        public final int zza() {
            return intField(1);
        }

        public final List<zzfn.zzb> zze() {
            return each(bytesList(2), zzfn.zzb::new);
        }

        public final List<zzfn.zze> zzf() {
            return each(bytesList(3), zzfn.zze::new);
        }

        @Override
        public final zza_2 zzcd() {
            return new zza_2(this.fields);
        }

        public static final class zza_2 extends zzlc.zzb {
            zza_2(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final int zza() {
                return count(2);
            }

            public final zzfn.zzb zza(int index) {
                return new zzfn.zzb(nested((byte[]) at(2, index)));
            }

            public final zza_2 zza(int index, zzfn.zzb.zza filter) {
                setAt(2, index, filter);
                return this;
            }

            public final int zzb() {
                return count(3);
            }

            public final zzfn.zze zzb(int index) {
                return new zzfn.zze(nested((byte[]) at(3, index)));
            }

            public final zza_2 zza(int index, zzfn.zze.zza filter) {
                setAt(3, index, filter);
                return this;
            }

            @Override
            public final zzfn.zza zzai() {
                return new zzfn.zza(snapshot());
            }
        }
    }

    /** An event filter: 1 id, 2 event name, 3 parameter filters, 4 session-scoped flag. */
    public static final class zzb extends zzlc {
        zzb(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final boolean zzl() {
            return has(1);
        }

        public final int zzb() {
            return intField(1);
        }

        public final String zze() {
            return stringField(2);
        }

        public final boolean zzk() {
            return boolField(4);
        }

        public final List<zzfn.zzc> zzf() {
            return each(bytesList(3), zzfn.zzc::new);
        }

        @Override
        public final zza zzcd() {
            return new zza(this.fields);
        }

        public static final class zza extends zzlc.zzb {
            zza(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final String zzb() {
                return stringField(2);
            }

            public final zza zza(String name) {
                set(2, name);
                return this;
            }

            public final int zza() {
                return count(3);
            }

            public final zzfn.zzc zza(int index) {
                return new zzfn.zzc(nested((byte[]) at(3, index)));
            }

            public final zza zza(int index, zzfn.zzc filter) {
                setAt(3, index, filter);
                return this;
            }

            @Override
            public final zza clone() {
                return (zza) super.clone();
            }

            @Override
            public final zzfn.zzb zzai() {
                return new zzfn.zzb(snapshot());
            }
        }
    }

    /** A parameter filter: 1 parameter name, 2 string comparison, 3 numeric comparison. */
    public static final class zzc extends zzlc {
        zzc(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zze() {
            return stringField(1);
        }

        public final boolean zzh() {
            return has(2);
        }

        public final zzfn.zzf zzd() {
            return new zzfn.zzf(nested(bytesField(2)));
        }

        public final boolean zzg() {
            return has(3);
        }

        public final zzfn.zzd zzc() {
            return new zzfn.zzd(nested(bytesField(3)));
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

            @Override
            public final zzfn.zzc zzai() {
                return new zzfn.zzc(snapshot());
            }
        }
    }

    /** A numeric comparison: 1 type, 2 value, 3 lower bound, 4 upper bound (numbers as text). */
    public static final class zzd extends zzlc {
        zzd(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final boolean zzh() {
            return has(1);
        }

        public final zzb zza() {
            int n = intField(1);
            return n >= 0 && n < zzb.values().length ? zzb.values()[n] : zzb.UNKNOWN_COMPARISON_TYPE;
        }

        public final boolean zzi() {
            return has(2);
        }

        public final String zzd() {
            return stringField(2);
        }

        public final boolean zzl() {
            return has(3);
        }

        public final String zzf() {
            return stringField(3);
        }

        public final boolean zzk() {
            return has(4);
        }

        public final String zze() {
            return stringField(4);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzfn.zzd.class);
        }

        /** Comparison type; the ordinal is the wire number. */
        public enum zzb {
            UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
        }
    }

    /** A user property filter: 1 id, 2 property name, 3 string comparison, 4 numeric comparison. */
    public static final class zze extends zzlc {
        zze(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final boolean zzi() {
            return has(1);
        }

        public final int zza() {
            return intField(1);
        }

        public final String zze() {
            return stringField(2);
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
                set(2, name);
                return this;
            }

            @Override
            public final zzfn.zze zzai() {
                return new zzfn.zze(snapshot());
            }
        }
    }

    /** A string comparison: 1 match type, 2 expression, 3 case sensitive, 4 list of values. */
    public static final class zzf extends zzlc {
        zzf(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final boolean zzj() {
            return has(1);
        }

        public final zzb zzb() {
            int n = intField(1);
            return n >= 0 && n < zzb.values().length ? zzb.values()[n] : zzb.UNKNOWN_MATCH_TYPE;
        }

        public final boolean zzi() {
            return has(2);
        }

        public final String zze() {
            return stringField(2);
        }

        public final boolean zzg() {
            return boolField(3);
        }

        public final int zza() {
            return count(4);
        }

        public final List<String> zzf() {
            return stringList(4);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, zzfn.zzf.class);
        }

        /** Match type; the ordinal is the wire number. */
        public enum zzb {
            UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
        }
    }
}
