package mapping

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import model.ServiceEntry

/** These services with each replaced by the one of [updated] with its id; services new in [updated] are added at the end. */
fun List<ServiceEntry>.mergeWith(updated: List<ServiceEntry>): List<ServiceEntry> {
    val byId = updated.associateBy { it.id }
    val merged = map { byId[it.id] ?: it }
    val known = map { it.id }.toSet()
    return merged + updated.filter { it.id !in known }
}

/** The vendor's purposes, legitimate-interest purposes and special purposes, as they are stored. */
fun TCFVendor.toStorageVendor(): StorageVendor = StorageVendor(i.map { it.a }, f.map { it.a }, l.map { it.a })
