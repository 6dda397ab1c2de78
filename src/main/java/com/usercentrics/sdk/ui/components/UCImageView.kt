package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.usercentrics.sdk.UsercentricsImage

/**
 * The banner's image view (e.g. the cookie dialog's close icon): a plain AppCompat image view
 * that can show a [UsercentricsImage] and clip its corners ([cornerSettings]).
 */
open class UCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** The image shown (null: none). */
    var image: UsercentricsImage? = null
        set(value) {
            field = value
            setImageBitmap(value?.bitmap)
        }

    /** The corner radii the image is clipped to (null: square corners). */
    var cornerSettings: m_2? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val corners = cornerSettings
        if (corners == null) {
            super.onDraw(canvas)
            return
        }
        val path = Path()
        val radii = floatArrayOf(corners.top, corners.top, corners.top, corners.top, corners.bottom, corners.bottom, corners.bottom, corners.bottom)
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
