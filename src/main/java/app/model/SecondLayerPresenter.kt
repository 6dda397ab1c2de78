/*
 * Builds the view data for the second consent layer and turns its button presses into consent
 * results. presentLayout walks the tabs, sections and cards in viewSettings. It turns each service
 * card into ordered CardEntry rows plus switch views, using state from the session repository,
 * then hands the tabs, header and footer to the connection. handleButtonAction maps a button's
 * ordinal to a deny-all, accept-all, save or default-based call on consentStringCreator and passes
 * the wrapped result to callbacks. buildFooterLink gives each section that configures a link a
 * footer whose click comes back to this presenter's ActionHost.onAction.
 */
package app.model

import android.content.Context

import app.analytics2.AnalyticsTracker
import androidx.activity.a0_2
import app.callbacks.FunctionReference
import app.cardmapping.SimpleCardMapper
import app.cards.CardEntry
import app.cards.FooterLink
import app.cards.ServiceCard
import app.config3.SensorConfig
import app.consent2.Connection
import app.consent2.LayerDisplayMode
import app.consent2.LinkItem
import app.consent3.CustomEntryValue
import app.consent3.LinkEntryValue
import app.consent3.SectionSettings
import app.consent3.ServiceDetailsContent
import app.consent3.ServiceLabels
import app.consent3.ServicesTabContent
import app.consent3.SimpleTabContent
import app.consent3.TabSettings
import app.consent3.TextContent
import app.consent3.TextEntryValue
import app.consent3.TextSettings
import app.consent3.UiSettings
import app.content.CardContent
import app.util.TaggedWrapper
import app.display.DetailLevel
import app.footer.FooterViewModel
import app.header.HeaderViewModel
import app.headerconfig.HeaderSettings
import app.layers.UiLayer
import app.links.EntryLink
import app.lists.ValueLists
import app.ping.SettingsHelper
import app.presets.BooleanIntPair
import features.ActionHost

import com.google.firebase.messaging.v_2

import io.sentry.j2_2
import io.sentry.transport.m_2

/**
 * Presenter for the second layer.
 */
