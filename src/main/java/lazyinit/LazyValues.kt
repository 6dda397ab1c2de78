package lazyinit

/** The banner controllers' lazily computed values: each computed once, on first read. */
object LazyValues {
    @JvmStatic
    fun of(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
