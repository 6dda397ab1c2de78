package app.util6;

/**
 * The shared instance slot of util6.AppUtils (AppUtils.instance); it carries no state of its own.
 */
public class AlphabetHolder {
}
