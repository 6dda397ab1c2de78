/*
 * Maps one vendor's TCF details into labelled sections for display, with section titles from
 * settings.t and label text resolved through the delegated translations. The constructor builds
 * every section once. Each list of ids on the vendor goes through buildDataSection, which joins
 * per-id texts and yields null when nothing shows. Purposes and special features also get the
 * vendor's retention periods, and a separate retention section appears only when a day count
 * exists.
 */
package consent.tcf

import labels.LabelsProvider
import labels.LabelsProvider as AnalyticsTracker
import app.consent2.VendorConsent
import app.consent3.ConsentItem
import app.consent3.LabelHolder
import app.consent3.LabelledValue
import dispatch.DispatchLambda
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.DataRetention
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod

public class VendorDetailsMapper(entry: VendorConsent, settings: UsercentricsSettings, private val translations: AnalyticsTracker) :
    LabelsProvider by translations {
    public val settings: UsercentricsSettings

    private val stack: ConsentItem

    private val vendor: TCFVendor

    public val purposes: LabelledValue?
    public val features: LabelledValue?
    public val retentionId: LabelledValue?

    public val specialPurposes: LabelledValue?

    public val specialFeatures: LabelledValue?

    public val consentTypes: LabelledValue?

    public val stacks: LabelledValue?

    init {
        // Must be assigned before any tcfSettings read below, since that getter goes through this
        // field.
        this.settings = settings
        this.stack = ConsentItem(entry, settings.t!!.A)
        this.vendor = entry.vendor
        // A non-null vendor.u of another type makes this cast throw; a null one leaves every
        // retention-based value null.
        val retention: DataRetention? = vendor.u as DataRetention?
        purposes = buildDataSection(tcfSettings.l, vendor.i, retention?.b)
        features = buildDataSection(tcfSettings.B, vendor.v, null)
        val retentionSettings = tcfSettings
        val days = retention?.a
        if (days == null) {
            retentionId = null
        } else {
            val cs = CharArray(2)
            cs[1] = (0x1540 xor 0x1560).toChar()
            cs[0] = (cs[1].code xor 0x2002).toChar()
            val prefix = String(cs).intern()
            // With days = 30 the label is the two-character prefix followed by "30".
            val label = StringBuilder(prefix).append(days).toString()
            retentionId = LabelledValue(retentionSettings.C, LabelHolder(label))
        }
        specialPurposes = buildDataSection(tcfSettings.k, vendor.f, null)
        // Only purposes and special features pass a retention map, so only their per-id texts can
        // carry periods.
        specialFeatures = buildDataSection(tcfSettings.n, vendor.l, retention?.c)
        consentTypes = buildDataSection(tcfSettings.j, vendor.b, null)
        stacks = buildDataSection(tcfSettings.m, vendor.k, null)
    }

    public fun buildDataSection(value: String, includedIds: List<*>, retentionPeriodMap: RetentionPeriod?): LabelledValue? {
        val dispatch = DispatchLambda(14, retentionPeriodMap, this)
        // Ids are joined in list order with this one-character separator; an empty id list joins
        // to a blank text and so yields null.
        val separator = charArrayOf((0x9f5 xor 0x9ff).toChar())
        // Each id's text comes from the DispatchLambda (kind 14: its name, and its retention period
        // when the map has one).
        val joined = includedIds.joinToString(String(separator).intern()) { dispatch.invoke(it) as CharSequence }
        // A blank joined text drops the section rather than showing it with an empty label.
        if (joined.isBlank()) return null
        val labelHolder = LabelHolder(joined)
        return LabelledValue(value, labelHolder)
    }

    /**
     * Rereads settings.t on each access and throws if it is null.
     */
    private val tcfSettings: TCF2Settings get() = settings.t!!
}
