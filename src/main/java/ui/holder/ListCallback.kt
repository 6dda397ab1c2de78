/*
 * A single function object whose behaviour depends on the constructor used. Built from a
 * CardsAdapter, it takes a Boolean and adds key to expandedPositions or removes it. On expand it
 * also passes the row's on-screen top y to onCardExpanded. In either case it then notifies a
 * change at key. Built from a CardsListController, it takes a screen y, calls onBeforeScroll and
 * scrolls the list so that y lands key pixels below the list's top. For example, y 900, list top
 * 200 and key 100 scroll by 600.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView

class ListCallback: (Any?) -> Unit{
    private val mode : Int
    private val owner : Any
    private val key : Int
    private val view : Any

    constructor(adapter: CardsAdapter, key: Int, view: RecyclerView.ViewHolder) {
        mode = 0
        owner = adapter
        this.key = key
        this.view = view
    }

    constructor(controller: CardsListController, view: RecyclerView, key: Int) {
        mode = 1
        owner = controller
        this.view = view
        this.key = key
    }

    override fun invoke(arg :Any?) {
        if (mode == 0) {
            // Any non-Boolean argument throws ClassCastException.
            val isChecked = arg as Boolean
            val adapter = owner as CardsAdapter
            val obj = key
            val intValue = obj
            if (isChecked) {
                adapter.expandedPositions.add(intValue)
            } else {
                adapter.expandedPositions.remove(intValue)
            }
            if (isChecked) {
                val location = intArrayOf(0, 0)
                (view as RecyclerView.ViewHolder).itemView.getLocationOnScreen(location)
                val itemViewPosition = location[1]
                val function1 = adapter.onCardExpanded
                function1.invoke(itemViewPosition)
            }
            adapter.changeNotifier.notifyItemChanged(obj)
            return
        } else {
            // The argument must be a Number, and any fraction is truncated.
            val intValue2 = (arg as Number).toInt()
            val controller = owner as CardsListController
            controller.onBeforeScroll.invoke()
            val recyclerView = view as RecyclerView
            val location = intArrayOf(0, 0)
            recyclerView.getLocationOnScreen(location)
            val itemViewPosition2 = location[1]
            recyclerView.smoothScrollBy(0, intValue2 - itemViewPosition2 - key)
            return
        }
    }
}
