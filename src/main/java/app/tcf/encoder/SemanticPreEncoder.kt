package app.tcf.encoder

import app.tcf.model.TcModel

/**
 * The checks and clean-ups a TC model gets before it is encoded: vendors the vendor list does not
 * hold, or holds as deleted, lose their consent and legitimate interest; purpose 1's legitimate
 * interest is cleared (purpose 1 has none). (tcf.consent.encoding.TcModelEncoder does the full
 * check against the list's declarations and the publisher restrictions.)
 */
object SemanticPreEncoder {
    @JvmStatic
    fun process(tcModel: TcModel): TcModel {
        tcModel.purposeLegitimateInterests.unset(1)
        val vendors = tcModel.gvl?.vendors
        if (vendors != null) {
            for (vector in listOf(tcModel.vendorConsents, tcModel.vendorLegitimateInterests)) {
                val gone = vector.ids.filter { id -> vendors[id.toString()].let { it == null || !it.h.isNullOrBlank() } }
                vector.unsetAll(gone)
            }
        }
        return tcModel
    }
}
