package app.lambdas

import android.view.View
import app.format.CompatUtils

/**
 * A value computed from a view on first use (ConsentBannerAction reads it through lazy); kind
 * selects the value. Kind 14: the pop-up banner's default margin in px, used for an axis whose
 * margin the layout does not set: 16dp, or 5% of the shorter screen side when that is larger.
 */
class ViewLambda(val view: View, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> {
            val metrics = view.resources.displayMetrics
            val shorter = minOf(metrics.widthPixels, metrics.heightPixels)
            maxOf(CompatUtils.dpToPxInt(view.context, 16), shorter / 20)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
