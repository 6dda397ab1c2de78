package y;

/** A configuration value as app.util2.AppUtils.addWrappedValue receives it. */
public interface ConfigValue {
}
