/*
 * Holds a function value returning its String argument unchanged.
 */
package app.identity

object StringIdentity {
    val identity: (String) -> String = { it }
}
