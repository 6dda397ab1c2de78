package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The measurement rule engine of one app. zza(event) runs the app's rules over the event and
 * answers whether the event is kept; afterwards zza() holds the (possibly changed) current event
 * and the extra events the rules added, zzd() tells whether the current event was changed and
 * zzc() whether extra events exist. An app with no rules keeps every event unchanged.
 */
public final class zzb {
    /** A rule: it may change the events and answers whether the event is kept. */
    public interface Rule {
        boolean apply(zzad event, Events events) throws zzc;
    }

    /** The events of the last evaluation. */
    public static final class Events {
        private zzad original;
        private zzad current;
        private final List<zzad> extra = new ArrayList<>();

        public final zzad zzb() {
            return this.current;
        }

        public final List<zzad> zzc() {
            return this.extra;
        }

        public final void replace(zzad event) {
            this.current = event;
        }

        public final void add(zzad event) {
            this.extra.add(event);
        }
    }

    private final List<Rule> rules = new ArrayList<>();
    private final Events events = new Events();

    /** Named values the app's rule programs may read (config, app metadata, log sink). */
    private final Map<String, Callable<?>> providers = new LinkedHashMap<>();
    private final List<zzhg.zzc> programs = new ArrayList<>();

    /** Registers a named value provider for the rule programs. */
    public final void zza(String name, Callable<?> provider) {
        this.providers.put(name, provider);
    }

    /** The provider registered under the name, or null. */
    public final Callable<?> provider(String name) {
        return this.providers.get(name);
    }

    /**
     * Loads a rule program. Its script must be readable; the statements themselves need a script
     * interpreter that is not carried here, so a loaded program adds no rule and events pass
     * unchanged (see addRule for rules given in code).
     */
    public final void zza(zzhg.zzc program) throws zzc {
        try {
            program.zza().zzd();
        } catch (RuntimeException e) {
            throw new zzc("Program loading failed: " + e.getMessage());
        }
        this.programs.add(program);
    }

    public final void addRule(Rule rule) {
        this.rules.add(rule);
    }

    public final boolean zza(zzad event) throws zzc {
        this.events.original = event;
        this.events.current = event;
        this.events.extra.clear();
        try {
            for (Rule rule : this.rules) {
                if (!rule.apply(this.events.current, this.events)) {
                    return false;
                }
            }
        } catch (RuntimeException e) {
            throw new zzc("Rule failed for event " + event.zzb(), e);
        }
        return true;
    }

    public final Events zza() {
        return this.events;
    }

    public final boolean zzc() {
        return !this.events.extra.isEmpty();
    }

    public final boolean zzd() {
        return this.events.current != this.events.original;
    }
}
