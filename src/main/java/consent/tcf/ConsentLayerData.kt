/*
 * Turns consent items into display structures. buildSection wraps, as service entries, the items
 * of two lists whose sourceFlag is false. buildFilteredCategory gathers the items whose sourceFlag
 * is true and whose idKey is allowed into one category item. The two methods filter on that flag
 * in opposite ways, so an item can reach at most one of them. Both flags below are read from
 * settings.t at construction, which throws if t is null.
 */
package consent.tcf

import app.consent2.StackConsent
import app.consent3.ConsentItem
import app.consent3.ConsentSelection
import app.consent3.KeyStatus
import app.consent3.NamedContent
import app.consent3.ServiceEntry
import app.consent3.TitledEntry
import app.dispatch.LambdaDispatch
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import app.layout.Alignment

public class ConsentLayerData(private val settings: UsercentricsSettings, val tcfData: TCFData, private val client: Any?, private val vendorIds: List<String>, private val categories: List<String>) {
    /**
     * Negated from settings.t.y and fixed at construction; buildFilteredCategory passes it into
     * every category item it builds.
     */
    public val showVendorCount: Boolean = !settings.t!!.y

    public val showDetails: Boolean = settings.t!!.A

    public val lazyContent = lazy(LambdaDispatch(this, 15))

    public fun buildSection(label: String, fullEntries: ArrayList<ConsentItem>, translucentEntries: ArrayList<ConsentItem>): ConsentSelection {
        // Full entries come before translucent ones, so the output keeps that order; two empty
        // lists give a selection with an empty entry list.
        val iterator = (fullEntries + translucentEntries).iterator()
        val entries = ArrayList<ServiceEntry>()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Flagged items are left out here; buildFilteredCategory is where flagged items are
            // kept.
            if (item.sourceFlag) {
                continue
            } else {
                // The second ServiceEntry argument carries the item's description only when
                // settings.t.U is true, and is null otherwise.
                entries.add(
                    ServiceEntry(
                        item,
                        if (settings.t!!.U) {
                            val empty = ""
                            TitledEntry(empty, empty, item.description)
                        } else {
                            null
                        },
                        null,
                    ),
                )
            }
        }
        return ConsentSelection(label, entries, null)
    }

    public fun buildFilteredCategory(category: StackConsent, allowedIds: List<String>, allItems: ArrayList<ConsentItem>): ConsentItem {
        val filtered = arrayListOf<ConsentItem>()
        for (next in allItems) {
            // An item needs both the flag and an allowed idKey; duplicates in allItems stay
            // duplicated in the result.
            if (next.sourceFlag && allowedIds.contains(next.idKey)) {
                filtered.add(next)
            }
        }
        val namedItems = ArrayList<NamedContent>(filtered.size)
        for (filteredItem in filtered) {
            val title = filteredItem.name
            val consent = filteredItem.consentGiven
            // Each named item's KeyStatus pairs a fixed false with the item's consentGiven value.
            namedItems.add(
                NamedContent(
                    title,
                    KeyStatus(
                        false,
                        consent,
                    ),
                ),
            )
        }
        return ConsentItem(category, showVendorCount, namedItems)
    }

    public companion object {
        @JvmField
        public val defaultAlignment: Alignment = Alignment.LEFT
    }
}
