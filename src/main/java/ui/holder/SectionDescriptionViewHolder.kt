/*
 * Wraps a UCSectionDescription as a RecyclerView row, passing it once at construction to
 * UCTextView.h with the theme and 14.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.components.UCSectionDescription
import com.usercentrics.sdk.ui.components.UCTextView

public class SectionDescriptionViewHolder(
    theme: UCThemeData,
    public val sectionDescription: UCSectionDescription
) : RecyclerView.ViewHolder(sectionDescription) {
    init {
        UCTextView.h(sectionDescription, theme, 14)
    }
}
