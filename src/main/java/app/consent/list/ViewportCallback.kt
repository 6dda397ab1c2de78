/*
 * Handles both callback cases in one Function1, chosen by an integer set in the constructor. Case
 * 0 updates a list adapter's expanded positions and reports the row's screen y on expansion. Case
 * 1 shifts a pager page's list by the same arithmetic used in TabPagerAdapter's lambda.
 */
package app.consent.list

import androidx.recyclerview.widget.RecyclerView

class ViewportCallback: Function1<Any?, Unit> {

    /**
     * 0 is set by the ConsentListAdapter constructor and 1 by the TabPagerAdapter constructor; any
     * other value falls into the pager branch.
     */
    private var kind: Int
    private var owner: Any
    private var view: Any
    /**
     * In case 0 this holds the item position added to or removed from expandedPositions, not a
     * pixel margin.
     */
    private var margin: Int

    constructor(owner: ConsentListAdapter, margin: Int, view: RecyclerView.ViewHolder) {
        this.kind = 0
        this.owner = owner
        this.margin = margin
        this.view = view
    }

    constructor(owner: TabPagerAdapter, view: RecyclerView, margin: Int) {
        this.kind = 1
        this.owner = owner
        this.view = view
        this.margin = margin
    }

    /**
     * Case 0 expects a Boolean and case 1 a Number; any other type throws ClassCastException on
     * the cast.
     */
    override operator fun invoke(isExpanded: Any?) {
        when (kind) {
            0 -> {
                val isExpanded = isExpanded as Boolean
                val owner = owner as ConsentListAdapter
                val expanded = owner.expandedPositions
                val targetMargin = margin
                if (isExpanded) {
                    expanded.add(targetMargin)
                } else {
                    expanded.remove(targetMargin)
                }
                // Screen y is reported only on expansion, so collapsing never triggers the
                // adapter's expandListener.
                if (isExpanded) {
                    val location = intArrayOf(0, 0)
                    (view as RecyclerView.ViewHolder).itemView.getLocationOnScreen(location)
                    val y = location[1]
                    owner.expandListener.invoke(y)
                }
                // c runs on both expand and collapse, after expandedPositions has been updated.
                owner.config.c(margin)
            }
            else -> {
                val yRelativeOnScreen = (isExpanded as Number).toInt()
                val owner = owner as TabPagerAdapter
                owner.lifecycle.invoke()
                val cardLocation = intArrayOf(0, 0)
                val recyclerView = view as RecyclerView
                recyclerView.getLocationOnScreen(cardLocation)
                // With y=900, a list top of 300 and margin=16, d0 receives 0 and 584.
                recyclerView.d0(0, yRelativeOnScreen - cardLocation[1] - margin, false)
            }
        }
    }
}
