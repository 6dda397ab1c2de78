/*
 * Declares one method, keys, that returns the keys as a raw Set.
 */
package app.serialization;

import java.util.Set;

public interface KeySet {
    Set keys();
}
