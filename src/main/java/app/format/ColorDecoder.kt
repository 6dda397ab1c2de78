package app.format

import android.graphics.Color
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor

/** Builds the banner's shaded text colour from one colour string. */
object ColorDecoder {
    /**
     * The colour at full strength and at 80, 60 and 40 percent opacity ("#AARRGGBB"), or null
     * when color is no colour Color.parseColor reads.
     */
    @JvmStatic
    fun parseShadedColor(color: String): UsercentricsShadedColor? {
        val argb = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val rgb = argb and 0x00FFFFFF
        fun shade(alpha: Int) = String.format("#%02X%06X", alpha, rgb)
        return UsercentricsShadedColor(shade(0xFF), shade(0xCC), shade(0x99), shade(0x66))
    }
}
