package builders

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.theme.UCThemeData
import firstlayer.FirstLayerController

/** Keeps the layer's content above the keyboard: its bottom padding follows the keyboard's inset. */
fun LinearLayoutCompat.applyKeyboardInsets(theme: UCThemeData, viewModel: FirstLayerController) {
    val basePadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + ime)
        insets
    }
}
