/*
 * Listens for tab selection in one of two modes. Styling mode sets a selected tab's custom text
 * view to the profile typeface in bold and resets it to the profile typeface when unselected.
 * Paging mode sets the ViewPager's current item to the selected tab's position.
 */
package ui.secondlayer

import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager
import com.usercentrics.sdk.ui.components.UCTextView
import app.config3.SensorConfig
import com.google.android.material.tabs.TabLayout.Tab as ViewState
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as ViewStateListener

// mode 0 styles the text of the item's view, mode 1 moves the pager to the item's index
class TypefaceOrPageBinder private constructor(
    private val mode: Int,
    private val target: Any
) : ViewStateListener {

    /**
     * Mode 1 does nothing on this call, so only onTabSelected moves the pager.
     */
    override fun onTabUnselected(viewState: ViewState?) {
        when (mode) {
            0 -> {
                (viewState?.customView as? UCTextView)?.let { view ->
                    target as SensorConfig
                    view.setTypeface(target.profile.typeface)
                }
            }
            else -> {}
        }
    }

    override fun onTabSelected(viewState: ViewState?) {
        when (mode) {
            0 -> {
                (viewState?.customView as? UCTextView)?.let { view ->
                    target as SensorConfig
                    view.setTypeface(target.profile.typeface, Typeface.BOLD)
                }
            }
            else -> {
                val pageIndex = viewState!!.position
                target as ViewPager
                target.currentItem = pageIndex
            }
        }
    }

    /**
     * Reselecting a tab changes nothing in either mode.
     */
    override fun onTabReselected(viewState: ViewState?) { /* intentionally empty */ }

    /**
     * The primary constructor is private, so mode 0 always holds a SensorConfig and mode 1 a
     * ViewPager, which keeps the casts valid.
     */
    constructor(config: SensorConfig)   : this(mode = 0, target = config)
    constructor(viewPager: ViewPager)   : this(mode = 1, target = viewPager)
}
