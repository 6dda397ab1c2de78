/*
 * Acts as a TabLayout listener in one of two modes chosen by the constructor. With a ViewPager it
 * moves the pager to the selected tab's position. With theme data it bolds the theme font on the
 * selected tab's UCTextView and restores the plain theme font on unselect. Reselecting does
 * nothing in either mode.
 */
package app.ui.typeface

import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager
import app.theme.UCThemeData as ThemeData
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.components.UCTextView

class TypefaceApplier : TabLayout.OnTabSelectedListener {
    // 0: switches the pages of a ViewPager, 1: switches the typeface of a UCTextView
    private val kind: Int
    /**
     * Holds the ViewPager or ThemeData matching kind; each callback casts it to that type.
     */
    private val target: Any

    constructor(theme: ThemeData) {
        kind = 1
        target = theme
    }

    constructor(viewPager: ViewPager) {
        kind = 0
        target = viewPager
    }

    override fun onTabUnselected(holder: TabLayout.Tab?) {
        when (kind) {
            0 -> {}
            else -> {
                // Tabs that are null or lack a UCTextView custom view are left alone.
                val button = (holder?.customView as? UCTextView) ?: return
                val theme = target as ThemeData

                button.setTypeface(theme.fonts.font)
            }
        }
    }

    override fun onTabSelected(holder: TabLayout.Tab?) {
        when (kind) {
            // A null tab throws here, whereas the theme mode ignores it.
            0 -> (target as ViewPager).currentItem = holder!!.position
            else -> {
                val button = (holder?.customView as? UCTextView) ?: return
                val defaultTypeface = (target as ThemeData).fonts.font

                button.setTypeface(defaultTypeface, Typeface.BOLD)
            }
        }
    }

    override fun onTabReselected(holder: TabLayout.Tab?) {
    }
}