internal class SecondLayerPresenter(
    val context: Context,
    private val userSessionDataRepository: m_2,
    private val consentStringCreator: AnalyticsTracker,
    private val translationHelper: SettingsHelper,
    private var viewSettings: AnalyticsTracker,
    private val controllerId: String,
    private val twoLayerData: BooleanIntPair,
    private val labels: LinkItem?,
    private var events: v_2,
    private val variation: SensorConfig,
    private val optionEnabled: Boolean,
    private val callbacks: TaggedWrapper,
    private val linkOpener: LayerDisplayMode,
    extraValue: Int?,
) : ActionHost {
    /**
     * Declared lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException; presentLayout works from its own connection parameter,
     * not this property.
     */
    lateinit var connection: Connection

    /** A header description given for this presenter; copy B's LayerState shows it before the settings' text. */
    var translations: app.consent2.DescriptionText? = null

    /**
     * Both references are built once per presenter. This is the row mapper presentLayout uses
     * (first opens a URL, second a custom row's dialog), so the layout depends on this field
     * being initialised first.
     */
    private val postSessionCallbacks = j2_2(
        FunctionReference(
            1, context, ValueLists::class.java,
            String(decodeChars17(1239860688 - -759306945 - 105)).intern(),
            String(decodeChars10(684581670 + 1431162660 + 101)).intern(),
            1, 3,
        ),
        FunctionReference(
            1, this, SecondLayerPresenter::class.java,
            String(decodeChars23(569647187 - -162887888 + 30)).intern(),
            String(decodeChars12((118 - 416889600) xor 0xf4aeec88.toInt())).intern(),
            0, 4,
        ),
    )

    /**
     * Fixed at construction: an explicit twoLayerData.first wins, otherwise the ui settings'
     * defaultConsent is used. For example, first = null and defaultConsent = true gives true, so
     * ordinal 4 in handleButtonAction accepts all. Because it is not recomputed, later changes to
     * viewSettings do not affect it.
     */
    private var consentDefaultValue: Boolean =
        twoLayerData.first ?: (viewSettings.uiSettings as UiSettings).defaultConsent

    /**
     * Produces the 7-char first name string of the first FunctionReference. toChar keeps only the
     * low 16 bits, so cs[6] is (0xe044 xor i1) & 0xffff. The other six chars are XORs of cs[6] or
     * cs[5] with small constants, so the whole string depends on the seed argument alone.
     */
    private fun decodeChars17(i1: Int): CharArray {
        val cs = CharArray(7)
        cs[6] = 0xffffe044.toInt().xor(i1).toChar()
        cs[5] = 0x1e.xor(cs[6].code).toChar()
        cs[1] = 0x1c.xor(cs[6].code).toChar()
        cs[4] = 0x27.xor(cs[5].code).toChar()
        cs[2] = 9.xor(cs[6].code).toChar()
        cs[3] = 2.xor(cs[6].code).toChar()
        cs[0] = 3.xor(cs[6].code).toChar()
        return cs
    }

    private fun decodeChars08(i1: Int): CharArray {
        val cs = CharArray(26)
        cs[16] = 0xf57.xor(i1).toChar()
        cs[7] = 2.xor(cs[16].code).toChar()
        cs[9] = 2.xor(cs[7].code).toChar()
        cs[25] = 4.xor(cs[7].code).toChar()
        cs[14] = 0x13.xor(cs[7].code).toChar()
        cs[10] = 4.xor(cs[7].code).toChar()
        cs[23] = 0x11.xor(cs[25].code).toChar()
        cs[2] = 0x17.xor(cs[14].code).toChar()
        cs[19] = 0x17.xor(cs[2].code).toChar()
        cs[15] = 0x13.xor(cs[9].code).toChar()
        cs[5] = 5.xor(cs[7].code).toChar()
        cs[21] = 0x1a.xor(cs[10].code).toChar()
        cs[18] = 0x52.xor(cs[9].code).toChar()
        cs[3] = 0x52.xor(cs[9].code).toChar()
        cs[8] = 0x1a.xor(cs[5].code).toChar()
        cs[0] = 0x3a.xor(cs[10].code).toChar()
        cs[22] = 0.xor(cs[25].code).toChar()
        cs[6] = 4.xor(cs[22].code).toChar()
        cs[20] = 0x1b.xor(cs[25].code).toChar()
        cs[24] = 0x1a.xor(cs[25].code).toChar()
        cs[11] = 0x15.xor(cs[7].code).toChar()
        cs[12] = 7.xor(cs[14].code).toChar()
        cs[17] = 0x14.xor(cs[6].code).toChar()
        cs[13] = 0x45.xor(cs[23].code).toChar()
        cs[4] = 0x12.xor(cs[15].code).toChar()
        cs[1] = 0xc.xor(cs[19].code).toChar()
        return cs
    }

    /**
     * Produces the 53-char second string of the first FunctionReference. It is seeded at cs[31]
     * from the low 16 bits of 0xffffb2db xor i1, and the rest of the chain fills the array from
     * chars that earlier steps have already set. The order of the assignments matters for that
     * reason.
     */
    private fun decodeChars10(i1: Int): CharArray {
        val cs = CharArray(53)
        cs[31] = 0xffffb2db.toInt().xor(i1).toChar()
        cs[50] = 0x4f.xor(cs[31].code).toChar()
        cs[49] = 0x5c.xor(cs[50].code).toChar()
        cs[43] = 0x48.xor(cs[49].code).toChar()
        cs[4] = 0x21.xor(cs[31].code).toChar()
        cs[3] = 0x3b.xor(cs[4].code).toChar()
        cs[41] = 0x41.xor(cs[43].code).toChar()
        cs[32] = 0x5c.xor(cs[49].code).toChar()
        cs[11] = 0x4b.xor(cs[43].code).toChar()
        cs[46] = 0x16.xor(cs[11].code).toChar()
        cs[24] = 0x14.xor(cs[32].code).toChar()
        cs[25] = 0x16.xor(cs[4].code).toChar()
        cs[51] = 0x5b.xor(cs[46].code).toChar()
        cs[38] = 0.xor(cs[43].code).toChar()
        cs[42] = 0x5c.xor(cs[50].code).toChar()
        cs[29] = 0x4c.xor(cs[51].code).toChar()
        cs[45] = 0x10.xor(cs[11].code).toChar()
        cs[6] = 0xb.xor(cs[49].code).toChar()
        cs[52] = 0x6d.xor(cs[50].code).toChar()
        cs[10] = 0.xor(cs[41].code).toChar()
        cs[0] = 8.xor(cs[49].code).toChar()
        cs[35] = 0xf.xor(cs[41].code).toChar()
        cs[2] = 0x4a.xor(cs[24].code).toChar()
        cs[15] = 0x4b.xor(cs[38].code).toChar()
        cs[40] = 5.xor(cs[15].code).toChar()
        cs[17] = 0xd.xor(cs[3].code).toChar()
        cs[22] = 0x3b.xor(cs[4].code).toChar()
        cs[36] = 0x19.xor(cs[0].code).toChar()
        cs[19] = 0x41.xor(cs[43].code).toChar()
        cs[48] = 9.xor(cs[42].code).toChar()
        cs[5] = 0x15.xor(cs[49].code).toChar()
        cs[20] = 0x10.xor(cs[15].code).toChar()
        cs[34] = 0x1e.xor(cs[45].code).toChar()
        cs[27] = 0x41.xor(cs[24].code).toChar()
        cs[30] = 0x17.xor(cs[0].code).toChar()
        cs[28] = 0x1a.xor(cs[41].code).toChar()
        cs[1] = 4.xor(cs[31].code).toChar()
        cs[44] = 0x21.xor(cs[46].code).toChar()
        cs[12] = 0x18.xor(cs[34].code).toChar()
        cs[13] = 1.xor(cs[27].code).toChar()
        cs[39] = 0x39.xor(cs[4].code).toChar()
        cs[37] = 0x48.xor(cs[51].code).toChar()
        cs[7] = 1.xor(cs[51].code).toChar()
        cs[23] = 2.xor(cs[36].code).toChar()
        cs[33] = 0x20.xor(cs[6].code).toChar()
        cs[8] = 0xf.xor(cs[25].code).toChar()
        cs[16] = 0.xor(cs[43].code).toChar()
        cs[26] = 0.xor(cs[0].code).toChar()
        cs[21] = 1.xor(cs[15].code).toChar()
        cs[9] = 0x34.xor(cs[4].code).toChar()
        cs[18] = 0xe.xor(cs[35].code).toChar()
        cs[47] = 0xc.xor(cs[2].code).toChar()
        cs[14] = 7.xor(cs[27].code).toChar()
        return cs
    }

    /**
     * Produces the 99-char second string of the second FunctionReference. It is seeded at cs[15]
     * with 0x2991 xor i1 (low 16 bits). Every following step XORs a constant into an already
     * computed char, so a change to any one link alters every char that depends on it.
     */
    private fun decodeChars12(i1: Int): CharArray {
        val cs = CharArray(99)
        cs[15] = 0x2991.xor(i1).toChar()
        cs[68] = 0x3c.xor(cs[15].code).toChar()
        cs[79] = 0x21.xor(cs[68].code).toChar()
        cs[49] = 6.xor(cs[79].code).toChar()
        cs[44] = 0x18.xor(cs[49].code).toChar()
        cs[47] = 7.xor(cs[49].code).toChar()
        cs[0] = 0x1c.xor(cs[15].code).toChar()
        cs[70] = 3.xor(cs[44].code).toChar()
        cs[12] = 0x1a.xor(cs[47].code).toChar()
        cs[9] = 0x36.xor(cs[68].code).toChar()
        cs[26] = 0x21.xor(cs[68].code).toChar()
        cs[87] = 7.xor(cs[26].code).toChar()
        cs[16] = 8.xor(cs[70].code).toChar()
        cs[69] = 6.xor(cs[26].code).toChar()
        cs[24] = 1.xor(cs[79].code).toChar()
        cs[84] = 0x1c.xor(cs[47].code).toChar()
        cs[63] = 1.xor(cs[70].code).toChar()
        cs[66] = 0x20.xor(cs[87].code).toChar()
        cs[53] = 0x14.xor(cs[0].code).toChar()
        cs[38] = 4.xor(cs[15].code).toChar()
        cs[21] = 0x18.xor(cs[87].code).toChar()
        cs[65] = 0x16.xor(cs[79].code).toChar()
        cs[95] = 0x1b.xor(cs[49].code).toChar()
        cs[14] = 0x3f.xor(cs[68].code).toChar()
        cs[97] = 0x5b.xor(cs[26].code).toChar()
        cs[54] = 0.xor(cs[0].code).toChar()
        cs[32] = 0x1b.xor(cs[26].code).toChar()
        cs[67] = 0x27.xor(cs[63].code).toChar()
        cs[75] = 0x3a.xor(cs[47].code).toChar()
        cs[90] = 4.xor(cs[38].code).toChar()
        cs[41] = 0x1c.xor(cs[24].code).toChar()
        cs[52] = 0x1d.xor(cs[54].code).toChar()
        cs[51] = 0x20.xor(cs[75].code).toChar()
        cs[8] = 0x1b.xor(cs[26].code).toChar()
        cs[93] = 0x1c.xor(cs[79].code).toChar()
        cs[61] = 0x13.xor(cs[87].code).toChar()
        cs[28] = 9.xor(cs[44].code).toChar()
        cs[46] = 0x41.xor(cs[52].code).toChar()
        cs[56] = 0x25.xor(cs[87].code).toChar()
        cs[89] = 0x19.xor(cs[21].code).toChar()
        cs[77] = 0x2f.xor(cs[75].code).toChar()
        cs[60] = 0x4a.xor(cs[46].code).toChar()
        cs[59] = 0x11.xor(cs[87].code).toChar()
        cs[91] = 0xb.xor(cs[60].code).toChar()
        cs[17] = 0x47.xor(cs[84].code).toChar()
        cs[81] = 8.xor(cs[12].code).toChar()
        cs[30] = 0x3d.xor(cs[67].code).toChar()
        cs[33] = 0xd.xor(cs[63].code).toChar()
        cs[88] = 7.xor(cs[47].code).toChar()
        cs[36] = 0x5c.xor(cs[46].code).toChar()
        cs[4] = 0x6c.xor(cs[46].code).toChar()
        cs[58] = 0x11.xor(cs[88].code).toChar()
        cs[20] = 2.xor(cs[21].code).toChar()
        cs[62] = 0x1d.xor(cs[49].code).toChar()
        cs[11] = 0x2d.xor(cs[12].code).toChar()
        cs[22] = 0x43.xor(cs[44].code).toChar()
        cs[39] = 0x41.xor(cs[93].code).toChar()
        cs[74] = 1.xor(cs[65].code).toChar()
        cs[94] = 0.xor(cs[77].code).toChar()
        cs[37] = 0xb.xor(cs[70].code).toChar()
        cs[23] = 0x1a.xor(cs[70].code).toChar()
        cs[25] = 0xa.xor(cs[20].code).toChar()
        cs[96] = 0x58.xor(cs[33].code).toChar()
        cs[45] = 0x1f.xor(cs[14].code).toChar()
        cs[82] = 1.xor(cs[23].code).toChar()
        cs[42] = 0xb.xor(cs[84].code).toChar()
        cs[78] = 0x2c.xor(cs[4].code).toChar()
        cs[10] = 0x17.xor(cs[65].code).toChar()
        cs[1] = 1.xor(cs[62].code).toChar()
        cs[86] = 0x2d.xor(cs[84].code).toChar()
        cs[85] = 0x27.xor(cs[67].code).toChar()
        cs[13] = 0x15.xor(cs[69].code).toChar()
        cs[50] = 7.xor(cs[36].code).toChar()
        cs[73] = 9.xor(cs[63].code).toChar()
        cs[76] = 0x41.xor(cs[22].code).toChar()
        cs[19] = 0xb.xor(cs[1].code).toChar()
        cs[98] = 0x38.xor(cs[91].code).toChar()
        cs[71] = 0x49.xor(cs[96].code).toChar()
        cs[43] = 0x11.xor(cs[82].code).toChar()
        cs[57] = 0x5d.xor(cs[46].code).toChar()
        cs[40] = 0x3d.xor(cs[56].code).toChar()
        cs[31] = 0x5d.xor(cs[39].code).toChar()
        cs[55] = 0x40.xor(cs[84].code).toChar()
        cs[80] = 0x1e.xor(cs[36].code).toChar()
        cs[5] = 0.xor(cs[70].code).toChar()
        cs[35] = 0x48.xor(cs[16].code).toChar()
        cs[64] = 0xc.xor(cs[51].code).toChar()
        cs[3] = 2.xor(cs[87].code).toChar()
        cs[34] = 6.xor(cs[23].code).toChar()
        cs[6] = 0x1b.xor(cs[88].code).toChar()
        cs[7] = 4.xor(cs[6].code).toChar()
        cs[72] = 0x15.xor(cs[88].code).toChar()
        cs[27] = 2.xor(cs[13].code).toChar()
        cs[29] = 0x1c.xor(cs[31].code).toChar()
        cs[18] = 0x38.xor(cs[49].code).toChar()
        cs[92] = 0x2c.xor(cs[25].code).toChar()
        cs[2] = 6.xor(cs[12].code).toChar()
        cs[48] = 0x16.xor(cs[24].code).toChar()
        cs[83] = 0.xor(cs[51].code).toChar()
        return cs
    }

    /**
     * Produces the 17-char first string of the second FunctionReference. It is seeded at cs[14]
     * from the low 16 bits of 0xffff992d xor i1, and the remaining chars are derived in dependency
     * order.
     */
    private fun decodeChars23(i1: Int): CharArray {
        val cs = CharArray(17)
        cs[14] = 0xffff992d.toInt().xor(i1).toChar()
        cs[9] = 9.xor(cs[14].code).toChar()
        cs[13] = 4.xor(cs[9].code).toChar()
        cs[4] = 0x2f.xor(cs[14].code).toChar()
        cs[8] = 0xc.xor(cs[9].code).toChar()
        cs[3] = 0x16.xor(cs[13].code).toChar()
        cs[10] = 0x30.xor(cs[4].code).toChar()
        cs[7] = 0xa.xor(cs[13].code).toChar()
        cs[11] = 0x28.xor(cs[14].code).toChar()
        cs[2] = 0xa.xor(cs[9].code).toChar()
        cs[16] = 0xc.xor(cs[7].code).toChar()
        cs[12] = 0x2d.xor(cs[11].code).toChar()
        cs[0] = 0x18.xor(cs[7].code).toChar()
        cs[15] = 0x1c.xor(cs[0].code).toChar()
        cs[5] = 0x18.xor(cs[3].code).toChar()
        cs[6] = 0.xor(cs[2].code).toChar()
        cs[1] = 0x1f.xor(cs[3].code).toChar()
        return cs
    }


    /**
     * Layout creation.
     */
    fun presentLayout(
        connection: Connection,
    ) {
        // One repository reference serves three purposes: it supplies each card's switch state,
        // each extra switch's state and the SimpleCardMapper input, and it receives the final d()
        // call.
        val repository = userSessionDataRepository
        // Maps every TabSettings to a TabContent with the same title. The cast only checks that
        // tabs is a List; a wrong element type fails with ClassCastException when the element is
        // first used. A content type other than the two handled ones throws
        // NoWhenBranchMatchedException.
        val tabs = (viewSettings.tabs as List<TabSettings>).map { tab ->
            val title = tab.title
            when (val content = tab.content) {
                is ServicesTabContent -> TabContent(title, content.sections.map { section ->
                    SectionContent(section.title, section.cards.map { card ->
                        val switchState = repository.o(card)
                        // Reads the mutable events property once per card, so every j2_2 call and
                        // every label lookup for that card sees the same object.
                        val currentEvents = events
                        when (val cardContent = card.content) {
                            is ServiceDetailsContent -> {
                                val service = cardContent.service
                                val entries = service.entries
                                val mapper = postSessionCallbacks
                                // When a service has its own entries, they alone make up the rows,
                                // in their given order; the built-in rows and extraEntry are then
                                // skipped.
                                val items = if (entries != null) {
                                    entries.map { entry ->
                                        when (val value = entry.value) {
                                            is TextEntryValue -> CardEntry(entry.label, value.text)
                                            is LinkEntryValue -> {
                                                val url = value.url
                                                val link = EntryLink(url, mapper.i(url))
                                                CardEntry(title = entry.label, link = link)
                                            }
                                            is CustomEntryValue -> mapper.D(entry)
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                } else {
                                    // Built only on the no-entries path. The result goes through
                                    // mapper.D and appears only in the full-detail list, just
                                    // before the final j2_2.r row.
                                    val extraEntry = service.extraEntry
                                    val extraItem = if (extraEntry != null) mapper.D(extraEntry) else null
                                    // SHORT detail gives at most six rows in the fixed order u, t,
                                    // o, m, q, r. listOfNotNull drops whichever calls return null,
                                    // so three null results leave three rows.
                                    if (service.detailLevel == DetailLevel.SHORT) {
                                        listOfNotNull(
                                            j2_2.u(service, currentEvents),
                                            j2_2.t(service, currentEvents),
                                            j2_2.o(service, currentEvents),
                                            j2_2.m(service, currentEvents),
                                            j2_2.q(service, currentEvents),
                                            j2_2.r(service, currentEvents),
                                        )
                                    } else {
                                        // The full path places the computed rows between the same
                                        // j2_2 calls: u, t and o first, then primary values, m,
                                        // secondary values and the text rows, then q, the four
                                        // URLs, the extra row and r last.
                                        val firstItem = j2_2.u(service, currentEvents)
                                        val secondItem = j2_2.t(service, currentEvents)
                                        val thirdItem = j2_2.o(service, currentEvents)
                                        // Only the size of this list decides whether the primary
                                        // values row appears. An empty list yields no row, so the
                                        // labels are not read at all.
                                        val primaryValues = ValueLists.toEntries(service.primaryValues)
                                        // Cast from the events snapshot; a wrong type throws
                                        // ClassCastException. The lookups below that need labels
                                        // take them from here.
                                        val serviceLabels = currentEvents.b as ServiceLabels
                                        // listLabels.b and listLabels.a go in as the first two
                                        // positional CardEntry arguments, ahead of the values
                                        // list.
                                        val primaryValuesItem = if (primaryValues.isNotEmpty()) {
                                            val listLabels = serviceLabels.firstListLabels
                                            CardEntry(listLabels.b as String, listLabels.a as String, values = primaryValues)
                                        } else {
                                            null
                                        }
                                        // The m row sits between the primary and secondary value
                                        // rows in the final list.
                                        val fourthItem = j2_2.m(service, currentEvents)
                                        // Hidden secondary values are shown as an empty list
                                        val secondaryValues = ValueLists.toEntries(
                                            if (service.secondaryValuesHidden) emptyList() else service.secondaryValues
                                        )
                                        // If secondaryValuesHidden is set, the list is empty, so
                                        // this row is left out, just as it is when there are no
                                        // secondary values.
                                        val secondaryValuesItem = if (secondaryValues.isNotEmpty()) {
                                            val listLabels = serviceLabels.secondListLabels
                                            CardEntry(listLabels.b as String, listLabels.a as String, values = secondaryValues)
                                        } else {
                                            null
                                        }
                                        val detailPair = service.detailPair
                                        val primaryText = detailPair?.primaryText
                                        // isNullOrBlank covers both a missing detailPair and
                                        // whitespace-only text. For example, detailPair = null
                                        // gives primaryText null and no row; "  " also gives no
                                        // row.
                                        val primaryTextItem = if (!primaryText.isNullOrBlank()) {
                                            CardEntry(serviceLabels.detailLabels.primaryLabel, primaryText)
                                        } else {
                                            null
                                        }
                                        // textValue is read without a null check, unlike the
                                        // detailPair texts, and a blank value drops the row.
                                        val textValueItem = if (service.textValue.isNotBlank()) {
                                            CardEntry(serviceLabels.textLabel, service.textValue)
                                        } else {
                                            null
                                        }
                                        val secondaryText = detailPair?.secondaryText
                                        // Unlike the primary text, the secondary text becomes the
                                        // single element of a values list, under both a title and
                                        // a description label.
                                        val secondaryTextItem = if (!secondaryText.isNullOrBlank()) {
                                            val detailLabels = serviceLabels.detailLabels
                                            CardEntry(
                                                detailLabels.secondaryTitle,
                                                detailLabels.secondaryDescription,
                                                values = listOf(secondaryText),
                                            )
                                        } else {
                                            null
                                        }
                                        // The q row comes after all the text rows and before the
                                        // URL rows.
                                        val fifthItem = j2_2.q(service, currentEvents)
                                        val linkUrls = service.linkUrls
                                        val fourthUrl = linkUrls?.fourthUrl
                                        // Each URL row pairs the raw URL with mapper.i's result
                                        // inside an EntryLink, as the entry-based link rows do.
                                        // The rows appear in the order fourth, first, third,
                                        // second, whatever their field names suggest.
                                        val fourthUrlItem = if (!fourthUrl.isNullOrBlank()) {
                                            val linkLabels = serviceLabels.linkLabels
                                            val link = EntryLink(fourthUrl, mapper.i(fourthUrl))
                                            CardEntry(title = linkLabels.fourthLabel, link = link)
                                        } else {
                                            null
                                        }
                                        // A missing linkUrls object makes all four URL values
                                        // null, so none of the four URL rows appears.
                                        val firstUrl = linkUrls?.firstUrl
                                        val firstUrlItem = if (!firstUrl.isNullOrBlank()) {
                                            val linkLabels = serviceLabels.linkLabels
                                            val link = EntryLink(firstUrl, mapper.i(firstUrl))
                                            CardEntry(title = linkLabels.firstLabel, link = link)
                                        } else {
                                            null
                                        }
                                        val thirdUrl = linkUrls?.thirdUrl
                                        val thirdUrlItem = if (!thirdUrl.isNullOrBlank()) {
                                            val linkLabels = serviceLabels.linkLabels
                                            val link = EntryLink(thirdUrl, mapper.i(thirdUrl))
                                            CardEntry(title = linkLabels.thirdLabel, link = link)
                                        } else {
                                            null
                                        }
                                        val secondUrl = linkUrls?.secondUrl
                                        val secondUrlItem = if (!secondUrl.isNullOrBlank()) {
                                            val linkLabels = serviceLabels.linkLabels
                                            val link = EntryLink(secondUrl, mapper.i(secondUrl))
                                            CardEntry(title = linkLabels.secondLabel, link = link)
                                        } else {
                                            null
                                        }
                                        // The argument order fixes the row order on screen; null
                                        // slots vanish without leaving gaps.
                                        listOfNotNull(
                                            firstItem, secondItem, thirdItem, primaryValuesItem, fourthItem,
                                            secondaryValuesItem, primaryTextItem, textValueItem, secondaryTextItem,
                                            fifthItem, fourthUrlItem, firstUrlItem, thirdUrlItem, secondUrlItem,
                                            extraItem, j2_2.r(service, currentEvents),
                                        )
                                    }
                                }
                                val mainSwitch = card.mainSwitch
                                // A card without a main switch gets no switch view, and
                                // switchState goes unused.
                                val mainSwitchView = if (mainSwitch != null) {
                                    com.usercentrics.sdk.ui.components.u_2(mainSwitch, switchState)
                                } else {
                                    null
                                }
                                // Each extra switch's state is looked up by card id plus switch. A
                                // null switches list stays null rather than becoming an empty
                                // list.
                                val switches = card.switches?.map { switch ->
                                    com.usercentrics.sdk.ui.components.u_2(switch, repository.q(card.id, switch))
                                }
                                ServiceCard(card.id, card.title, card.description, mainSwitchView, items, switches)
                            }
                            is TextContent -> {
                                val text = cardContent.text
                                // A text card gets exactly one untitled row holding the text, with
                                // no switches of either kind.
                                ServiceCard(card.id, card.title, card.description, null, listOf(CardEntry(null, text)), null)
                            }
                            else -> throw NotImplementedError(
                                String(decodeChars08(492840037 - -1379134183 - 39)).intern()
                            )
                        }
                    }, buildFooterLink(section))
                })
                is SimpleTabContent -> TabContent(title, content.sections.map { section ->
                    SectionContent(section.title, section.cards.map { card ->
                        SimpleCardMapper.map(card, repository.o(card), repository)
                    }, buildFooterLink(section))
                })
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A missing second value opens the first tab, index 0.
        val initialTab = twoLayerData.second
        val layerContent = SecondLayerContent(initialTab ?: 0, tabs)
        // The header receives linkOpener and this presenter, so header actions come back through
        // ActionHost.
        val header = HeaderViewModel(viewSettings.header as HeaderSettings, linkOpener, this)
        // The footer gets the ui settings, optionEnabled, a value cast from events.c, and
        // variation. A wrong type from events.c throws ClassCastException before anything reaches
        // the connection.
        val footer = FooterViewModel(
            viewSettings.uiSettings as UiSettings,
            optionEnabled,
            events.c as io.sentry.hints.i_2,
            variation,
            this,
        )
        // Tabs, header and footer reach the UI together in one call, so a failure anywhere above
        // means nothing is shown.
        connection.toSecondLayer(layerContent, header, footer)

        // Called only after the layout has been handed over; an exception thrown while building
        // the layout skips it.
        repository.d()
    }

    // Button onclick handlers

    fun handleButtonAction(action: com.usercentrics.sdk.ui.components.e) {
        // Dispatch uses the enum's ordinal, not its constants, so reordering the enum changes
        // which consent call each button makes.
        val ordinal = action.ordinal
        val target = callbacks
        val cs = consentStringCreator

        // Ordinals 0, 1, 2 and 4 each send exactly one wrapped result to callbacks. Any other
        // ordinal, including 3, sends nothing.
        when (ordinal) {
            0 -> {
                target.onResult(CardContent.wrapResult(cs.denyAll(UiLayer.SECOND_LAYER)))
            }
            1 -> {
                target.onResult(CardContent.wrapResult(cs.acceptAll(UiLayer.SECOND_LAYER)))
            }
            2 -> {
                // Save passes the repository's current decisions from s(), so what is stored is
                // whatever the switches hold at the moment of the press.
                target.onResult(
                    CardContent.wrapResult(cs.saveDecisions(UiLayer.SECOND_LAYER, userSessionDataRepository.s()))
                )
            }
            // Picks accept-all or deny-all from consentDefaultValue. For example,
            // twoLayerData.first = false gives denyAll even when defaultConsent is true.
            4 -> {
                target.onResult(
                    CardContent.wrapResult(
                        if (consentDefaultValue) cs.acceptAll(UiLayer.SECOND_LAYER) else cs.denyAll(UiLayer.SECOND_LAYER),
                    )
                )
            }
        }
    }

    // Helper functions

    fun buildFooterLink(
        sectionSettings: SectionSettings
    ): FooterLink? {
        val section = sectionSettings.link
        // Sections without a link get no footer link, so the caller passes null to SectionContent.
        section ?: return null

        // A null text becomes an empty string, so FooterLink's over value is never null.
        val over = (events.d as TextSettings).text ?: ""

        // Builds an 18-char name for the click reference. The seed cs[1] is 0x7294 xor 0x72fa, and
        // every other char is an XOR of one already set, so the assignment order must stay as
        // written.
        val cs = CharArray(18)
        cs[1] = (0x7294 xor 0x72fa).toChar()
        cs[6] = 0x2d.xor(cs[1].code).toChar()
        cs[10] = 0x31.xor(cs[6].code).toChar()
        cs[2] = 0x31.xor(cs[10].code).toChar()
        cs[8] = 0x2d.xor(cs[6].code).toChar()
        cs[14] = 0x26.xor(cs[6].code).toChar()
        cs[13] = 0x2f.xor(cs[6].code).toChar()
        cs[16] = 0x2c.xor(cs[14].code).toChar()
        cs[0] = 0x2c.xor(cs[2].code).toChar()
        cs[15] = 0x1c.xor(cs[1].code).toChar()
        cs[7] = 0x26.xor(cs[16].code).toChar()
        cs[3] = 0x2c.xor(cs[6].code).toChar()
        cs[4] = 0x1f.xor(cs[3].code).toChar()
        cs[17] = 0xb.xor(cs[7].code).toChar()
        cs[5] = 0x16.xor(cs[3].code).toChar()
        cs[12] = 0x15.xor(cs[5].code).toChar()
        cs[11] = 0.xor(cs[3].code).toChar()
        cs[9] = 0x1b.xor(cs[7].code).toChar()
        val name = String(cs).intern()

        // Builds the 21-char signature string the same way, seeded at cs1[20] from the low 16 bits
        // of 0xffff9f1b xor 0xffff9f4d.
        val cs1 = CharArray(21)
        cs1[20] = (0xffff9f1b xor 0xffff9f4d).toInt().toChar()
        cs1[9] = 0x22.xor(cs1[20].code).toChar()
        cs1[0] = 0x39.xor(cs1[20].code).toChar()
        cs1[16] = 0x3d.xor(cs1[9].code).toChar()
        cs1[7] = 0x39.xor(cs1[20].code).toChar()
        cs1[19] = 0x46.xor(cs1[7].code).toChar()
        cs1[11] = 0x1b.xor(cs1[9].code).toChar()
        cs1[15] = 0x1d.xor(cs1[11].code).toChar()
        cs1[1] = 1.xor(cs1[0].code).toChar()
        cs1[14] = 0xa.xor(cs1[0].code).toChar()
        cs1[18] = 0x5c.xor(cs1[9].code).toChar()
        cs1[8] = 1.xor(cs1[7].code).toChar()
        cs1[2] = 0x26.xor(cs1[14].code).toChar()
        cs1[13] = 3.xor(cs1[7].code).toChar()
        cs1[5] = 0x15.xor(cs1[13].code).toChar()
        cs1[3] = 1.xor(cs1[1].code).toChar()
        cs1[10] = 0x1d.xor(cs1[3].code).toChar()
        cs1[17] = 0xb.xor(cs1[0].code).toChar()
        cs1[6] = 0x2c.xor(cs1[11].code).toChar()
        cs1[4] = 2.xor(cs1[15].code).toChar()
        cs1[12] = 0x18.xor(cs1[9].code).toChar()
        val signature = String(cs1).intern()

        // The reference targets this presenter and is passed the interned name and signature, so a
        // click comes back here and not to the section object.
        val eventHandler = a0_2(
            0,
            this,
            SecondLayerPresenter::class.java,
            name,
            signature,
            0,
            4)
        // The title and url come from the section's link, over comes from the events text, and
        // linkClick is the reference built above.
        return FooterLink(
            title = section.title,
            url = section.url,
            over = over,
            linkClick = eventHandler
        )

    }

    /**
     * A footer link's click action (the a0_2 kind 4 reference built in buildFooterLink): the view
     * has already opened the link's URL, and nothing more is known to run for it.
     */
    override fun onAction() {
    }

    internal companion object
}
