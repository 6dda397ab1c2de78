/*
 * Pairs an integer code with a constructor key that is not stored.
 */
package app.consent3

class ResultCode(key: String, val code: Int) {
    companion object
}
