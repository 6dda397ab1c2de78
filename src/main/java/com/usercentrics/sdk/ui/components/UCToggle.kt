package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.consent8.ToggleItem

/** The consent UI's on/off switch. */
open class UCToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs), ToggleItem {

    // The second layer's toggle mediators (app.consent8) hold the switch as a ToggleItem: its state
    // is isChecked, the listener hears each change, dispose lets the listener go.
    override fun getCurrentState(): Boolean = isChecked

    override fun setCurrentState(state: Boolean) {
        isChecked = state
    }

    override fun setListener(listener: ((Boolean) -> Unit)?) {
        setOnCheckedChangeListener(if (listener == null) null else OnCheckedChangeListener { _, checked -> listener(checked) })
    }

    override fun dispose() {
        setOnCheckedChangeListener(null)
    }
}
