/*
 * Caches the vendor list and declarations fetched through two repository sources; each field stays
 * null until its suspend loader first returns.
 */
package app.tcf

import app.coroutine.UsercentricsRepository
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

internal class GvlRepository (
    val vendorListSource: UsercentricsRepository,
    val declarationsSource: UsercentricsRepository
) {

    var vendorList: VendorList? = null

    var declarations: Declarations? = null

    suspend fun loadVendorList() {
        // If the load throws, the earlier value is kept.
        vendorList = vendorListSource.loadVendorList()
    }

    suspend fun loadDeclarations(id: String) {
        declarations = declarationsSource.loadDeclarations(id)
    }

}
