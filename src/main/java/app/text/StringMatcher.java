/*
 * Decides whether two strings match, under a rule each implementation defines.
 */
package app.text;

public interface StringMatcher {
   boolean matches(String first, String second);
}
