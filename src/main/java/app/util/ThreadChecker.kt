package app.util

/**
 * The TCF model is not thread-safe: its work is confined to one thread. The first thread that
 * checks in is that thread; a check from any other thread throws.
 */
object ThreadChecker {
    @Volatile
    private var owner: Thread? = null

    @JvmStatic
    fun check() {
        val current = Thread.currentThread()
        val accepted = synchronized(this) { owner ?: current.also { owner = it } }
        check(accepted === current) { "TCF work must run on ${accepted.name}, not on ${current.name}" }
    }
}
