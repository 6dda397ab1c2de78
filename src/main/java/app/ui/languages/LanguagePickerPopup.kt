/*
 * Shows a dropdown popup beside an anchor view listing languages, one text row each, with the
 * selected ISO code in bold. Each call to showLanguagePicker, or setPickerItems which forwards to
 * it, builds fresh content and reconfigures the same PopupWindow. A row click dismisses the popup,
 * then passes that row's ISO code to the tag callback, which setListener also assigns. The class
 * registers itself as the popup's dismiss listener.
 */
package app.ui.languages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import app.theme.UCThemeData
import app.consent.settings.LanguageName
import compat.ContextPermissions
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import app.util.HmacUtil

class LanguagePickerPopup(
    private val context: Context,
    private val theme: UCThemeData
) : PopupWindow.OnDismissListener {
    val popupWindow = PopupWindow()

    /** What picking a language does (gets its ISO code); the row click calls it after closing. */
    var tag: ((String) -> Unit)? = null

    /**
     * Recomputed on each access from the context's density; used for side padding and for the last
     * row's bottom padding.
     */
    private val horizontalPadding: Int
        get() = HmacUtil.dpToPx(context, 8)

    fun showLanguagePicker(anchor: View, languages: List<LanguageName>, selectedIsoCode: String) {
        val languagesAvailable = ScrollView(context).apply {
            val scrollViewContent = LinearLayout(context).apply {
                id = R.id.ucLanguagesAvailable
                orientation = LinearLayout.VERTICAL
                setPaddingRelative(horizontalPadding, HmacUtil.dpToPx(context, 16), horizontalPadding, HmacUtil.dpToPx(context, 16))

                // The list must not be empty: next() runs before any hasNext check, so an empty
                // list throws NoSuchElementException.
                val iterator = languages.iterator()
                var hasNext: Boolean
                do {
                    val (isoCode, displayName) = iterator.next()
                    // Read after taking the current item, so false means this row is the last.
                    hasNext = iterator.hasNext()
                    // The last entry gets the smaller bottom padding
                    val bottomPadding = if (hasNext) HmacUtil.dpToPx(context, 16) else horizontalPadding
                    val fontStyle = if (selectedIsoCode == isoCode) Typeface.BOLD else Typeface.NORMAL

                    addView(UCTextView(context).apply {
                        textSize = 16f
                        text = displayName
                        // Inside apply this sets the row view's own tag, not the popup's callback
                        // property.
                        tag = isoCode
                        setPaddingRelative(horizontalPadding, horizontalPadding, horizontalPadding, bottomPadding)
                        // Falls back to the dark gray resource when the palette has no text100
                        // color.
                        setTextColor(theme.colorPalette.text100 ?: ContextPermissions.getColor(context, R.color.ucDarkGray))
                        // A click closes the popup and hands the row's language on.
                        setOnClickListener {
                            onDismiss()
                            // The qualifier is needed because a bare tag here would resolve to the
                            // row view's tag.
                            this@LanguagePickerPopup.tag?.invoke(isoCode)
                        }
                        setTypeface(theme.fonts.font, fontStyle)
                    })
                } while (hasNext)
            }
            addView(scrollViewContent)
        }
        popupWindow.contentView = languagesAvailable
        popupWindow.width = HmacUtil.dpToPx(context, 200)
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        // Focusable and outside-touchable together let an outside touch or back press close the
        // popup, which then calls onDismiss.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(this@LanguagePickerPopup)
        popupWindow.elevation = HmacUtil.dpToPxFloat(12f, context)
        popupWindow.setBackgroundDrawable(GradientDrawable().apply {
            cornerRadius = HmacUtil.dpToPxFloat(4f, context)
            setColor(theme.colorPalette.layerBackgroundColor ?: Color.WHITE)
            setStroke(HmacUtil.dpToPx(context, 1), theme.colorPalette.tabsBorderColor)
        })
        // Places the popup below the anchor, shifted right by the anchor's full width.
        popupWindow.showAsDropDown(anchor, anchor.width, 0, 0)
    }

    /** The header's names for the same: what a picked language does, and showing the list. */
    fun setListener(listener: (String) -> Unit) {
        tag = listener
    }

    fun setPickerItems(anchor: View, languages: List<LanguageName>, selectedIsoCode: String) {
        showLanguagePicker(anchor, languages, selectedIsoCode)
    }

    /**
     * Reached both from row clicks and from the window after it closes; the isShowing check skips
     * dismissing an already closed window.
     */
    override fun onDismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
