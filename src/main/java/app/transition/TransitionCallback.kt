package app.transition

import androidx.transition.Transition

class TransitionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Transition.TransitionListener {

    private fun skipStart(transition: Transition) {}

    private fun skipEnd(transition: Transition) {}

    private fun skipCancel(transition: Transition) {}

    private fun skipPause(transition: Transition) {}


    /**
     * Start, pause, cancel and resume do nothing for any kind.
     */
    override fun onTransitionStart(transition: Transition) {
        when (kind) {
            0 -> { }
            else -> { }
        }
    }


    override fun onTransitionPause(transition: Transition) {
        when (this.kind) {
            0 -> {}
            else -> { }
        }
    }


    override fun onTransitionCancel(transition: Transition) {
        when (this.kind) {
            0 -> {}
            else -> { }
        }
    }


    override fun onTransitionResume(transition: Transition) {
        when (kind) {
            0 -> {
            }

            else -> { }
        }
    }


    /**
     * On end, kind 0 runs target as a Runnable and any other kind calls it as a no-arg function. A
     * target of the wrong type throws ClassCastException.
     */
    override fun onTransitionEnd(transition: Transition) {
        when (kind) {
            0 -> (target as Runnable).run()
            else -> (target as () -> Unit)()
        }
    }
}
