package app.compat;

/**
 * What a measurement component hands out as its configuration source: the clock.
 */
public interface AppContextHolder {
}
