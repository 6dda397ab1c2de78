package app.util

import android.content.Context
import android.util.TypedValue

/** Density conversions of the banner's sizes (dp to px). */
object HmacUtil {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int = dpToPx(dp.toFloat(), context).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPxInt(context, dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float, context: Context): Float = dpToPx(dp, context)
}

/** [dp] in pixels for this context. */
fun Context.dpToPx(dp: Int): Int = HmacUtil.dpToPxInt(this, dp)
