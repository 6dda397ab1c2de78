/*
 * Gathers shared Android and JSON helpers behind an abstract base class whose subclasses supply
 * the text filtering, byte and string conversion and option hooks. Most of the body is a companion
 * object of @JvmStatic functions, so Java callers reach them as static methods without an
 * instance. The largest group walks a Parcel laid out as header ints followed by payloads.
 * readEndPosition checks an object header and returns where the object ends. Each typed reader
 * consumes one field through readFieldSize and leaves the cursor at that field's end, and
 * enforceEndPosition checks that the cursor finishes exactly on the end. The remaining helpers
 * coerce JSON elements, resolve themed resources, map consent responses, read records out of maps
 * and check permissions, with their message and key strings assembled at run time from XOR-built
 * character arrays.
 */
package app.format

import android.app.AppOpsManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import app.config2.AppLog
import app.consent2.ConsentAction
import app.consent2.ConsentResult
import app.util5.AppUtils
import androidx.appcompat.widget.TintTypedArray
import com.usercentrics.sdk.ui.PredefinedUIResponse
import impl.CompatUtilsImpl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.functions.Function1
import records.MapEntryRecord
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException as ParcelException
import kotlinx.serialization.json.booleanOrNull
import sorting.KeySelectorComparator
import java.math.BigDecimal
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses implement the abstract hooks. The only concrete instance method, onFailure, assumes
 * the receiver is a CompatUtilsImpl, so a subclass of any other type must override it.
 */
abstract class CompatUtils {
    abstract fun filterInputFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod

    /**
     * Each setter takes a single flag and returns nothing; what the flag controls is decided
     * entirely by the implementing subclass.
     */
    abstract fun setOptionB(low: Boolean)
    abstract fun setOptionC(high: Boolean)
    abstract fun setOptionD(left: Boolean)
    abstract fun setOptionE(right: Boolean)

    abstract fun isSupported(): Boolean

    /**
     * Default failure handler: it logs e through the implementation's logger with a message
     * assembled below and does not rethrow, so the caller carries on once this returns. The cast
     * on the next line means any subclass that relies on this default must be a CompatUtilsImpl;
     * any other subclass would get ClassCastException here.
     */
    open fun onFailure(e: Exception) {
        val impl = this as CompatUtilsImpl
        // The message comes from a 33-slot char array. One seed character is derived from two
        // constants, and every other slot is an XOR of a slot already filled with a small
        // constant. Each line reads earlier results, so reordering or dropping a line changes
        // every character derived from it, and a slot never written would stay the zero character.
        val cs1 = CharArray(33)
        // Hex constants above Int.MAX_VALUE are Long literals, so this XOR runs in Long and toInt
        // narrows the result before toChar keeps its low 16 bits.
        cs1[31] = (0xffff8a2f xor 0xffff8a5c).toInt().toChar()
        cs1[13] = (cs1[31].code xor 0x1f).toChar()
        cs1[11] = (cs1[13].code xor 0x1c).toChar()
        cs1[29] = (cs1[13].code xor 6).toChar()
        cs1[26] = (cs1[29].code xor 0x4a).toChar()
        cs1[8] = (cs1[26].code xor 0x4f).toChar()
        cs1[1] = (cs1[13].code xor 0xd).toChar()
        cs1[19] = (cs1[11].code xor 3).toChar()
        cs1[30] = (cs1[13].code xor 0x19).toChar()
        cs1[7] = (cs1[19].code xor 7).toChar()
        cs1[6] = (cs1[26].code xor 0).toChar()
        cs1[16] = (cs1[26].code xor 0x43).toChar()
        cs1[22] = (cs1[26].code xor 0x54).toChar()
        cs1[25] = (cs1[26].code xor 0x4f).toChar()
        cs1[4] = (cs1[25].code xor 0xa).toChar()
        cs1[32] = (cs1[11].code xor 4).toChar()
        cs1[2] = (cs1[32].code xor 0x1d).toChar()
        cs1[23] = (cs1[19].code xor 0x53).toChar()
        cs1[10] = (cs1[11].code xor 0x11).toChar()
        cs1[3] = (cs1[13].code xor 0).toChar()
        cs1[12] = (cs1[16].code xor 0x13).toChar()
        cs1[28] = (cs1[19].code xor 0x17).toChar()
        cs1[9] = (cs1[29].code xor 0x4a).toChar()
        cs1[15] = (cs1[9].code xor 0).toChar()
        cs1[14] = (cs1[7].code xor 0xd).toChar()
        cs1[20] = (cs1[12].code xor 0x15).toChar()
        cs1[5] = (cs1[6].code xor 0x44).toChar()
        cs1[21] = (cs1[3].code xor 2).toChar()
        cs1[18] = (cs1[14].code xor 0x17).toChar()
        cs1[27] = (cs1[25].code xor 0x2e).toChar()
        cs1[17] = (cs1[28].code xor 0xb).toChar()
        cs1[0] = (cs1[4].code xor 0x23).toChar()
        cs1[24] = (cs1[28].code xor 0x10).toChar()
        // intern() hands back the pooled canonical String, so repeated failures share one message
        // instance.
        val message = String(cs1).intern()
        // The exception is passed through as-is, together with the message.
        impl.logger.logError(message, e)
    }

    /**
     * The conversion hooks each take a byte buffer plus a start and a length. The Int returned by
     * the two encoders has a meaning left to the subclass.
     */
    abstract fun decodeBytesToString(bytes: ByteArray, index: Int, len: Int): String

    abstract fun encodeString(str: String, bytes: ByteArray, offset: Int, len: Int): Int
    abstract fun encodeBytes(bytes: ByteArray, offset: Int, len: Int): Int

    companion object {
        /**
         * This is a compile-time constant, so Kotlin inlines it at each use site, and changing it
         * means recompiling those callers.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Returns the primitive's boolean reading whenever booleanOrNull can parse its content.
         * Otherwise it throws IllegalStateException, whose message starts with the primitive's own
         * toString and ends with a fixed suffix. Callers never get a fallback value: a primitive
         * that does not parse always ends the call with an exception.
         */
        @JvmStatic
        fun requireBoolean(value: JsonPrimitive): Boolean {
            val s = value.content
            // Because let is inline, this return leaves requireBoolean itself, not just the
            // lambda, so the message building below runs only on the failure path.
            value.booleanOrNull?.let { return it }
            val cs1 = CharArray(29)
            cs1[17] = (0xffffbef9 xor 0xffffbe97).toInt().toChar()
            cs1[8] = (cs1[17].code xor 0x1a).toChar()
            cs1[25] = (cs1[8].code xor 0x18).toChar()
            cs1[23] = (cs1[25].code xor 3).toChar()
            cs1[19] = (cs1[17].code xor 0x4e).toChar()
            cs1[22] = (cs1[17].code xor 0x2c).toChar()
            cs1[15] = (cs1[22].code xor 0x31).toChar()
            cs1[21] = (cs1[8].code xor 0x54).toChar()
            cs1[27] = (cs1[23].code xor 0xe).toChar()
            cs1[12] = (cs1[21].code xor 0x50).toChar()
            cs1[1] = (cs1[15].code xor 0x17).toChar()
            cs1[28] = (cs1[22].code xor 0x2c).toChar()
            cs1[20] = (cs1[25].code xor 0xd).toChar()
            cs1[5] = (cs1[28].code xor 0x4e).toChar()
            cs1[24] = (cs1[19].code xor 0x4f).toChar()
            cs1[0] = (cs1[24].code xor 0x4f).toChar()
            cs1[6] = (cs1[8].code xor 0x1a).toChar()
            cs1[18] = (cs1[0].code xor 0x54).toChar()
            cs1[16] = (cs1[24].code xor 0xa).toChar()
            cs1[13] = (cs1[18].code xor 6).toChar()
            cs1[9] = (cs1[5].code xor 0).toChar()
            cs1[26] = (cs1[20].code xor 4).toChar()
            cs1[11] = (cs1[16].code xor 0).toChar()
            cs1[14] = (cs1[23].code xor 0xa).toChar()
            cs1[4] = (cs1[24].code xor 0x1c).toChar()
            cs1[10] = (cs1[0].code xor 0x52).toChar()
            cs1[3] = (cs1[16].code xor 0).toChar()
            cs1[2] = (cs1[15].code xor 0x1c).toChar()
            cs1[7] = (cs1[20].code xor 0xe).toChar()
            // value.toString() renders the primitive as JSON text, so the offending input appears
            // at the front of the exception message.
            throw IllegalStateException(value.toString() + String(cs1).intern())
        }

        /**
         * Returns a new list ordered by the keys the selector produces, leaving the input iterable
         * untouched. sortedWith is stable, so elements whose keys compare equal keep their
         * original relative order.
         */
        @JvmStatic
        fun sortedBy(iterable: Iterable<*>, selector: Function1<*, *>): List<*> {
            // Keys compare in their natural order, a null key before any other.
            val comparator = Comparator<Any?> { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) }
            // The unchecked cast lets a Java-style Function1 act as a Kotlin (Any?) -> Any?. If
            // the selector's real input type does not match the elements, or a key is not
            // Comparable, the ClassCastException surfaces while sorting, not at this line.
            @Suppress("UNCHECKED_CAST")
            return iterable.sortedWith(KeySelectorComparator(comparator, selector as (Any?) -> Any?))
        }

        /**
         * Treats two bundles as equivalent when two specific int entries match, ignoring every
         * other key. A missing entry reads as -1, so an absent key and a key explicitly holding -1
         * compare equal. A null bundle counts as one with both entries absent. For example, null
         * versus a bundle holding 5 under key2 gives false, while null versus an empty bundle
         * gives true.
         */
        @JvmStatic
        fun areBundlesEquivalent(bundle: Bundle?, bundle2: Bundle?): Boolean {
            // A shared reference, including both being null, returns at once. This check is what
            // guarantees the !! below never sees null, because bundle2 can only be null here when
            // bundle is not.
            if (bundle === bundle2) {
                return true
            }
            // Both keys come from builder helpers fed constant arithmetic. Each helper's output
            // depends only on that argument, so changing an expression changes which key is looked
            // up.
            val key = String(bundleKeyChars(1479418998 - 185722700 - 128)).intern()
            val key2 = String(otherBundleKeyChars(44928045 - -1940965356 - 90)).intern()
            if (bundle == null) {
                return bundle2!!.getInt(key2, -1) == -1 && bundle2.getInt(key, -1) == -1
            }
            if (bundle2 == null) {
                return bundle.getInt(key2, -1) == -1 && bundle.getInt(key, -1) == -1
            }
            // Both entries must match. key2 is compared first, and && skips the second pair of
            // lookups when it already differs.
            return bundle.getInt(key2, -1) == bundle2.getInt(key2, -1) && bundle.getInt(key, -1) == bundle2.getInt(key, -1)
        }

        /**
         * Stores value under key only when value is non-null and key is non-empty, replacing any
         * existing entry for that key. A null value returns before key is touched, but a null key
         * with a non-null value throws NullPointerException from the !! instead of being skipped.
         */
        @JvmStatic
        fun putIfNotEmpty(key: String?, value: Any?, input: MutableMap<String, Any?>) {
            if (value != null && key!!.isNotEmpty()) {
                input[key] = value
            }
        }

        /**
         * Only the zero-length string becomes null. A blank string such as a single space is
         * returned unchanged, and null passes through as null.
         */
        @JvmStatic
        fun emptyToNull(value: String?): String? {
            return if (value != null && value.isEmpty()) null else value
        }

