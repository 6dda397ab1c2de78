package consent2

/**
 * The work reset() hands to the SDK's dispatcher: clears the user's session of [manager]. The two
 * other arguments are the continuation and label of the suspend form; this form runs plainly.
 */
class ClearSessionCoroutine(
    private val manager: ConsentManagerImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : () -> Unit {
    override fun invoke() {
        manager.clearSession()
    }
}
