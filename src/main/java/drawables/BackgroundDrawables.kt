package drawables

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.theme.UCColorPalette
import com.usercentrics.sdk.PurposeListStyle

/** Backgrounds of the banner's list rows and cards. */
object BackgroundDrawables {
    /**
     * A row's background in the palette's secondary layer colour with a 1 px border; boxed rows
     * ([PurposeListStyle.BOXED]) get rounded corners.
     */
    @JvmStatic
    fun create(palette: UCColorPalette, context: Context, style: PurposeListStyle): Drawable = GradientDrawable().apply {
        setColor(palette.layerBackgroundSecondaryColor ?: palette.layerBackgroundColor ?: Color.WHITE)
        setStroke(1, palette.tabsBorderColor)
        if (style == PurposeListStyle.BOXED) cornerRadius = 8 * context.resources.displayMetrics.density
    }
}
