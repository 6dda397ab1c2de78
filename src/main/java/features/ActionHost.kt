package features

/**
 * The receiver of a bound action reference (androidx.activity.a0_2 kind 4): a click on a second
 * layer's footer link runs the host's action after the view opened the link's URL.
 */
interface ActionHost {
    fun onAction()

    companion object {
        @JvmStatic
        fun perform(host: ActionHost) = host.onAction()
    }
}
