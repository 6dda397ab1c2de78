package app.reflect2

const val DEFAULT_FLAGS: Int = 0

/**
 * Calls a method found by name through reflection.
 */
class ReflectionUtils {
    companion object {
        @JvmStatic
        fun invokeStatic(clsName: String, method: String, args: Array<Any?>, vararg paramTypes: Class<*>): Any? {
            // A null receiver means the named method must be public and static, and it is matched exactly
            // by paramTypes.
            return Class.forName(clsName).getMethod(method, *paramTypes).invoke(null, *args)
        }

        @JvmStatic
        fun invokeInstance(target: Any, method: String, vararg args: Any): Any? {
            // The public method is matched exactly by the arguments' runtime classes.
            return target.javaClass.getMethod(method, *Array(args.size) { args[it].javaClass }).invoke(target, *args)
        }
    }
}
