/*
 * Turns a value into a String in one of two modes, reachable only through IDENTITY and
 * INT_TO_STRING because the constructor is private.
 */
package app.functions

class ValueConverter : (Any?) -> Any {
    @JvmField
    val mode: Int

    private constructor(mode: Int) {
        this.mode = mode
    }

    override fun invoke(findValue: Any?): Any {
        // 0 is IDENTITY and 1 is INT_TO_STRING
        if (mode == 0) {
            return findValue as String
        }

        // The number is truncated first, so 3.9 gives "3".
        return (findValue as Number).toInt().toString()
    }

    companion object {
        @JvmField
        val IDENTITY = ValueConverter(0)

        @JvmField
        val INT_TO_STRING = ValueConverter(1)
    }
}
