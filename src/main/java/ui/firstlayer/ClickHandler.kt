/*
 * Turns a click into one of four actions chosen by kind, casting target and payload to the types
 * that action expects. Kinds 0 and 1 open a link's URL in an external app, using a Context held
 * through a WeakReference, then report the link's kind to AppState.crashReporter, or to a
 * CryptoServiceAdapter(2) when that is null. Kind 2 builds a scrollable language list inside a
 * popup anchored to the clicked view. Any other kind forwards a value to a callback. The handler
 * keeps no state beyond its three constructor values, so the creator must pair each kind with
 * matching target and payload types, or the casts throw ClassCastException.
 */
package ui.firstlayer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import app.analytics2.AppUtils
import app.compat.ResourceCompat
import app.consent3.ConsentLink
import app.consent3.LocaleQuery
import app.dispatch3.AppState
import app.format.CompatUtils
import app.links.LinkInterest
import app.logging.LoggerData
import app.support.CryptoServiceAdapter
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import app.config3.LayoutSpacingConfig
import popup.PopupAnchor
import java.lang.ref.WeakReference

/**
 * Click listener that dispatches on [kind]:
 *  - 0: opens a consent link from the first layer, or shows the linked layer.
 *  - 1: opens a consent web link from the second layer header.
 *  - 2: shows the language picker popup below the clicked view.
 *  - other: passes the payload's value to the callback in [target].
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    // Builds a string that is kept encoded.
    private fun decodeFirstLabel(seed: Int): CharArray {
        // Fills 18 chars. The first comes from XOR of a constant with seed, and every later char
        // XORs an already filled char with a small constant. Each right-hand index is assigned
        // before it is read, so reordering these lines changes the result. The whole output
        // depends on seed.
        val cs = CharArray(18)
        cs[7] = (0x44f7 xor seed).toChar()
        cs[5] = (cs[7].code xor 6).toChar()
        cs[9] = (cs[5].code xor 2).toChar()
        cs[14] = (cs[5].code xor 4).toChar()
        cs[13] = (cs[5].code xor 2).toChar()
        cs[17] = (cs[7].code xor 5).toChar()
        cs[0] = (cs[9].code xor 0xa).toChar()
        cs[16] = (cs[9].code xor 0).toChar()
        cs[8] = (cs[13].code xor 2).toChar()
        cs[10] = (cs[13].code xor 0x36).toChar()
        cs[11] = (cs[5].code xor 2).toChar()
        cs[6] = (cs[0].code xor 0x1a).toChar()
        cs[3] = (cs[16].code xor 4).toChar()
        cs[15] = (cs[8].code xor 0x13).toChar()
        cs[2] = (cs[13].code xor 0x29).toChar()
        cs[12] = (cs[13].code xor 9).toChar()
        cs[4] = (cs[7].code xor 0xf).toChar()
        cs[1] = (cs[2].code xor 0x22).toChar()
        return cs
    }

    // Builds a string that is kept encoded.
    private fun decodeSecondLabel(seed: Int): CharArray {
        // Uses the same chained-XOR scheme over 39 chars, rooted at cs[0]; again every source
        // index must be filled before it is read.
        val cs = CharArray(39)
        cs[0] = (0x165c xor seed).toChar()
        cs[32] = (cs[0].code xor 0x1d).toChar()
        cs[36] = (cs[0].code xor 0x54).toChar()
        cs[21] = (cs[32].code xor 0x13).toChar()
        cs[20] = (cs[0].code xor 5).toChar()
        cs[6] = (cs[0].code xor 0x1a).toChar()
        cs[30] = (cs[0].code xor 0x3c).toChar()
        cs[19] = (cs[20].code xor 0x26).toChar()
        cs[11] = (cs[0].code xor 0xa).toChar()
        cs[37] = (cs[20].code xor 0x43).toChar()
        cs[24] = (cs[19].code xor 0x63).toChar()
        cs[13] = (cs[6].code xor 0x10).toChar()
        cs[33] = (cs[32].code xor 0x1b).toChar()
        cs[17] = (cs[21].code xor 5).toChar()
        cs[26] = (cs[37].code xor 0x48).toChar()
        cs[25] = (cs[6].code xor 0x19).toChar()
        cs[10] = (cs[19].code xor 0x1f).toChar()
        cs[14] = (cs[37].code xor 0x4a).toChar()
        cs[31] = (cs[36].code xor 0x4f).toChar()
        cs[15] = (cs[10].code xor 0x27).toChar()
        cs[2] = (cs[19].code xor 0).toChar()
        cs[28] = (cs[14].code xor 4).toChar()
        cs[4] = (cs[37].code xor 0x47).toChar()
        cs[16] = (cs[19].code xor 0x29).toChar()
        cs[23] = (cs[25].code xor 0xd).toChar()
        cs[9] = (cs[13].code xor 0).toChar()
        cs[34] = (cs[24].code xor 0x41).toChar()
        cs[8] = (cs[17].code xor 3).toChar()
        cs[38] = (cs[23].code xor 0x37).toChar()
        cs[3] = (cs[34].code xor 0xf).toChar()
        cs[35] = (cs[9].code xor 2).toChar()
        cs[18] = (cs[30].code xor 0x7b).toChar()
        cs[1] = (cs[34].code xor 0).toChar()
        cs[27] = (cs[17].code xor 0xa).toChar()
        cs[7] = (cs[9].code xor 4).toChar()
        cs[5] = (cs[27].code xor 9).toChar()
        cs[22] = (cs[8].code xor 0x11).toChar()
        cs[12] = (cs[15].code xor 0x18).toChar()
        cs[29] = (cs[23].code xor 0x4e).toChar()
        return cs
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a LinkInterest target and a ConsentLink payload; any other types
                // throw here.
                val li = target as LinkInterest
                val evt = payload as ConsentLink
                val type = evt.type
                val ordinal = type.ordinal
                // Ordinal 0 opens the URL externally. Ordinals 1 and 2 both show the item at
                // type.index. Any other ordinal does nothing.
                if (ordinal != 0) {
                    val index = type.index
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            li.showMessage(index)
                        }
                    } else {
                        li.showMessage(index)
                    }
                } else {
                    // If the referenced Context has already been collected, get() yields null and
                    // the URL is not opened, but the link kind below is still reported.
                    val ctx = ((li.analyticsLogger.holder as v_2).d as WeakReference<*>).get() as Context?
                    if (ctx != null) {
                        // A null URL is passed on as an empty string rather than skipped.
                        AppUtils.openExternalUrl(ctx, evt.url ?: "")
                    }
                    (AppState.crashReporter ?: CryptoServiceAdapter(2)).accept(evt.kind)
                }
            }
            1 -> {
                val hd = target as UCSecondLayerHeader
                val evt = payload as ConsentLink
                val leader = hd.k0
                val f = leader.storage
                // Only ordinal 0 is handled from the header; other link types fall through
                // silently.
                if (evt.type.ordinal == 0) {
                    val url = evt.url ?: ""
                    val ctx = ((f.renderer.holder as v_2).d as WeakReference<*>).get() as Context?
                    if (ctx != null) {
                        AppUtils.openExternalUrl(ctx, url)
                    }
                    (AppState.crashReporter ?: CryptoServiceAdapter(2)).accept(evt.kind)
                }
            }
            2 -> {
                val hd = target as UCSecondLayerHeader
                val cfg = payload as LayoutSpacingConfig
                val outer2 = hd.k0
                // A null language setting, or an empty list below, means no popup is shown.
                val menu = outer2.settings.languageSettings as LocaleQuery?
                if (menu != null) {
                    val languages = menu.available
                    if (languages.isNotEmpty()) {
                        val sel = menu.selected
                        val ctx = hd.context
                        val pa = PopupAnchor(ctx, cfg)
                        // The two label strings are rebuilt from computed int seeds on every
                        // click, and intern() returns the canonical pooled instance for each.
                        val cb = ConsentCallbackLambda(
                            1,
                            hd,
                            UCSecondLayerHeader::class.java,
                            String(decodeFirstLabel((67 - 1551095061) xor 0xca2a6fb8.toInt())).intern(),
                            String(decodeSecondLabel(300190019 - -116493538 + 14)).intern(),
                            0,
                            7
                        )
                        // The popup content is set before the rows are built, so each row's
                        // DispatchClickListener works with the same PopupAnchor.
                        pa.popupContent = cb
                        // Requires the clicked view to be non-null; a null v throws
                        // NullPointerException before any view is built.
                        val anchor = v!!
                        val lang = sel.tag
                        val popup = pa.popupWindow
                        val sv = ScrollView(ctx)
                        val parent = LinearLayout(sv.context)
                        parent.id = R.id.ucLanguagesAvailable
                        // 1 is LinearLayout.VERTICAL, so the languages stack top to bottom.
                        parent.orientation = 1
                        parent.setPaddingRelative(pa.paddingPx, CompatUtils.dpToPxInt(ctx, 16),
                            pa.paddingPx, CompatUtils.dpToPxInt(ctx, 16))
                        var i = 0
                        while (i < languages.size) {
                            val t = languages[i]
                            // The last entry keeps the regular padding at the bottom.
                            val pad = if (i + 1 == languages.size) {
                                pa.paddingPx
                            } else {
                                CompatUtils.dpToPxInt(pa.context, 16)
                            }
                            // Style 1 is Typeface.BOLD and 0 is NORMAL. The row whose tag equals
                            // the selected language's tag is bold; for example, with a selected
                            // tag "de", only the "de" row gets 1.
                            val selectedFont = if (lang == t.tag) 1 else 0
                            val view = UCTextView(ctx)
                            view.textSize = 16.0f
                            view.text = t.displayName
                            view.tag = t.tag
                            view.setPaddingRelative(pa.paddingPx, pa.paddingPx, pa.paddingPx, pad)
                            val theme = pa.theme
                            val textColor = theme.palette.text
                            // When the theme gives no text color, the row falls back to the
                            // ucDarkGray resource.
                            view.setTextColor(textColor ?: ResourceCompat.getColor(
                                view.context, R.color.ucDarkGray))
                            // Every row gets its own DispatchClickListener with kind 2, sharing
                            // pa.
                            view.setOnClickListener(DispatchClickListener(pa, 2))
                            view.setTypeface(theme.fonts.regular, selectedFont)
                            parent.addView(view)
                            i++
                        }
                        sv.addView(parent)
                        popup.contentView = sv
                        popup.width = CompatUtils.dpToPxInt(ctx, 200)
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
                        // list while the width is fixed at 200dp.
                        popup.height = -2
                        // 0 is PopupWindow.INPUT_METHOD_FROM_FOCUSABLE and 1 is
                        // SOFT_INPUT_STATE_UNCHANGED.
                        popup.inputMethodMode = 0
                        popup.softInputMode = 1
                        // Being focusable and outside-touchable lets a tap outside dismiss the
                        // popup, and pa, set as the dismiss listener, is notified.
                        popup.isFocusable = true
                        popup.isOutsideTouchable = true
                        popup.setOnDismissListener(pa)
                        popup.elevation = CompatUtils.dpToPx(12.0f, ctx)
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = CompatUtils.dpToPx(4.0f, ctx)
                        val palette = pa.theme.palette
                        val background = palette.background
                        // -1 is 0xFFFFFFFF, opaque white, used when the palette has no background.
                        drawable.setColor(background ?: -1)
                        drawable.setStroke(CompatUtils.dpToPxInt(ctx, 1), palette.border)
                        popup.setBackgroundDrawable(drawable)
                        // An x offset of anchor.width places the popup's left edge at the anchor's
                        // right edge, directly below it.
                        popup.showAsDropDown(anchor, anchor.width, 0, 0)
                    }
                }
            }
            else -> {
                // Other kinds require a LoggerData payload; a null target makes the click a no-op.
                val loggerData = payload as LoggerData
                val cb = target as ConsentCallbackLambda?
                cb?.invoke(loggerData.value)
            }
        }
    }
}