        /**
         * The return type is Nothing, so the as-json helpers below can end with this call and
         * still type-check as returning a value. The IllegalArgumentException message joins a
         * fixed prefix, the Kotlin class of the element actually received, a fixed separator and
         * str, which is the label the caller supplies.
         */
        @JvmStatic
        fun throwInvalidElement(str: String, element: JsonElement): Nothing {
            val cs = CharArray(8)
            cs[2] = (0xffffd47c xor 0xffffd419).toInt().toChar()
            cs[7] = (cs[2].code xor 0x45).toChar()
            cs[4] = (cs[2].code xor 0).toChar()
            cs[1] = (cs[2].code xor 9).toChar()
            cs[5] = (cs[7].code xor 0x4e).toChar()
            cs[3] = (cs[7].code xor 0x4d).toChar()
            cs[0] = (cs[4].code xor 0x20).toChar()
            cs[6] = (cs[5].code xor 0x1a).toChar()
            val prefix = String(cs).intern()
            // javaClass.kotlin names the runtime class of the element, the concrete subclass, not
            // the declared JsonElement type.
            val builder = StringBuilder(prefix).append(element.javaClass.kotlin)
            val cs1 = CharArray(10)
            cs1[8] = (0x4583 xor 0x45e2).toChar()
            cs1[6] = (cs1[8].code xor 0x15).toChar()
            cs1[3] = (cs1[6].code xor 0x54).toChar()
            cs1[7] = (cs1[8].code xor 0x41).toChar()
            cs1[0] = (cs1[8].code xor 0x41).toChar()
            cs1[5] = (cs1[8].code xor 0xe).toChar()
            cs1[4] = (cs1[5].code xor 1).toChar()
            cs1[9] = (cs1[5].code xor 0x4f).toChar()
            cs1[2] = (cs1[7].code xor 0x53).toChar()
            cs1[1] = (cs1[5].code xor 6).toChar()
            val message = builder.append(String(cs1).intern()).append(str).toString()
            throw IllegalArgumentException(message)
        }

        /**
         * Returns element itself when it is already a JsonArray. Any other element throws
         * IllegalArgumentException through throwInvalidElement, with the label built below passed
         * in as str.
         */
        @JvmStatic
        fun asJsonArray(element: JsonElement): kotlinx.serialization.json.JsonArray {
            val array = element as? kotlinx.serialization.json.JsonArray
            if (array != null) {
                return array
            }
            val cs1 = CharArray(9)
            cs1[7] = (0xffffb05e xor 0xffffb03f).toInt().toChar()
            cs1[0] = (cs1[7].code xor 0x2b).toChar()
            cs1[1] = (cs1[7].code xor 0x12).toChar()
            cs1[4] = (cs1[1].code xor 0x32).toChar()
            cs1[8] = (cs1[7].code xor 0x18).toChar()
            cs1[5] = (cs1[1].code xor 1).toChar()
            cs1[3] = (cs1[5].code xor 0x1c).toChar()
            cs1[2] = (cs1[3].code xor 1).toChar()
            cs1[6] = (cs1[0].code xor 0x38).toChar()
            throwInvalidElement(String(cs1).intern(), element)
        }

        /**
         * Splits the tag on a separator built at run time. A non-empty delimiter always yields at
         * least one part, so a size of one means the separator is absent and the tag comes back
         * untouched. For example, a tag whose first segment has 20 characters, followed by one
         * more segment, splits into two parts; it comes back with that first segment cut to 16
         * characters and rejoined with the second separator built further down.
         */
        @JvmStatic
        fun shortenTag(inputTag: String): String {
            val tag = inputTag
            val cs1 = CharArray(3)
            cs1[0] = (0x579d xor 0x57a7).toChar()
            cs1[2] = (cs1[0].code xor 0x15).toChar()
            cs1[1] = (cs1[2].code xor 0).toChar()
            val parts = inputTag.split(String(cs1).intern())
            return if (parts.size <= 1) {
                tag
            } else {
                // Only the first segment is cut to its first 16 characters. The remaining segments
                // are appended unchanged before re-joining.
                val joined = listOf(parts.first().take(16)) + parts.drop(1)
                val cs2 = CharArray(3)
                cs2[1] = (0xffff9602 xor 0xffff962d).toInt().toChar()
                cs2[2] = (cs2[1].code xor 0).toChar()
                cs2[0] = (cs2[1].code xor 0x15).toChar()
                // joinToString places the separator only between parts, never at either end. Empty
                // parts from adjacent or trailing separators are kept, so the segment count after
                // the first survives the round trip.
                joined.joinToString(String(cs2).intern())
            }
        }

        @JvmStatic
        fun resolveTintColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
            // The raw TypedArray is read first so that a color-state-list resource id can be
            // loaded through AppCompatResources. The tracker's own lookup is the fallback.
            val typedArray = attributes.wrappedTypeArray
            // hasValue is false for an attribute that is not set, so such an index goes straight
            // to the fallback lookup, which may itself return null.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                // getResourceId returns the default 0 when the value is not a resource reference,
                // for example a literal color. Because 0 is never a valid resource id, that case
                // also skips the AppCompat load.
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Follows the same order as resolveTintColorStateList, but on a plain TypedArray. A
         * referenced color-state-list resource is loaded through AppCompatResources first, and
         * only when that yields nothing does the TypedArray's own getColorStateList answer, which
         * can still be null.
         */
        @JvmStatic
        fun resolveColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        /**
         * Loads a referenced drawable through AppUtils.getDrawable when the attribute holds a
         * non-zero resource id. It falls back to the TypedArray's own getDrawable when that step
         * was skipped or produced null, so the result is null only when neither path yields a
         * drawable.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            var drawable: Drawable? = null
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    drawable = AppUtils.getDrawable(context, resourceId)
                }
            }
            return if (drawable == null) typedArray.getDrawable(index) else drawable
        }

        @JvmStatic
        fun toConsentResult(predefinedUIResponse: PredefinedUIResponse): ConsentResult {
            // This maps by ordinal, so reordering the constants of the response enum silently
            // changes which ConsentAction is produced. An ordinal outside 0..3 throws
            // NoWhenBranchMatchedException.
            val consentAction = when (predefinedUIResponse.a.ordinal) {
                0 -> ConsentAction.ACCEPT_ALL
                1 -> ConsentAction.DENY_ALL
                2 -> ConsentAction.GRANULAR
                3 -> ConsentAction.NO_INTERACTION
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the first component of the response is translated; the second and third are
            // carried over unchanged into the ConsentResult.
            return ConsentResult(consentAction, predefinedUIResponse.b, predefinedUIResponse.c)
        }

        /**
         * Reports whether the active network is connected, starting from an optimistic default:
         * isConnected begins true and stays true if the lookup throws SecurityException. A service
         * that is missing or not a ConnectivityManager leaves the safe call with null info, so
         * that case returns false. Exception types other than SecurityException propagate to the
         * caller.
         */
        @JvmStatic
        fun isConnectedToNetwork(context: Context): Boolean {
            // The log tag is a one-character string shared by all three log calls in this method.
            val tag = String(charArrayOf((0xffffa5b1 xor 0xffffa5d0).toInt().toChar())).intern()
            val cs3 = CharArray(39)
            cs3[17] = (0xffffdb0f xor 0xffffdb66).toInt().toChar()
            cs3[2] = (cs3[17].code xor 0xc).toChar()
            cs3[29] = (cs3[2].code xor 0xb).toChar()
            cs3[35] = (cs3[17].code xor 0).toChar()
            cs3[12] = (cs3[2].code xor 6).toChar()
            cs3[37] = (cs3[2].code xor 0x1c).toChar()
            cs3[13] = (cs3[37].code xor 0x12).toChar()
            cs3[20] = (cs3[12].code xor 6).toChar()
            cs3[28] = (cs3[17].code xor 7).toChar()
            cs3[22] = (cs3[12].code xor 0xd).toChar()
            cs3[24] = (cs3[20].code xor 0x11).toChar()
            cs3[25] = (cs3[24].code xor 0x54).toChar()
            cs3[36] = (cs3[22].code xor 0x1a).toChar()
            cs3[10] = (cs3[37].code xor 0xb).toChar()
            cs3[0] = (cs3[17].code xor 0x2a).toChar()
            cs3[7] = (cs3[24].code xor 0x13).toChar()
            cs3[33] = (cs3[28].code xor 7).toChar()
            cs3[8] = (cs3[29].code xor 0x4e).toChar()
            cs3[34] = (cs3[20].code xor 0x13).toChar()
            cs3[5] = (cs3[10].code xor 0x1b).toChar()
            cs3[26] = (cs3[29].code xor 0xd).toChar()
            cs3[27] = (cs3[7].code xor 8).toChar()
            cs3[9] = (cs3[22].code xor 0x1a).toChar()
            cs3[31] = (cs3[13].code xor 8).toChar()
            cs3[38] = (cs3[29].code xor 0x40).toChar()
            cs3[23] = (cs3[29].code xor 0xb).toChar()
            cs3[14] = (cs3[12].code xor 6).toChar()
            cs3[16] = (cs3[17].code xor 0x49).toChar()
            cs3[15] = (cs3[33].code xor 0x1b).toChar()
            cs3[18] = (cs3[37].code xor 0x17).toChar()
            cs3[19] = (cs3[22].code xor 0x1a).toChar()
            cs3[30] = (cs3[25].code xor 0x45).toChar()
            cs3[4] = (cs3[18].code xor 5).toChar()
            cs3[21] = (cs3[15].code xor 0).toChar()
            cs3[11] = (cs3[8].code xor 0x41).toChar()
            cs3[3] = (cs3[29].code xor 0xd).toChar()
            cs3[32] = (cs3[12].code xor 0x17).toChar()
            cs3[1] = (cs3[24].code xor 0x1c).toChar()
            cs3[6] = (cs3[4].code xor 5).toChar()
            // An info line is written on every call, before any connectivity lookup happens.
            AppLog.logInfo(tag, String(cs3).intern())
            val cs4 = CharArray(12)
            cs4[9] = (0x5177 xor 0x511e).toChar()
            cs4[7] = (cs4[9].code xor 0).toChar()
            cs4[2] = (cs4[7].code xor 7).toChar()
            cs4[0] = (cs4[9].code xor 0xa).toChar()
            cs4[8] = (cs4[9].code xor 0x1f).toChar()
            cs4[3] = (cs4[7].code xor 7).toChar()
            cs4[1] = (cs4[7].code xor 6).toChar()
            cs4[10] = (cs4[3].code xor 0x1a).toChar()
            cs4[11] = (cs4[9].code xor 0x10).toChar()
            cs4[6] = (cs4[2].code xor 0x1a).toChar()
            cs4[5] = (cs4[9].code xor 0xa).toChar()
            cs4[4] = (cs4[1].code xor 0xa).toChar()
            // as? turns a null service, or one of another type, into null instead of throwing, and
            // the ?. below then reads null info.
            val connectivityManager = context.getSystemService(String(cs4).intern()) as? ConnectivityManager
            var isConnected = true
            try {
                val info = connectivityManager?.activeNetworkInfo
                // activeNetworkInfo is null when no network is active; && then short-circuits, so
                // isConnected is never read and the flag is false.
                val connected = info != null && info.isConnected
                val cs5 = CharArray(29)
                cs5[12] = (0x37ba xor 0x37df).toChar()
                cs5[3] = (cs5[12].code xor 6).toChar()
                cs5[6] = (cs5[12].code xor 0x17).toChar()
                cs5[19] = (cs5[6].code xor 0x1d).toChar()
                cs5[15] = (cs5[19].code xor 6).toChar()
                cs5[4] = (cs5[15].code xor 2).toChar()
                cs5[14] = (cs5[12].code xor 0x11).toChar()
                cs5[27] = (cs5[6].code xor 0x57).toChar()
                cs5[10] = (cs5[27].code xor 0x4b).toChar()
                cs5[28] = (cs5[27].code xor 0x56).toChar()
                cs5[16] = (cs5[14].code xor 0x1b).toChar()
                cs5[20] = (cs5[27].code xor 0x4b).toChar()
                cs5[11] = (cs5[6].code xor 0x1c).toChar()
                cs5[13] = (cs5[14].code xor 0x17).toChar()
                cs5[2] = (cs5[3].code xor 2).toChar()
                cs5[9] = (cs5[28].code xor 0x1c).toChar()
                cs5[8] = (cs5[12].code xor 6).toChar()
                cs5[0] = (cs5[20].code xor 0x3a).toChar()
                cs5[25] = (cs5[15].code xor 0x53).toChar()
                cs5[24] = (cs5[2].code xor 4).toChar()
                cs5[18] = (cs5[28].code xor 0x53).toChar()
                cs5[7] = (cs5[15].code xor 0x49).toChar()
                cs5[26] = (cs5[18].code xor 0).toChar()
                cs5[21] = (cs5[3].code xor 0xf).toChar()
                cs5[1] = (cs5[18].code xor 0x52).toChar()
                cs5[5] = (cs5[8].code xor 6).toChar()
                cs5[22] = (cs5[24].code xor 0xc).toChar()
                cs5[17] = (cs5[13].code xor 0xd).toChar()
                cs5[23] = (cs5[6].code xor 0x1c).toChar()
                // The verbose log carries the computed flag as an extra argument. The assignment
                // after it runs only if this log call returns normally.
                AppLog.logVerbose(tag, String(cs5).intern(), connected)
                isConnected = connected
            } catch (e: SecurityException) {
                // In the SecurityException path, the debug log records the exception's toString
                // while the method still returns the default true.
                val cs5 = CharArray(42)
                cs5[7] = (0xfffff868 xor 0xfffff811).toInt().toChar()
                cs5[25] = (cs5[7].code xor 0x17).toChar()
                cs5[26] = (cs5[25].code xor 9).toChar()
                cs5[41] = (cs5[25].code xor 0x1d).toChar()
                cs5[17] = (cs5[41].code xor 0x1d).toChar()
                cs5[0] = (cs5[7].code xor 0x2a).toChar()
                cs5[4] = (cs5[17].code xor 0x1c).toChar()
                cs5[5] = (cs5[0].code xor 0x3a).toChar()
                cs5[28] = (cs5[17].code xor 0xd).toChar()
                cs5[31] = (cs5[0].code xor 0x3d).toChar()
                cs5[6] = (cs5[17].code xor 0x1a).toChar()
                cs5[8] = (cs5[17].code xor 0x4e).toChar()
                cs5[14] = (cs5[4].code xor 6).toChar()
                cs5[27] = (cs5[5].code xor 0x49).toChar()
                cs5[2] = (cs5[14].code xor 0x17).toChar()
                cs5[39] = (cs5[28].code xor 0x43).toChar()
                cs5[3] = (cs5[8].code xor 0x55).toChar()
                cs5[24] = (cs5[8].code xor 0x49).toChar()
                cs5[15] = (cs5[14].code xor 0x1d).toChar()
                cs5[23] = (cs5[8].code xor 0x4b).toChar()
                cs5[16] = (cs5[5].code xor 6).toChar()
                cs5[33] = (cs5[31].code xor 0xd).toChar()
                cs5[35] = (cs5[7].code xor 0x10).toChar()
                cs5[18] = (cs5[33].code xor 0x43).toChar()
                cs5[38] = (cs5[6].code xor 0x4e).toChar()
                cs5[32] = (cs5[4].code xor 0x17).toChar()
                cs5[10] = (cs5[35].code xor 0x11).toChar()
                cs5[13] = (cs5[31].code xor 0x1e).toChar()
                cs5[21] = (cs5[16].code xor 0xa).toChar()
                cs5[11] = (cs5[33].code xor 0).toChar()
                cs5[40] = (cs5[4].code xor 0x57).toChar()
                cs5[34] = (cs5[21].code xor 0x11).toChar()
                cs5[1] = (cs5[15].code xor 0xc).toChar()
                cs5[9] = (cs5[21].code xor 0).toChar()
                cs5[22] = (cs5[1].code xor 6).toChar()
                cs5[29] = (cs5[21].code xor 0xa).toChar()
                cs5[30] = (cs5[41].code xor 0x1d).toChar()
                cs5[12] = (cs5[4].code xor 0x17).toChar()
                cs5[19] = (cs5[10].code xor 0x1b).toChar()
                cs5[20] = (cs5[19].code xor 0xb).toChar()
                cs5[37] = (cs5[39].code xor 0x4e).toChar()
                cs5[36] = (cs5[7].code xor 0x16).toChar()
                AppLog.logDebug(
                    tag,
                    String(cs5).intern(),
                    e.toString()
                )
            }
            return isConnected
        }

