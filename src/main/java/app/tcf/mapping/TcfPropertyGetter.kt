/*
 * Provides seventeen shared function objects, each casting its argument to one TCF interface type
 * and returning one of its properties. The companion builds one instance per selector. The private
 * constructor keeps these the only instances, and callers use them wherever an (Any?) -> Any?
 * mapper is expected.
 */
package app.tcf.mapping

import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

// Reads one property of a TCF model object; the selector picks the type and the property.
internal class TcfPropertyGetter private constructor(private val selector: Int) : (Any?) -> Any? {
    /**
     * The cast throws if the argument is null or is not the type its selector expects, e.g.
     * passing a TCFVendor to purposeC.
     */
    override fun invoke(o: Any?): Any? = when (selector) {
        0 -> (o as TCFPurpose).c
        1 -> (o as TCFPurpose).h
        2 -> (o as TCFPurpose).i
        3 -> (o as TCFPurpose).e
        4 -> (o as TCFPurpose).g
        5 -> (o as TCFVendor).d
        6 -> (o as TCFVendor).m
        7 -> (o as TCFVendor).n
        8 -> (o as TCFVendor).a
        9 -> (o as TCFVendor).e
        10 -> (o as TCFPurpose).d
        11 -> (o as TCFFeature).d
        12 -> (o as TCFSpecialFeature).d
        13 -> (o as TCFSpecialPurpose).d
        14 -> (o as TCFStack).c
        // Selector 15 and, through the else branch, every selector above it read TCFVendor.g, so
        // vendorG and vendorGFallback return the same value.
        15 -> (o as TCFVendor).g
        else -> (o as TCFVendor).g
    }

    companion object {
        val purposeC = TcfPropertyGetter(0)
        val purposeH = TcfPropertyGetter(1)
        val purposeI = TcfPropertyGetter(2)
        val purposeE = TcfPropertyGetter(3)
        val purposeG = TcfPropertyGetter(4)
        val vendorD = TcfPropertyGetter(5)
        val vendorM = TcfPropertyGetter(6)
        val vendorN = TcfPropertyGetter(7)
        val vendorA = TcfPropertyGetter(8)
        val vendorE = TcfPropertyGetter(9)
        val purposeD = TcfPropertyGetter(10)
        val featureD = TcfPropertyGetter(11)
        val specialFeatureD = TcfPropertyGetter(12)
        val specialPurposeD = TcfPropertyGetter(13)
        val stackC = TcfPropertyGetter(14)
        val vendorG = TcfPropertyGetter(15)
        val vendorGFallback = TcfPropertyGetter(16)
    }
}
