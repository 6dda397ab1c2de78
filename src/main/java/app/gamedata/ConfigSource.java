package app.gamedata;

import app.base2.Freezable;

/**
 * One item row of a game record (DataHolderRow reads it from a DataHolder; SnapshotRecord is its
 * frozen copy): an availability flag, three longs (-1 when unset), two ints and five strings.
 */
public interface ConfigSource extends Freezable {
    boolean isAvailable();

    long lookupLongFirst();

    long lookupLongSecond();

    long lookupLongThird();

    int lookupIntFirst();

    int lookupIntSecond();

    String lookupString();

    String lookupStringSecond();

    String lookupStringThird();

    String lookupStringFourth();

    String lookupStringFifth();
}