        /**
         * Maps true and false to two distinct one-character strings. Because of intern(), each
         * flag always yields the same pooled instance, so results compare equal by reference as
         * well as by value.
         */
        @JvmStatic
        fun boolToFlag(flag: Boolean): String {
            return if (flag) {
                String(charArrayOf((0x75d xor 0x76c).toChar())).intern()
            } else {
                String(charArrayOf((0x7c27 xor 0x7c17).toChar())).intern()
            }
        }

        /**
         * Writes three entries into the editor's extras bundle, creating the bundle first when it
         * is null so that none of the puts below hits a null receiver. Values already stored under
         * these three keys are overwritten, and all other extras stay as they were. A null
         * contentMimeTypes is still written, as a null CharSequence under its key, rather than
         * skipped.
         */
        @JvmStatic
        fun putEditorExtras(
            editorInfo: EditorInfo,
            contentMimeTypes: CharSequence?,
            supportLibVersion: Int,
            flags: Int
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // The SpannableStringBuilder holds its own copy of the text and any spans, so later
            // edits to the caller's CharSequence do not reach the stored value.
            val contentMimeTypesSpannable = contentMimeTypes?.let { SpannableStringBuilder(it) }
            editorInfo.extras.putCharSequence(
                String(textExtraKeyChars((0x3e78fbbc xor 0x5fafc320) - 73)).intern(),
                contentMimeTypesSpannable
            )
            // The two int keys come from separate builder helpers; swapping the helpers would swap
            // where supportLibVersion and flags end up.
            editorInfo.extras.putInt(
                String(firstIntExtraKeyChars(320461608 + 403185926 + 37)).intern(),
                supportLibVersion
            )
            editorInfo.extras.putInt(
                String(secondIntExtraKeyChars(1663120611 - 813407070 + 101)).intern(),
                flags
            )
        }

        /**
         * Builds a MapEntryRecord from seven map entries and returns null as soon as a required
         * entry is missing or has the wrong runtime type, so there is never a partial record and
         * never an exception. Six entries must be Strings; the fifth must be a boxed Int, so a
         * Long or Double stored under that key fails the check just like a missing value.
         */
        @JvmStatic
        fun readRecord(map: HashMap<String, Any?>): MapEntryRecord? {
            val first = map[String(firstKeyChars((0x3876c8db xor 0x47f3e439) - 109)).intern()]
            // A missing key reads as null, which fails the is-String test in the same way as a
            // value of another type.
            if (first !is String) {
                return null
            }
            val second = map[String(secondKeyChars(1994884480 - -57986830 + 93)).intern()]
            if (second !is String) {
                return null
            }
            val third = map[String(thirdKeyChars((0x6e58b391 xor 0x5bff6498) - 45)).intern()]
            if (third !is String) {
                return null
            }
            // The fourth entry is the only optional one. An absent or non-String value becomes
            // null, and the record is still built.
            var fourth = map[String(fourthKeyChars((-115 - 46706141) xor 0xd4e580d9.toInt())).intern()]
            if (fourth !is String) {
                fourth = null
            }
            val optional = if (fourth is String) fourth else null
            val fifth = map[String(fifthKeyChars(1900036392 - 541817469 + 60)).intern()]
            // The smart casts from these is-checks let each value reach the constructor with its
            // checked type, Int for fifth, without explicit conversion.
            if (fifth !is Int) {
                return null
            }
            val sixth = map[String(sixthKeyChars((0x43a46c12 xor 0x29cdf765) + 119)).intern()]
            if (sixth !is String) {
                return null
            }
            val seventh = map[String(seventhKeyChars((0x7868f30b xor 0x4f02b49c) - 83)).intern()]
            if (seventh !is String) {
                return null
            }
            // Constructor arguments follow the read order, with the optional value in the fourth
            // slot.
            return MapEntryRecord(first, second, third, optional, fifth, sixth, seventh)
        }

        /**
         * Returns true only when every given key is present, stopping at the first missing one. A
         * key mapped to null still counts, because presence is tested with containsKey and not
         * get. Calling it with no keys returns true, since all over an empty array is vacuously
         * true.
         */
        @JvmStatic
        fun containsAllKeys(map: HashMap<String, Any?>, vararg keys: String): Boolean {
            return keys.all { key ->
                map.containsKey(key)
            }
        }

        /**
         * Converts through dpToPx and then truncates toward zero with toInt. For example, 3 dp at
         * density 2.625 gives 7.875, which returns 7, not 8.
         */
        @JvmStatic
        fun dpToPxInt(context: Context, dp: Int): Int {
            return dpToPx(dp.toFloat(), context).toInt()
        }

        @JvmStatic
        fun numberToJson(number: Number): JsonPrimitive {
            // A number literal serializes without quotes.
            return JsonPrimitive(number)
        }

        /**
         * A null string maps to JsonNull, which is itself a JsonPrimitive, so the declared return
         * type holds. Any non-null string, including the empty one, becomes a string primitive.
         */
        @JvmStatic
        fun stringToJson(value: String?): JsonPrimitive {
            if (value == null) {
                return JsonNull
            }
            return JsonPrimitive(value)
        }

        /**
         * Multiplies by the display density scale: 16 dp at density 2.0 gives 32.0 px. No rounding
         * happens here; callers that need an Int must round or truncate.
         */
        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Float {
            return dp * context.resources.displayMetrics.density
        }

        /**
         * If the attribute's value is a theme attribute reference (TYPE_ATTRIBUTE), outValue.data
         * holds the referenced attribute id, which is resolved against the context theme.
         * Otherwise the TypedArray resolves the dimension itself. Both paths return default when
         * no usable value is found.
         */
        @JvmStatic
        fun resolveDimensionPixelSize(context: Context, typedArray: TypedArray, index: Int, default: Int): Int {
            val outValue = TypedValue()
            if (typedArray.getValue(index, outValue) && outValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // The one-element attribute array means the result sits at index 0. The temporary
                // TypedArray is recycled as soon as it has been read and must not be touched
                // afterwards.
                val themeAttributefromTypedArray1 = context.theme.obtainStyledAttributes(intArrayOf(outValue.data))
                val dimension = themeAttributefromTypedArray1.getDimensionPixelSize(0, default)
                themeAttributefromTypedArray1.recycle()
                return dimension
            }
            // A getValue result of false, meaning no value at this index, also lands here and
            // yields default.
            return typedArray.getDimensionPixelSize(index, default)
        }

