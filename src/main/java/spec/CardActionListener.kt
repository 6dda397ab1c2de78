/*
 * Click listener that flips the card's Q flag and passes the new value to the card's R_2 callback;
 * every action code takes this same path.
 */
package spec

import android.view.View
import com.usercentrics.sdk.ui.components.cards.UCCard

class CardActionListener(@JvmField val card: UCCard, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val expanded = !card.Q
                card.Q = expanded
                // R_2 runs after Q is stored, so it sees the flag's new value.
                card.R_2.invoke(expanded)
            }
            else -> {
                val expanded = !card.Q
                card.Q = expanded
                card.R_2.invoke(expanded)
            }
        }
    }
}
