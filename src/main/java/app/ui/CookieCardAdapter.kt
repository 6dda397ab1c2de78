/*
 * Shows a list of batches as cards in a RecyclerView. Each row binds a title and the batch's
 * content lines joined into one text, using a holder that is styled from the shared theme when it
 * is created.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import app.config3.SensorConfig
import app.consent3.EventBatch
import com.usercentrics.sdk.ui.R

class CookieCardAdapter(val theme: SensorConfig, val items: List<EventBatch>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CookieCardViewHolder
        // instances.
        val viewHolder = holder as CookieCardViewHolder
        val item = items[position]
        viewHolder.titleView.value.text = item.title
        // The separator is a one-char string computed from an XOR of two constants; an empty
        // contentLines list yields an empty text.
        viewHolder.contentView.value.text =
            item.contentLines.joinToString(String(charArrayOf((0x103 xor 0x109).toChar())).intern())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val rootView = AppUtils.getLayoutInflater(parent.context).inflate(R.layout.uc_cookie_card, parent, false)
        return CookieCardViewHolder(theme, rootView)
    }
}
