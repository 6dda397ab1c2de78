/*
 * Static view helpers: relative padding, RecyclerView layout params with margins, a locale-tagged
 * content description that reads AppUtils.defaultLocale, and a check on orientation and screen
 * size.
 */
package app.util2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class ViewUtils2 {
    companion object {
        @JvmStatic
        fun setVerticalPadding(top: Int, view: View) {
            // Relative padding keeps start and end, so right-to-left layouts are respected, and it
            // uses one value for both top and bottom.
            view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, top)
        }

        /**
         * With 16, 8 and includeBottom false, start and end are 16, top is 8 and bottom is 0.
         */
        @JvmStatic
        fun applyMargins(
            target: ViewGroup,
            horizontalMargin: Int,
            topMargin: Int,
            includeBottom: Boolean
        ) {
            // These replace any existing params, so the view must sit in a RecyclerView.
            target.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = horizontalMargin
                this.topMargin = topMargin
                marginEnd = horizontalMargin
                bottomMargin = if (includeBottom) topMargin else 0
            }
        }

        @JvmStatic
        fun visitChildrenRecursively(view: View) {
            // Views that are not groups end the recursion, which walks children depth-first in
            // index order.
            val group = view as? ViewGroup ?: return
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                visitChildrenRecursively(child)
            }
        }

        /**
         * A LocaleSpan over the whole text tells accessibility services which locale to speak it
         * in. Null or empty text, or no default locale, is set unchanged.
         */
        @JvmStatic
        fun setLocalizedDescription(view: View, contentDescription: String?) {
            var description: CharSequence? = contentDescription
            val locale = AppUtils.defaultLocale
            val descriptionIsNullOrEmpty = contentDescription.isNullOrEmpty()
            if (!descriptionIsNullOrEmpty && locale != null) {
                val spannableString = SpannableString(contentDescription).apply {
                    setSpan(LocaleSpan(locale), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                description = spannableString
            }
            view.contentDescription = description
        }

        /**
         * Whether the banner fills the screen in the current orientation: in landscape on a
         * screen smaller than large (a phone turned sideways leaves too little height).
         */
        @JvmStatic
        fun isOrientationFullscreen(context: android.content.Context): Boolean {
            val configuration = context.resources.configuration
            // Sizes small and normal, and an undefined size of 0, all fall below large.
            val size = configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
            return configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE &&
                size < android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
        }
    }
}
