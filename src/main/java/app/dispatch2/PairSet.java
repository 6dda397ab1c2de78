/*
 * Serializes a set of NameValue entries once into space-separated name/value text, and on request
 * appends whatever entries a shared, lock-guarded HashSet holds at the time of the call.
 */
package app.dispatch2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PairSet {
    public final String serialized;
    public final TaggedWrapper store;

    public PairSet(Set entries, TaggedWrapper store) {
        this.serialized = join(entries);
        this.store = store;
    }

    public static String join(Set entries) {
        StringBuilder sb = new StringBuilder();
        // For entries ("a","1") and ("b","2") this yields "a/1 b/2" in the set's iteration order;
        // an empty set yields an empty string.
        for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
            NameValue entry = (NameValue) iter.next();
            sb.append(entry.name).append('/').append(entry.value);
            if (iter.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String snapshot() {
        Set current;
        TaggedWrapper ref = this.store;
        // The copy is taken under the HashSet's own monitor, so code changing that set must lock
        // the same object.
        synchronized ((HashSet) ref.payload) {
            current = Collections.unmodifiableSet(new HashSet((HashSet) ref.payload));
        }

        if (current.isEmpty()) {
            return this.serialized;
        }
        StringBuilder sb = new StringBuilder().append(this.serialized).append(' ');
        sb.append(join(current));
        return sb.toString();
    }
}
