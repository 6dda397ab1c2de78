package app.games;

/**
 * The shared value a GamesClientFactory hands to every GamesClient it makes; its callers use no
 * member of it.
 */
public class AlphabetHolder {
}
