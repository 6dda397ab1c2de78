package ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import com.usercentrics.sdk.ui.components.cards.UCCard

/**
 * View holder for a card cell.
 *
 * Basically this RecyclerView.ViewHolder applies theme to UCCard
 */
public class CardViewHolder(
    public val theme: UCThemeData,
    public val card: UCCard
) : RecyclerView.ViewHolder(card) {
    /**
     * The theme is applied once at creation, since RecyclerView reuses this holder.
     */
    init {
        card.e(theme)
    }
}