        /**
         * Formats the date with a fixed pattern, locale and time zone, all built at run time, so
         * the output does not depend on the device's default locale or zone. A new
         * SimpleDateFormat is made on each call; that class keeps mutable state and is not
         * thread-safe, so a shared instance would need synchronization.
         */
        @JvmStatic
        fun formatDate(date: Date): String {
            val cs1 = CharArray(2)
            cs1[0] = (0x4f5f xor 0x4f3a).toChar()
            cs1[1] = (cs1[0].code xor 0xb).toChar()
            val locale = Locale(String(cs1).intern())
            val simpleDateFormat = SimpleDateFormat(
                String(datePatternChars((24 - 260613824) xor 0xb1a470ab.toInt())).intern(),
                locale
            )
            val cs3 = CharArray(3)
            cs3[0] = (0xffff9e40 xor 0xffff9e15).toInt().toChar()
            cs3[1] = (cs3[0].code xor 1).toChar()
            cs3[2] = (cs3[0].code xor 0x16).toChar()
            // TimeZone.getTimeZone returns GMT rather than throwing when it does not recognise an
            // id.
            simpleDateFormat.timeZone = TimeZone.getTimeZone(String(cs3).intern())
            return simpleDateFormat.format(date)
        }

        /**
         * Keeps the arguments in their original order and drops only zero-length strings, so
         * whitespace-only strings survive. Passing no arguments, or only empty ones, gives an
         * empty array.
         */
        @JvmStatic
        fun filterNonEmpty(vararg elements: String): Array<String> {
            val list = ArrayList<String>()
            elements.forEach { element ->
                if (element.length > 0) list.add(element)
            }
            return list.toTypedArray()
        }

        /**
         * Moves the cursor past one field's payload without decoding it. readFieldSize may first
         * consume an extra int for a large field, and the payload is measured from where the
         * cursor stands after that. A zero size leaves the cursor where it is.
         */
        @JvmStatic
        fun skipField(header: Int, parcel: Parcel) {
            val field = readFieldSize(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + field)
        }

