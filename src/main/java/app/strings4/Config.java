package app.strings4;

/**
 * Configuration handed to the console logger with its level; the logger reads nothing from it.
 */
public final class Config {
}
