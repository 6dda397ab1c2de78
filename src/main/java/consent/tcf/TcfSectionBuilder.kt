/*
 * Builds legal-basis toggle entries and joined labels for a TCF consent section.
 * buildLegalBasisItems turns a consent item's two toggle flags into up to two KeyStatus entries.
 * Their keys are strings assembled character by character at runtime, and their labels come from
 * settings.t. The companion's join wraps two texts between fixed marker strings made the same way.
 * Reading settings.t when the object is created throws if it is null.
 */
package consent.tcf

import labels.LabelsProvider as AnalyticsTracker
import app.consent3.ConsentItem
import app.consent3.KeyStatus
import app.database.core.ConsentServiceBase
import c7.Client
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

public class TcfSectionBuilder(
    private val settings: UsercentricsSettings,
    private val tcfData: TCFData,
    private val localization: LegalBasisLocalization,
    private val textProvider: Client,
    private val services: List<String>,
    private val categories: List<String>,
    private val locale: AnalyticsTracker,
    private val language: String,
    private val purposeIds: List<String>,
) : ConsentServiceBase(settings) {
    /**
     * Negated from settings.t.z_3, so it is true when that setting is false.
     */
    public val showLegalBasis: Boolean = !settings.t!!.z_3

    public val showDetails: Boolean = settings.t!!.A

    public companion object {
        // Surrounds both parts with marker characters decoded at runtime
        @JvmStatic
        public fun join(prefix: String, legalBasis: String): String {
            // The opening marker is a single character; each marker is interned, so every call
            // reuses one string instance per marker.
            val cs = charArrayOf((0x2545 xor 0x56e).toChar())
            val start = String(cs).intern()
            val builder = StringBuilder(start).append(prefix)
            val cs1 = CharArray(4)
            // Every element after this one is XORed from an element already set, so these
            // assignments must keep this order.
            cs1[1] = (0xffff89d3.toInt() xor 0xffff89f3.toInt()).toChar()
            cs1[0] = (cs1[1].code xor 0x200c).toChar()
            cs1[3] = (cs1[0].code xor 0x2004).toChar()
            cs1[2] = (cs1[0].code xor 6).toChar()
            val builder1 = builder.append(String(cs1).intern()).append(legalBasis)
            val cs2 = CharArray(2)
            cs2[1] = (0xffff9c65.toInt() xor 0xffffbc49.toInt()).toChar()
            cs2[0] = (cs2[1].code xor 0x2005).toChar()
            // The result is opening marker, prefix, four-character separator, legalBasis, then a
            // two-character closing marker; empty inputs still get all three markers.
            return builder1.append(String(cs2).intern()).toString()
        }
    }

    public fun buildLegalBasisItems(entry: ConsentItem): ArrayList<KeyStatus> {
        val legalBasisEntries = ArrayList<KeyStatus>()
        // Entries come in a fixed order, consent before legitimate interest; with neither toggle
        // shown the returned list is empty.
        if (entry.showConsentToggle) {
            val label = settings.t!!.o
            val checked = entry.consent
            val cs = CharArray(7)
            // cs[2] is the only element set from constants; the rest derive from it in chains, so
            // each element must be assigned before any later line reads it.
            cs[2] = (0x35fe xor 0x3590).toChar()
            cs[6] = (cs[2].code xor 0x1a).toChar()
            cs[5] = (cs[2].code xor 0).toChar()
            cs[1] = (cs[5].code xor 1).toChar()
            cs[0] = (cs[1].code xor 0xc).toChar()
            cs[3] = (cs[6].code xor 7).toChar()
            cs[4] = (cs[1].code xor 0xa).toChar()
            val concat = String(cs).intern()
            // KeyStatus gets the key, the label from settings, a fixed false and the item's
            // consent state.
            legalBasisEntries.add(
                KeyStatus(concat, label, false, checked),
            )
        }
        if (entry.showLegitimateInterestToggle) {
            val label = settings.t!!.p
            val checked = entry.legitimateInterest
            val cs = CharArray(18)
            // Same scheme as above: cs[12] is the seed and the other seventeen characters follow
            // from it, so reordering these lines changes the key.
            cs[12] = (0xffffeb40.toInt() xor 0xffffeb34.toInt()).toChar()
            cs[5] = (cs[12].code xor 0x1d).toChar()
            cs[2] = (cs[5].code xor 0xe).toChar()
            cs[0] = (cs[5].code xor 5).toChar()
            cs[3] = (cs[12].code xor 0x1d).toChar()
            cs[13] = (cs[0].code xor 9).toChar()
            cs[4] = (cs[12].code xor 0).toChar()
            cs[10] = (cs[0].code xor 0x25).toChar()
            cs[11] = (cs[13].code xor 0xb).toChar()
            cs[8] = (cs[2].code xor 0x13).toChar()
            cs[9] = (cs[13].code xor 0).toChar()
            cs[14] = (cs[9].code xor 0x17).toChar()
            cs[15] = (cs[14].code xor 0x17).toChar()
            cs[6] = (cs[4].code xor 0x19).toChar()
            cs[16] = (cs[9].code xor 0x16).toChar()
            cs[7] = (cs[13].code xor 4).toChar()
            cs[17] = (cs[5].code xor 0x1d).toChar()
            cs[1] = (cs[9].code xor 0).toChar()
            val concat2 = String(cs).intern()
            legalBasisEntries.add(KeyStatus(concat2, label, false, checked))
        }
        return legalBasisEntries
    }
}
