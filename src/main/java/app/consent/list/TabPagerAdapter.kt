/*
 * Supplies a view pager with one RecyclerView page per consent section. Each page gets its own
 * ConsentListAdapter, which is given the flattened links of its section. When a card expands, the
 * adapter's callback shifts that page's list by an amount computed from the card's screen
 * position. Two maps link each page's list to its adapter and to its page index. instantiateItem
 * adds entries to both maps and destroyItem removes them. The private functions below build the
 * strings used for a page's content description and for the callback's name and signature.
 */
package app.consent.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.activity.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.config3.SensorConfig
import app.model.Section
import com.usercentrics.sdk.ui.R
import spec.SpecHolder
import ui.firstlayer.ConsentCallbackLambda
import app.collect.EmptyList
import app.collect.ListUtils2

class TabPagerAdapter(internal val config: SensorConfig,
           val tabLoader: ConsentCallbackLambda,
           internal val lifecycle: a0_2): PagerAdapter() {

    /**
     * One page per section; empty (no page) until the sections are set, which notifies the pager.
     */
    var consentItems: List<Section> = EmptyList
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Each page's list mapped to its adapter, in insertion order; entries exist only while the
     * page is instantiated.
     */
    private val holders = LinkedHashMap<RecyclerView, ConsentListAdapter>()
    /**
     * Each adapter mapped to its page index; it is cleaned up through the adapter removed from
     * holders.
     */
    private val positions = LinkedHashMap<ConsentListAdapter, Int>()

    override fun getCount(): Int {
        return consentItems.size
    }

    /**
     * An index past the end gives null from getOrNull, so the title falls back to an empty string.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return ListUtils2.getOrNull(position, consentItems)?.title ?: ""
    }

    /**
     * The page key returned by instantiateItem is the RecyclerView itself, so only that exact view
     * matches.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The vertical card margin in pixels, subtracted from the shift amount so the expanded
        // card keeps a gap above it.
        val margin = container.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt()
        val recyclerView = RecyclerView(container.context, null)
        val descriptionPrefix = String(descriptionPrefixChars((117 - 986500444) xor 0xe60f5c7b.toInt())).intern()
        // The content description is the decoded prefix plus the page index, so page 2 ends in
        // "2".
        recyclerView.contentDescription = "$descriptionPrefix$position"
        // Only the first two pages get fixed ids; every later page gets NO_ID.
        recyclerView.id = when (position) {
            0 -> R.id.ucHeaderFirstTabRecyclerView
            1 -> R.id.ucHeaderSecondTabRecyclerView
            else -> View.NO_ID
        }
        val layoutManager = LinearLayoutManager(container.context)
        recyclerView.layoutManager = layoutManager
        val referenceName = String(referenceNameChars(1721217404 - 63462485 - 124)).intern()
        val referenceSignature = String(referenceSignatureChars((-83 - 124352186) xor 0xb61ee30e.toInt())).intern()
        // The trailing lambda runs on card expansion. For example, y=900, a list top at 300 and
        // margin=16 pass 0 and 584 to d0.
        val adapter = ConsentListAdapter(
            config,
            ConsentCallbackLambda(
                1,
                this,
                TabPagerAdapter::class.java,
                referenceName,
                referenceSignature,
                0,
                5)) { yRelativeOnScreen ->
                        lifecycle.invoke()
                        val cardLocation = intArrayOf(0, 0)
                        recyclerView.getLocationOnScreen(cardLocation)
                        recyclerView.d0(0, yRelativeOnScreen -cardLocation[1]-margin, false)
        }
        // Both maps are filled before items are loaded, so the adapter is registered even when the
        // position has no section.
        holders[recyclerView] = adapter
        positions[adapter] = position
        // Items are set only when a section exists at this index; otherwise the list stays without
        // items.
        ListUtils2.getOrNull(position, consentItems)?.let { section ->
            adapter.items = SpecHolder.flatten(section.links)
            adapter.config.b()
        }
        recyclerView.adapter = adapter
        container.addView(recyclerView)

        val bgColor = config.settings.backgroundColor
        // A null background colour leaves the RecyclerView's default background unchanged.
        bgColor?.let {
            recyclerView.setBackgroundColor(it)
        }

        // post queues d_2 to run on the UI thread after the view has been added to the container.
        recyclerView.post(d_2(recyclerView, 13))
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

        // The safe cast skips map cleanup for a non-RecyclerView object, but the view is still
        // removed above.
        holders.remove(`object` as? RecyclerView)?.also {
            positions.remove(it)
        }
    }
}

// Builds the characters of an encoded string from the given key.
private fun referenceSignatureChars(key: Int): CharArray {
    // The key seeds slot 25. Every other slot is an XOR of an already-set slot with a constant, so
    // the assignment order must be kept.
    val cs = CharArray(35)
    cs[25] = (0x6bd2 xor key).toChar()
    cs[32] = (cs[25].code xor 0x14).toChar()
    cs[0] = (cs[32].code xor 0x55).toChar()
    cs[20] = (cs[0].code xor 0x41).toChar()
    cs[13] = (cs[32].code xor 0x5f).toChar()
    cs[28] = (cs[32].code xor 0x49).toChar()
    cs[1] = (cs[0].code xor 0xf).toChar()
    cs[4] = (cs[1].code xor 6).toChar()
    cs[11] = (cs[0].code xor 0xf).toChar()
    cs[33] = (cs[1].code xor 0x48).toChar()
    cs[15] = (cs[4].code xor 0x2b).toChar()
    cs[24] = (cs[25].code xor 0x48).toChar()
    cs[26] = (cs[13].code xor 0x37).toChar()
    cs[19] = (cs[33].code xor 0x48).toChar()
    cs[6] = (cs[11].code xor 0x15).toChar()
    cs[29] = (cs[25].code xor 0x46).toChar()
    cs[2] = (cs[20].code xor 0x59).toChar()
    cs[14] = (cs[0].code xor 0x46).toChar()
    cs[16] = (cs[1].code xor 0xb).toChar()
    cs[27] = (cs[6].code xor 0).toChar()
    cs[30] = (cs[33].code xor 0x47).toChar()
    cs[9] = (cs[11].code xor 0xe).toChar()
    cs[31] = (cs[1].code xor 6).toChar()
    cs[22] = (cs[0].code xor 0xf).toChar()
    cs[18] = (cs[6].code xor 2).toChar()
    cs[34] = (cs[28].code xor 0x24).toChar()
    cs[5] = (cs[22].code xor 0).toChar()
    cs[17] = (cs[16].code xor 0xb).toChar()
    cs[21] = (cs[19].code xor 0xd).toChar()
    cs[23] = (cs[14].code xor 0x46).toChar()
    cs[8] = (cs[9].code xor 0x3b).toChar()
    cs[7] = (cs[34].code xor 0x33).toChar()
    cs[3] = (cs[13].code xor 0xd).toChar()
    cs[10] = (cs[23].code xor 0x2d).toChar()
    cs[12] = (cs[25].code xor 0x5d).toChar()
    return cs
}

// Builds the characters of an encoded string from the given key.
private fun referenceNameChars(key: Int): CharArray {
    // Slot 12 is seeded from the key, and each later slot XORs an earlier slot, so one key change
    // alters every character.
    val cs = CharArray(14)
    cs[12] = (0x54d9 xor key).toChar()
    cs[8] = (cs[12].code xor 0x26).toChar()
    cs[11] = (cs[12].code xor 0x13).toChar()
    cs[1] = (cs[12].code xor 0x13).toChar()
    cs[6] = (cs[8].code xor 0x20).toChar()
    cs[13] = (cs[12].code xor 0x16).toChar()
    cs[5] = (cs[1].code xor 0).toChar()
    cs[4] = (cs[8].code xor 0x33).toChar()
    cs[0] = (cs[4].code xor 9).toChar()
    cs[2] = (cs[12].code xor 4).toChar()
    cs[9] = (cs[12].code xor 0x1d).toChar()
    cs[7] = (cs[8].code xor 0x31).toChar()
    cs[10] = (cs[12].code xor 0x31).toChar()
    cs[3] = (cs[4].code xor 0xe).toChar()
    return cs
}

// Builds the characters of an encoded string from the given key.
private fun descriptionPrefixChars(key: Int): CharArray {
    // Slot 7 is seeded from the key, and the other eight slots chain from it through XOR
    // constants.
    val cs = CharArray(9)
    cs[7] = (0x6f16 xor key).toChar()
    cs[2] = (cs[7].code xor 0x16).toChar()
    cs[5] = (cs[7].code xor 0x1d).toChar()
    cs[4] = (cs[7].code xor 0x18).toChar()
    cs[0] = (cs[2].code xor 0x36).toChar()
    cs[1] = (cs[2].code xor 3).toChar()
    cs[8] = (cs[0].code xor 0x74).toChar()
    cs[6] = (cs[8].code xor 0x53).toChar()
    cs[3] = (cs[4].code xor 0x4c).toChar()
    return cs
}
