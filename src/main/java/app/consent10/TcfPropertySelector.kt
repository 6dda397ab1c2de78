/*
 * Provides single-argument functions that each cast their input to one TCF model type and return
 * one property of it. The companion holds seventeen shared instances, one per selector value from
 * 0 to 16. Apart from the fixed arity and selector, an instance holds no state, so the same
 * instance can be passed wherever a property extractor for these model types is needed, with no
 * new lambda allocated.
 */
package app.consent10

import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/**
 * arity is forwarded to Lambda and is 1 for every companion instance; selector alone decides which
 * branch invoke takes.
 */
class TcfPropertySelector(arity: Int, @JvmField val selector: Int) :
    kotlin.jvm.internal.Lambda<Any?>(arity), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Each field name pairs a model type with the property its branch reads, so purposeC uses
     * selector 0 and reads TCFPurpose.c, and stackC uses 14 and reads TCFStack.c.
     */
    companion object {
        @JvmField val purposeC = TcfPropertySelector(1, 0)
        @JvmField val purposeH = TcfPropertySelector(1, 1)
        @JvmField val purposeI = TcfPropertySelector(1, 2)
        @JvmField val purposeE = TcfPropertySelector(1, 3)
        @JvmField val purposeG = TcfPropertySelector(1, 4)
        @JvmField val vendorD = TcfPropertySelector(1, 5)
        @JvmField val vendorM = TcfPropertySelector(1, 6)
        @JvmField val vendorN = TcfPropertySelector(1, 7)
        @JvmField val vendorA = TcfPropertySelector(1, 8)
        @JvmField val vendorE = TcfPropertySelector(1, 9)
        @JvmField val purposeD = TcfPropertySelector(1, 10)
        @JvmField val featureD = TcfPropertySelector(1, 11)
        @JvmField val specialFeatureD = TcfPropertySelector(1, 12)
        @JvmField val specialPurposeD = TcfPropertySelector(1, 13)
        @JvmField val stackC = TcfPropertySelector(1, 14)
        @JvmField val vendorG = TcfPropertySelector(1, 15)
        /**
         * Selector 16 has no branch of its own and reaches else, which reads the same property as
         * selector 15, so vendorG and vendorGDefault return the same value for the same vendor.
         */
        @JvmField val vendorGDefault = TcfPropertySelector(1, 16)
    }
    // Each selector value picks one property of a TCF model object.
    override fun invoke(input: Any?): Any? {
        // Nothing here catches a failed cast, so passing the wrong model type, such as a TCFVendor
        // to purposeC, throws ClassCastException to the caller.
        return when (selector) {
            0 -> {
                val param = input as TCFPurpose
                param.c
            }
            1 -> {
                val param = input as TCFPurpose
                param.h
            }
            2 -> {
                val param = input as TCFPurpose
                param.i
            }
            3 -> {
                val param = input as TCFPurpose
                param.e
            }
            4 -> {
                val param = input as TCFPurpose
                param.g
            }
            5 -> {
                val param = input as TCFVendor
                param.d
            }
            6 -> {
                val param = input as TCFVendor
                param.m
            }
            7 -> {
                val param = input as TCFVendor
                param.n
            }
            8 -> {
                val param = input as TCFVendor
                param.a
            }
            9 -> {
                val param = input as TCFVendor
                param.e
            }
            // Selectors 10 to 13 all read the property d, each from a different model type.
            10 -> {
                val param = input as TCFPurpose
                param.d
            }
            11 -> {
                val param = input as TCFFeature
                param.d
            }
            12 -> {
                val param = input as TCFSpecialFeature
                param.d
            }
            13 -> {
                val param = input as TCFSpecialPurpose
                param.d
            }
            14 -> {
                val param = input as TCFStack
                param.c
            }
            15 -> {
                val param = input as TCFVendor
                param.g
            }
            else -> {
                // Any selector outside 0 to 15, not only 16, falls back to reading TCFVendor.g.
                val param = input as TCFVendor
                param.g
            }
        }
    }
}
