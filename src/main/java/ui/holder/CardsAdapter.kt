package ui.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.UCThemeData
import app.ui.model.ServiceCardModel
import com.usercentrics.sdk.ui.components.UCSectionTitle
import com.usercentrics.sdk.ui.components.cards.UCCard

/**
 * The second layer's cards as a list: section titles (String items) and cards. A card's header
 * tap expands it (ListCallback mode 0 keeps [expandedPositions] and reports where an expanded
 * card is on screen to [onCardExpanded]).
 */
class CardsAdapter(
    private val theme: UCThemeData,
    private val items: List<Any>,
    val onCardExpanded: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val expandedPositions = mutableSetOf<Int>()

    /** Where item changes are announced (this adapter). */
    val changeNotifier: RecyclerView.Adapter<*> get() = this

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is ServiceCardModel) CARD else TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == CARD) CardViewHolder(theme, UCCard(parent.context))
        else SectionTitleViewHolder(theme, UCSectionTitle(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                val model = items[position] as ServiceCardModel
                val card = holder.card
                card.title.text = model.title
                card.description.text = model.description ?: ""
                card.Q = position in expandedPositions
                val callback = ListCallback(this, position, holder)
                card.R_2 = { expanded -> callback(expanded) }
            }
            is SectionTitleViewHolder -> holder.sectionTitle.text = items[position].toString()
        }
    }

    private companion object {
        const val TITLE = 0
        const val CARD = 1
    }
}
