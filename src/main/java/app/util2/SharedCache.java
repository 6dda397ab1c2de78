/*
 * Holds one static, raw-typed HashMap that all code in the process shares.
 */
package app.util2;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap();
}
