package app.consent3

/**
 * A named entry with its spec and the listener told about it. util5.AppUtils.copyOrNull rebuilds
 * these one by one from the three values.
 */
class SecureKeyAlias(
    @JvmField val name: String?,
    @JvmField val spec: Any?,
    @JvmField val listener: Any?,
)
