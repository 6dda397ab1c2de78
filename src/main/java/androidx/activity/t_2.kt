package androidx.activity

/**
 * The back-gesture steps of the dispatcher copy b0_2 that take no event: kinds 0 and 2 commit the
 * back press (b0_2.b), kind 1 cancels the gesture in progress.
 */
class t_2(private val owner: b0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val callback = owner.c ?: owner.b.lastOrNull { it.isEnabled }
                owner.c = null
                callback?.handleOnBackCancelled()
            }
            else -> owner.b()
        }
    }
}
