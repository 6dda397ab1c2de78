/*
 * Binds a list of consent spec items to RecyclerView rows, rendering text items as section titles,
 * section items as expandable cards and description items as a controller-id footer.
 * getItemViewType maps each item's subtype to a view-type constant, onCreateViewHolder builds the
 * matching view and holder, and onBindViewHolder casts the item back to that subtype to fill the
 * view. Card expansion state is kept by adapter position in expandedPositions and read on every
 * card bind.
 */
package app.consent.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.firstlayer.ConsentCallbackLambda
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCControllerId
import com.usercentrics.sdk.ui.components.UCSectionTitle
import com.usercentrics.sdk.ui.components.cards.UCCard
import app.config3.SensorConfig
import spec.DescriptionItem
import spec.SectionItem
import spec.SpecHolder
import spec.TextItem
import app.analytics2.MarginUtils

internal class ConsentListAdapter(
    val controller: SensorConfig,
    val actions: ConsentCallbackLambda?,
    val expandListener: ViewportCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions whose cards bind as expanded; the check uses the adapter position, so entries stay
     * tied to positions, not items, if the list is reordered.
     */
    val expandedPositions = mutableSetOf<Int>()
    /**
     * Assigning a new list does not notify the RecyclerView by itself.
     */
    var items: List<SpecHolder> = listOf<SpecHolder>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_TITLE -> {
                val sectionTitle =
                    UCSectionTitle(parent.context)
                SectionTitleHolder(controller, sectionTitle)
            }

            TYPE_CARD -> {
                val card = UCCard(parent.context)
                CardViewHolder(controller, card)
            }

            TYPE_FOOTER -> {
                val footer = UCControllerId(parent.context, null)
                ControllerIdViewHolder(controller, footer)
            }
            else -> {
                // Reached only for a view type outside the three constants: a message is assembled
                // from a char array and thrown as a RuntimeException.
                val chars = CharArray(15)
                chars[13] = (0xffffde27 xor 0xffffde42).toInt().toChar()
                chars[12] = (chars[13].code xor 0x11).toChar()
                chars[6] = (chars[12].code xor 4).toChar()
                chars[0] = (chars[13].code xor 0xb).toChar()
                chars[9] = (chars[6].code xor 0x1d).toChar()
                chars[8] = (chars[9].code xor 8).toChar()
                chars[5] = (chars[12].code xor 0x19).toChar()
                chars[1] = (chars[5].code xor 2).toChar()
                chars[3] = (chars[13].code xor 0x45).toChar()
                chars[11] = (chars[0].code xor 0).toChar()
                chars[10] = (chars[8].code xor 0).toChar()
                chars[4] = (chars[0].code xor 7).toChar()
                chars[2] = (chars[13].code xor 0x11).toChar()
                chars[7] = (chars[6].code xor 0x1c).toChar()
                chars[14] = (chars[12].code xor 0x10).toChar()
                throw RuntimeException(String(chars).intern())
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts below depend on items being unchanged since getItemViewType ran for this
        // position; otherwise the cast throws ClassCastException.
        val item = items[position]
        if (holder is SectionTitleHolder) {
            val title = item as TextItem
            holder.sectionTitle.text = title.text
            return
        }

        if (holder is CardViewHolder) {
            val card = item as SectionItem
            holder.card.a(
                holder.model,
                card,
                expandedPositions.contains(position),
                ViewportCallback(this, position, holder),
                actions,
            )

            // True only for the final row, e.g. with 5 items only position 4 passes true to
            // applyMargins.
            val pos = position == items.size -1
            val res = holder.itemView.resources
            val marginHorizontal = res.getDimension(R.dimen.ucCardHorizontalMargin).toInt()
            val marginVertical = res.getDimension(R.dimen.ucCardVerticalMargin).toInt()
            MarginUtils.applyMargins(holder.card, marginHorizontal, marginVertical, pos)
            return
        }

        if (holder is ControllerIdViewHolder) {
            val footer = item as DescriptionItem
            holder.controllerIdView.q(footer)

            val res = holder.itemView.resources
            val marginHorizontal = res.getDimension(R.dimen.ucCardHorizontalMargin).toInt()
            val marginVertical = res.getDimension(R.dimen.ucCardVerticalMargin).toInt()
            // The footer always passes true as the last-row flag, whatever its position.
            MarginUtils.applyMargins(holder.controllerIdView, marginHorizontal, marginVertical, true)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val specHolder = items[position]
        // This when compiles without an else branch, so SpecHolder is a sealed type with exactly
        // these three subtypes.
        return when (specHolder) {
            is TextItem -> TYPE_TITLE
            is SectionItem -> TYPE_CARD
            is DescriptionItem -> TYPE_FOOTER
        }
    }

    companion object {
        /**
         * Only distinctness matters; the values are compared solely against each other in
         * onCreateViewHolder.
         */
        private const val TYPE_TITLE = 842
        private const val TYPE_CARD = 843
        private const val TYPE_FOOTER = 841
    }
}
