package y;

/** A configuration value of a kind that can't be handed on (addWrappedValue rejects it). */
public final class UnsupportedValue implements ConfigValue {
}
