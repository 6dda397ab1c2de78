/*
 * Collects static helpers on AppUtils's companion: rectangle geometry keyed by four direction
 * codes, conversion between bytes and text, file reading and recursive deletion, lookups for
 * preferences and camera IDs, vendor URL selection, and adapters for callback futures, Play
 * services tasks, serialization and coroutines. The geometry helpers combine: isBetterCandidate
 * calls isInBeam for both candidates and then getDirectionalGap. Every geometry helper throws
 * IllegalArgumentException for a direction other than 17, 33, 66 or 130. The only shared state is
 * loaderThread and cachedClassLoader, which getClassLoader fills lazily under its lock. Fixed
 * strings such as messages, names and IDs are assembled at run time from XOR chains over char
 * arrays and then interned.
 */
package app.dynamite

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.os.Looper
import app.analytics2.logRemoteDebug
import q.e as Codec
import app.dispatch4.StringUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import app.util.MiscHelper
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import com.sellerex.titan.NamedThread
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.VendorUrl
import io.sentry.android.core.p_2
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

abstract class AppUtils(miscHelper: MiscHelper) {
    companion object {
        /**
         * Fills a 29-character array in which only index 21 depends directly on i. Every other
         * cell is the XOR of a cell assigned earlier with a fixed constant, so reordering the
         * statements changes the output. The same i always yields the same array, and
         * getPreferences turns that array into a file name.
         */
        private fun buildChars(i: Int): CharArray {
            val cArr = CharArray(29)
            cArr[21] = (0xffff893a.toInt() xor i).toChar()
            cArr[8] = (cArr[21].code xor 9).toChar()
            cArr[3] = (cArr[8].code xor 66).toChar()
            cArr[13] = (cArr[8].code xor 30).toChar()
            cArr[11] = (cArr[21].code xor 3).toChar()
            cArr[5] = (cArr[3].code xor 65).toChar()
            cArr[17] = (cArr[13].code xor 1).toChar()
            cArr[19] = (cArr[11].code xor 72).toChar()
            cArr[4] = (cArr[3].code xor 73).toChar()
            cArr[25] = (cArr[8].code xor 11).toChar()
            cArr[15] = (cArr[11].code xor 4).toChar()
            cArr[27] = (cArr[19].code xor 64).toChar()
            cArr[26] = (cArr[25].code xor 14).toChar()
            cArr[18] = (cArr[11].code xor 3).toChar()
            cArr[9] = (cArr[13].code xor 23).toChar()
            cArr[7] = (cArr[5].code xor 8).toChar()
            cArr[2] = (cArr[19].code xor 67).toChar()
            cArr[23] = (cArr[11].code xor 21).toChar()
            cArr[22] = (cArr[26].code xor 26).toChar()
            cArr[6] = (cArr[5].code xor 0).toChar()
            cArr[24] = (cArr[25].code xor 6).toChar()
            cArr[20] = (cArr[2].code xor 0).toChar()
            cArr[1] = (cArr[15].code xor 13).toChar()
            cArr[28] = (cArr[4].code xor 0).toChar()
            cArr[14] = (cArr[20].code xor 8).toChar()
            cArr[16] = (cArr[28].code xor 6).toChar()
            cArr[12] = (cArr[16].code xor 8).toChar()
            cArr[10] = (cArr[16].code xor 79).toChar()
            cArr[0] = (cArr[21].code xor 6).toChar()
            return cArr
        }

        @JvmField
        var loaderThread: Thread? = null

        /**
         * Memo for getClassLoader: once this is non-null, that method returns it at once. A null
         * value makes every call redo the lookup, including when the loader thread's context
         * loader is null.
         */
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        /**
         * Maps one character to a three-way flag. 'Y' or 'y' gives true, 'N' or 'n' gives false,
         * and anything else, such as a space or '1', gives null. Callers can therefore tell
         * unknown input apart from an explicit no.
         */
        @JvmStatic
        fun parseYesNo(c: Char): Boolean? {
            return if (c == 'N') {
                false
            } else if (c == 'n') {
                false
            } else if (c == 'Y') {
                true
            } else if (c == 'y') {
                true
            } else {
                null
            }
        }

        /**
         * Null-tolerant equality. Identical references, including two nulls, are equal. The return
         * inside let exits the whole function, so the elvis branch runs only when obj is null and
         * then gives false. A non-null obj defers to its equals. Example: (null, "a") gives false,
         * and ("a", null) calls "a".equals(null), which also gives false.
         */
        @JvmStatic
        fun equalsNullable(obj: Any?, obj2: Any?): Boolean {
            return if (obj !== obj2) obj?.let { return it == obj2 } ?: false else true
        }

        /**
         * Measures the distance from rect to rect2 along direction code i. The when picks two
         * edges, and the difference is clamped at zero, so overlapping or touching rectangles give
         * 0 rather than a negative gap. Any other code throws before the subtraction.
         */
        @JvmStatic
        fun getDirectionalGap(i: Int, rect: Rect, rect2: Rect): Int {
            val i2: Int
            val i3: Int
            when (i) {
                // For 17 the gap is rect.left minus rect2.right, and for 33 it is rect.top minus
                // rect2.bottom. Both are positive when rect2 lies wholly before rect on that axis.
                17 -> {
                    i2 = rect.left
                    i3 = rect2.right
                }

                33 -> {
                    i2 = rect.top
                    i3 = rect2.bottom
                }

                // For 66 and 130 the operands swap: rect2.left minus rect.right, or rect2.top
                // minus rect.bottom. The gap stays positive when rect2 lies beyond rect's far
                // edge.
                66 -> {
                    i2 = rect2.left
                    i3 = rect.right
                }

                130 -> {
                    i2 = rect2.top
                    i3 = rect.bottom
                }

                else -> {
                    // An unknown direction ends here. The exception text is built cell by cell
                    // from a XOR chain rooted at index 67, and each later cell reads one set
                    // before it, so the statements must keep their order.
                    val cArr = CharArray(73)
                    cArr[67] = (0xffff9dbc.toInt() xor 0xffff9df5.toInt()).toChar()
                    cArr[38] = (cArr[67].code xor 0xa).toChar()
                    cArr[36] = (cArr[67].code xor 0xf).toChar()
                    cArr[42] = (cArr[67].code xor 0xd).toChar()
                    cArr[20] = (cArr[67].code xor 0x2c).toChar()
                    cArr[12] = (cArr[67].code xor 0x3a).toChar()
                    cArr[72] = (cArr[12].code xor 0x5d).toChar()
                    cArr[16] = (cArr[12].code xor 0x16).toChar()
                    cArr[2] = (cArr[20].code xor 0x17).toChar()
                    cArr[64] = (cArr[2].code xor 0x21).toChar()
                    cArr[39] = (cArr[64].code xor 6).toChar()
                    cArr[56] = (cArr[67].code xor 0xf).toChar()
                    cArr[11] = (cArr[64].code xor 0x26).toChar()
                    cArr[37] = (cArr[39].code xor 0x1a).toChar()
                    cArr[14] = (cArr[16].code xor 0x45).toChar()
                    cArr[28] = (cArr[12].code xor 0x30).toChar()
                    cArr[43] = (cArr[37].code xor 0).toChar()
                    cArr[15] = (cArr[14].code xor 0x42).toChar()
                    cArr[53] = (cArr[42].code xor 0x1b).toChar()
                    cArr[55] = (cArr[11].code xor 0x30).toChar()
                    cArr[59] = (cArr[53].code xor 0x7f).toChar()
                    cArr[45] = (cArr[42].code xor 0xa).toChar()
                    cArr[47] = (cArr[16].code xor 0x45).toChar()
                    cArr[52] = (cArr[39].code xor 6).toChar()
                    cArr[69] = (cArr[36].code xor 0xe).toChar()
                    cArr[49] = (cArr[67].code xor 6).toChar()
                    cArr[33] = (cArr[11].code xor 0x25).toChar()
                    cArr[1] = (cArr[15].code xor 0xb).toChar()
                    cArr[60] = (cArr[52].code xor 0x15).toChar()
                    cArr[48] = (cArr[49].code xor 9).toChar()
                    cArr[54] = (cArr[12].code xor 0x3f).toChar()
                    cArr[24] = (cArr[72].code xor 0xe).toChar()
                    cArr[17] = (cArr[11].code xor 0x55).toChar()
                    cArr[61] = (cArr[36].code xor 9).toChar()
                    cArr[70] = (cArr[17].code xor 0x74).toChar()
                    cArr[0] = (cArr[36].code xor 0x22).toChar()
                    cArr[57] = (cArr[47].code xor 0x74).toChar()
                    cArr[5] = (cArr[11].code xor 1).toChar()
                    cArr[27] = (cArr[45].code xor 1).toChar()
                    cArr[8] = (cArr[2].code xor 0x1c).toChar()
                    cArr[32] = (cArr[60].code xor 0x13).toChar()
                    cArr[9] = (cArr[49].code xor 0x6f).toChar()
                    cArr[40] = (cArr[43].code xor 0x1c).toChar()
                    cArr[63] = (cArr[53].code xor 0xa).toChar()
                    cArr[18] = (cArr[43].code xor 0x20).toChar()
                    cArr[21] = (cArr[49].code xor 0x6f).toChar()
                    cArr[30] = (cArr[63].code xor 6).toChar()
                    cArr[66] = (cArr[42].code xor 0x16).toChar()
                    cArr[6] = (cArr[63].code xor 0x3c).toChar()
                    cArr[44] = (cArr[52].code xor 4).toChar()
                    cArr[26] = (cArr[2].code xor 0x34).toChar()
                    cArr[50] = (cArr[59].code xor 0x63).toChar()
                    cArr[41] = (cArr[56].code xor 0x19).toChar()
                    cArr[10] = (cArr[16].code xor 8).toChar()
                    cArr[25] = (cArr[15].code xor 0x19).toChar()
                    cArr[71] = (cArr[9].code xor 0x5d).toChar()
                    cArr[23] = (cArr[5].code xor 0x12).toChar()
                    cArr[31] = (cArr[0].code xor 0x3b).toChar()
                    cArr[68] = (cArr[15].code xor 0x25).toChar()
                    cArr[19] = (cArr[63].code xor 0x3b).toChar()
                    cArr[4] = (cArr[27].code xor 0x2c).toChar()
                    cArr[46] = (cArr[57].code xor 0x78).toChar()
                    cArr[13] = (cArr[1].code xor 0x1d).toChar()
                    cArr[65] = (cArr[45].code xor 0x11).toChar()
                    cArr[29] = (cArr[31].code xor 0xa).toChar()
                    cArr[7] = (cArr[60].code xor 0x29).toChar()
                    cArr[62] = (cArr[25].code xor 0x38).toChar()
                    cArr[22] = (cArr[55].code xor 0x2a).toChar()
                    cArr[35] = (cArr[59].code xor 0).toChar()
                    cArr[3] = (cArr[27].code xor 0x2a).toChar()
                    cArr[58] = (cArr[9].code xor 0xc).toChar()
                    cArr[34] = (cArr[22].code xor 0x43).toChar()
                    cArr[51] = (cArr[13].code xor 0x21).toChar()
                    throw IllegalArgumentException(String(cArr).intern())
                }
            }
            // Worked example with 17: rect.left 100 and rect2.right 80 give 20. If rect2.right is
            // 110, the difference of -10 is returned as 0.
            return Math.max(0, i2 - i3)
        }

        /**
         * Copies map into a ConcurrentHashMap and drops every entry whose key or value is null,
         * because ConcurrentHashMap rejects nulls with a NullPointerException. A null map returns
         * null rather than an empty map. An empty map returns a new empty map.
         */
        @JvmStatic
        fun copyNonNullEntries(map: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
            if (map != null) {
                val concurrentHashMap = ConcurrentHashMap<Any, Any>()
                for ((key, value) in map) {
                    // Example: {a=1, null=2, b=null} yields {a=1}. Entry order is not kept,
                    // because ConcurrentHashMap has no defined iteration order.
                    if (key != null && value != null) {
                        concurrentHashMap.put(key, value)
                    }
                }
                return concurrentHashMap
            }
            return null
        }

        /**
         * Turns each byte into two characters taken from a 16-entry table: first the entry for
         * value / 16, then the entry for value % 16. The output is exactly twice the input length,
         * which matches the StringBuilder capacity. An empty array gives an empty string.
         */
        @JvmStatic
        fun bytesToHex(bArr: ByteArray): String {
            val sb = StringBuilder(bArr.size * 2)
            for (b in bArr) {
                // Masking with 255 turns the signed byte into 0..255. Without the mask, byte -1
                // would give negative table indexes. Example: -1 becomes 255 and picks positions
                // 15 and 15, while 26 picks positions 1 and 10.
                val i = b.toInt() and 255
                // The 16-character table is rebuilt from its XOR chain for every byte. intern
                // hands back one pooled String for all those builds, but the char array is still
                // allocated on each pass.
                val cArr = CharArray(16)
                cArr[6] = (0x2815 xor 0x2823).toChar()
                cArr[9] = (cArr[6].code xor 0xf).toChar()
                cArr[8] = (cArr[9].code xor 1).toChar()
                cArr[1] = (cArr[8].code xor 9).toChar()
                cArr[11] = (cArr[1].code xor 0x53).toChar()
                cArr[12] = (cArr[11].code xor 1).toChar()
                cArr[15] = (cArr[6].code xor 0x50).toChar()
                cArr[13] = (cArr[12].code xor 7).toChar()
                cArr[7] = (cArr[6].code xor 1).toChar()
                cArr[2] = (cArr[7].code xor 5).toChar()
                cArr[14] = (cArr[11].code xor 7).toChar()
                cArr[0] = (cArr[9].code xor 9).toChar()
                cArr[3] = (cArr[2].code xor 1).toChar()
                cArr[10] = (cArr[3].code xor 0x52).toChar()
                cArr[5] = (cArr[14].code xor 0x50).toChar()
                cArr[4] = (cArr[14].code xor 0x51).toChar()
                val digits = String(cArr).intern()
                sb.append(digits[i / 16])
                sb.append(digits[i % 16])
            }
            return sb.toString()
        }

        /**
         * Opens a SharedPreferences file in mode 0, which is Context.MODE_PRIVATE. The application
         * context is used when present, and the given context only when applicationContext returns
         * null.
         */
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            var prefsContext = context
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                prefsContext = applicationContext
            }
            // The seed expression is a constant, so every call derives the same file name through
            // buildChars. Changing the seed would point the app at a different, initially empty
            // preferences file.
            val cArr = buildChars((-60 - 759509962) xor 0xbe6042a5.toInt())
            return prefsContext.getSharedPreferences(String(cArr).intern(), 0)
        }

        /**
         * Picks one of two fixed single-character camera IDs from facing. It returns null when
         * facing is null, when either ID is absent from ids, when facing is neither 0 nor 1, or
         * when the checked LENS_FACING does not match. The pairing is crosswise: facing 1 checks
         * the first ID and returns the second, and facing 0 checks the second and returns the
         * first.
         */
        @JvmStatic
        fun findCameraIdByFacing(codec: Codec, facing: Int?, ids: List<String>): String? {
            if (facing == null) {
                return null
            }
            // Each ID comes from a single XOR and is interned. contains compares it by content
            // with the entries of ids, so both IDs must be present before any camera data is read.
            val cArr = charArrayOf((0xdb6 xor 0xd86).toChar())
            val s = String(cArr).intern()
            if (!ids.contains(s)) {
                return null
            }
            val cArr2 = charArrayOf((0xffffa41b.toInt() xor 0xffffa42a.toInt()).toChar())
            val s2 = String(cArr2).intern()
            if (!ids.contains(s2)) {
                return null
            }
            if (facing == 1) {
                // LENS_FACING for s is read through codec, and the value is cast to Int. A null or
                // non-Int value throws instead of falling through to null. Only the value 1 makes
                // the method return s2.
                val characteristics = codec.a(s)
                val rawField = characteristics.a(CameraCharacteristics.LENS_FACING)
                if (rawField as Int != 1) {
                    return null
                }
                return s2
            }
            if (facing != 0) {
                return null
            }
            // For facing 0 the roles reverse: s2's LENS_FACING must equal 0 for s to be returned.
            // Any other value, such as 1 or 2, yields null.
            val characteristics2 = codec.a(s2)
            val rawField2 = characteristics2.a(CameraCharacteristics.LENS_FACING)
            if (rawField2 as Int == 0) {
                return s
            }
            return null
        }

        /**
         * Compares two candidates, rect2 and rect3, relative to rect in direction i. rect2 can win
         * only when it overlaps rect's beam and rect3 does not. Every other combination, including
         * both or neither in the beam, returns false. isInBeam runs first, so an unknown direction
         * code throws from there before any other check.
         */
        @JvmStatic
        fun isBetterCandidate(i: Int, rect: Rect, rect2: Rect, rect3: Rect): Boolean {
            val isInBeam = isInBeam(i, rect, rect2)
            val isInBeam2 = isInBeam(i, rect, rect3)
            if (!isInBeam2 && isInBeam) {
                // This message is assembled each time the beam test passes, before the direction
                // is examined. It is thrown only from the else branches of the two when
                // expressions below.
                val cArr = CharArray(73)
                cArr[19] = (0xffffb6c3.toInt() xor 0xffffb6ad.toInt()).toChar()
                cArr[67] = (cArr[19].code xor 0x27).toChar()
                cArr[0] = (cArr[19].code xor 0xa).toChar()
                cArr[15] = (cArr[19].code xor 0xc).toChar()
                cArr[18] = (cArr[67].code xor 0x26).toChar()
                cArr[48] = (cArr[67].code xor 0xf).toChar()
                cArr[71] = (cArr[19].code xor 0x13).toChar()
                cArr[26] = (cArr[18].code xor 0x29).toChar()
                cArr[72] = (cArr[19].code xor 0x40).toChar()
                cArr[10] = (cArr[18].code xor 2).toChar()
                cArr[69] = (cArr[19].code xor 0x26).toChar()
                cArr[52] = (cArr[0].code xor 0x37).toChar()
                cArr[8] = (cArr[26].code xor 0x28).toChar()
                cArr[39] = (cArr[52].code xor 6).toChar()
                cArr[1] = (cArr[18].code xor 6).toChar()
                cArr[12] = (cArr[0].code xor 0x17).toChar()
                cArr[61] = (cArr[12].code xor 0x3c).toChar()
                cArr[24] = (cArr[0].code xor 0x44).toChar()
                cArr[62] = (cArr[15].code xor 0x21).toChar()
                cArr[30] = (cArr[52].code xor 0).toChar()
                cArr[22] = (cArr[15].code xor 0xd).toChar()
                cArr[9] = (cArr[48].code xor 0x66).toChar()
                cArr[49] = (cArr[71].code xor 0x32).toChar()
                cArr[27] = (cArr[12].code xor 0x3c).toChar()
                cArr[46] = (cArr[72].code xor 2).toChar()
                cArr[7] = (cArr[62].code xor 0x2c).toChar()
                cArr[29] = (cArr[15].code xor 0x37).toChar()
                cArr[23] = (cArr[71].code xor 0x1b).toChar()
                cArr[65] = (cArr[7].code xor 0x30).toChar()
                cArr[59] = (cArr[71].code xor 0x5d).toChar()
                cArr[33] = (cArr[48].code xor 0x16).toChar()
                cArr[11] = (cArr[39].code xor 0x20).toChar()
                cArr[68] = (cArr[59].code xor 0x67).toChar()
                cArr[58] = (cArr[49].code xor 0x63).toChar()
                cArr[64] = (cArr[29].code xor 6).toChar()
                cArr[42] = (cArr[10].code xor 0x29).toChar()
                cArr[3] = (cArr[49].code xor 0x2a).toChar()
                cArr[70] = (cArr[68].code xor 0x13).toChar()
                cArr[4] = (cArr[24].code xor 0x43).toChar()
                cArr[34] = (cArr[48].code xor 0x6a).toChar()
                cArr[56] = (cArr[11].code xor 0x33).toChar()
                cArr[14] = (cArr[69].code xor 0x68).toChar()
                cArr[57] = (cArr[39].code xor 1).toChar()
                cArr[63] = (cArr[59].code xor 0x75).toChar()
                cArr[40] = (cArr[1].code xor 0x3a).toChar()
                cArr[44] = (cArr[63].code xor 2).toChar()
                cArr[50] = (cArr[1].code xor 0x2a).toChar()
                cArr[47] = (cArr[58].code xor 0xc).toChar()
                cArr[60] = (cArr[70].code xor 0x12).toChar()
                cArr[51] = (cArr[22].code xor 0x3a).toChar()
                cArr[53] = (cArr[8].code xor 0x31).toChar()
                cArr[28] = (cArr[58].code xor 0x6f).toChar()
                cArr[6] = (cArr[15].code xor 0xb).toChar()
                cArr[25] = (cArr[12].code xor 8).toChar()
                cArr[38] = (cArr[57].code xor 0x17).toChar()
                cArr[41] = (cArr[28].code xor 0x1c).toChar()
                cArr[5] = (cArr[68].code xor 0x33).toChar()
                cArr[32] = (cArr[64].code xor 6).toChar()
                cArr[36] = (cArr[68].code xor 1).toChar()
                cArr[37] = (cArr[38].code xor 0xc).toChar()
                cArr[31] = (cArr[11].code xor 0x2a).toChar()
                cArr[17] = (cArr[42].code xor 0x64).toChar()
                cArr[66] = (cArr[56].code xor 0x14).toChar()
                cArr[55] = (cArr[32].code xor 0x10).toChar()
                cArr[13] = (cArr[6].code xor 0x1d).toChar()
                cArr[21] = (cArr[22].code xor 0x4f).toChar()
                cArr[20] = (cArr[60].code xor 0x23).toChar()
                cArr[43] = (cArr[36].code xor 9).toChar()
                cArr[45] = (cArr[26].code xor 8).toChar()
                cArr[35] = (cArr[56].code xor 0x66).toChar()
                cArr[2] = (cArr[53].code xor 0x2d).toChar()
                cArr[16] = (cArr[20].code xor 0).toChar()
                cArr[54] = (cArr[18].code xor 0x23).toChar()
                val intern = String(cArr).intern()
                // rect2 wins outright while rect3 does not lie past the source in this direction
                when (i) {
                    17 -> if (rect.left < rect3.right) return true
                    33 -> if (rect.top < rect3.bottom) return true
                    66 -> if (rect.right > rect3.left) return true
                    130 -> if (rect.bottom > rect3.top) return true
                    else -> throw IllegalArgumentException(intern)
                }
                // Reaching this point means rect3 lies wholly at or past rect's leading edge in
                // direction i. For 17 and 66 that alone leads to true below. For 33 and 130 the
                // gap to rect2 must also be smaller than rect3's reach.
                if (i != 17 && i != 66) {
                    // For 33 the gap is rect.top minus rect2.bottom, and for 130 it is rect2.top
                    // minus rect.bottom. Both are clamped at 0 by getDirectionalGap.
                    val gap = getDirectionalGap(i, rect, rect2)
                    val farEdge: Int
                    val nearEdge: Int
                    when (i) {
                        17 -> {
                            farEdge = rect.left
                            nearEdge = rect3.left
                        }

                        33 -> {
                            farEdge = rect.top
                            nearEdge = rect3.top
                        }

                        66 -> {
                            farEdge = rect3.right
                            nearEdge = rect.right
                        }

                        130 -> {
                            farEdge = rect3.bottom
                            nearEdge = rect.bottom
                        }

                        else -> throw IllegalArgumentException(intern)
                    }
                    // rect3's reach is measured from rect's edge to rect3's far edge: rect.top
                    // minus rect3.top for 33, and rect3.bottom minus rect.bottom for 130. It is
                    // floored at 1, so a gap of 0 still wins. Example with 33: rect.top 100,
                    // rect2.bottom 90 and rect3.top 40 give 10 < 60, which is true. With
                    // rect2.bottom 20 the gap is 80, which is not below 60, so the result is
                    // false.
                    return gap < Math.max(1, farEdge - nearEdge)
                }
                // For 17 and 66 the edge check above already settled the outcome, so passing it
                // returns true.
                return true
            }
            return false
        }

        /**
         * Checks whether r2 overlaps r1's band across the direction of travel. For 17 and 66 the
         * vertical spans must intersect, and for 33 and 130 the horizontal spans must. Both
         * comparisons are inclusive, so edges that only touch count. Example with 17: r1 top 10,
         * bottom 50 and r2 top 50, bottom 80 give true, while r2 top 51 gives false.
         */
        @JvmStatic
        fun isInBeam(direction: Int, r1: Rect, r2: Rect): Boolean {
            return when (direction) {
                17, 66 -> r2.bottom >= r1.top && r2.top <= r1.bottom

                33, 130 -> r2.right >= r1.left && r2.left <= r1.right

                else -> {
                    // Unknown direction codes end here. The exception text is rebuilt from its own
                    // XOR chain on each such call and thrown at once.
                    val cArr = CharArray(73)
                    cArr[23] = (0xfffffd3b.toInt() xor 0xfffffd5d.toInt()).toChar()
                    cArr[32] = (cArr[23].code xor 0x33).toChar()
                    cArr[56] = (cArr[23].code xor 0x20).toChar()
                    cArr[18] = (cArr[23].code xor 9).toChar()
                    cArr[51] = (cArr[32].code xor 0).toChar()
                    cArr[50] = (cArr[18].code xor 0x2c).toChar()
                    cArr[31] = (cArr[18].code xor 0x30).toChar()
                    cArr[46] = (cArr[50].code xor 0x6f).toChar()
                    cArr[69] = (cArr[46].code xor 0x64).toChar()
                    cArr[30] = (cArr[46].code xor 0x7f).toChar()
                    cArr[12] = (cArr[46].code xor 0x5f).toChar()
                    cArr[40] = (cArr[46].code xor 0x7f).toChar()
                    cArr[58] = (cArr[18].code xor 0x43).toChar()
                    cArr[7] = (cArr[58].code xor 0x43).toChar()
                    cArr[52] = (cArr[69].code xor 0x1b).toChar()
                    cArr[37] = (cArr[52].code xor 0x1c).toChar()
                    cArr[34] = (cArr[7].code xor 0x43).toChar()
                    cArr[49] = (cArr[52].code xor 0x1c).toChar()
                    cArr[67] = (cArr[56].code xor 0xf).toChar()
                    cArr[10] = (cArr[32].code xor 0x38).toChar()
                    cArr[8] = (cArr[34].code xor 0x42).toChar()
                    cArr[28] = (cArr[51].code xor 0x16).toChar()
                    cArr[1] = (cArr[12].code xor 0x1a).toChar()
                    cArr[35] = (cArr[58].code xor 0xc).toChar()
                    cArr[0] = (cArr[28].code xor 0x27).toChar()
                    cArr[9] = (cArr[18].code xor 0x4f).toChar()
                    cArr[63] = (cArr[8].code xor 0x3b).toChar()
                    cArr[29] = (cArr[46].code xor 0x79).toChar()
                    cArr[42] = (cArr[30].code xor 0x17).toChar()
                    cArr[72] = (cArr[40].code xor 0x7d).toChar()
                    cArr[41] = (cArr[72].code xor 0x71).toChar()
                    cArr[2] = (cArr[28].code xor 0x31).toChar()
                    cArr[65] = (cArr[35].code xor 0x7f).toChar()
                    cArr[22] = (cArr[28].code xor 0x2c).toChar()
                    cArr[43] = (cArr[10].code xor 0x22).toChar()
                    cArr[13] = (cArr[9].code xor 0x54).toChar()
                    cArr[33] = (cArr[65].code xor 0xf).toChar()
                    cArr[62] = (cArr[63].code xor 0x16).toChar()
                    cArr[71] = (cArr[58].code xor 0x51).toChar()
                    cArr[45] = (cArr[51].code xor 0x1b).toChar()
                    cArr[3] = (cArr[71].code xor 0x18).toChar()
                    cArr[64] = (cArr[43].code xor 0x1c).toChar()
                    cArr[54] = (cArr[35].code xor 0x6c).toChar()
                    cArr[14] = (cArr[2].code xor 0x52).toChar()
                    cArr[61] = (cArr[54].code xor 3).toChar()
                    cArr[26] = (cArr[52].code xor 0x15).toChar()
                    cArr[70] = (cArr[54].code xor 0x18).toChar()
                    cArr[53] = (cArr[37].code xor 0x10).toChar()
                    cArr[48] = (cArr[51].code xor 0x13).toChar()
                    cArr[44] = (cArr[50].code xor 0x14).toChar()
                    cArr[59] = (cArr[2].code xor 0x52).toChar()
                    cArr[4] = (cArr[35].code xor 0x43).toChar()
                    cArr[60] = (cArr[56].code xor 0).toChar()
                    cArr[68] = (cArr[71].code xor 0x3a).toChar()
                    cArr[47] = (cArr[51].code xor 0x75).toChar()
                    cArr[11] = (cArr[68].code xor 0x32).toChar()
                    cArr[25] = (cArr[14].code xor 0x5b).toChar()
                    cArr[20] = (cArr[14].code xor 0x45).toChar()
                    cArr[55] = (cArr[50].code xor 6).toChar()
                    cArr[57] = (cArr[14].code xor 0x74).toChar()
                    cArr[16] = (cArr[30].code xor 0x36).toChar()
                    cArr[21] = (cArr[60].code xor 0x66).toChar()
                    cArr[15] = (cArr[50].code xor 0x21).toChar()
                    cArr[5] = (cArr[67].code xor 0x3d).toChar()
                    cArr[27] = (cArr[40].code xor 0x1c).toChar()
                    cArr[6] = (cArr[42].code xor 0x2d).toChar()
                    cArr[39] = (cArr[1].code xor 0x3c).toChar()
                    cArr[17] = (cArr[54].code xor 0x6c).toChar()
                    cArr[24] = (cArr[69].code xor 0x68).toChar()
                    cArr[38] = (cArr[28].code xor 0).toChar()
                    cArr[66] = (cArr[12].code xor 0x21).toChar()
                    cArr[19] = (cArr[35].code xor 0x4e).toChar()
                    cArr[36] = (cArr[70].code xor 0x12).toChar()
                    val intern = String(cArr).intern()
                    throw IllegalArgumentException(intern)
                }
            }
        }

        /**
         * Runs promise.resolve with a fresh completer and returns that completer's future. An
         * Exception from resolve fails the future instead of propagating.
         */
        @JvmStatic
        fun runSafely(promise: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> =
            CallbackToFutureAdapter.getFuture(promise)

        // Finds or starts the dedicated loader thread in the main thread's group and caches its context class loader.
        @JvmStatic
        @Synchronized
        fun getClassLoader(): ClassLoader? {
            // The whole lookup runs only while no loader is cached. @Synchronized serializes
            // callers, so two concurrent first calls cannot both search for or start a thread.
            if (cachedClassLoader == null) {
                var thread = loaderThread
                var classLoader: ClassLoader? = null
                // The thread search runs only when loaderThread is unset. Otherwise the remembered
                // thread is reused, even if it has since finished.
                if (thread == null) {
                    // The search starts from the main looper thread's ThreadGroup.
                    // Thread.getThreadGroup returns null once that thread has terminated, and then
                    // no loader thread is found or created.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup == null) {
                        thread = null
                    } else {
                        // This block also locks the Void class object, a monitor any code in the
                        // process can take. Other code synchronizing on Void::class.java therefore
                        // waits for the search.
                        synchronized(Void::class.java) {
                            var error: SecurityException? = null
                            var group: ThreadGroup? = null
                            try {
                                // activeGroupCount is only an estimate, and enumerate fills at
                                // most that many slots. The loop walks the slots by index i1,
                                // looking for a subgroup whose name equals a fixed string.
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(groups)
                                var i = 0
                                var i1 = 0
                                while (true) {
                                    if (i1 >= activeGroupCount) {
                                        group = null
                                        break
                                    }
                                    group = groups[i1]
                                    val cArr = CharArray(14)
                                    cArr[9] = (0x73b4 xor 0x73db).toChar()
                                    cArr[1] = (cArr[9].code xor 0x16).toChar()
                                    cArr[11] = (cArr[9].code xor 0xb).toChar()
                                    cArr[12] = (cArr[1].code xor 0x1c).toChar()
                                    cArr[4] = (cArr[12].code xor 8).toChar()
                                    cArr[0] = (cArr[11].code xor 0).toChar()
                                    cArr[3] = (cArr[9].code xor 0xe).toChar()
                                    cArr[2] = (cArr[12].code xor 0xb).toChar()
                                    cArr[13] = (cArr[1].code xor 0xb).toChar()
                                    cArr[5] = (cArr[2].code xor 7).toChar()
                                    cArr[7] = (cArr[0].code xor 1).toChar()
                                    cArr[6] = (cArr[13].code xor 6).toChar()
                                    cArr[8] = (cArr[5].code xor 0x25).toChar()
                                    cArr[10] = (cArr[6].code xor 0x15).toChar()
                                    // The target name is rebuilt and interned on every pass and
                                    // compared by content with ==. A match breaks out with group
                                    // pointing at that subgroup. Running out of slots sets group
                                    // to null.
                                    if (String(cArr).intern() == group!!.name) {
                                        break
                                    }
                                    i1++
                                }
                                // No matching subgroup exists, so a new ThreadGroup is created
                                // under the main thread's group. Its name comes from a second XOR
                                // chain.
                                if (group == null) {
                                    val cArr = CharArray(14)
                                    cArr[0] = (0xfe1 xor 0xf85).toChar()
                                    cArr[12] = (cArr[0].code xor 1).toChar()
                                    cArr[13] = (cArr[12].code xor 0x17).toChar()
                                    cArr[6] = (cArr[12].code xor 0x11).toChar()
                                    cArr[3] = (cArr[12].code xor 4).toChar()
                                    cArr[5] = (cArr[13].code xor 0x1b).toChar()
                                    cArr[9] = (cArr[3].code xor 0xe).toChar()
                                    cArr[10] = (cArr[0].code xor 5).toChar()
                                    cArr[7] = (cArr[6].code xor 0x11).toChar()
                                    cArr[11] = (cArr[10].code xor 5).toChar()
                                    cArr[1] = (cArr[3].code xor 0x18).toChar()
                                    cArr[8] = (cArr[11].code xor 0x28).toChar()
                                    cArr[4] = (cArr[8].code xor 0x21).toChar()
                                    cArr[2] = (cArr[11].code xor 0xa).toChar()
                                    group = ThreadGroup(threadGroup, String(cArr).intern())
                                }
                                // The chosen group's threads are scanned with counter i, which is
                                // separate from i1, for one carrying a fixed name. The loop ends
                                // with thread null when none matches.
                                val activeCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threads)
                                while (true) {
                                    if (i >= activeCount) {
                                        thread = null
                                        break
                                    }
                                    thread = threads[i]
                                    val cArr = CharArray(11)
                                    cArr[7] = (0xffffecd7.toInt() xor 0xffffecba.toInt()).toChar()
                                    cArr[1] = (cArr[7].code xor 0).toChar()
                                    cArr[3] = (cArr[7].code xor 0x29).toChar()
                                    cArr[2] = (cArr[1].code xor 0x1e).toChar()
                                    cArr[8] = (cArr[7].code xor 4).toChar()
                                    cArr[6] = (cArr[3].code xor 0x25).toChar()
                                    cArr[5] = (cArr[2].code xor 0x1d).toChar()
                                    cArr[0] = (cArr[7].code xor 0x2a).toChar()
                                    cArr[4] = (cArr[6].code xor 0x18).toChar()
                                    cArr[9] = (cArr[2].code xor 7).toChar()
                                    cArr[10] = (cArr[5].code xor 0xb).toChar()
                                    if (String(cArr).intern() == thread!!.name) {
                                        break
                                    }
                                    i++
                                }
                            } catch (e2: SecurityException) {
                                error = e2
                                thread = null
                            }
                            // No existing loader thread was found, so a new one is created and started
                            if (error == null && thread == null) {
                                try {
                                    val cArr = CharArray(11)
                                    cArr[6] = (0xffffa499.toInt() xor 0xffffa4f8.toInt()).toChar()
                                    cArr[2] = (cArr[6].code xor 0x12).toChar()
                                    cArr[5] = (cArr[6].code xor 0xf).toChar()
                                    cArr[10] = (cArr[6].code xor 4).toChar()
                                    cArr[7] = (cArr[10].code xor 8).toChar()
                                    cArr[4] = (cArr[6].code xor 0x18).toChar()
                                    cArr[1] = (cArr[2].code xor 0x1e).toChar()
                                    cArr[9] = (cArr[10].code xor 0x11).toChar()
                                    cArr[8] = (cArr[2].code xor 0x1a).toChar()
                                    cArr[3] = (cArr[6].code xor 0x25).toChar()
                                    cArr[0] = (cArr[10].code xor 0x22).toChar()
                                    // The new NamedThread joins the found or created group. thread
                                    // is assigned before start, so if start throws, the unstarted
                                    // thread is still stored in loaderThread. Its context class
                                    // loader is cleared first, so the read below finds null unless
                                    // the thread's own code sets one.
                                    val newThread = NamedThread(group, String(cArr).intern())
                                    thread = newThread
                                    try {
                                        newThread.contextClassLoader = null
                                        newThread.start()
                                    } catch (e2: SecurityException) {
                                        error = e2
                                    }
                                } catch (e2: SecurityException) {
                                    error = e2
                                }
                            }
                            // Any SecurityException from the search, creation or start is passed
                            // to p_2.r, together with a fixed tag and a fixed prefix joined to the
                            // exception message. The method then continues with whatever thread
                            // value it holds.
                            if (error != null) {
                                val cArr = CharArray(18)
                                cArr[11] = (0xfffff077.toInt() xor 0xfffff013.toInt()).toChar()
                                cArr[6] = (cArr[11].code xor 0x10).toChar()
                                cArr[13] = (cArr[11].code xor 0x16).toChar()
                                cArr[0] = (cArr[6].code xor 0x30).toChar()
                                cArr[17] = (cArr[6].code xor 0x38).toChar()
                                cArr[2] = (cArr[0].code xor 0x2a).toChar()
                                cArr[4] = (cArr[6].code xor 0x19).toChar()
                                cArr[15] = (cArr[6].code xor 0x46).toChar()
                                cArr[7] = (cArr[13].code xor 0x17).toChar()
                                cArr[10] = (cArr[17].code xor 0x2d).toChar()
                                cArr[5] = (cArr[6].code xor 0x1d).toChar()
                                cArr[8] = (cArr[15].code xor 0x7e).toChar()
                                cArr[1] = (cArr[13].code xor 0xb).toChar()
                                cArr[12] = (cArr[8].code xor 0x29).toChar()
                                cArr[9] = (cArr[17].code xor 0x23).toChar()
                                cArr[14] = (cArr[17].code xor 0x1a).toChar()
                                cArr[16] = (cArr[11].code xor 0x27).toChar()
                                cArr[3] = (cArr[2].code xor 0xf).toChar()
                                val s = String(cArr).intern()
                                val message = error.message
                                val cArr1 = CharArray(39)
                                cArr1[4] = (0x4c05 xor 0x4c60).toChar()
                                cArr1[7] = (cArr1[4].code xor 0x11).toChar()
                                cArr1[34] = (cArr1[7].code xor 6).toChar()
                                cArr1[9] = (cArr1[4].code xor 0x45).toChar()
                                cArr1[0] = (cArr1[34].code xor 0x34).toChar()
                                cArr1[26] = (cArr1[0].code xor 0x69).toChar()
                                cArr1[10] = (cArr1[4].code xor 0).toChar()
                                cArr1[18] = (cArr1[9].code xor 0x45).toChar()
                                cArr1[25] = (cArr1[26].code xor 0x4b).toChar()
                                cArr1[6] = (cArr1[26].code xor 0xf).toChar()
                                cArr1[27] = (cArr1[0].code xor 0x32).toChar()
                                cArr1[8] = (cArr1[9].code xor 0x4f).toChar()
                                cArr1[37] = (cArr1[27].code xor 4).toChar()
                                cArr1[11] = (cArr1[0].code xor 0x28).toChar()
                                cArr1[5] = (cArr1[27].code xor 0x10).toChar()
                                cArr1[32] = (cArr1[10].code xor 1).toChar()
                                cArr1[23] = (cArr1[11].code xor 0xb).toChar()
                                cArr1[3] = (cArr1[23].code xor 9).toChar()
                                cArr1[22] = (cArr1[37].code xor 2).toChar()
                                cArr1[31] = (cArr1[0].code xor 0x27).toChar()
                                cArr1[35] = (cArr1[22].code xor 0x1d).toChar()
                                cArr1[33] = (cArr1[5].code xor 3).toChar()
                                cArr1[28] = (cArr1[35].code xor 7).toChar()
                                cArr1[29] = (cArr1[27].code xor 6).toChar()
                                cArr1[2] = (cArr1[10].code xor 0xc).toChar()
                                cArr1[38] = (cArr1[25].code xor 0x44).toChar()
                                cArr1[21] = (cArr1[7].code xor 0x1c).toChar()
                                cArr1[12] = (cArr1[3].code xor 0x19).toChar()
                                cArr1[1] = (cArr1[21].code xor 9).toChar()
                                cArr1[30] = (cArr1[18].code xor 0).toChar()
                                cArr1[19] = (cArr1[8].code xor 0x4f).toChar()
                                cArr1[14] = (cArr1[27].code xor 0x11).toChar()
                                cArr1[17] = (cArr1[2].code xor 0x1d).toChar()
                                cArr1[20] = (cArr1[8].code xor 0x1b).toChar()
                                cArr1[13] = (cArr1[23].code xor 8).toChar()
                                cArr1[16] = (cArr1[4].code xor 4).toChar()
                                cArr1[24] = (cArr1[33].code xor 6).toChar()
                                cArr1[36] = (cArr1[25].code xor 0x11).toChar()
                                cArr1[15] = (cArr1[4].code xor 0x17).toChar()
                                p_2.r(s, String(cArr1).intern() + message)
                            }
                        }
                    }
                    // The thread is stored even when it is null, so a failed search is repeated on
                    // the next call.
                    loaderThread = thread
                }
                // The context class loader is read while holding the thread's own monitor. A
                // SecurityException from that read goes to p_2.r in the same way and leaves
                // classLoader null.
                val lock = thread
                if (lock != null) {
                    synchronized(lock) {
                        try {
                            classLoader = lock.contextClassLoader
                        } catch (e1: SecurityException) {
                            val cArr = CharArray(18)
                            cArr[12] = (0xffff9b78.toInt() xor 0xffff9b1d.toInt()).toChar()
                            cArr[17] = (cArr[12].code xor 0x29).toChar()
                            cArr[15] = (cArr[12].code xor 0x57).toChar()
                            cArr[8] = (cArr[15].code xor 0x7e).toChar()
                            cArr[10] = (cArr[8].code xor 0x2d).toChar()
                            cArr[5] = (cArr[10].code xor 8).toChar()
                            cArr[4] = (cArr[8].code xor 0x21).toChar()
                            cArr[13] = (cArr[5].code xor 0x1b).toChar()
                            cArr[7] = (cArr[5].code xor 0xc).toChar()
                            cArr[11] = (cArr[12].code xor 1).toChar()
                            cArr[6] = (cArr[10].code xor 0x15).toChar()
                            cArr[2] = (cArr[6].code xor 0x1a).toChar()
                            cArr[9] = (cArr[15].code xor 0x5d).toChar()
                            cArr[1] = (cArr[2].code xor 0x17).toChar()
                            cArr[3] = (cArr[1].code xor 0x18).toChar()
                            cArr[14] = (cArr[8].code xor 0x1a).toChar()
                            cArr[0] = (cArr[1].code xor 0x3d).toChar()
                            cArr[16] = (cArr[2].code xor 0x2d).toChar()
                            val s = String(cArr).intern()
                            val message = e1.message
                            val cArr1 = CharArray(41)
                            cArr1[2] = (0x257c xor 0x2515).toChar()
                            cArr1[7] = (cArr1[2].code xor 0x1d).toChar()
                            cArr1[35] = (cArr1[7].code xor 0x1b).toChar()
                            cArr1[31] = (cArr1[2].code xor 8).toChar()
                            cArr1[24] = (cArr1[7].code xor 0).toChar()
                            cArr1[22] = (cArr1[24].code xor 0x1b).toChar()
                            cArr1[32] = (cArr1[2].code xor 0x1a).toChar()
                            cArr1[6] = (cArr1[24].code xor 0x54).toChar()
                            cArr1[25] = (cArr1[31].code xor 4).toChar()
                            cArr1[18] = (cArr1[7].code xor 0x15).toChar()
                            cArr1[30] = (cArr1[32].code xor 0x1f).toChar()
                            cArr1[39] = (cArr1[18].code xor 0x13).toChar()
                            cArr1[10] = (cArr1[25].code xor 2).toChar()
                            cArr1[0] = (cArr1[31].code xor 0x27).toChar()
                            cArr1[19] = (cArr1[6].code xor 0x44).toChar()
                            cArr1[5] = (cArr1[39].code xor 0x16).toChar()
                            cArr1[13] = (cArr1[32].code xor 0x53).toChar()
                            cArr1[38] = (cArr1[13].code xor 0x45).toChar()
                            cArr1[29] = (cArr1[25].code xor 6).toChar()
                            cArr1[12] = (cArr1[13].code xor 0x54).toChar()
                            cArr1[28] = (cArr1[19].code xor 0x44).toChar()
                            cArr1[26] = (cArr1[2].code xor 0x11).toChar()
                            cArr1[16] = (cArr1[29].code xor 0x11).toChar()
                            cArr1[21] = (cArr1[39].code xor 0x11).toChar()
                            cArr1[11] = (cArr1[29].code xor 6).toChar()
                            cArr1[33] = (cArr1[16].code xor 1).toChar()
                            cArr1[27] = (cArr1[30].code xor 0x18).toChar()
                            cArr1[37] = (cArr1[16].code xor 0x16).toChar()
                            cArr1[4] = (cArr1[35].code xor 0xa).toChar()
                            cArr1[36] = (cArr1[28].code xor 0x41).toChar()
                            cArr1[34] = (cArr1[37].code xor 8).toChar()
                            cArr1[3] = (cArr1[10].code xor 0xb).toChar()
                            cArr1[17] = (cArr1[3].code xor 9).toChar()
                            cArr1[20] = (cArr1[6].code xor 0).toChar()
                            cArr1[8] = (cArr1[29].code xor 0xc).toChar()
                            cArr1[40] = (cArr1[38].code xor 0x45).toChar()
                            cArr1[23] = (cArr1[35].code xor 1).toChar()
                            cArr1[15] = (cArr1[38].code xor 0xd).toChar()
                            cArr1[14] = (cArr1[3].code xor 0x18).toChar()
                            cArr1[1] = (cArr1[4].code xor 4).toChar()
                            cArr1[9] = (cArr1[16].code xor 0x52).toChar()
                            p_2.r(s, String(cArr1).intern() + message)
                        }
                    }
                }
                // A null result is stored too. Because the guard at the top tests for null, the
                // next call repeats the work rather than returning early.
                cachedClassLoader = classLoader
            }
            return cachedClassLoader
        }

        /**
         * Deletes a file, or a directory and everything under it, depth-first. A path that does
         * not exist returns without doing anything. Results of delete are ignored at every level,
         * so the method reports nothing when something cannot be removed.
         */
        @JvmStatic
        fun deleteRecursively(str: String?) {
            // java.io.File throws NullPointerException for a null path, so a null str fails here
            // rather than returning quietly.
            val file = File(str)
            if (!file.exists()) {
                return
            }
            // listFiles is null for a plain file or an unreadable directory, and it is empty for
            // an empty directory. In both cases the path itself is deleted directly.
            val listFiles = file.listFiles()
            if (listFiles == null || listFiles.size == 0) {
                file.delete()
                return
            }
            // Subdirectories are emptied through recursion on their absolute path before delete is
            // called on them. Plain files are deleted directly. The parent is deleted last, once
            // its children are gone.
            for (file2 in listFiles) {
                if (file2.isDirectory()) {
                    deleteRecursively(file2.absolutePath)
                }
                file2.delete()
            }
            file.delete()
        }

        /**
         * Measures how far apart the centres of r1 and r2 are across the direction of travel. For
         * 17 and 66 it compares vertical centres, and for 33 and 130 horizontal centres. height()
         * / 2 and width() / 2 use integer division, so odd sizes round down. Example with 17: r1
         * top 0, height 10 has centre 5, and r2 top 20, height 5 has centre 22, so the result is
         * 17.
         */
        @JvmStatic
        fun getCenterDistance(direction: Int, r1: Rect, r2: Rect): Int {
            return when (direction) {
                17, 66 -> Math.abs((r1.top + r1.height() / 2) - (r2.top + r2.height() / 2))

                33, 130 -> Math.abs((r1.left + r1.width() / 2) - (r2.left + r2.width() / 2))

                else -> {
                    // Any other direction throws. Its fixed message is rebuilt from an XOR chain
                    // rooted at index 19, in the order written.
                    val cArr = CharArray(73)
                    cArr[19] = (0x5ec2 xor 0x5eac).toChar()
                    cArr[2] = (cArr[19].code xor 0x1c).toChar()
                    cArr[5] = (cArr[19].code xor 0x1a).toChar()
                    cArr[41] = (cArr[5].code xor 0x2b).toChar()
                    cArr[38] = (cArr[19].code xor 0x2d).toChar()
                    cArr[68] = (cArr[38].code xor 4).toChar()
                    cArr[0] = (cArr[38].code xor 0x27).toChar()
                    cArr[39] = (cArr[68].code xor 0x12).toChar()
                    cArr[18] = (cArr[0].code xor 0xb).toChar()
                    cArr[72] = (cArr[18].code xor 0x41).toChar()
                    cArr[58] = (cArr[72].code xor 2).toChar()
                    cArr[3] = (cArr[39].code xor 0x30).toChar()
                    cArr[12] = (cArr[39].code xor 0x26).toChar()
                    cArr[60] = (cArr[41].code xor 0x19).toChar()
                    cArr[17] = (cArr[39].code xor 0x75).toChar()
                    cArr[47] = (cArr[3].code xor 0x45).toChar()
                    cArr[50] = (cArr[60].code xor 5).toChar()
                    cArr[31] = (cArr[17].code xor 0x7f).toChar()
                    cArr[10] = (cArr[60].code xor 0x2b).toChar()
                    cArr[32] = (cArr[72].code xor 0x7b).toChar()
                    cArr[24] = (cArr[5].code xor 0x54).toChar()
                    cArr[21] = (cArr[31].code xor 0x7f).toChar()
                    cArr[46] = (cArr[3].code xor 0x49).toChar()
                    cArr[7] = (cArr[19].code xor 1).toChar()
                    cArr[62] = (cArr[3].code xor 0x26).toChar()
                    cArr[56] = (cArr[32].code xor 0x13).toChar()
                    cArr[45] = (cArr[19].code xor 0x20).toChar()
                    cArr[29] = (cArr[60].code xor 0x13).toChar()
                    cArr[35] = (cArr[58].code xor 0xc).toChar()
                    cArr[49] = (cArr[17].code xor 0x6f).toChar()
                    cArr[4] = (cArr[2].code xor 0x11).toChar()
                    cArr[13] = (cArr[50].code xor 0x37).toChar()
                    cArr[70] = (cArr[7].code xor 0x3b).toChar()
                    cArr[1] = (cArr[2].code xor 0x1b).toChar()
                    cArr[25] = (cArr[46].code xor 0x57).toChar()
                    cArr[6] = (cArr[47].code xor 0x49).toChar()
                    cArr[27] = (cArr[70].code xor 0x1b).toChar()
                    cArr[20] = (cArr[38].code xor 0x26).toChar()
                    cArr[14] = (cArr[46].code xor 0xc).toChar()
                    cArr[26] = (cArr[38].code xor 5).toChar()
                    cArr[43] = (cArr[18].code xor 0x20).toChar()
                    cArr[34] = (cArr[56].code xor 0x6a).toChar()
                    cArr[65] = (cArr[70].code xor 0xb).toChar()
                    cArr[33] = (cArr[27].code xor 0x1f).toChar()
                    cArr[66] = (cArr[58].code xor 0x7e).toChar()
                    cArr[54] = (cArr[5].code xor 0x38).toChar()
                    cArr[71] = (cArr[72].code xor 0x53).toChar()
                    cArr[28] = (cArr[49].code xor 0xc).toChar()
                    cArr[16] = (cArr[3].code xor 0).toChar()
                    cArr[59] = (cArr[34].code xor 0xc).toChar()
                    cArr[30] = (cArr[50].code xor 0x10).toChar()
                    cArr[53] = (cArr[46].code xor 0x73).toChar()
                    cArr[55] = (cArr[46].code xor 0x69).toChar()
                    cArr[48] = (cArr[0].code xor 0x22).toChar()
                    cArr[37] = (cArr[62].code xor 0xc).toChar()
                    cArr[69] = (cArr[46].code xor 0x64).toChar()
                    cArr[23] = (cArr[68].code xor 0x21).toChar()
                    cArr[44] = (cArr[66].code xor 5).toChar()
                    cArr[36] = (cArr[37].code xor 9).toChar()
                    cArr[52] = (cArr[27].code xor 0x1c).toChar()
                    cArr[8] = (cArr[53].code xor 0x31).toChar()
                    cArr[67] = (cArr[28].code xor 0xa).toChar()
                    cArr[64] = (cArr[25].code xor 0x28).toChar()
                    cArr[40] = (cArr[59].code xor 0x73).toChar()
                    cArr[51] = (cArr[7].code xor 0x3a).toChar()
                    cArr[9] = (cArr[37].code xor 0x6f).toChar()
                    cArr[11] = (cArr[19].code xor 0x1b).toChar()
                    cArr[15] = (cArr[41].code xor 0x3d).toChar()
                    cArr[61] = (cArr[10].code xor 0x22).toChar()
                    cArr[22] = (cArr[37].code xor 0x20).toChar()
                    cArr[57] = (cArr[15].code xor 0x36).toChar()
                    cArr[42] = (cArr[12].code xor 0x37).toChar()
                    cArr[63] = (cArr[41].code xor 0xa).toChar()
                    val intern = String(cArr).intern()
                    throw IllegalArgumentException(intern)
                }
            }
        }

        /**
         * Tests whether r3 lies strictly on the far side of source in the given direction. Two
         * conditions must both hold: source's leading edge must be strictly past r3's matching
         * edge, and source must extend beyond r3's far edge or start at or past it. Example with
         * 17: source 100..200 and r3 50..150 give true. r3 120..250 gives false, and r3 starting
         * at 100 also gives false.
         */
        @JvmStatic
        fun isStrictlyInDirection(direction: Int, source: Rect, r3: Rect): Boolean {
            return when (direction) {
                17 -> (source.right > r3.right || source.left >= r3.right) && source.left > r3.left

                33 -> (source.bottom > r3.bottom || source.top >= r3.bottom) && source.top > r3.top

                66 -> (source.left < r3.left || source.right <= r3.left) && source.right < r3.right

                130 -> (source.top < r3.top || source.bottom <= r3.top) && source.bottom < r3.bottom

                else -> {
                    // Unknown direction codes throw. The message comes from its own XOR chain
                    // rooted at index 3.
                    val cArr = CharArray(73)
                    cArr[3] = (0x3d5d xor 0x3d38).toChar()
                    cArr[66] = (cArr[3].code xor 0x37).toChar()
                    cArr[67] = (cArr[3].code xor 0x2c).toChar()
                    cArr[12] = (cArr[66].code xor 0x21).toChar()
                    cArr[31] = (cArr[12].code xor 0x2c).toChar()
                    cArr[7] = (cArr[31].code xor 0x30).toChar()
                    cArr[40] = (cArr[66].code xor 1).toChar()
                    cArr[45] = (cArr[67].code xor 7).toChar()
                    cArr[11] = (cArr[7].code xor 0x1a).toChar()
                    cArr[48] = (cArr[11].code xor 0x33).toChar()
                    cArr[15] = (cArr[7].code xor 0xd).toChar()
                    cArr[38] = (cArr[67].code xor 0xa).toChar()
                    cArr[53] = (cArr[3].code xor 0x3a).toChar()
                    cArr[22] = (cArr[11].code xor 0x1a).toChar()
                    cArr[5] = (cArr[22].code xor 0x1b).toChar()
                    cArr[64] = (cArr[11].code xor 0x26).toChar()
                    cArr[6] = (cArr[11].code xor 0x1c).toChar()
                    cArr[33] = (cArr[53].code xor 0xf).toChar()
                    cArr[8] = (cArr[15].code xor 0xc).toChar()
                    cArr[9] = (cArr[66].code xor 0x72).toChar()
                    cArr[50] = (cArr[33].code xor 0x13).toChar()
                    cArr[47] = (cArr[40].code xor 0x73).toChar()
                    cArr[51] = (cArr[48].code xor 0x13).toChar()
                    cArr[35] = (cArr[22].code xor 0x4f).toChar()
                    cArr[36] = (cArr[66].code xor 0x14).toChar()
                    cArr[57] = (cArr[38].code xor 0x17).toChar()
                    cArr[55] = (cArr[57].code xor 0x11).toChar()
                    cArr[23] = (cArr[9].code xor 0x46).toChar()
                    cArr[20] = (cArr[45].code xor 0x2b).toChar()
                    cArr[1] = (cArr[3].code xor 0xc).toChar()
                    cArr[16] = (cArr[22].code xor 0xa).toChar()
                    cArr[54] = (cArr[53].code xor 0x13).toChar()
                    cArr[71] = (cArr[50].code xor 0x3e).toChar()
                    cArr[28] = (cArr[15].code xor 0x21).toChar()
                    cArr[41] = (cArr[20].code xor 0x3a).toChar()
                    cArr[46] = (cArr[23].code xor 0x4a).toChar()
                    cArr[49] = (cArr[71].code xor 0x32).toChar()
                    cArr[63] = (cArr[54].code xor 0x19).toChar()
                    cArr[72] = (cArr[36].code xor 0x68).toChar()
                    cArr[58] = (cArr[67].code xor 0x65).toChar()
                    cArr[65] = (cArr[63].code xor 0xa).toChar()
                    cArr[52] = (cArr[1].code xor 0x3a).toChar()
                    cArr[21] = (cArr[57].code xor 0x74).toChar()
                    cArr[2] = (cArr[38].code xor 0x31).toChar()
                    cArr[60] = (cArr[38].code xor 5).toChar()
                    cArr[29] = (cArr[36].code xor 0x13).toChar()
                    cArr[17] = (cArr[72].code xor 0xe).toChar()
                    cArr[27] = (cArr[65].code xor 0x10).toChar()
                    cArr[19] = (cArr[49].code xor 0x21).toChar()
                    cArr[26] = (cArr[45].code xor 8).toChar()
                    cArr[56] = (cArr[51].code xor 0x13).toChar()
                    cArr[0] = (cArr[21].code xor 0x44).toChar()
                    cArr[10] = (cArr[50].code xor 0x2e).toChar()
                    cArr[59] = (cArr[0].code xor 0x44).toChar()
                    cArr[30] = (cArr[1].code xor 0x3a).toChar()
                    cArr[25] = (cArr[5].code xor 0xf).toChar()
                    cArr[44] = (cArr[21].code xor 0x77).toChar()
                    cArr[68] = (cArr[15].code xor 0x25).toChar()
                    cArr[69] = (cArr[48].code xor 0xe).toChar()
                    cArr[70] = (cArr[72].code xor 0x7a).toChar()
                    cArr[62] = (cArr[53].code xor 0x1c).toChar()
                    cArr[13] = (cArr[7].code xor 0x1b).toChar()
                    cArr[24] = (cArr[45].code xor 0x6e).toChar()
                    cArr[34] = (cArr[26].code xor 0x6a).toChar()
                    cArr[14] = (cArr[25].code xor 0x5b).toChar()
                    cArr[4] = (cArr[21].code xor 0x43).toChar()
                    cArr[39] = (cArr[59].code xor 0x75).toChar()
                    cArr[43] = (cArr[58].code xor 0x63).toChar()
                    cArr[18] = (cArr[0].code xor 0xb).toChar()
                    cArr[32] = (cArr[55].code xor 0x10).toChar()
                    cArr[61] = (cArr[44].code xor 0x18).toChar()
                    cArr[37] = (cArr[30].code xor 0x1c).toChar()
                    cArr[42] = (cArr[19].code xor 0x2a).toChar()
                    val intern = String(cArr).intern()
                    throw IllegalArgumentException(intern)
                }
            }
        }

        /**
         * Passes a fixed label and a boolean to StringUtils.log. The boolean is true when the
         * caller runs on the main looper's thread.
         */
        @JvmStatic
        fun logMainThreadState() {
            // Threads are compared by identity with ===, so this is true only on the very Thread
            // object that backs the main Looper.
            val isMainThread = Looper.getMainLooper().getThread() === Thread.currentThread()
            val cArr = CharArray(32)
            cArr[31] = (0xffffca73.toInt() xor 0xffffca17.toInt()).toChar()
            cArr[8] = (cArr[31].code xor 0x14).toChar()
            cArr[15] = (cArr[31].code xor 0xd).toChar()
            cArr[19] = (cArr[15].code xor 0x1a).toChar()
            cArr[7] = (cArr[31].code xor 5).toChar()
            cArr[14] = (cArr[15].code xor 0x1d).toChar()
            cArr[26] = (cArr[7].code xor 0x15).toChar()
            cArr[24] = (cArr[15].code xor 7).toChar()
            cArr[11] = (cArr[31].code xor 0xd).toChar()
            cArr[30] = (cArr[15].code xor 8).toChar()
            cArr[0] = (cArr[24].code xor 0x20).toChar()
            cArr[20] = (cArr[0].code xor 0x6e).toChar()
            cArr[1] = (cArr[20].code xor 0x4f).toChar()
            cArr[5] = (cArr[31].code xor 0xa).toChar()
            cArr[3] = (cArr[5].code xor 0x4e).toChar()
            cArr[29] = (cArr[15].code xor 0xc).toChar()
            cArr[12] = (cArr[24].code xor 0xd).toChar()
            cArr[23] = (cArr[29].code xor 0xc).toChar()
            cArr[4] = (cArr[23].code xor 0).toChar()
            cArr[22] = (cArr[31].code xor 5).toChar()
            cArr[2] = (cArr[23].code xor 0x1d).toChar()
            cArr[16] = (cArr[12].code xor 0xc).toChar()
            cArr[17] = (cArr[20].code xor 0x4e).toChar()
            cArr[13] = (cArr[29].code xor 4).toChar()
            cArr[6] = (cArr[3].code xor 0).toChar()
            cArr[25] = (cArr[13].code xor 0x41).toChar()
            cArr[9] = (cArr[19].code xor 3).toChar()
            cArr[21] = (cArr[13].code xor 0xc).toChar()
            cArr[10] = (cArr[6].code xor 0x4c).toChar()
            cArr[18] = (cArr[1].code xor 0x48).toChar()
            cArr[27] = (cArr[12].code xor 0xb).toChar()
            cArr[28] = (cArr[25].code xor 0x52).toChar()
            StringUtils.log(String(cArr).intern(), isMainThread)
        }

        /**
         * Reads a whole file into a String through a Sentry-wrapped stream. Any Exception is
         * reported and turned into an empty string, so a failed read and an empty file look alike
         * to callers. The message prefix is built before the try, so it is ready for the catch
         * block.
         */
        @JvmStatic
        fun readFileText(str: String): String {
            val cArr = CharArray(20)
            cArr[3] = (0x42dd xor 0x42b2).toChar()
            cArr[8] = (cArr[3].code xor 0xe).toChar()
            cArr[18] = (cArr[8].code xor 0x5b).toChar()
            cArr[14] = (cArr[3].code xor 9).toChar()
            cArr[1] = (cArr[18].code xor 0x48).toChar()
            cArr[15] = (cArr[1].code xor 0x1b).toChar()
            cArr[13] = (cArr[1].code xor 0x52).toChar()
            cArr[4] = (cArr[1].code xor 0).toChar()
            cArr[16] = (cArr[14].code xor 0xa).toChar()
            cArr[7] = (cArr[16].code xor 9).toChar()
            cArr[19] = (cArr[13].code xor 0).toChar()
            cArr[12] = (cArr[19].code xor 0x47).toChar()
            cArr[5] = (cArr[13].code xor 0).toChar()
            cArr[11] = (cArr[14].code xor 8).toChar()
            cArr[9] = (cArr[15].code xor 0xd).toChar()
            cArr[2] = (cArr[7].code xor 0x17).toChar()
            cArr[17] = (cArr[15].code xor 0xc).toChar()
            cArr[10] = (cArr[1].code xor 0x1b).toChar()
            cArr[0] = (cArr[14].code xor 0x23).toChar()
            cArr[6] = (cArr[7].code xor 0x17).toChar()
            val intern = String(cArr).intern()
            var stream: FileInputStream? = null
            try {
                val file = File(str)
                // The FileInputStream is wrapped by Sentry's factory, which instruments the read.
                // stream is set only after both calls succeed, so if opening throws, closeQuietly
                // receives null.
                val wrapStream = SentryFileInputStream.Factory.create(FileInputStream(file), file)
                stream = wrapStream
                // The buffer is sized from file.length() converted to Int and filled by one read
                // call. The bytes are then decoded with the platform default charset.
                val length = file.length().toInt()
                val bArr = ByteArray(length)
                wrapStream.read(bArr, 0, length)
                return String(bArr)
            } catch (exc: Exception) {
                val cArr2 = CharArray(8)
                cArr2[1] = (0x4c93 xor 0x4cfa).toChar()
                cArr2[7] = (cArr2[1].code xor 5).toChar()
                cArr2[0] = (cArr2[1].code xor 0xf).toChar()
                cArr2[2] = (cArr2[7].code xor 0).toChar()
                cArr2[4] = (cArr2[2].code xor 0x19).toChar()
                cArr2[6] = (cArr2[7].code xor 5).toChar()
                cArr2[3] = (cArr2[0].code xor 3).toChar()
                cArr2[5] = (cArr2[2].code xor 0x18).toChar()
                logRemoteDebug(String(cArr2).intern(), StringBuilder(intern).append(
                    str
                ).toString(), exc)
            } finally {
                // closeQuietly runs on both paths. On success the return value is already computed
                // before the stream closes.
                StringUtils.closeQuietly(stream)
            }
            return String(CharArray(0)).intern()
        }

        /**
         * Chooses one VendorUrl from tCFVendor.w in priority order. The first choice is an element
         * whose a equals usercentricsSettings.d, then one whose a equals a fixed two-character
         * string, then the first element. An empty list gives null. Each search restarts from the
         * beginning, so the list can be walked twice.
         */
        @JvmStatic
        fun findVendorUrl(
            tCFVendor: TCFVendor,
            usercentricsSettings: UsercentricsSettings
        ): VendorUrl? {
            var obj: Any?
            val vendorUrls = tCFVendor.w
            val iterator = vendorUrls.iterator()
            while (true) {
                // obj is reset before each hasNext check. It therefore stays null when the loop
                // runs out without a match, and keeps the element when the loop breaks.
                obj = null
                if (!iterator.hasNext()) {
                    break
                }
                obj = iterator.next()
                // Each element is cast to VendorUrl, so an element of another type throws here.
                // The == comparison is null-safe, so a null d matches an element whose a is also
                // null.
                if ((obj as VendorUrl).a == usercentricsSettings.d) {
                    break
                }
            }
            val vendorUrl = obj as VendorUrl?
            val vendorUrls2 = tCFVendor.w
            val iterator2 = vendorUrls2.iterator()
            var obj2: Any?
            while (true) {
                if (!iterator2.hasNext()) {
                    obj2 = null
                    break
                }
                obj2 = iterator2.next()
                // The fixed two-character string is rebuilt and interned for every element and
                // compared by content. The first match stops the loop.
                val cArr = CharArray(2)
                cArr[0] = (0xfffff771.toInt() xor 0xfffff714.toInt()).toChar()
                cArr[1] = (cArr[0].code xor 0xb).toChar()
                if ((obj2 as VendorUrl).a == String(cArr).intern()) {
                    break
                }
            }
            val vendorUrl2 = obj2 as VendorUrl?
            val firstOrNull = vendorUrls2.firstOrNull() as VendorUrl?
            var vendorUrl3: VendorUrl?
            if (vendorUrl != null) {
                vendorUrl3 = vendorUrl
            } else if (vendorUrl2 != null) {
                vendorUrl3 = vendorUrl2
            } else if (firstOrNull != null) {
                vendorUrl3 = firstOrNull
            } else {
                vendorUrl3 = null
            }
            return vendorUrl3
        }

        /**
         * Rejects a negative i with IllegalArgumentException. The message is str, then a fixed
         * phrase, then the value. Zero and positive values return without effect. Example: i = -3
         * makes the message end in -3.
         */
        @JvmStatic
        fun checkNonNegative(i: Int, str: String) {
            if (i < 0) {
                // The extra 40 characters of capacity cover the 29-character fixed phrase plus up
                // to 11 characters for the number, which is the length of Int.MIN_VALUE written
                // out.
                val sb = StringBuilder(str.length + 40).append(str)
                val cArr = CharArray(29)
                cArr[16] = (0x4e0 xor 0x489).toChar()
                cArr[11] = (cArr[16].code xor 7).toChar()
                cArr[28] = (cArr[11].code xor 78).toChar()
                cArr[15] = (cArr[28].code xor 84).toChar()
                cArr[27] = (cArr[28].code xor 26).toChar()
                cArr[22] = (cArr[11].code xor 26).toChar()
                cArr[17] = (cArr[28].code xor 86).toChar()
                cArr[12] = (cArr[27].code xor 95).toChar()
                cArr[5] = (cArr[11].code xor 1).toChar()
                cArr[6] = (cArr[15].code xor 0).toChar()
                cArr[7] = (cArr[5].code xor 79).toChar()
                cArr[9] = (cArr[6].code xor 17).toChar()
                cArr[24] = (cArr[9].code xor 18).toChar()
                cArr[10] = (cArr[22].code xor 84).toChar()
                cArr[21] = (cArr[12].code xor 16).toChar()
                cArr[8] = (cArr[17].code xor 20).toChar()
                cArr[26] = (cArr[28].code xor 83).toChar()
                cArr[23] = (cArr[22].code xor 84).toChar()
                cArr[13] = (cArr[27].code xor 93).toChar()
                cArr[14] = (cArr[15].code xor 21).toChar()
                cArr[3] = (cArr[22].code xor 26).toChar()
                cArr[4] = (cArr[26].code xor 29).toChar()
                cArr[0] = (cArr[5].code xor 79).toChar()
                cArr[18] = (cArr[26].code xor 22).toChar()
                cArr[19] = (cArr[6].code xor 84).toChar()
                cArr[20] = (cArr[14].code xor 3).toChar()
                cArr[2] = (cArr[28].code xor 65).toChar()
                cArr[1] = (cArr[20].code xor 1).toChar()
                cArr[25] = (cArr[6].code xor 21).toChar()
                sb.append(String(cArr).intern())
                sb.append(i)
                throw IllegalArgumentException(sb.toString())
            }
        }

        /**
         * Decodes consecutive pairs of hexadecimal digits into bytes. Input of odd length is
         * rejected before any work, and a non-digit character in any pair throws. Empty input
         * yields an empty array.
         */
        @JvmStatic
        fun hexToBytes(s: String): ByteArray {
            if (s.length % 2 != 0) {
                val cArr = CharArray(32)
                cArr[2] = (0xfffffe45.toInt() xor 0xfffffe35.toInt()).toChar()
                cArr[12] = (cArr[2].code xor 4).toChar()
                cArr[27] = (cArr[12].code xor 17).toChar()
                cArr[11] = (cArr[2].code xor 3).toChar()
                cArr[23] = (cArr[12].code xor 17).toChar()
                cArr[4] = (cArr[11].code xor 16).toChar()
                cArr[30] = (cArr[2].code xor 4).toChar()
                cArr[18] = (cArr[11].code xor 28).toChar()
                cArr[16] = (cArr[4].code xor 4).toChar()
                cArr[7] = (cArr[18].code xor 11).toChar()
                cArr[15] = (cArr[27].code xor 11).toChar()
                cArr[20] = (cArr[7].code xor 68).toChar()
                cArr[31] = (cArr[23].code xor 13).toChar()
                cArr[24] = (cArr[7].code xor 10).toChar()
                cArr[9] = (cArr[18].code xor 14).toChar()
                cArr[17] = (cArr[9].code xor 65).toChar()
                cArr[0] = (cArr[7].code xor 33).toChar()
                cArr[6] = (cArr[31].code xor 13).toChar()
                cArr[1] = (cArr[12].code xor 12).toChar()
                cArr[14] = (cArr[6].code xor 12).toChar()
                cArr[19] = (cArr[30].code xor 18).toChar()
                cArr[29] = (cArr[1].code xor 31).toChar()
                cArr[8] = (cArr[27].code xor 69).toChar()
                cArr[5] = (cArr[4].code xor 23).toChar()
                cArr[22] = (cArr[2].code xor 6).toChar()
                cArr[10] = (cArr[18].code xor 79).toChar()
                cArr[26] = (cArr[23].code xor 9).toChar()
                cArr[25] = (cArr[22].code xor 86).toChar()
                cArr[13] = (cArr[16].code xor 21).toChar()
                cArr[3] = (cArr[15].code xor 11).toChar()
                cArr[28] = (cArr[4].code xor 13).toChar()
                cArr[21] = (cArr[30].code xor 17).toChar()
                throw IllegalArgumentException(String(cArr).intern())
            }
            // The output has one byte per pair. Example: "0aFF" has length 4 and gives 2 bytes.
            val length = s.length / 2
            val bArr = ByteArray(length)
            var i = 0
            while (i < length) {
                // Character.digit with radix 16 accepts both upper- and lower-case letters and
                // returns -1 for anything it cannot read as a digit.
                val digit = Character.digit(s[i * 2], 16)
                val digit2 = Character.digit(s[(i * 2) + 1], 16)
                if (digit == -1 || digit2 == -1) {
                    val cArr2 = CharArray(24)
                    cArr2[1] = (0xffffcc3a.toInt() xor 0xffffcc54.toInt()).toChar()
                    cArr2[16] = (cArr2[1].code xor 15).toChar()
                    cArr2[22] = (cArr2[1].code xor 15).toChar()
                    cArr2[6] = (cArr2[1].code xor 7).toChar()
                    cArr2[17] = (cArr2[16].code xor 5).toChar()
                    cArr2[12] = (cArr2[1].code xor 78).toChar()
                    cArr2[10] = (cArr2[16].code xor 14).toChar()
                    cArr2[7] = (cArr2[6].code xor 26).toChar()
                    cArr2[13] = (cArr2[17].code xor 12).toChar()
                    cArr2[8] = (cArr2[13].code xor 72).toChar()
                    cArr2[11] = (cArr2[10].code xor 27).toChar()
                    cArr2[23] = (cArr2[16].code xor 13).toChar()
                    cArr2[20] = (cArr2[23].code xor 5).toChar()
                    cArr2[2] = (cArr2[1].code xor 30).toChar()
                    cArr2[4] = (cArr2[17].code xor 16).toChar()
                    cArr2[5] = (cArr2[4].code xor 84).toChar()
                    cArr2[9] = (cArr2[8].code xor 78).toChar()
                    cArr2[14] = (cArr2[13].code xor 13).toChar()
                    cArr2[18] = (cArr2[5].code xor 69).toChar()
                    cArr2[0] = (cArr2[20].code xor 0).toChar()
                    cArr2[3] = (cArr2[10].code xor 26).toChar()
                    cArr2[19] = (cArr2[22].code xor 2).toChar()
                    cArr2[15] = (cArr2[0].code xor 17).toChar()
                    cArr2[21] = (cArr2[5].code xor 77).toChar()
                    throw IllegalArgumentException(String(cArr2).intern())
                }
                // The high digit times 16 plus the low digit gives 0..255, and toByte wraps values
                // above 127 to negatives. Example: "7f" gives 127, and "FF" gives 255, which is
                // stored as -1.
                bArr[i] = ((digit * 16) + digit2).toByte()
                i++
            }
            return bArr
        }

        /**
         * Merges two strings by alternating their characters, starting with s. The result length
         * is always the sum of both lengths.
         */
        @JvmStatic
        fun interleave(s: String, s2: String): String {
            val i = s.length - s2.length
            // The length difference must be 0 or 1, so s is either as long as s2 or exactly one
            // character longer.
            if (i >= 0 && i <= 1) {
                val sb = StringBuilder(s.length + s2.length)
                // Each character of s is followed by s2's character at the same index when one
                // exists. When s is one longer, its last character ends the result. Example: "ace"
                // and "bd" give "abcde", and "ab" and "cd" give "acbd".
                for (i2 in 0 until s.length) {
                    sb.append(s[i2])
                    if (s2.length > i2) {
                        sb.append(s2[i2])
                    }
                }
                return sb.toString()
            }
            // Any other length pairing, such as "a" with "bc", reaches this point and throws with
            // a fixed message.
            val cArr = CharArray(22)
            cArr[3] = (0x350d xor 0x356c).toChar()
            cArr[16] = (cArr[3].code xor 2).toChar()
            cArr[1] = (cArr[16].code xor 0xd).toChar()
            cArr[17] = (cArr[3].code xor 4).toChar()
            cArr[9] = (cArr[1].code xor 0).toChar()
            cArr[4] = (cArr[9].code xor 2).toChar()
            cArr[14] = (cArr[16].code xor 0x11).toChar()
            cArr[0] = (cArr[4].code xor 0x25).toChar()
            cArr[7] = (cArr[16].code xor 0x43).toChar()
            cArr[11] = (cArr[4].code xor 0x19).toChar()
            cArr[5] = (cArr[9].code xor 7).toChar()
            cArr[6] = (cArr[5].code xor 0xd).toChar()
            cArr[21] = (cArr[7].code xor 0x44).toChar()
            cArr[18] = (cArr[4].code xor 5).toChar()
            cArr[13] = (cArr[5].code xor 0x49).toChar()
            cArr[19] = (cArr[5].code xor 0x1f).toChar()
            cArr[8] = (cArr[19].code xor 0x1f).toChar()
            cArr[10] = (cArr[7].code xor 0x50).toChar()
            cArr[15] = (cArr[0].code xor 0x2c).toChar()
            cArr[2] = (cArr[19].code xor 0).toChar()
            cArr[12] = (cArr[15].code xor 0x11).toChar()
            cArr[20] = (cArr[16].code xor 6).toChar()
            throw IllegalArgumentException(String(cArr).intern())
        }

        /**
         * When the descriptor is nullable, obj is encoded by the serializer even if it is null.
         * Otherwise a null obj is encoded as null instead.
         */
        @JvmStatic
        fun encodeNullableValue(encoder: Encoder, kSerializer: KSerializer<Any>, obj: Any?) {
            // The serializer is treated as accepting null so that encodeSerializableValue can take
            // obj as Any?. Generics are erased, so this unchecked cast has no effect at run time.
            @Suppress("UNCHECKED_CAST")
            val serializer = kSerializer as KSerializer<Any?>
            if (kSerializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, obj)
            } else if (obj == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeSerializableValue(serializer, obj)
            }
        }

        /**
         * Completes source exactly once: with obj when status is a success, otherwise with an
         * exception built from status.
         */
        @JvmStatic
        fun setResultOrException(status: Status, obj: Any?, source: TaskCompletionSource<Any?>) {
            if (status.isSuccess) {
                // TaskCompletionSource.setResult throws if the task is already complete, so this
                // call and setException below must be the only completion of source.
                source.setResult(obj)
                return
            }
            // fromStatus turns the failed status into an ApiException carrying that status, so
            // listeners on the task can read its status code.
            source.setException(ApiExceptionUtil.fromStatus(status))
        }

        /**
         * Builds a scope over the given context with a new SupervisorJob that has no parent.
         * Because + replaces any Job already in databaseHelper, that job's cancellation does not
         * reach this scope. A failing child does not cancel its siblings or the scope, while
         * cancelling the scope stops every child.
         */
        @JvmStatic
        fun wrapCoroutine(databaseHelper: CoroutineContext): CoroutineScope {
            return CoroutineScope(databaseHelper + SupervisorJob(null))
        }
    }

}
