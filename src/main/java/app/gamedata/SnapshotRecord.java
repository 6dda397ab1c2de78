package app.gamedata;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Frozen copy of a ConfigSource (DataHolderRow.freeze): every value is read once at construction.
 * The static helpers give any ConfigSource the same toString, hashCode and equals, so a row and its
 * snapshot compare equal when their values do.
 */
public final class SnapshotRecord implements ConfigSource {
    public final boolean available;
    public final long longFirst;
    public final long longSecond;
    public final long longThird;
    public final int intFirst;
    public final int intSecond;
    public final String string;
    public final String stringSecond;
    public final String stringThird;
    public final String stringFourth;
    public final String stringFifth;

    public SnapshotRecord(ConfigSource source) {
        this.available = source.isAvailable();
        this.longFirst = source.lookupLongFirst();
        this.longSecond = source.lookupLongSecond();
        this.longThird = source.lookupLongThird();
        this.intFirst = source.lookupIntFirst();
        this.intSecond = source.lookupIntSecond();
        this.string = source.lookupString();
        this.stringSecond = source.lookupStringSecond();
        this.stringThird = source.lookupStringThird();
        this.stringFourth = source.lookupStringFourth();
        this.stringFifth = source.lookupStringFifth();
    }

    private static Object[] values(ConfigSource source) {
        return new Object[]{source.isAvailable(), source.lookupLongFirst(), source.lookupLongSecond(),
                source.lookupLongThird(), source.lookupIntFirst(), source.lookupIntSecond(), source.lookupString(),
                source.lookupStringSecond(), source.lookupStringThird(), source.lookupStringFourth(),
                source.lookupStringFifth()};
    }

    private static final String[] NAMES = {"available", "longFirst", "longSecond", "longThird", "intFirst",
            "intSecond", "string", "stringSecond", "stringThird", "stringFourth", "stringFifth"};

    public static String describe(ConfigSource source) {
        Objects.ToStringHelper helper = Objects.toStringHelper(source);
        Object[] values = values(source);
        for (int i = 0; i < values.length; i++) {
            helper.add(NAMES[i], values[i]);
        }
        return helper.toString();
    }

    public static int hashOf(ConfigSource source) {
        return Arrays.hashCode(values(source));
    }

    public static boolean isEqual(ConfigSource source, Object other) {
        if (!(other instanceof ConfigSource)) {
            return false;
        }
        return source == other || Arrays.equals(values(source), values((ConfigSource) other));
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public long lookupLongFirst() {
        return longFirst;
    }

    @Override
    public long lookupLongSecond() {
        return longSecond;
    }

    @Override
    public long lookupLongThird() {
        return longThird;
    }

    @Override
    public int lookupIntFirst() {
        return intFirst;
    }

    @Override
    public int lookupIntSecond() {
        return intSecond;
    }

    @Override
    public String lookupString() {
        return string;
    }

    @Override
    public String lookupStringSecond() {
        return stringSecond;
    }

    @Override
    public String lookupStringThird() {
        return stringThird;
    }

    @Override
    public String lookupStringFourth() {
        return stringFourth;
    }

    @Override
    public String lookupStringFifth() {
        return stringFifth;
    }

    /** Already a snapshot, so freezing again returns this same instance. */
    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public int hashCode() {
        return hashOf(this);
    }

    @Override
    public boolean equals(Object other) {
        return isEqual(this, other);
    }

    @Override
    public String toString() {
        return describe(this);
    }
}
