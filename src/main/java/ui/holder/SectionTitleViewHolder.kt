/*
 * Wraps a UCSectionTitle as a RecyclerView row, handing the theme to its l method once at
 * construction.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.components.UCSectionTitle

public class SectionTitleViewHolder(
    theme: UCThemeData,
    public val sectionTitle: UCSectionTitle,
) : RecyclerView.ViewHolder(sectionTitle) {
    init {
        sectionTitle.l(theme)
    }
}
