package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

/** Values computed from a serial descriptor (androidx.activity.a0_2 kinds 2 and 3). */
object DescriptorFunctions {
    /**
     * The descriptor's hash: its serial name, then its elements' serial names, then their kinds,
     * each folded in by 31 (equal descriptors give equal hashes).
     */
    @JvmStatic
    fun compute(descriptor: SerialDescriptor): Any? {
        var result = descriptor.serialName.hashCode()
        var namesHash = 1
        var kindsHash = 1
        for (element in descriptor.elementDescriptors) {
            namesHash = 31 * namesHash + element.serialName.hashCode()
            kindsHash = 31 * kindsHash + element.kind.hashCode()
        }
        result = 31 * result + namesHash
        result = 31 * result + kindsHash
        return result
    }
}
