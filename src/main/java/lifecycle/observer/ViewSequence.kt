package lifecycle.observer

import android.view.View
import android.view.ViewGroup

/** The children of a view group, in order. */
class ViewSequence(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = (0 until group.childCount).asSequence().map { group.getChildAt(it) }.iterator()
}
