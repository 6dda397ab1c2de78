package app.core2

/**
 * A pair of objects one task needs, tagged with the kind of task: for the support bootstrap the
 * buffer holder (primary) and the cache directory path (secondary); for a measurement component
 * the component itself (secondary).
 */
class CookieStore(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) {
    /** Serves the given component; primary stays empty. */
    constructor(owner: Any?) : this(0, null, owner)

    // The support bootstrap's record of the chat screen: WebChatFragment reports its pause and
    // resume (not configuration changes), and the state and times are kept here.
    @Volatile @JvmField var resumed = false
    @Volatile @JvmField var lastPausedAt = 0L
    @Volatile @JvmField var lastResumedAt = 0L

    fun onPaused() {
        resumed = false
        lastPausedAt = System.currentTimeMillis()
    }

    fun onResumed() {
        resumed = true
        lastResumedAt = System.currentTimeMillis()
    }
}
