package suppliers;

/**
 * The network the options apply to; Mobile is the fallback.
 */
public enum NetworkType {
    Mobile
}
