package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The measurement config messages (an app's config as the config store keeps it).
 */
public final class zzfx {
    private zzfx() {
    }

    private static <T> List<T> each(List<byte[]> items, java.util.function.Function<Map<Integer, List<Object>>, T> make) {
        ArrayList<T> out = new ArrayList<>();
        for (byte[] item : items) {
            out.add(make.apply(zzlc.nested(item)));
        }
        return Collections.unmodifiableList(out);
    }

    /** Consent settings: 1 consent states (zzd), 2 default-consent mappings (zze), 3 consent defaults (zzf). */
    public static final class zza extends zzlc {
        zza(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final List<zzb> zzd() {
            return each(bytesList(1), zzb::new);
        }

        public final List<zzc> zze() {
            return each(bytesList(2), zzc::new);
        }

        public final List<zzb> zzf() {
            return each(bytesList(3), zzb::new);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, this.getClass());
        }

        /** A consent type with its state: 1 type, 2 state. */
        public static final class zzb extends zzlc {
            zzb(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final zzd zzb() {
                return zzd.forNumber(intField(2));
            }

            public final zze zzc() {
                return zze.forNumber(intField(1));
            }

            @Override
            public final zzlc.Rebuilder zzcd() {
                return new zzlc.Rebuilder(this.fields, this.getClass());
            }
        }

        /** A consent type (1) and the type whose state it defaults to (2). */
        public static final class zzc extends zzlc {
            zzc(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            public final zze zzb() {
                return zze.forNumber(intField(2));
            }

            public final zze zzc() {
                return zze.forNumber(intField(1));
            }

            @Override
            public final zzlc.Rebuilder zzcd() {
                return new zzlc.Rebuilder(this.fields, this.getClass());
            }
        }

        /** Consent state; the ordinal is the wire number. */
        public enum zzd {
            CONSENT_STATUS_UNSPECIFIED, GRANTED, DENIED;

            static zzd forNumber(int n) {
                return n >= 0 && n < values().length ? values()[n] : CONSENT_STATUS_UNSPECIFIED;
            }
        }

        /** Consent type; the ordinal is the wire number. */
        public enum zze {
            CONSENT_TYPE_UNSPECIFIED, AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION;

            static zze forNumber(int n) {
                return n >= 0 && n < values().length ? values()[n] : CONSENT_TYPE_UNSPECIFIED;
            }
        }
    }

    /** An event name the config lists: 1 name. */
    public static final class zzb extends zzlc {
        zzb(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zzb() {
            return stringField(1);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, this.getClass());
        }
    }

    /** A per-event setting: 1 name, 2 flag (with presence), 3 second flag, 4 rate. */
    public static final class zzc extends zzlc {
        zzc(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zzb() {
            return stringField(1);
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
                return stringField(1);
            }

            public final zza zza(String name) {
                set(1, name);
                return this;
            }

            public final boolean zze() {
                return count(2) > 0;
            }

            public final boolean zzc() {
                return longField(2) != 0L;
            }

            public final boolean zzf() {
                return count(3) > 0;
            }

            public final boolean zzd() {
                return longField(3) != 0L;
            }

            public final boolean zzg() {
                return count(4) > 0;
            }

            public final int zza() {
                return (int) longField(4);
            }

            @Override
            public final zzc zzai() {
                return new zzc(snapshot());
            }
        }
    }

    /**
     * An app's config: 1 version, 2 app version label, 3 per-event settings (zzc), 4 events (zzb),
     * 5 audiences (zzfn.zza), 6 key/values (zzh), 7 consent settings (zza), 8 rule programs
     * (zzhg.zzc), 9 upload routing (zzf). zza() counts the rule programs.
     */
    public static final class zzd extends zzlc {
        public zzd(List<byte[]> programs) {
            super(null);
            if (programs != null) {
                for (byte[] program : programs) {
                    this.fields.computeIfAbsent(8, k -> new ArrayList<>()).add(program);
                }
            }
        }

        zzd(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        /** The empty config. */
        public static zzd zzg() {
            return new zzd((Map<Integer, List<Object>>) null);
        }

        /** A builder of an empty config. */
        public static zza zze() {
            return new zza(null);
        }

        public final int zza() {
            return count(8);
        }

        public final boolean zzs() {
            return has(1);
        }

        public final long zzc() {
            return longField(1);
        }

        public final boolean zzq() {
            return has(2);
        }

        public final String zzi() {
            return stringField(2);
        }

        public final List<zzfx.zzh> zzn() {
            return each(bytesList(6), zzfx.zzh::new);
        }

        public final boolean zzp() {
            return has(7);
        }

        public final zzfx.zza zzd() {
            return new zzfx.zza(nested(bytesField(7)));
        }

        public final List<zzhg.zzc> zzm() {
            return each(bytesList(8), zzhg.zzc::new);
        }

        public final boolean zzr() {
            return has(9);
        }

        public final zzfx.zzf zzh() {
            return new zzfx.zzf(nested(bytesField(9)));
        }

        @Override
        public final zza zzcd() {
            return new zza(this.fields);
        }

        public static final class zza extends zzlc.zzb {
            zza(Map<Integer, List<Object>> fields) {
                super(fields);
            }

            /** The app version label. */
            public final String zzc() {
                return stringField(2);
            }

            public final int zza() {
                return count(3);
            }

            public final zzfx.zzc zza(int index) {
                return new zzfx.zzc(nested((byte[]) at(3, index)));
            }

            public final zza zza(int index, zzfx.zzc.zza entry) {
                setAt(3, index, entry);
                return this;
            }

            public final List<zzfx.zzb> zze() {
                List<zzfx.zzb> out = new ArrayList<>();
                for (int i = 0; i < count(4); i++) {
                    out.add(new zzfx.zzb(nested((byte[]) at(4, i))));
                }
                return Collections.unmodifiableList(out);
            }

            public final List<zzfn.zza> zzd() {
                List<zzfn.zza> out = new ArrayList<>();
                for (int i = 0; i < count(5); i++) {
                    out.add(new zzfn.zza(nested((byte[]) at(5, i))));
                }
                return Collections.unmodifiableList(out);
            }

            /** Drops the audiences (the store keeps them in their own tables). */
            public final zza zzb() {
                clear(5);
                return this;
            }

            @Override
            public final zzd zzai() {
                return new zzd(snapshot());
            }
        }
    }

    /** Upload routing: 1 percentage, 2 secondary address, 3 upload URL. */
    public static final class zzf extends zzlc {
        zzf(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final int zza() {
            return intField(1);
        }

        public final String zzd() {
            return stringField(2);
        }

        public final String zze() {
            return stringField(3);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, this.getClass());
        }
    }

    /** A config key/value: 1 key, 2 value. */
    public static final class zzh extends zzlc {
        zzh(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public final String zzb() {
            return stringField(1);
        }

        public final String zzc() {
            return stringField(2);
        }

        @Override
        public final zzlc.Rebuilder zzcd() {
            return new zzlc.Rebuilder(this.fields, this.getClass());
        }
    }
}
