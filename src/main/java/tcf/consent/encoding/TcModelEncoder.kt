package tcf.consent.encoding

import core.IntValue
import core.TcModel
import errors.TcfEncodingException

object TcModelEncoder {
    @JvmStatic
    @Throws(TcfEncodingException::class)
    fun encode(tcModel: TcModel): TcModel {
        // Both this check and the readiness check run before the model is changed.
        val gvl = tcModel.gvl
            ?: throw TcfEncodingException("Unable to encode TCModel without a GVL")

        if (!gvl.isReady) {
            throw TcfEncodingException("Unable to encode TCModel tcModel.gvl.readyPromise is not resolved")
        }

        val language = gvl.language.uppercase()
        tcModel.consentLanguage = language
        gvl.vendorListVersion?.let {
            tcModel.setVendorListVersion(IntValue(it.toInt()))
        }

        // Version n uses layers[n - 1]; an out-of-range index or any other failure becomes a
        // TcfEncodingException.
        val encodeLayer = try {
            LayerFactory.layers[tcModel.version - 1]
        } catch (e: Throwable) {
            throw TcfEncodingException("Invalid version ${tcModel.version}")
        }

        return encodeLayer(tcModel, gvl)
    }
}
