package app.functions

/**
 * A bound reference to a method of the receiver, called with two ints (the status and navigation
 * bar colours): name and signature say which method, as a compiled `receiver::method` does.
 * kind tells the merged references apart; the two-int call is the only one the tree builds.
 */
class BarAppearanceFunction(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Int, Int) -> Unit {

    override fun invoke(first: Int, second: Int) {
        val method = owner.getDeclaredMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(receiver, first, second)
    }
}
