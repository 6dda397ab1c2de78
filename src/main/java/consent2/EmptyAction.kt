/*
 * A zero-argument action: case 0 does nothing, and any other id closes the banner.
 */
package consent2

internal class EmptyAction(
    private val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> Unit
            else -> BannerCloser.close()
        }
    }

    companion object {
        val NO_OP = EmptyAction(0)
        val CLOSE_BANNER = EmptyAction(1)
    }
}
