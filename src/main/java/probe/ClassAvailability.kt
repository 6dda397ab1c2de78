package probe

/**
 * Answers whether a class is present in the app, without initialising it; used to tell which
 * framework the app is built with.
 */
class ClassAvailability {

    fun isClassAvailable(name: String): Boolean = Companion.isClassAvailable(name)

    companion object {
        fun isClassAvailable(name: String): Boolean =
            try {
                Class.forName(name, false, ClassAvailability::class.java.classLoader)
                true
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: LinkageError) {
                false
            }
    }
}
