package androidx.activity

/**
 * The back-gesture steps of the dispatcher copy b0_2 that get the gesture's event: kind 0 starts a
 * gesture on the last enabled callback (cancelling one still in progress), kind 1 reports progress
 * to the callback in progress, or to the last enabled one when none is.
 */
class s_2(private val owner: b0_2, private val kind: Int) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        when (kind) {
            0 -> {
                val callback = owner.b.lastOrNull { it.isEnabled }
                if (owner.c != null) {
                    t_2(owner, 1).invoke()
                }
                owner.c = callback
                callback?.handleOnBackStarted(backEvent)
            }
            else -> {
                val callback = owner.c ?: owner.b.lastOrNull { it.isEnabled }
                callback?.handleOnBackProgressed(backEvent)
            }
        }
    }
}
