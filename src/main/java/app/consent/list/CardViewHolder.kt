/*
 * Holds a recycler row's card view, passing the sensor config to the card's b before storing the
 * card as a field.
 */
package app.consent.list

import androidx.recyclerview.widget.RecyclerView
import app.config3.SensorConfig
import com.usercentrics.sdk.ui.components.cards.UCCard

class CardViewHolder(val model: SensorConfig, card: UCCard) :
    RecyclerView.ViewHolder(card) {

    val card: UCCard

    init {
        card.b(model)
        this.card = card
    }
}
