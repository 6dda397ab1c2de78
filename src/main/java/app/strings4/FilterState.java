/*
 * Accumulates the per-filter results for one named filter: two BitSets of Boolean results keyed by
 * filter index, the latest first timestamp per index, and a list of second timestamps per index.
 * State is either created fresh or restored from stored values. apply folds each FilterEvaluator
 * result into it, and a config flag decides whether the timestamp lists keep duplicates.
 */
package app.strings4;

import app.database.core.ConsentServiceBase;

import com.google.android.gms.internal.measurement.zzgn;
import com.google.android.gms.internal.measurement.zzqb;

import androidx.collection.ArrayMap;
import java.util.Set;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class FilterState {
    public zzgn.zzm filter;
    public final FilterStateHost clientContext;
    public final String name;
    public final boolean isFresh;
    public final BitSet boolValues;
    public final BitSet boolSet;
    public final ArrayMap longTimestamps;
    public final ArrayMap listValues;

    public FilterState(FilterStateHost context, String name) {
        this.clientContext = context;
        this.name = name;
        this.isFresh = true;
        this.boolValues =  new BitSet();
        this.boolSet =  new BitSet();
        this.longTimestamps = new ArrayMap();
        this.listValues = new ArrayMap();
    }

    /**
     * Restores saved state: each saved Long is wrapped in a one-element list, so every restored
     * key starts with one timestamp. The BitSets and the timestamp map are kept by reference, not
     * copied.
     */
    public FilterState(FilterStateHost context, String name, zzgn.zzm filter, BitSet boolValues, BitSet boolSet, ArrayMap longTimestamps, ArrayMap listValues) {
        this.clientContext = context;
        this.name = name;
        this.boolValues = boolValues;
        this.boolSet = boolSet;
        this.longTimestamps = longTimestamps;
        this.listValues = new ArrayMap();
        for (Integer integerKey : (Iterable<Integer>) (Set) listValues.keySet()) {
            List list = new ArrayList();
            list.add((Long) listValues.getOrDefault(integerKey, null));
            this.listValues.put(integerKey, list);
        }
        this.isFresh = false;
        this.filter = filter;
    }

    /**
     * Results are keyed by the evaluator's index. Note that firstResult goes into boolSet and
     * secondResult goes into boolValues.
     */
    public final void apply(FilterEvaluator filterEvaluator) {
        int id = filterEvaluator.getIndex();
        Boolean firstResult = filterEvaluator.firstResult;
        if (firstResult != null) {
            this.boolSet.set(id, firstResult.booleanValue());
        }
        Boolean secondResult = filterEvaluator.secondResult;
        if (secondResult != null) {
            this.boolValues.set(id, secondResult.booleanValue());
        }
        if (filterEvaluator.firstTimestamp != null) {
            Long stored = (Long) this.longTimestamps.getOrDefault(id, null);
            // Timestamps are kept in seconds.
            long seconds = filterEvaluator.firstTimestamp / 1000;
            // The stored value is replaced only by a strictly later second. For example, 5999 ms
            // becomes 5 s and does not replace a stored 5, while 6000 ms becomes 6 s and does.
            if (stored == null || seconds > stored) {
                this.longTimestamps.put(id, seconds);
            }
        }
        if (filterEvaluator.secondTimestamp != null) {
            List list = (List) this.listValues.getOrDefault(id, null);
            if (list == null) {
                list = new ArrayList();
                this.listValues.put(id, list);
            }
            // An empty evaluator clears the list before the new timestamp is added.
            if (filterEvaluator.isEmpty()) {
                list.clear();
            }
            ConsentServiceBase consentService = this.clientContext;
            if (zzqb.zza() && ((AppMeasurementImpl) consentService.host).configStore.getBooleanFlagValue(this.name, StringTables3.flagFalseD) && filterEvaluator.shouldClearTimestamps()) {
                list.clear();
            }
            // When this flag is on, a timestamp is added only if its second is not already in the
            // list. For example, with [5] in the list, 5400 ms (5 s) is skipped. With the flag off
            // it is appended, giving [5, 5].
            if (zzqb.zza() && ((AppMeasurementImpl) consentService.host).configStore.getBooleanFlagValue(this.name, StringTables3.flagFalseD)) {
                long seconds = filterEvaluator.secondTimestamp / 1000;
                if (!list.contains(seconds)) {
                    list.add(Long.valueOf(seconds));
                }
                return;
            }
            list.add(Long.valueOf(filterEvaluator.secondTimestamp / 1000));
        }
    }
}
