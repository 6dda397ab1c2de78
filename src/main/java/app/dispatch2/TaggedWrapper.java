package app.dispatch2;

import java.util.HashSet;

/**
 * The live store whose NameValue entries PairSet.snapshot appends after its fixed part. Code that
 * changes payload locks on the set itself, as PairSet does when reading it.
 */
public final class TaggedWrapper {
    public final HashSet payload = new HashSet();
}
