/*
 * Stand-in for the absent protection runtime's observation types (not served; the runtime is a native vendor
 * library). Only the names the game switches on.
 */
package xrljpzvue;

public enum ObservationType {
    a, c, e, g, h, i, j, k, l, m, o, p, q, r, s, t, u
}