        /**
         * The payload is a length-prefixed byte array holding the unscaled value in big-endian
         * two's complement, followed by an int scale. For example, bytes 0x04 0xD2 (1234) with
         * scale 2 give 12.34. A field size of zero means the value is absent and yields null.
         */
        @JvmStatic
        fun readBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            val field = readFieldSize(header, parcel)
            // The position is taken after readFieldSize, at the first payload byte, so position +
            // field is the first byte after this field.
            val position = parcel.dataPosition()
            if (field != 0) {
                // createByteArray returns null when the stored array length is negative; the !!
                // turns that case into a NullPointerException.
                val byteArray = parcel.createByteArray()!!
                val int = parcel.readInt()
                // Jumping to the recorded end, rather than relying on how much the reads consumed,
                // keeps the cursor aligned with the header's declared size for the next field.
                parcel.setDataPosition(position + field)
                return BigDecimal(BigInteger(byteArray), int)
            } else {
                return null
            }
        }

        /**
         * This follows the same pattern as the other variable-size readers: take the size from the
         * header, return null for size zero, and otherwise decode and then set the cursor to
         * payload start plus size. For example, a payload starting at byte 40 with size 24 leaves
         * the cursor at 64, whatever createStringArray consumed.
         */
        @JvmStatic
        fun readStringArray(header: Int, parcel: Parcel): Array<String>? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val array = parcel.createStringArray()
                parcel.setDataPosition(position + field)
                return array
            } else {
                return null
            }
        }

        /**
         * Returns a newly built ArrayList, or null when the field size is zero; the cursor is
         * realigned to the field end afterwards.
         */
        @JvmStatic
        fun readStringArrayList(header: Int, parcel: Parcel): ArrayList<String>? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val list = parcel.createStringArrayList()
                parcel.setDataPosition(position + field)
                return list
            } else {
                return null
            }
        }

        /**
         * The bytes are decoded from the field payload, with null for a zero-size field and the
         * cursor moved to the field end otherwise.
         */
        @JvmStatic
        fun readByteArray(header: Int, parcel: Parcel): ByteArray? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val array = parcel.createByteArray()
                parcel.setDataPosition(position + field)
                return array
            } else {
                return null
            }
        }

        /**
         * This uses the same null-on-zero and realign-to-end pattern, with the payload decoded by
         * createBooleanArray.
         */
        @JvmStatic
        fun readBooleanArray(header: Int, parcel: Parcel): BooleanArray? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val array = parcel.createBooleanArray()
                parcel.setDataPosition(position + field)
                return array
            } else {
                return null
            }
        }

        /**
         * Returns element when it is already a JsonObject; otherwise it throws
         * IllegalArgumentException through throwInvalidElement, passing its own label.
         */
        @JvmStatic
        fun asJsonObject(element: JsonElement): kotlinx.serialization.json.JsonObject {
            val obj = element as? kotlinx.serialization.json.JsonObject
            if (obj != null) {
                return obj
            }
            val cs1 = CharArray(10)
            cs1[3] = (0xffffa68f xor 0xffffa6e1).toInt().toChar()
            cs1[1] = (cs1[3].code xor 0x1d).toChar()
            cs1[2] = (cs1[3].code xor 1).toChar()
            cs1[8] = (cs1[3].code xor 0xd).toChar()
            cs1[7] = (cs1[3].code xor 0xb).toChar()
            cs1[5] = (cs1[1].code xor 0x11).toChar()
            cs1[9] = (cs1[8].code xor 0x17).toChar()
            cs1[0] = (cs1[2].code xor 0x25).toChar()
            cs1[4] = (cs1[1].code xor 0x3c).toChar()
            cs1[6] = (cs1[0].code xor 0x20).toChar()
            throwInvalidElement(String(cs1).intern(), element)
        }

        /**
         * JsonNull is a subclass of JsonPrimitive, so a JSON null passes this check and is
         * returned rather than rejected; only arrays and objects throw.
         */
        @JvmStatic
        fun asJsonPrimitive(element: JsonElement): JsonPrimitive {
            val primitive = element as? JsonPrimitive
            if (primitive != null) {
                return primitive
            }
            val cs1 = CharArray(13)
            cs1[8] = (0x491 xor 0x4f8).toChar()
            cs1[12] = (cs1[8].code xor 0xc).toChar()
            cs1[4] = (cs1[12].code xor 0x35).toChar()
            cs1[3] = (cs1[12].code xor 0xb).toChar()
            cs1[6] = (cs1[12].code xor 0xc).toChar()
            cs1[11] = (cs1[8].code xor 0x1f).toChar()
            cs1[1] = (cs1[6].code xor 0x1a).toChar()
            cs1[0] = (cs1[12].code xor 0x2f).toChar()
            cs1[2] = (cs1[8].code xor 6).toChar()
            cs1[9] = (cs1[1].code xor 7).toChar()
            cs1[5] = (cs1[1].code xor 1).toChar()
            cs1[7] = (cs1[0].code xor 0x27).toChar()
            cs1[10] = (cs1[9].code xor 0x1d).toChar()
            throwInvalidElement(String(cs1).intern(), element)
        }

        /**
         * Returns 0 when the runtime permission is granted and its app op, if any, is allowed. It
         * returns -1 when the permission itself is denied or no package can be found for the uid.
         * It returns -2 when the permission is granted but the op mode is anything other than
         * MODE_ALLOWED, so MODE_IGNORED and MODE_DEFAULT also give -2. A permission with no app op
         * returns 0 after the permission check alone.
         */
        @JvmStatic
        fun checkOpPermission(context: Context, str: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName = context.packageName
            // result stays -1 and is returned only when no package can be resolved for the uid.
            var result = -1
            if (context.checkPermission(str, pid, uid) == -1) {
                return -1
            } else {
                // permissionToOp returns null for permissions that have no associated app op,
                // which takes the branch returning 0.
                val opName = AppOpsManager.permissionToOp(str)
                return if (opName != null) {
                    // When context.packageName is null, the first package registered for this uid
                    // is used instead, and a null or empty package list ends the call with -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(uid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }

                    val myUid = android.os.Process.myUid()
                    val packageName2 = context.packageName
                    val switchAndCheckModeInt: Int

                    // myUid and uid both come from Process.myUid(), so this branch is decided by
                    // whether packageName still equals the context's own package. It differs only
                    // when the fallback above substituted one.
                    if (myUid == uid && packageName2 == packageName) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                        // The op is checked first for the Binder calling uid and, only if that is
                        // allowed, again for this uid with opPackageName. The later mode decides
                        // the result.
                        var mode = appOpsManager.checkOpNoThrow(opName, Binder.getCallingUid(), packageName)
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            mode = appOpsManager.checkOpNoThrow(opName, uid, context.opPackageName)
                        }
                        switchAndCheckModeInt = mode
                    } else {
                        // In this branch the proxy variant notes the op on behalf of packageName,
                        // rather than only checking it.
                        switchAndCheckModeInt = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(
                            opName,
                            packageName
                        )
                    }

                    if (switchAndCheckModeInt != AppOpsManager.MODE_ALLOWED) -2 else 0
                } else {
                    0
                }
            }
        }

        /**
         * Throws ParcelException, carrying the parcel, unless a size already taken from a header
         * equals expectedSize. Because the size is an argument, callers that have already called
         * readFieldSize can check it without reading the header's extended size int a second time.
         * The message builder holds expectedSize and size in decimal; it is passed, with size in
         * hex and a one-character suffix, to a helper whose result becomes the exception message.
         */
        @JvmStatic
        fun enforceExactSize(parcel: Parcel, size: Int, expectedSize: Int) {
            if (size != expectedSize) {
                val hexString = Integer.toHexString(size)
                val cs = CharArray(14)
                cs[3] = (0x14d2 xor 0x14b7).toChar()
                cs[2] = (cs[3].code xor 0x15).toChar()
                cs[7] = (cs[2].code xor 0x14).toChar()
                cs[9] = (cs[7].code xor 0x17).toChar()
                cs[12] = (cs[9].code xor 0x16).toChar()
                cs[6] = (cs[12].code xor 0).toChar()
                cs[13] = (cs[12].code xor 0x45).toChar()
                cs[1] = (cs[2].code xor 8).toChar()
                cs[4] = (cs[13].code xor 0x43).toChar()
                cs[11] = (cs[12].code xor 0x1f).toChar()
                cs[0] = (cs[9].code xor 0x36).toChar()
                cs[5] = (cs[13].code xor 0x54).toChar()
                cs[10] = (cs[3].code xor 0xc).toChar()
                cs[8] = (cs[2].code xor 0x50).toChar()
                val builder = StringBuilder(String(cs).intern()).append(expectedSize)
                val cs1 = CharArray(5)
                cs1[1] = (0xffffcc92 xor 0xffffccf5).toInt().toChar()
                cs1[3] = (cs1[1].code xor 0x13).toChar()
                cs1[0] = (cs1[1].code xor 0x47).toChar()
                cs1[4] = (cs1[0].code xor 0).toChar()
                cs1[2] = (cs1[4].code xor 0x4f).toChar()
                val builder1 = builder.append(String(cs1).intern()).append(size)
                val cs2 = CharArray(4)
                cs2[0] = (0xffff8c56 xor 0xffff8c76).toInt().toChar()
                cs2[2] = (cs2[0].code xor 0x10).toChar()
                cs2[1] = (cs2[0].code xor 8).toChar()
                cs2[3] = (cs2[2].code xor 0x48).toChar()
                val builder2 = builder1.append(String(cs2).intern())
                val cs3 = charArrayOf((0x3ec4 xor 0x3eed).toChar())
                throw ParcelException(
                    android.support.v4.media.a_2.p(builder2, hexString, String(cs3).intern()),
                    parcel
                )
            }
        }

        /**
         * Call this after an object's fields are read, passing the end returned by
         * readEndPosition. Any cursor position other than exactly end, before or after it, throws
         * ParcelException. For example, end 160 with the cursor at 156 means four bytes were left
         * unread, and the call fails.
         */
        @JvmStatic
        fun enforceEndPosition(end: Int, parcel: Parcel) {
            if (parcel.dataPosition() != end) {
                val cs = CharArray(26)
                cs[19] = (0xffffe085 xor 0xffffe0ff).toInt().toChar()
                cs[6] = (cs[19].code xor 0x1b).toChar()
                cs[0] = (cs[6].code xor 0x2e).toChar()
                cs[20] = (cs[0].code xor 0x2a).toChar()
                cs[8] = (cs[0].code xor 0x6f).toChar()
                cs[3] = (cs[0].code xor 0x3d).toChar()
                cs[10] = (cs[3].code xor 0x1e).toChar()
                cs[25] = (cs[19].code xor 0x47).toChar()
                cs[9] = (cs[6].code xor 0).toChar()
                cs[2] = (cs[25].code xor 0x58).toChar()
                cs[22] = (cs[25].code xor 0x58).toChar()
                cs[23] = (cs[9].code xor 0xf).toChar()
                cs[13] = (cs[23].code xor 0x19).toChar()
                cs[11] = (cs[10].code xor 0).toChar()
                cs[16] = (cs[13].code xor 0x57).toChar()
                cs[18] = (cs[25].code xor 0x54).toChar()
                cs[21] = (cs[3].code xor 0x52).toChar()
                cs[24] = (cs[6].code xor 5).toChar()
                cs[14] = (cs[2].code xor 0).toChar()
                cs[17] = (cs[0].code xor 0x3c).toChar()
                cs[1] = (cs[11].code xor 0x1a).toChar()
                cs[15] = (cs[9].code xor 5).toChar()
                cs[4] = (cs[19].code xor 8).toChar()
                cs[7] = (cs[21].code xor 0x44).toChar()
                cs[5] = (cs[7].code xor 1).toChar()
                cs[12] = (cs[9].code xor 0xe).toChar()
                throw ParcelException(android.support.v4.media.a_2.h(end, String(cs).intern()), parcel)
            }
        }

        /**
         * Unlike enforceExactSize, this reads the size from the header itself, so it consumes the
         * extended size int when the header uses one. Callers must not have already called
         * readFieldSize for the same header.
         */
        @JvmStatic
        fun enforceHeaderSize(parcel: Parcel, header: Int, expectedSize: Int) {
            val size = readFieldSize(header, parcel)
            if (size != expectedSize) {
                val headerHexString = Integer.toHexString(size)
                val cs = CharArray(14)
                cs[0] = (0xffffa6f6 xor 0xffffa6b3).toInt().toChar()
                cs[8] = (cs[0].code xor 0x65).toChar()
                cs[6] = (cs[0].code xor 0x20).toChar()
                cs[4] = (cs[8].code xor 0x43).toChar()
                cs[9] = (cs[0].code xor 0x36).toChar()
                cs[13] = (cs[8].code xor 0).toChar()
                cs[12] = (cs[4].code xor 6).toChar()
                cs[7] = (cs[9].code xor 0x17).toChar()
                cs[11] = (cs[8].code xor 0x5a).toChar()
                cs[1] = (cs[0].code xor 0x3d).toChar()
                cs[2] = (cs[6].code xor 0x15).toChar()
                cs[5] = (cs[7].code xor 0x10).toChar()
                cs[10] = (cs[5].code xor 0x1d).toChar()
                cs[3] = (cs[9].code xor 0x16).toChar()
                val builder = StringBuilder(String(cs).intern()).append(expectedSize)
                val cs1 = CharArray(5)
                cs1[3] = (0xffff8103 xor 0xffff8177).toInt().toChar()
                cs1[1] = (cs1[3].code xor 0x13).toChar()
                cs1[2] = (cs1[1].code xor 8).toChar()
                cs1[4] = (cs1[1].code xor 0x47).toChar()
                cs1[0] = (cs1[1].code xor 0x47).toChar()
                val builder1 = builder.append(String(cs1).intern()).append(size)
                val cs2 = CharArray(4)
                cs2[0] = (0xfffff04d xor 0xfffff06d).toInt().toChar()
                cs2[2] = (cs2[0].code xor 0x10).toChar()
                cs2[1] = (cs2[0].code xor 8).toChar()
                cs2[3] = (cs2[1].code xor 0x50).toChar()
                val builder2 = builder1.append(String(cs2).intern())
                val cs3 = charArrayOf((0x3d4d xor 0x3d64).toChar())
                throw ParcelException(
                    android.support.v4.media.a_2.p(builder2, headerHexString, String(cs3).intern()),
                    parcel
                )
            }
        }

        /**
         * A zero-size field means no value and gives null. Any other size must be exactly 4 bytes,
         * or ParcelException is thrown before the int is read.
         */
        @JvmStatic
        fun readNullableInt(header: Int, parcel: Parcel): Int? {
            var field = readFieldSize(header, parcel)
            if (field == 0) {
                return null
            }
            // enforceExactSize is used here because the size has already been read; going through
            // enforceHeaderSize would call readFieldSize again and could consume the next int as a
            // size.
            enforceExactSize(parcel, field, 4)
            return parcel.readInt()
        }

        /**
         * Lets the creator decode the payload, then realigns the cursor to the field end. This way
         * a creator that reads fewer bytes than the header declared does not shift every later
         * field.
         */
        @JvmStatic
        fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val parcelable = creator.createFromParcel(parcel)
                parcel.setDataPosition(position + field)
                return parcelable as Parcelable?
            } else {
                return null
            }
        }

        /**
         * Returns null for a zero-size field. Otherwise createTypedArray decodes the elements with
         * the creator, and the cursor is reset to the field end.
         */
        @JvmStatic
        fun readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Array<*>? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field == 0) {
                return null
            }
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(position + field)
            return array
        }

        /**
         * The list form of readTypedArray: null for zero size, otherwise decoded with the creator,
         * with the cursor realigned afterwards.
         */
        @JvmStatic
        fun readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<*>? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(position + field)
            return list
        }

        /**
         * Returns true at a user font scale of 1.3 or more; 1.3 itself counts, while 1.15 does
         * not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Decodes the payload with createIntArray, returning null for a zero-size field and
         * realigning to the field end otherwise.
         */
        @JvmStatic
        fun readIntArray(header: Int, parcel: Parcel): IntArray? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val array = parcel.createIntArray()
                parcel.setDataPosition(position + field)
                return array
            } else {
                return null
            }
        }

        /**
         * The argument check with a run-time-built message runs first. The result is true only
         * when checkPermission reports PERMISSION_GRANTED for this process's pid and uid.
         */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            val cs = CharArray(36)
            cs[16] = (0xffffdece xor 0xffffdead).toInt().toChar()
            cs[33] = (cs[16].code xor 6).toChar()
            cs[21] = (cs[16].code xor 0x1b).toChar()
            cs[27] = (cs[33].code xor 0x17).toChar()
            cs[12] = (cs[33].code xor 0xc).toChar()
            cs[20] = (cs[27].code xor 0x17).toChar()
            cs[29] = (cs[12].code xor 0x18).toChar()
            cs[8] = (cs[27].code xor 0x1b).toChar()
            cs[11] = (cs[21].code xor 0xc).toChar()
            cs[17] = (cs[12].code xor 6).toChar()
            cs[2] = (cs[29].code xor 0x14).toChar()
            cs[28] = (cs[16].code xor 6).toChar()
            cs[0] = (cs[21].code xor 0x2c).toChar()
            cs[35] = (cs[2].code xor 0x4b).toChar()
            cs[4] = (cs[29].code xor 0x10).toChar()
            cs[5] = (cs[28].code xor 0x15).toChar()
            cs[1] = (cs[0].code xor 0x3c).toChar()
            cs[31] = (cs[27].code xor 0x1b).toChar()
            cs[10] = (cs[2].code xor 4).toChar()
            cs[24] = (cs[4].code xor 8).toChar()
            cs[3] = (cs[29].code xor 0x51).toChar()
            cs[22] = (cs[8].code xor 0x1d).toChar()
            cs[30] = (cs[4].code xor 0x14).toChar()
            cs[7] = (cs[4].code xor 0xd).toChar()
            cs[32] = (cs[1].code xor 0x1a).toChar()
            cs[19] = (cs[7].code xor 0x18).toChar()
            cs[26] = (cs[24].code xor 0x49).toChar()
            cs[13] = (cs[22].code xor 0x1b).toChar()
            cs[15] = (cs[35].code xor 0xe).toChar()
            cs[34] = (cs[7].code xor 8).toChar()
            cs[18] = (cs[32].code xor 0x1c).toChar()
            cs[6] = (cs[0].code xor 0x24).toChar()
            cs[9] = (cs[1].code xor 0xb).toChar()
            cs[14] = (cs[28].code xor 0xb).toChar()
            cs[23] = (cs[19].code xor 0x54).toChar()
            cs[25] = (cs[22].code xor 7).toChar()
            AppUtils.checkArgumentNotNull(context, String(cs).intern())
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns null for size zero. Otherwise the field must be a 4-byte int, and any non-zero
         * value, not just 1, reads as true.
         */
        @JvmStatic
        fun readNullableBoolean(header: Int, parcel: Parcel): Boolean? {
            var field = readFieldSize(header, parcel)
            if (field == 0) {
                return null
            }
            enforceExactSize(parcel, field, 4)
            return parcel.readInt() != 0
        }

        /**
         * This is the non-nullable form. The header must declare exactly 4 bytes, which
         * enforceHeaderSize checks by reading the size itself, and any non-zero int reads as true.
         */
        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            enforceHeaderSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        /**
         * A double takes 8 bytes, so any non-zero size other than 8 throws; size zero gives null.
         */
        @JvmStatic
        fun readNullableDouble(header: Int, parcel: Parcel): Double? {
            val field = readFieldSize(header, parcel)
            if (field == 0) {
                return null
            }
            enforceExactSize(parcel, field, 8)
            return parcel.readDouble()
        }

        /**
         * Reads a binder object reference and realigns the cursor to the field end; a zero-size
         * field gives null.
         */
        @JvmStatic
        fun readNullableStrongBinder(header: Int, parcel: Parcel): android.os.IBinder? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val strongBinder = parcel.readStrongBinder()
                parcel.setDataPosition(position + field)
                return strongBinder
            } else {
                return null
            }
        }

        /**
         * The header must declare exactly 4 bytes, or ParcelException is thrown before anything is
         * read.
         */
        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            enforceHeaderSize(parcel, header, 4)
            return parcel.readInt()
        }

        /**
         * A long takes 8 bytes; the same null-on-zero and exact-size rules apply as in
         * readNullableInt.
         */
        @JvmStatic
        fun readNullableLong(header: Int, parcel: Parcel): Long? {
            val field = readFieldSize(header, parcel)
            if (field == 0) {
                return null
            }
            enforceExactSize(parcel, field, 8)
            return parcel.readLong()
        }

        /**
         * The header must declare exactly 8 bytes before the long is read.
         */
        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            enforceHeaderSize(parcel, header, 8)
            return parcel.readLong()
        }

        // A header whose upper half is 0xffff stores the field size in the following int.
        @JvmStatic
        fun readFieldSize(field: Int, parcel: Parcel): Int {
            // Masking with the inverse of 0xffff keeps the upper 16 bits, and -65536 is
            // 0xFFFF0000. A header of 0x00180003 keeps 0x00180000, so the size is 0x18, which is
            // 24, taken from the header alone. A header of 0xFFFF0003 keeps 0xFFFF0000, so the
            // size is read as the next int, which advances the cursor by 4. toChar().code bounds
            // an inline size to 0..65534, never negative.
            return if ((field and 0xffff.inv()) != -65536) {
                (field shr 16).toChar().code
            } else {
                parcel.readInt()
            }
        }

        /**
         * Reads a bundle from the payload and realigns the cursor to the field end; a zero-size
         * field gives null.
         */
        @JvmStatic
        fun readBundle(header: Int, parcel: Parcel): android.os.Bundle? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val bundle = parcel.readBundle()
                parcel.setDataPosition(position + field)
                return bundle
            } else {
                return null
            }
        }

        /**
         * The header must declare exactly 4 bytes before the float is read.
         */
        @JvmStatic
        fun readFloat(header: Int, parcel: Parcel): Float {
            enforceHeaderSize(parcel, header, 4)
            return parcel.readFloat()
        }

        /**
         * Returns null for size zero, and also whenever Parcel.readString itself yields null. For
         * a non-zero size, the cursor is realigned to the field end either way.
         */
        @JvmStatic
        fun readString(header: Int, parcel: Parcel): String? {
            val field = readFieldSize(header, parcel)
            val position = parcel.dataPosition()
            if (field != 0) {
                val string = parcel.readString()
                parcel.setDataPosition(position + field)
                return string
            } else {
                return null
            }
        }

        // Reads the object header and returns the position where the object's data ends.
        @JvmStatic
        fun readEndPosition(parcel: Parcel): Int {
            // The header int packs an identifier in its low 16 bits and the object size in its
            // upper bits, and readFieldSize may read one more int for that size. The position is
            // captured after the size, so it marks the first byte of the object's content.
            val format = parcel.readInt()
            val field = readFieldSize(format, parcel)
            val position = parcel.dataPosition()
            // toChar keeps only the low 16 bits of the header for this comparison.
            if (format.toChar() == '\u4f45') {
                // end >= position rejects negative sizes and int overflow, and end <= dataSize
                // rejects an object claiming more bytes than the parcel holds. For example,
                // content starting at 100 with size 60 and dataSize 200 gives end 160; a size of
                // -8 gives 92, and the call throws.
                val end = field + position
                if (end >= position && end <= parcel.dataSize()) {
                    return end
                }
                val cs = CharArray(27)
                cs[5] = (0x5c82 xor 0x5cf0).toChar()
                cs[11] = (cs[5].code xor 1).toChar()
                cs[6] = (cs[11].code xor 0x16).toChar()
                cs[21] = (cs[6].code xor 0x16).toChar()
                cs[10] = (cs[6].code xor 0xc).toChar()
                cs[19] = (cs[21].code xor 0x17).toChar()
                cs[8] = (cs[6].code xor 1).toChar()
                cs[16] = (cs[19].code xor 5).toChar()
                cs[24] = (cs[16].code xor 0x13).toChar()
                cs[4] = (cs[11].code xor 0x53).toChar()
                cs[20] = (cs[10].code xor 0x49).toChar()
                cs[12] = (cs[4].code xor 0).toChar()
                cs[22] = (cs[11].code xor 7).toChar()
                cs[13] = (cs[6].code xor 0xc).toChar()
                cs[25] = (cs[21].code xor 7).toChar()
                cs[0] = (cs[12].code xor 0x73).toChar()
                cs[17] = (cs[24].code xor 0x1e).toChar()
                cs[26] = (cs[4].code xor 0x1d).toChar()
                cs[9] = (cs[16].code xor 0x41).toChar()
                cs[15] = (cs[25].code xor 2).toChar()
                cs[3] = (cs[13].code xor 0xc).toChar()
                cs[14] = (cs[25].code xor 0x1a).toChar()
                cs[23] = (cs[17].code xor 0xd).toChar()
                cs[2] = (cs[12].code xor 0x5a).toChar()
                cs[18] = (cs[16].code xor 8).toChar()
                cs[1] = (cs[25].code xor 0x1d).toChar()
                cs[7] = (cs[18].code xor 8).toChar()
                val s = String(cs).intern()
                val cs1 = CharArray(5)
                cs1[3] = (0xffffcfdc xor 0xffffcfb8).toInt().toChar()
                cs1[0] = (cs1[3].code xor 0x44).toChar()
                cs1[4] = (cs1[3].code xor 0x59).toChar()
                cs1[2] = (cs1[0].code xor 0x4e).toChar()
                cs1[1] = (cs1[0].code xor 0x45).toChar()
                // The failure message combines fixed text with the position and the computed end,
                // through a helper call.
                throw ParcelException(
                    com.google.android.recaptcha.internal.a_2.g(s, position, end, String(cs1).intern()),
                    parcel
                )
            }
            // A header whose low bits do not match is reported with the whole header int in hex.
            val hex = Integer.toHexString(format)
            val cs = CharArray(30)
            cs[3] = (0x2a8 xor 0x2cd).toChar()
            cs[2] = (cs[3].code xor 0x15).toChar()
            cs[19] = (cs[2].code xor 0x14).toChar()
            cs[23] = (cs[2].code xor 0x50).toChar()
            cs[27] = (cs[23].code xor 0).toChar()
            cs[21] = (cs[3].code xor 0x17).toChar()
            cs[26] = (cs[19].code xor 0x10).toChar()
            cs[9] = (cs[26].code xor 0x1b).toChar()
            cs[4] = (cs[9].code xor 0xc).toChar()
            cs[16] = (cs[21].code xor 0x1a).toChar()
            cs[7] = (cs[27].code xor 0x44).toChar()
            cs[8] = (cs[16].code xor 0x48).toChar()
            cs[14] = (cs[16].code xor 0x1c).toChar()
            cs[0] = (cs[27].code xor 0x65).toChar()
            cs[15] = (cs[8].code xor 0).toChar()
            cs[29] = (cs[27].code xor 0x58).toChar()
            cs[28] = (cs[21].code xor 0x42).toChar()
            cs[25] = (cs[7].code xor 0xb).toChar()
            cs[22] = (cs[4].code xor 0x4d).toChar()
            cs[24] = (cs[9].code xor 0x28).toChar()
            cs[11] = (cs[14].code xor 0x1e).toChar()
            cs[6] = (cs[3].code xor 0).toChar()
            cs[17] = (cs[6].code xor 0).toChar()
            cs[10] = (cs[4].code xor 1).toChar()
            cs[5] = (cs[2].code xor 4).toChar()
            cs[13] = (cs[15].code xor 0x43).toChar()
            cs[20] = (cs[8].code xor 0x45).toChar()
            cs[12] = (cs[5].code xor 0x11).toChar()
            cs[18] = (cs[24].code xor 0x26).toChar()
            cs[1] = (cs[2].code xor 8).toChar()
            throw ParcelException(String(cs).intern() + hex, parcel)
        }

        /**
         * Builds the date pattern for formatDate. The argument is XORed into one seed slot, and
         * every other slot is the XOR of a slot filled earlier with a constant. toChar keeps only
         * the low 16 bits, so only those bits of the caller's seed expression matter. The array
         * length fixes the length of the resulting string.
         */
        private fun datePatternChars(i: Int): CharArray {
            val cs = CharArray(28)
            cs[20] = (0x2980 xor i).toChar()
            cs[11] = (cs[20].code xor 0x27).toChar()
            cs[19] = (cs[20].code xor 0).toChar()
            cs[3] = (cs[11].code xor 0x2d).toChar()
            cs[25] = (cs[20].code xor 0x54).toChar()
            cs[21] = (cs[11].code xor 0x7a).toChar()
            cs[26] = (cs[19].code xor 0x29).toChar()
            cs[9] = (cs[19].code xor 0x17).toChar()
            cs[17] = (cs[25].code xor 0x4a).toChar()
            cs[7] = (cs[25].code xor 0xa).toChar()
            cs[13] = (cs[20].code xor 0x3b).toChar()
            cs[5] = (cs[21].code xor 0x63).toChar()
            cs[15] = (cs[9].code xor 0x5e).toChar()
            cs[12] = (cs[9].code xor 0x43).toChar()
            cs[4] = (cs[7].code xor 0).toChar()
            cs[6] = (cs[3].code xor 0x34).toChar()
            cs[16] = (cs[25].code xor 0x4a).toChar()
            cs[8] = (cs[17].code xor 9).toChar()
            cs[24] = (cs[13].code xor 0x1b).toChar()
            cs[18] = (cs[4].code xor 0x17).toChar()
            cs[23] = (cs[21].code xor 0x7d).toChar()
            cs[10] = (cs[21].code xor 9).toChar()
            cs[22] = (cs[21].code xor 0x7d).toChar()
            cs[27] = (cs[19].code xor 0x54).toChar()
            cs[1] = (cs[7].code xor 0x54).toChar()
            cs[0] = (cs[25].code xor 0x5e).toChar()
            cs[2] = (cs[24].code xor 0x2a).toChar()
            cs[14] = (cs[10].code xor 0x6f).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's third entry from a 9-slot array, using the same
         * seed-and-chain scheme: each slot must be written before any later line reads it.
         */
        private fun thirdKeyChars(i: Int): CharArray {
            val cs = CharArray(9)
            cs[2] = (0xffffd6af.toInt() xor i).toChar()
            cs[0] = (cs[2].code xor 0).toChar()
            cs[4] = (cs[0].code xor 0x1a).toChar()
            cs[3] = (cs[2].code xor 0).toChar()
            cs[7] = (cs[0].code xor 0x3a).toChar()
            cs[1] = (cs[4].code xor 0xc).toChar()
            cs[5] = (cs[4].code xor 6).toChar()
            cs[6] = (cs[2].code xor 0x1d).toChar()
            cs[8] = (cs[7].code xor 0x2d).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's first entry; the 12 characters all derive from the
         * single seed slot.
         */
        private fun firstKeyChars(i: Int): CharArray {
            val cs = CharArray(12)
            cs[8] = (0x2c1b xor i).toChar()
            cs[9] = (cs[8].code xor 0x1a).toChar()
            cs[5] = (cs[9].code xor 0x31).toChar()
            cs[0] = (cs[5].code xor 0x23).toChar()
            cs[1] = (cs[8].code xor 7).toChar()
            cs[6] = (cs[5].code xor 0x33).toChar()
            cs[7] = (cs[1].code xor 0xc).toChar()
            cs[4] = (cs[9].code xor 0).toChar()
            cs[11] = (cs[8].code xor 0xa).toChar()
            cs[10] = (cs[5].code xor 0xc).toChar()
            cs[2] = (cs[5].code xor 0x37).toChar()
            cs[3] = (cs[2].code xor 1).toChar()
            return cs
        }

        /**
         * Builds the first key compared by areBundlesEquivalent, a 36-character string whose
         * content depends only on the argument.
         */
        private fun bundleKeyChars(i: Int): CharArray {
            val cs = CharArray(36)
            cs[4] = (0x3cc5 xor i).toChar()
            cs[24] = (cs[4].code xor 0x1d).toChar()
            cs[22] = (cs[4].code xor 0x17).toChar()
            cs[12] = (cs[22].code xor 0x19).toChar()
            cs[18] = (cs[4].code xor 0x1c).toChar()
            cs[9] = (cs[24].code xor 0x17).toChar()
            cs[27] = (cs[9].code xor 0x35).toChar()
            cs[11] = (cs[4].code xor 6).toChar()
            cs[14] = (cs[22].code xor 0x1a).toChar()
            cs[7] = (cs[18].code xor 0x5d).toChar()
            cs[35] = (cs[7].code xor 0x6b).toChar()
            cs[34] = (cs[12].code xor 0x3b).toChar()
            cs[21] = (cs[12].code xor 4).toChar()
            cs[33] = (cs[18].code xor 0x3a).toChar()
            cs[31] = (cs[14].code xor 0x3d).toChar()
            cs[15] = (cs[9].code xor 0x17).toChar()
            cs[19] = (cs[35].code xor 0x20).toChar()
            cs[20] = (cs[34].code xor 0x74).toChar()
            cs[25] = (cs[15].code xor 0x13).toChar()
            cs[3] = (cs[7].code xor 0x5c).toChar()
            cs[28] = (cs[31].code xor 0x1e).toChar()
            cs[16] = (cs[34].code xor 0x35).toChar()
            cs[0] = (cs[19].code xor 4).toChar()
            cs[23] = (cs[4].code xor 0x1b).toChar()
            cs[1] = (cs[9].code xor 0xb).toChar()
            cs[17] = (cs[33].code xor 0x3e).toChar()
            cs[29] = (cs[7].code xor 0x69).toChar()
            cs[6] = (cs[35].code xor 0x21).toChar()
            cs[32] = (cs[34].code xor 9).toChar()
            cs[2] = (cs[14].code xor 6).toChar()
            cs[26] = (cs[11].code xor 0x47).toChar()
            cs[30] = (cs[27].code xor 0x15).toChar()
            cs[5] = (cs[20].code xor 0x47).toChar()
            cs[10] = (cs[22].code xor 0x1c).toChar()
            cs[13] = (cs[30].code xor 0x6b).toChar()
            cs[8] = (cs[18].code xor 0x1e).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's optional fourth entry from a 17-slot array.
         */
        private fun fourthKeyChars(i: Int): CharArray {
            val cs = CharArray(17)
            cs[13] = (0xffffd106.toInt() xor i).toChar()
            cs[3] = (cs[13].code xor 0x19).toChar()
            cs[10] = (cs[13].code xor 0x1c).toChar()
            cs[14] = (cs[10].code xor 0x1d).toChar()
            cs[16] = (cs[14].code xor 0xa).toChar()
            cs[8] = (cs[10].code xor 0x20).toChar()
            cs[7] = (cs[14].code xor 0x1d).toChar()
            cs[0] = (cs[3].code xor 6).toChar()
            cs[15] = (cs[7].code xor 0x3a).toChar()
            cs[11] = (cs[7].code xor 0).toChar()
            cs[5] = (cs[13].code xor 0).toChar()
            cs[4] = (cs[10].code xor 0x1a).toChar()
            cs[2] = (cs[11].code xor 0x16).toChar()
            cs[1] = (cs[2].code xor 0x17).toChar()
            cs[6] = (cs[11].code xor 6).toChar()
            cs[9] = (cs[14].code xor 0xb).toChar()
            cs[12] = (cs[5].code xor 6).toChar()
            return cs
        }

        /**
         * Builds the extras key under which putEditorExtras stores supportLibVersion, 70
         * characters derived from one seed slot.
         */
        private fun firstIntExtraKeyChars(i: Int): CharArray {
            val cs = CharArray(70)
            cs[25] = (0xfffffc36.toInt() xor i).toChar()
            cs[42] = (cs[25].code xor 0xa).toChar()
            cs[26] = (cs[42].code xor 0x1b).toChar()
            cs[30] = (cs[25].code xor 0x4b).toChar()
            cs[38] = (cs[26].code xor 0x1a).toChar()
            cs[45] = (cs[42].code xor 0xe).toChar()
            cs[15] = (cs[45].code xor 8).toChar()
            cs[9] = (cs[38].code xor 0xd).toChar()
            cs[35] = (cs[25].code xor 0xa).toChar()
            cs[41] = (cs[38].code xor 0x2d).toChar()
            cs[58] = (cs[38].code xor 0x22).toChar()
            cs[32] = (cs[30].code xor 0x4a).toChar()
            cs[65] = (cs[15].code xor 0x36).toChar()
            cs[66] = (cs[38].code xor 0x26).toChar()
            cs[22] = (cs[30].code xor 0x5b).toChar()
            cs[24] = (cs[58].code xor 0x21).toChar()
            cs[23] = (cs[9].code xor 0x17).toChar()
            cs[67] = (cs[35].code xor 0x2a).toChar()
            cs[43] = (cs[45].code xor 0xc).toChar()
            cs[28] = (cs[43].code xor 2).toChar()
            cs[39] = (cs[35].code xor 9).toChar()
            cs[2] = (cs[23].code xor 0x10).toChar()
            cs[4] = (cs[15].code xor 6).toChar()
            cs[56] = (cs[28].code xor 0x3c).toChar()
            cs[17] = (cs[15].code xor 0x1e).toChar()
            cs[69] = (cs[56].code xor 0x17).toChar()
            cs[37] = (cs[43].code xor 0x24).toChar()
            cs[54] = (cs[67].code xor 0x11).toChar()
            cs[62] = (cs[54].code xor 0x1d).toChar()
            cs[51] = (cs[2].code xor 0x30).toChar()
            cs[31] = (cs[67].code xor 0).toChar()
            cs[60] = (cs[28].code xor 0x2c).toChar()
            cs[6] = (cs[43].code xor 9).toChar()
            cs[5] = (cs[17].code xor 0x1e).toChar()
            cs[11] = (cs[66].code xor 0x3a).toChar()
            cs[8] = (cs[51].code xor 0x7a).toChar()
            cs[12] = (cs[22].code xor 0x10).toChar()
            cs[59] = (cs[15].code xor 0x2c).toChar()
            cs[20] = (cs[59].code xor 0x2b).toChar()
            cs[61] = (cs[24].code xor 0x39).toChar()
            cs[49] = (cs[28].code xor 0x20).toChar()
            cs[27] = (cs[15].code xor 1).toChar()
            cs[68] = (cs[25].code xor 0x24).toChar()
            cs[57] = (cs[65].code xor 0x1a).toChar()
            cs[0] = (cs[23].code xor 0x15).toChar()
            cs[16] = (cs[9].code xor 6).toChar()
            cs[63] = (cs[57].code xor 0xa).toChar()
            cs[18] = (cs[11].code xor 0x5c).toChar()
            cs[10] = (cs[66].code xor 0x27).toChar()
            cs[47] = (cs[0].code xor 0x4f).toChar()
            cs[34] = (cs[57].code xor 0x31).toChar()
            cs[29] = (cs[59].code xor 0x21).toChar()
            cs[44] = (cs[60].code xor 0x33).toChar()
            cs[50] = (cs[17].code xor 0x39).toChar()
            cs[46] = (cs[51].code xor 0x20).toChar()
            cs[64] = (cs[62].code xor 7).toChar()
            cs[19] = (cs[12].code xor 0xc).toChar()
            cs[21] = (cs[58].code xor 0x3c).toChar()
            cs[1] = (cs[22].code xor 0x1b).toChar()
            cs[33] = (cs[16].code xor 0xc).toChar()
            cs[53] = (cs[45].code xor 0x2f).toChar()
            cs[7] = (cs[65].code xor 0x27).toChar()
            cs[48] = (cs[30].code xor 0x6d).toChar()
            cs[40] = (cs[12].code xor 0xa).toChar()
            cs[36] = (cs[25].code xor 0x17).toChar()
            cs[3] = (cs[66].code xor 0x3a).toChar()
            cs[14] = (cs[11].code xor 4).toChar()
            cs[52] = (cs[24].code xor 0x28).toChar()
            cs[13] = (cs[30].code xor 0).toChar()
            cs[55] = (cs[13].code xor 0x71).toChar()
            return cs
        }

        /**
         * Builds key2 for areBundlesEquivalent, the entry compared before the other key.
         */
        private fun otherBundleKeyChars(i: Int): CharArray {
            val cs = CharArray(31)
            cs[3] = (0x53cd xor i).toChar()
            cs[8] = (cs[3].code xor 0x1f).toChar()
            cs[12] = (cs[8].code xor 0xc).toChar()
            cs[16] = (cs[8].code xor 2).toChar()
            cs[24] = (cs[16].code xor 0x1d).toChar()
            cs[5] = (cs[8].code xor 4).toChar()
            cs[4] = (cs[8].code xor 2).toChar()
            cs[29] = (cs[5].code xor 0x2e).toChar()
            cs[1] = (cs[8].code xor 3).toChar()
            cs[10] = (cs[29].code xor 0x23).toChar()
            cs[15] = (cs[12].code xor 0x13).toChar()
            cs[19] = (cs[1].code xor 0xb).toChar()
            cs[28] = (cs[29].code xor 6).toChar()
            cs[17] = (cs[15].code xor 5).toChar()
            cs[23] = (cs[1].code xor 0x1a).toChar()
            cs[22] = (cs[16].code xor 0x17).toChar()
            cs[27] = (cs[10].code xor 0x34).toChar()
            cs[9] = (cs[24].code xor 0x17).toChar()
            cs[0] = (cs[16].code xor 0xe).toChar()
            cs[18] = (cs[3].code xor 1).toChar()
            cs[26] = (cs[1].code xor 0x40).toChar()
            cs[25] = (cs[9].code xor 4).toChar()
            cs[7] = (cs[27].code xor 0x7e).toChar()
            cs[6] = (cs[29].code xor 0x23).toChar()
            cs[20] = (cs[19].code xor 0x4b).toChar()
            cs[21] = (cs[24].code xor 0x17).toChar()
            cs[14] = (cs[25].code xor 3).toChar()
            cs[11] = (cs[29].code xor 0x2e).toChar()
            cs[2] = (cs[24].code xor 0x16).toChar()
            cs[13] = (cs[23].code xor 0x5a).toChar()
            cs[30] = (cs[27].code xor 0x15).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's second entry from a 19-slot array.
         */
        private fun secondKeyChars(i: Int): CharArray {
            val cs = CharArray(19)
            cs[2] = (0x5499 xor i).toChar()
            cs[11] = (cs[2].code xor 0x1b).toChar()
            cs[17] = (cs[11].code xor 4).toChar()
            cs[6] = (cs[11].code xor 0x1f).toChar()
            cs[4] = (cs[2].code xor 6).toChar()
            cs[1] = (cs[2].code xor 0x1b).toChar()
            cs[14] = (cs[6].code xor 5).toChar()
            cs[16] = (cs[11].code xor 8).toChar()
            cs[8] = (cs[11].code xor 7).toChar()
            cs[10] = (cs[6].code xor 0x22).toChar()
            cs[12] = (cs[10].code xor 0x39).toChar()
            cs[7] = (cs[8].code xor 0xb).toChar()
            cs[5] = (cs[7].code xor 0x20).toChar()
            cs[15] = (cs[16].code xor 0x15).toChar()
            cs[18] = (cs[15].code xor 4).toChar()
            cs[0] = (cs[11].code xor 0xf).toChar()
            cs[13] = (cs[7].code xor 0).toChar()
            cs[9] = (cs[17].code xor 0x19).toChar()
            cs[3] = (cs[1].code xor 0x1a).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's sixth entry, six characters long.
         */
        private fun sixthKeyChars(i: Int): CharArray {
            val cs = CharArray(6)
            cs[3] = (0xffff9b9c.toInt() xor i).toChar()
            cs[1] = (cs[3].code xor 1).toChar()
            cs[4] = (cs[3].code xor 0x3b).toChar()
            cs[2] = (cs[3].code xor 0x17).toChar()
            cs[5] = (cs[4].code xor 0x2d).toChar()
            cs[0] = (cs[5].code xor 0x11).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's seventh and last entry from a 16-slot array.
         */
        private fun seventhKeyChars(i: Int): CharArray {
            val cs = CharArray(16)
            cs[0] = (0x4737 xor i).toChar()
            cs[7] = (cs[0].code xor 0x3e).toChar()
            cs[10] = (cs[0].code xor 0x1b).toChar()
            cs[8] = (cs[7].code xor 0x28).toChar()
            cs[4] = (cs[7].code xor 0x2c).toChar()
            cs[2] = (cs[8].code xor 0xa).toChar()
            cs[3] = (cs[7].code xor 0x3f).toChar()
            cs[15] = (cs[2].code xor 2).toChar()
            cs[5] = (cs[8].code xor 2).toChar()
            cs[11] = (cs[7].code xor 0x2c).toChar()
            cs[6] = (cs[2].code xor 0xa).toChar()
            cs[13] = (cs[15].code xor 4).toChar()
            cs[1] = (cs[0].code xor 7).toChar()
            cs[14] = (cs[0].code xor 0).toChar()
            cs[9] = (cs[6].code xor 6).toChar()
            cs[12] = (cs[3].code xor 0x1c).toChar()
            return cs
        }

        /**
         * Builds the extras key for the copied contentMimeTypes text in putEditorExtras, 72
         * characters derived from one seed slot.
         */
        private fun textExtraKeyChars(i: Int): CharArray {
            val cs = CharArray(72)
            cs[35] = (0x383c xor i).toChar()
            cs[11] = (cs[35].code xor 0x1d).toChar()
            cs[13] = (cs[35].code xor 0x41).toChar()
            cs[47] = (cs[13].code xor 0).toChar()
            cs[21] = (cs[47].code xor 0x5e).toChar()
            cs[61] = (cs[35].code xor 0x3a).toChar()
            cs[63] = (cs[47].code xor 0x6a).toChar()
            cs[68] = (cs[61].code xor 1).toChar()
            cs[26] = (cs[13].code xor 0x5a).toChar()
            cs[45] = (cs[63].code xor 0x25).toChar()
            cs[54] = (cs[45].code xor 0x35).toChar()
            cs[52] = (cs[45].code xor 0x24).toChar()
            cs[34] = (cs[35].code xor 0x1b).toChar()
            cs[4] = (cs[34].code xor 0x1b).toChar()
            cs[44] = (cs[35].code xor 0x1f).toChar()
            cs[10] = (cs[11].code xor 0x1d).toChar()
            cs[30] = (cs[63].code xor 0x6a).toChar()
            cs[53] = (cs[68].code xor 0x1a).toChar()
            cs[48] = (cs[47].code xor 0x6d).toChar()
            cs[40] = (cs[53].code xor 0x21).toChar()
            cs[12] = (cs[4].code xor 0xa).toChar()
            cs[60] = (cs[61].code xor 0x1a).toChar()
            cs[39] = (cs[40].code xor 9).toChar()
            cs[19] = (cs[45].code xor 8).toChar()
            cs[69] = (cs[54].code xor 0x11).toChar()
            cs[0] = (cs[45].code xor 0).toChar()
            cs[62] = (cs[10].code xor 0x21).toChar()
            cs[3] = (cs[53].code xor 0x3c).toChar()
            cs[14] = (cs[44].code xor 6).toChar()
            cs[33] = (cs[40].code xor 6).toChar()
            cs[71] = (cs[11].code xor 0x26).toChar()
            cs[27] = (cs[45].code xor 9).toChar()
            cs[18] = (cs[44].code xor 0x5e).toChar()
            cs[22] = (cs[53].code xor 0x3b).toChar()
            cs[46] = (cs[44].code xor 4).toChar()
            cs[23] = (cs[13].code xor 0x5a).toChar()
            cs[56] = (cs[13].code xor 0x7d).toChar()
            cs[37] = (cs[56].code xor 0x1a).toChar()
            cs[5] = (cs[13].code xor 0x47).toChar()
            cs[25] = (cs[34].code xor 0x11).toChar()
            cs[24] = (cs[33].code xor 4).toChar()
            cs[28] = (cs[63].code xor 0x2b).toChar()
            cs[66] = (cs[19].code xor 0x2e).toChar()
            cs[15] = (cs[60].code xor 0x26).toChar()
            cs[55] = (cs[12].code xor 0x3a).toChar()
            cs[67] = (cs[12].code xor 0x3a).toChar()
            cs[58] = (cs[61].code xor 7).toChar()
            cs[6] = (cs[34].code xor 0x10).toChar()
            cs[57] = (cs[30].code xor 0x7b).toChar()
            cs[20] = (cs[71].code xor 0x3a).toChar()
            cs[59] = (cs[34].code xor 0x26).toChar()
            cs[7] = (cs[37].code xor 0x31).toChar()
            cs[29] = (cs[20].code xor 0xa).toChar()
            cs[64] = (cs[48].code xor 0xa).toChar()
            cs[2] = (cs[67].code xor 0x3b).toChar()
            cs[16] = (cs[0].code xor 4).toChar()
            cs[31] = (cs[29].code xor 0x21).toChar()
            cs[65] = (cs[29].code xor 0x2a).toChar()
            cs[9] = (cs[5].code xor 0xa).toChar()
            cs[32] = (cs[3].code xor 0x16).toChar()
            cs[50] = (cs[58].code xor 0x1c).toChar()
            cs[17] = (cs[16].code xor 0x12).toChar()
            cs[43] = (cs[14].code xor 0x1b).toChar()
            cs[1] = (cs[46].code xor 0x1a).toChar()
            cs[49] = (cs[17].code xor 0x38).toChar()
            cs[8] = (cs[2].code xor 0x4a).toChar()
            cs[38] = (cs[53].code xor 0x20).toChar()
            cs[36] = (cs[15].code xor 0x1b).toChar()
            cs[42] = (cs[43].code xor 2).toChar()
            cs[70] = (cs[23].code xor 0x2c).toChar()
            cs[51] = (cs[53].code xor 0x1a).toChar()
            cs[41] = (cs[61].code xor 0x16).toChar()
            return cs
        }

        /**
         * Builds the extras key under which putEditorExtras stores flags, a 69-slot array seeded
         * from the argument.
         */
        private fun secondIntExtraKeyChars(i: Int): CharArray {
            val cs = CharArray(69)
            cs[9] = (0xffff9989.toInt() xor i).toChar()
            cs[39] = (cs[9].code xor 5).toChar()
            cs[50] = (cs[39].code xor 0x28).toChar()
            cs[62] = (cs[9].code xor 0x2a).toChar()
            cs[20] = (cs[9].code xor 0xd).toChar()
            cs[60] = (cs[9].code xor 0x20).toChar()
            cs[10] = (cs[39].code xor 9).toChar()
            cs[29] = (cs[39].code xor 2).toChar()
            cs[22] = (cs[10].code xor 0x1a).toChar()
            cs[48] = (cs[29].code xor 0x27).toChar()
            cs[28] = (cs[48].code xor 0x2c).toChar()
            cs[16] = (cs[62].code xor 0x2c).toChar()
            cs[24] = (cs[28].code xor 2).toChar()
            cs[21] = (cs[50].code xor 0x3e).toChar()
            cs[36] = (cs[48].code xor 0x31).toChar()
            cs[25] = (cs[50].code xor 0x2b).toChar()
            cs[67] = (cs[60].code xor 0xd).toChar()
            cs[64] = (cs[24].code xor 0x23).toChar()
            cs[68] = (cs[64].code xor 0xa).toChar()
            cs[53] = (cs[60].code xor 0xd).toChar()
            cs[43] = (cs[22].code xor 0x18).toChar()
            cs[13] = (cs[22].code xor 0x5b).toChar()
            cs[2] = (cs[62].code xor 0x2d).toChar()
            cs[34] = (cs[48].code xor 0x37).toChar()
            cs[51] = (cs[34].code xor 0x20).toChar()
            cs[58] = (cs[2].code xor 0x28).toChar()
            cs[37] = (cs[25].code xor 0x2c).toChar()
            cs[63] = (cs[28].code xor 0x20).toChar()
            cs[45] = (cs[37].code xor 0x28).toChar()
            cs[6] = (cs[63].code xor 0x2b).toChar()
            cs[18] = (cs[36].code xor 0x5c).toChar()
            cs[30] = (cs[6].code xor 0x4a).toChar()
            cs[42] = (cs[37].code xor 0x26).toChar()
            cs[57] = (cs[16].code xor 0x20).toChar()
            cs[32] = (cs[28].code xor 0xb).toChar()
            cs[15] = (cs[25].code xor 0xc).toChar()
            cs[3] = (cs[29].code xor 0x16).toChar()
            cs[47] = (cs[67].code xor 0x60).toChar()
            cs[27] = (cs[21].code xor 0x18).toChar()
            cs[33] = (cs[60].code xor 0x2a).toChar()
            cs[61] = (cs[39].code xor 0x32).toChar()
            cs[4] = (cs[45].code xor 0xe).toChar()
            cs[54] = (cs[53].code xor 0x1a).toChar()
            cs[66] = (cs[57].code xor 0).toChar()
            cs[52] = (cs[68].code xor 1).toChar()
            cs[49] = (cs[20].code xor 0x21).toChar()
            cs[19] = (cs[20].code xor 7).toChar()
            cs[0] = (cs[27].code xor 9).toChar()
            cs[31] = (cs[0].code xor 0x24).toChar()
            cs[38] = (cs[61].code xor 0x3a).toChar()
            cs[26] = (cs[64].code xor 0x3a).toChar()
            cs[65] = (cs[30].code xor 0x71).toChar()
            cs[40] = (cs[68].code xor 0x2b).toChar()
            cs[56] = (cs[31].code xor 0x16).toChar()
            cs[46] = (cs[56].code xor 0x27).toChar()
            cs[8] = (cs[21].code xor 0x5e).toChar()
            cs[55] = (cs[60].code xor 0x1c).toChar()
            cs[1] = (cs[51].code xor 0x3a).toChar()
            cs[14] = (cs[49].code xor 0x39).toChar()
            cs[23] = (cs[34].code xor 0).toChar()
            cs[11] = (cs[43].code xor 0x1f).toChar()
            cs[41] = (cs[37].code xor 0xa).toChar()
            cs[59] = (cs[26].code xor 0x31).toChar()
            cs[35] = (cs[29].code xor 0xb).toChar()
            cs[7] = (cs[11].code xor 0xa).toChar()
            cs[12] = (cs[41].code xor 0x26).toChar()
            cs[17] = (cs[58].code xor 0x3b).toChar()
            cs[5] = (cs[42].code xor 6).toChar()
            cs[44] = (cs[27].code xor 0x18).toChar()
            return cs
        }

        /**
         * Builds the key for readRecord's fifth entry, the one whose value must be an Int, from a
         * 12-slot array.
         */
        private fun fifthKeyChars(i: Int): CharArray {
            val cs = CharArray(12)
            cs[6] = (0xffffc689.toInt() xor i).toChar()
            cs[1] = (cs[6].code xor 0xb).toChar()
            cs[11] = (cs[1].code xor 0x1d).toChar()
            cs[0] = (cs[1].code xor 0x16).toChar()
            cs[4] = (cs[1].code xor 0xc).toChar()
            cs[8] = (cs[11].code xor 0x16).toChar()
            cs[7] = (cs[0].code xor 0x3a).toChar()
            cs[2] = (cs[11].code xor 0xb).toChar()
            cs[5] = (cs[2].code xor 0x1c).toChar()
            cs[9] = (cs[8].code xor 0xa).toChar()
            cs[3] = (cs[7].code xor 0x3a).toChar()
            cs[10] = (cs[9].code xor 1).toChar()
            return cs
        }
    }
}
