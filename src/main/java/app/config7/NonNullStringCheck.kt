package app.config7

// Default-value function for map lookups: yields null for any key.
class NonNullStringCheck(private val kind: Int) : Function1<String, Any?> {
    /**
     * kind is never read here, so PRIMARY and SECONDARY return the same result.
     */
    override fun invoke(p1: String): Any? {
        return null
    }

    companion object {
        @JvmField
        val PRIMARY: NonNullStringCheck = NonNullStringCheck(0)

        @JvmField
        val SECONDARY: NonNullStringCheck = NonNullStringCheck(1)
    }
}
