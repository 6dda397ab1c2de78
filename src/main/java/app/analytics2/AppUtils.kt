/*
 * Collects independent top-level helpers for logging, text and collection checks, byte escaping,
 * view and context handling, a buffer table lookup, a system feature check and YUV image
 * conversion. The logging helpers share two mutable globals: shouldLog compares a level against
 * logLevel before a message reaches p_2, while the remote variants skip level checks and forward
 * to logHandler only when it is set. Many messages, keys and prefixes are char arrays filled at
 * run time rather than literals. Each slot is computed by xor from a seed or from a slot filled
 * before it, so the order of assignments inside each builder matters. Each private decodeChars
 * function is called from one place with a computed argument, and its caller turns the result into
 * an interned string.
 */
@file:JvmName("AppUtils")

package app.analytics2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import androidx.appcompat.view.ContextThemeWrapper
import app.auth2.AuthApi
import app.camera2.SegmentVisitor
import app.collect.ConsentResult
import app.collect.ReflectionType
import app.collect.SortedCollection
import app.core2.CompletionTask
import app.dispatch3.AppState
import app.dispatch4.AlgorithmFactory
import app.enums.EnumEntryList
import app.view.SecondaryPanel
import app.strings4.QrDecodeHolder
import app.tagged.TaggedHolder
import com.google.crypto.tink.shaded.protobuf.i_2
import com.usercentrics.sdk.ui.R
import consent2.ConsentMapper
import gms.client.ApiCacheStore
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.internal.gestures.UiElement
import io.sentry.android.core.p_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.LinkedList
import java.util.SortedSet
import kotlin.math.min
import app.dispatch4.s0_2

/**
 * Shared receiver for logRemoteVerbose and logRemoteDebug. It is a plain top-level var with no
 * synchronization shown, and while it is null both of those functions return without effect.
 */
@JvmField
var logHandler: TaggedHolder? = null

/**
 * Threshold read by shouldLog: any level at or above it passes without consulting Log.isLoggable.
 * With the default 3, the warning (5) and error (6) helpers here pass unless the value is raised.
 */
@JvmField
var logLevel: Int = 3

/**
 * Returns true as soon as one entry occurs inside s as a plain substring or, failing that, matches
 * the whole of s as a regular expression. For s = "abc", the entry "b" hits on the substring test
 * and "a.c" hits on the regex test, while "b.*" fails both. An empty list gives false. Each entry
 * is compiled to a Regex on every call that reaches it.
 */
fun containsOrMatchesAny(s: String, list: List<String>): Boolean {
    // The loop would also end with false for an empty list; this returns before it.
    if (list.isEmpty()) {
        return false
    }
    for (pattern in list) {
        if (s.contains(pattern)) {
            return true
        }
        try {
            // matches requires the pattern to cover all of s, unlike the contains test above, so a
            // regex that fits only part of s does not count here.
            if (pattern.toRegex().matches(s)) {
                return true
            }
        } catch (e: Exception) {
            // patterns that are not valid regular expressions are skipped
        }
    }
    return false
}

/**
 * Fills all 23 slots starting from cs[17], which depends on i. Every later slot is an earlier slot
 * xored with a constant, so moving an assignment above the one it reads would change the output.
 * Called only from checkAvailableCameras, whose argument decides the characters produced.
 */
private fun decodeCharsA(i: Int): CharArray {
    val cs = CharArray(23)
    cs[17] = (0x2b71 xor i).toChar()
    cs[16] = (cs[17].code xor 0x4d).toChar()
    cs[7] = (cs[17].code xor 0x4d).toChar()
    cs[18] = (cs[7].code xor 0x4f).toChar()
    cs[4] = (cs[17].code xor 0xc).toChar()
    cs[9] = (cs[4].code xor 0xe).toChar()
    cs[2] = (cs[16].code xor 0x4a).toChar()
    cs[3] = (cs[18].code xor 0x13).toChar()
    cs[15] = (cs[3].code xor 0x17).toChar()
    cs[11] = (cs[16].code xor 0x4a).toChar()
    cs[14] = (cs[2].code xor 0x16).toChar()
    cs[22] = (cs[4].code xor 0xe).toChar()
    cs[0] = (cs[2].code xor 5).toChar()
    cs[12] = (cs[22].code xor 0x16).toChar()
    cs[10] = (cs[0].code xor 0x13).toChar()
    cs[21] = (cs[4].code xor 0x1d).toChar()
    cs[1] = (cs[17].code xor 0xd).toChar()
    cs[13] = (cs[11].code xor 5).toChar()
    cs[19] = (cs[4].code xor 2).toChar()
    cs[20] = (cs[7].code xor 0x4b).toChar()
    cs[6] = (cs[13].code xor 5).toChar()
    cs[8] = (cs[15].code xor 0xd).toChar()
    cs[5] = (cs[2].code xor 0xd).toChar()
    return cs
}

/**
 * Forwards to logHandler with level 1 and no shouldLog check, so logLevel does not filter these
 * calls. A null logHandler makes it a no-op.
 */
fun logRemoteVerbose(str: String?, str2: String?, th: Throwable?) {
    // Copying the var into a local gives a non-null value for the call, since Kotlin cannot
    // smart-cast a mutable top-level property.
    val tagged = logHandler ?: return
    tagged.log(str, 1, str2, th)
}

/**
 * Same xor-chain shape as decodeCharsA, with 21 slots seeded at cs[13]; a slot xored with 0 copies
 * another slot. Its only caller is parseTableEntry, which uses the result as the text of both of
 * its IOExceptions.
 */
private fun decodeCharsB(i: Int): CharArray {
    val cs = CharArray(21)
    cs[13] = (0x4f3d xor i).toChar()
    cs[17] = (cs[13].code xor 4).toChar()
    cs[11] = (cs[13].code xor 0x45).toChar()
    cs[9] = (cs[11].code xor 0x41).toChar()
    cs[2] = (cs[11].code xor 0x4e).toChar()
    cs[8] = (cs[17].code xor 4).toChar()
    cs[18] = (cs[17].code xor 0x15).toChar()
    cs[19] = (cs[13].code xor 4).toChar()
    cs[15] = (cs[19].code xor 0).toChar()
    cs[16] = (cs[8].code xor 1).toChar()
    cs[6] = (cs[19].code xor 0x41).toChar()
    cs[10] = (cs[9].code xor 5).toChar()
    cs[3] = (cs[10].code xor 0xa).toChar()
    cs[5] = (cs[19].code xor 0x15).toChar()
    cs[4] = (cs[5].code xor 0x1b).toChar()
    cs[7] = (cs[11].code xor 0x52).toChar()
    cs[12] = (cs[18].code xor 0x19).toChar()
    cs[14] = (cs[10].code xor 0x10).toChar()
    cs[0] = (cs[8].code xor 0x26).toChar()
    cs[20] = (cs[4].code xor 0x41).toChar()
    cs[1] = (cs[11].code xor 0x41).toChar()
    return cs
}

/**
 * Passes the message on at level 6 only when shouldLog allows that level for this tag.
 */
fun logError(str: String, str2: String) {
    if (shouldLog(6, str)) {
        p_2.c(str, str2)
    }
}

/**
 * A 29-slot xor chain seeded at cs[5] from i. checkAvailableCameras passes its result to
 * hasSystemFeature for the second feature check.
 */
private fun decodeCharsC(i: Int): CharArray {
    val cs = CharArray(29)
    cs[5] = (0x45f8 xor i).toChar()
    cs[11] = (cs[5].code xor 0xd).toChar()
    cs[20] = (cs[5].code xor 0xc).toChar()
    cs[15] = (cs[5].code xor 0xc).toChar()
    cs[22] = (cs[11].code xor 5).toChar()
    cs[24] = (cs[22].code xor 7).toChar()
    cs[9] = (cs[20].code xor 4).toChar()
    cs[4] = (cs[15].code xor 0xa).toChar()
    cs[19] = (cs[5].code xor 4).toChar()
    cs[3] = (cs[20].code xor 0x17).toChar()
    cs[13] = (cs[9].code xor 0).toChar()
    cs[28] = (cs[15].code xor 0x11).toChar()
    cs[25] = (cs[24].code xor 0x14).toChar()
    cs[26] = (cs[9].code xor 0xe).toChar()
    cs[0] = (cs[24].code xor 7).toChar()
    cs[21] = (cs[13].code xor 0x13).toChar()
    cs[7] = (cs[9].code xor 0x4f).toChar()
    cs[17] = (cs[0].code xor 2).toChar()
    cs[16] = (cs[4].code xor 0x41).toChar()
    cs[18] = (cs[4].code xor 0xe).toChar()
    cs[27] = (cs[3].code xor 0x1c).toChar()
    cs[12] = (cs[27].code xor 0x19).toChar()
    cs[14] = (cs[21].code xor 0).toChar()
    cs[8] = (cs[14].code xor 0x1a).toChar()
    cs[10] = (cs[22].code xor 0x13).toChar()
    cs[6] = (cs[24].code xor 2).toChar()
    cs[1] = (cs[11].code xor 0xa).toChar()
    cs[23] = (cs[3].code xor 0x5c).toChar()
    cs[2] = (cs[24].code xor 2).toChar()
    return cs
}

/**
 * Same as logRemoteVerbose but forwards level 3.
 */
fun logRemoteDebug(str: String?, str2: String?, th: Throwable?) {
    val tagged = logHandler ?: return
    tagged.log(str, 3, str2, th)
}

/**
 * A 26-slot chain seeded at cs[21]. The seed constant is a negative Int, and toChar keeps only the
 * low 16 bits of the xor, so the seed and i matter only through their low 16 bits. openExternalUrl
 * uses the result as the Intent action.
 */
private fun decodeCharsD(i: Int): CharArray {
    val cs = CharArray(26)
    cs[21] = (0xffffeb78.toInt() xor i).toChar()
    cs[4] = (cs[21].code xor 0x41).toChar()
    cs[18] = (cs[21].code xor 0x47).toChar()
    cs[17] = (cs[18].code xor 0x1d).toChar()
    cs[23] = (cs[17].code xor 0x3d).toChar()
    cs[0] = (cs[21].code xor 0x4f).toChar()
    cs[24] = (cs[18].code xor 0x2c).toChar()
    cs[12] = (cs[0].code xor 0xf).toChar()
    cs[22] = (cs[18].code xor 0x3f).toChar()
    cs[1] = (cs[22].code xor 0x38).toChar()
    cs[5] = (cs[18].code xor 0).toChar()
    cs[6] = (cs[4].code xor 0xb).toChar()
    cs[3] = (cs[12].code xor 0x1c).toChar()
    cs[14] = (cs[12].code xor 0x40).toChar()
    cs[9] = (cs[0].code xor 0xf).toChar()
    cs[2] = (cs[17].code xor 0x10).toChar()
    cs[7] = (cs[14].code xor 0).toChar()
    cs[11] = (cs[17].code xor 0x11).toChar()
    cs[15] = (cs[18].code xor 8).toChar()
    cs[20] = (cs[9].code xor 0).toChar()
    cs[19] = (cs[5].code xor 6).toChar()
    cs[25] = (cs[9].code xor 0x39).toChar()
    cs[16] = (cs[18].code xor 0xa).toChar()
    cs[10] = (cs[11].code xor 0x11).toChar()
    cs[8] = (cs[16].code xor 0xa).toChar()
    cs[13] = (cs[16].code xor 0x17).toChar()
    return cs
}

/**
 * Level-6 variant that also hands the throwable to p_2.d.
 */
fun logErrorWithThrowable(str: String, str2: String, th: Throwable) {
    if (shouldLog(6, str)) {
        p_2.d(str, str2, th)
    }
}

/**
 * A 16-slot chain seeded at cs[14]. findGestureTarget uses the result as its requireNonNull
 * message.
 */
private fun decodeCharsE(i: Int): CharArray {
    val cs = CharArray(16)
    cs[14] = (0xb90 xor i).toChar()
    cs[4] = (cs[14].code xor 0x45).toChar()
    cs[13] = (cs[4].code xor 0x52).toChar()
    cs[10] = (cs[14].code xor 0x14).toChar()
    cs[2] = (cs[14].code xor 0).toChar()
    cs[0] = (cs[13].code xor 4).toChar()
    cs[11] = (cs[2].code xor 0x10).toChar()
    cs[8] = (cs[0].code xor 4).toChar()
    cs[5] = (cs[13].code xor 0x1b).toChar()
    cs[1] = (cs[11].code xor 0x1c).toChar()
    cs[3] = (cs[2].code xor 0x12).toChar()
    cs[6] = (cs[2].code xor 0x16).toChar()
    cs[12] = (cs[0].code xor 0x1f).toChar()
    cs[7] = (cs[6].code xor 0x53).toChar()
    cs[15] = (cs[3].code xor 0x13).toChar()
    cs[9] = (cs[7].code xor 0x45).toChar()
    return cs
}

/**
 * Returns quietly when the key is present. Otherwise it throws IllegalArgumentException, whose
 * message is a prefix built below followed by the missing key s.
 */
fun requireBundleKey(bundle: Bundle, s: String) {
    if (bundle.containsKey(s)) {
        return
    }
    // The prefix is built only on the failing path, so a present key costs only the containsKey
    // lookup.
    val cs = CharArray(20)
    cs[19] = (0xffffb906.toInt() xor 0xffffb926.toInt()).toChar()
    cs[2] = (cs[19].code xor 0x4e).toChar()
    cs[18] = (cs[2].code xor 0).toChar()
    cs[7] = (cs[2].code xor 3).toChar()
    cs[8] = (cs[7].code xor 0x18).toChar()
    cs[0] = (cs[8].code xor 0x37).toChar()
    cs[16] = (cs[8].code xor 0x14).toChar()
    cs[9] = (cs[16].code xor 0x12).toChar()
    cs[13] = (cs[18].code xor 1).toChar()
    cs[6] = (cs[19].code xor 0).toChar()
    cs[15] = (cs[19].code xor 0x54).toChar()
    cs[17] = (cs[13].code xor 6).toChar()
    cs[3] = (cs[8].code xor 0x11).toChar()
    cs[5] = (cs[9].code xor 0x16).toChar()
    cs[14] = (cs[9].code xor 0x1d).toChar()
    cs[11] = (cs[15].code xor 0x54).toChar()
    cs[4] = (cs[15].code xor 0x18).toChar()
    cs[12] = (cs[17].code xor 0xa).toChar()
    cs[10] = (cs[17].code xor 0x1d).toChar()
    cs[1] = (cs[0].code xor 0x37).toChar()
    throw IllegalArgumentException(String(cs).intern() + s)
}

/**
 * A 34-slot chain seeded at cs[26]. openExternalUrl uses the result as the key of the extra it
 * adds to the Intent.
 */
private fun decodeCharsF(i: Int): CharArray {
    val cs = CharArray(34)
    cs[26] = (0x9a7 xor i).toChar()
    cs[7] = (cs[26].code xor 0x13).toChar()
    cs[9] = (cs[26].code xor 8).toChar()
    cs[20] = (cs[7].code xor 0x13).toChar()
    cs[12] = (cs[9].code xor 0xb).toChar()
    cs[30] = (cs[12].code xor 0xc).toChar()
    cs[31] = (cs[20].code xor 0x3e).toChar()
    cs[23] = (cs[26].code xor 0xd).toChar()
    cs[21] = (cs[7].code xor 2).toChar()
    cs[14] = (cs[21].code xor 0x1f).toChar()
    cs[6] = (cs[23].code xor 8).toChar()
    cs[28] = (cs[6].code xor 0xd).toChar()
    cs[4] = (cs[20].code xor 0).toChar()
    cs[3] = (cs[23].code xor 0x42).toChar()
    cs[33] = (cs[30].code xor 0xa).toChar()
    cs[24] = (cs[3].code xor 0x47).toChar()
    cs[32] = (cs[21].code xor 0x19).toChar()
    cs[27] = (cs[12].code xor 0x16).toChar()
    cs[16] = (cs[20].code xor 0x12).toChar()
    cs[18] = (cs[3].code xor 0x5c).toChar()
    cs[29] = (cs[30].code xor 1).toChar()
    cs[1] = (cs[26].code xor 0xe).toChar()
    cs[17] = (cs[30].code xor 0xb).toChar()
    cs[8] = (cs[26].code xor 0xe).toChar()
    cs[15] = (cs[30].code xor 0x19).toChar()
    cs[5] = (cs[20].code xor 0xf).toChar()
    cs[10] = (cs[29].code xor 0xb).toChar()
    cs[11] = (cs[18].code xor 0x5c).toChar()
    cs[25] = (cs[29].code xor 0xc).toChar()
    cs[19] = (cs[15].code xor 0x59).toChar()
    cs[22] = (cs[10].code xor 0x14).toChar()
    cs[2] = (cs[25].code xor 0xe).toChar()
    cs[13] = (cs[2].code xor 0x1f).toChar()
    cs[0] = (cs[26].code xor 2).toChar()
    return cs
}

/**
 * Wraps the given entries array in an EnumEntryList; T must be an enum type.
 */
fun <T : Enum<T>> enumEntryListOf(entries: Array<T>): EnumEntryList<T> {
    return EnumEntryList(entries)
}

/**
 * Turns the bytes of i_2 into text one byte at a time, reading them through size() and a(i).
 * Double quote (34), apostrophe (39), backslash (92) and the control bytes 7 through 13 each get a
 * fixed two-character replacement built below. Printable ASCII 32 to 126 is copied as a char, and
 * any other byte becomes a backslash and three octal digits.
 */
fun escapeBytes(bytes: i_2): String {
    // Capacity starts at one char per byte; escaped bytes make the builder grow past it.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val value = bytes.a(i)
        when (value.toInt()) {
            34 -> {
                val cs = CharArray(2)
                cs[0] = (0x7c7a xor 0x7c26).toChar()
                cs[1] = (cs[0].code xor 0x7e).toChar()
                builder.append(String(cs).intern())
            }
            39 -> {
                val cs = CharArray(2)
                cs[0] = (0xffffe6f7.toInt() xor 0xffffe6ab.toInt()).toChar()
                cs[1] = (cs[0].code xor 0x7b).toChar()
                builder.append(String(cs).intern())
            }
            92 -> {
                val cs = CharArray(2)
                cs[0] = (0xffff937b.toInt() xor 0xffff9327.toInt()).toChar()
                cs[1] = (cs[0].code xor 0).toChar()
                builder.append(String(cs).intern())
            }
            7 -> {
                val cs = CharArray(2)
                cs[0] = (0x715b xor 0x7107).toChar()
                cs[1] = (cs[0].code xor 0x3d).toChar()
                builder.append(String(cs).intern())
            }
            8 -> {
                val cs = CharArray(2)
                cs[1] = (0x145d xor 0x143f).toChar()
                cs[0] = (cs[1].code xor 0x3e).toChar()
                builder.append(String(cs).intern())
            }
            9 -> {
                val cs = CharArray(2)
                cs[1] = (0xffffec47.toInt() xor 0xffffec33.toInt()).toChar()
                cs[0] = (cs[1].code xor 0x28).toChar()
                builder.append(String(cs).intern())
            }
            10 -> {
                val cs = CharArray(2)
                cs[1] = (0xffff9153.toInt() xor 0xffff913d.toInt()).toChar()
                cs[0] = (cs[1].code xor 0x32).toChar()
                builder.append(String(cs).intern())
            }
            11 -> {
                val cs = CharArray(2)
                cs[0] = (0x3348 xor 0x3314).toChar()
                cs[1] = (cs[0].code xor 0x2a).toChar()
                builder.append(String(cs).intern())
            }
            12 -> {
                val cs = CharArray(2)
                cs[0] = (0xffffafe0.toInt() xor 0xffffafbc.toInt()).toChar()
                cs[1] = (cs[0].code xor 0x3a).toChar()
                builder.append(String(cs).intern())
            }
            13 -> {
                val cs = CharArray(2)
                cs[1] = (0x25d2 xor 0x25a0).toChar()
                cs[0] = (cs[1].code xor 0x2e).toChar()
                builder.append(String(cs).intern())
            }
            else -> {
                // Bytes are signed, so values 128 to 255 arrive as negatives. Like 127 and the
                // control bytes below 32 other than 7 to 13, they fall through to the octal
                // branch.
                if (value >= 32 && value <= 126) {
                    builder.append(value.toInt().toChar())
                } else {
                    // three-digit octal escape
                    builder.append('\\')
                    // Each digit is three bits plus 48, the code of '0'. The top digit is masked
                    // to two bits so the sign bits of a negative byte drop out. Byte 27 gives 0,
                    // 3, 3, and so "\033"; byte -1 (0xFF) gives 3, 7, 7, and so "\377".
                    builder.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                    builder.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                    builder.append(((value.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns a new list holding, in input order, the elements that contain at least one
 * non-whitespace character. Empty and all-whitespace sequences are dropped, and the input is left
 * unchanged.
 */
fun <T : CharSequence> filterNotBlank(iterable: Iterable<T>): ArrayList<T> {
    val arrayList = ArrayList<T>()
    for (elem in iterable) {
        if (!elem.isBlank()) {
            arrayList.add(elem)
        }
    }
    return arrayList
}

/**
 * Scans the view tree under root and asks each of the options' gesture target locators whether a
 * view matches the point (x, y) and targetType. For CLICKABLE the scan covers the whole tree and
 * returns the last match seen, so a view visited later replaces an earlier hit. For any other type
 * the first match ends the search. Returns null when no locator matches any view.
 */
fun findGestureTarget(
    sentryAndroidOptions: SentryAndroidOptions,
    root: View,
    x: Float,
    y: Float,
    targetType: UiElement.Type
): UiElement? {

    // LinkedList.add appends at the tail and pop removes from the head. Despite its name, this
    // works as a queue, so views are visited breadth-first: root, then its children, then
    // grandchildren. With CLICKABLE, this makes a deeper match win over a shallower one.
    val stack = LinkedList<View>()

    stack.add(root)

    var maybeResult: UiElement? = null

    while (stack.isNotEmpty()) {
        val pop = stack.pop()
        // The message passed to requireNonNull comes from decodeCharsE and is built on every
        // visit, even when pop is non-null.
        java.util.Objects.requireNonNull(pop, String(decodeCharsE(1106461246 + 390056472 - 97)).intern())

        // Children are queued before the locators run on pop. Since every result comes from pop
        // itself, queuing first does not change which view is returned.
        if (pop is ViewGroup) {
            for (i in 0 until pop.childCount) {
                stack.add(pop.getChildAt(i))
            }
        }

        // With several locators, a later locator's hit on the same view replaces an earlier one in
        // the CLICKABLE case. In the other case, the first locator to answer wins.
        for (gestureTargetLocator in sentryAndroidOptions.gestureTargetLocators) {
            // Each registered locator decides whether pop lies under the point and is a target of
            // the wanted type; it answers null when it is not.
            val result: UiElement? = gestureTargetLocator.locate(pop, x, y, targetType)

            if (result != null) {
                if (targetType == UiElement.Type.CLICKABLE) {
                    maybeResult = result
                } else {
                    return result
                }
            }
        }
    }

    // Null here means no locator matched any view in the tree.
    return maybeResult
}

/**
 * Builds a new GoogleAccountClient on every call, from the context plus AuthApi.firstClient,
 * ApiCacheStore.CACHE and a fresh ConsentMapper(8).
 */
fun createClient(context: Context): gms.client.GoogleAccountClient {
    return gms.client.GoogleAccountClient(
        context, AuthApi.firstClient, ApiCacheStore.CACHE,
        ConsentMapper(8)
    )
}

/**
 * Looks the inflater up through LayoutInflater.from on every access; nothing is cached.
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Reads the resource entry name of the view's id. The mask -16777216 keeps the top byte and
 * 16777215 keeps the low 24 bits. NO_ID, or an id whose top byte is zero while its low bits are
 * not (such as 5), throws Resources.NotFoundException, while an id like 0x7f0a0012 is looked up. A
 * null Resources gives a zero-length string.
 */
val View.viewResourceName: String
    get() {
        val id = getId()
        // generated view ids have no resource entry
        if (id == View.NO_ID || (id and -16777216) == 0 && (id and 16777215) != 0) {
            throw Resources.NotFoundException()
        } else {
            val resources = getContext().getResources()
            return if (resources != null) {
                resources.getResourceEntryName(id)
            } else String(CharArray(0)).intern()
        }
    }

/**
 * Tells whether other is ordered by comparator, comparing with equals. A SortedSet with a null
 * comparator (natural order) is compared as ReflectionType.INSTANCE, so passing that instance
 * matches such sets. A ConsentResult is read through its SortedCollection comparator, and any
 * other collection gives false. The SortedSet test comes first, so a collection that is both takes
 * that branch.
 */
fun isSameComparator(comparator: Comparator<*>, other: Collection<*>): Boolean {
    val comparator2: Comparator<*>
    when (other) {
        is SortedSet<*> -> comparator2 = other.comparator() ?: ReflectionType.INSTANCE
        is ConsentResult<*> -> comparator2 = (other as SortedCollection<*>).comparator
        else -> return false
    }
    return comparator == comparator2
}

/**
 * True for any context that is not itself an Activity, including an application context or a
 * wrapper around an Activity, since only a direct cast is tried. For an Activity, it is true once
 * the Activity is finishing or destroyed.
 */
val Context.isActivityFinishedOrDestroyed: Boolean
    get() {
        val activity = this as? Activity
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

/**
 * Log.isLoggable is called only when the level is below logLevel, because || short-circuits. It
 * then lets a tag enabled at that level through anyway. For example, with logLevel 7, a level-6
 * error passes only if its tag is enabled for level 6.
 */
fun shouldLog(i: Int, str: String): Boolean {
    return logLevel <= i || Log.isLoggable(str, i)
}

/**
 * Opens url by starting an activity for an Intent whose action comes from decodeCharsD and whose
 * data is the trimmed url, possibly prefixed. The caller's package name is attached as an extra.
 * Every Throwable on the way, for example when no activity handles the Intent, is caught and
 * passed to AppState.consentStore.logDebug with the url, so the caller never learns whether the
 * start succeeded.
 */
fun openExternalUrl(context: Context, url: String) {
    // The prefix is built before the try, so it exists on every call, including ones that end in
    // the catch.
    val cs = CharArray(8)
    cs[2] = (0x3436 xor 0x3442).toChar()
    cs[1] = (cs[2].code xor 0).toChar()
    cs[5] = (cs[2].code xor 0x4e).toChar()
    cs[0] = (cs[1].code xor 0x1c).toChar()
    cs[7] = (cs[1].code xor 0x5b).toChar()
    cs[6] = (cs[2].code xor 0x5b).toChar()
    cs[3] = (cs[5].code xor 0x4a).toChar()
    cs[4] = (cs[3].code xor 3).toChar()
    val prefix = String(cs).intern()
    try {
        url.isBlank()
        val action = String(decodeCharsD(1524844416 + 319267877 - 79)).intern()
        // Trimming first keeps surrounding whitespace out of both the separator check and the
        // parsed Uri.
        val trimmed = url.trim()
        val cs4 = CharArray(3)
        cs4[2] = (0xffff8e1a.toInt() xor 0xffff8e35.toInt()).toChar()
        cs4[0] = (cs4[2].code xor 0x15).toChar()
        cs4[1] = (cs4[2].code xor 0).toChar()
        // The fixed prefix built above is added unless the url already holds the three-character
        // scheme separator.
        val uri = Uri.parse(if (!trimmed.contains(String(cs4).intern())) prefix + trimmed else trimmed)
        val intent = Intent(action, uri)
        // putExtra returns the same Intent, so the chained call starts the activity with the extra
        // already attached.
        context.startActivity(
            intent.putExtra(
                String(decodeCharsF(2058244057 - 392250937 + 38)).intern(),
                context.packageName
            )
        )
    } catch (t: Throwable) {
        // The log text is a built prefix, then the raw url, then '>'. The throwable is passed
        // along, and nothing is rethrown.
        val logger = AppState.consentStore
        val cs3 = CharArray(23)
        cs3[2] = (0xffffec02.toInt() xor 0xffffec70.toInt()).toChar()
        cs3[14] = (cs3[2].code xor 0x1c).toChar()
        cs3[8] = (cs3[14].code xor 0xb).toChar()
        cs3[4] = (cs3[8].code xor 0x17).toChar()
        cs3[6] = (cs3[8].code xor 0x12).toChar()
        cs3[17] = (cs3[14].code xor 9).toChar()
        cs3[1] = (cs3[17].code xor 0x15).toChar()
        cs3[15] = (cs3[1].code xor 0x1b).toChar()
        cs3[21] = (cs3[8].code xor 0x29).toChar()
        cs3[5] = (cs3[17].code xor 0x47).toChar()
        cs3[19] = (cs3[21].code xor 0x19).toChar()
        cs3[13] = (cs3[8].code xor 0).toChar()
        cs3[22] = (cs3[13].code xor 0x59).toChar()
        cs3[0] = (cs3[17].code xor 0x22).toChar()
        cs3[7] = (cs3[5].code xor 0x48).toChar()
        cs3[20] = (cs3[5].code xor 0x72).toChar()
        cs3[18] = (cs3[17].code xor 0x47).toChar()
        cs3[16] = (cs3[4].code xor 0x1c).toChar()
        cs3[11] = (cs3[17].code xor 8).toChar()
        cs3[9] = (cs3[20].code xor 0x3c).toChar()
        cs3[3] = (cs3[14].code xor 1).toChar()
        cs3[10] = (cs3[13].code xor 0x45).toChar()
        cs3[12] = (cs3[8].code xor 0x15).toChar()
        logger.logDebug(String(cs3).intern() + url + '>', t)
    }
}

/**
 * Finds one record in a big-endian directory at the buffer's current position and returns a
 * SecondaryPanel aimed at the little-endian data that record points to. The directory holds 4
 * skipped bytes, an unsigned 16-bit count, 6 skipped bytes, then count 16-byte records (tag, 4
 * skipped, offset, 4 skipped). The record tagged 1835365473 gives a second header: 12 skipped
 * bytes, an unsigned 32-bit count, then 12-byte entries. The first entry with either accepted tag
 * is used, and any miss throws IOException.
 */
@Throws(IOException::class)
fun parseTableEntry(mappedByteBuffer: MappedByteBuffer): SecondaryPanel {
    // duplicate shares the mapped bytes but has its own position, limit and byte order, so the
    // caller's buffer position and order are left as they were.
    val asReadOnlyBuffer = mappedByteBuffer.duplicate()
    asReadOnlyBuffer.order(ByteOrder.BIG_ENDIAN)
    asReadOnlyBuffer.position(asReadOnlyBuffer.position() + 4)
    // Masking with 0xffff reads the count as unsigned, so 0xFFFF gives 65535 rather than -1 and is
    // caught by the limit of 100 below.
    val getShort = asReadOnlyBuffer.getShort().toInt() and 0xffff
    val message = String(decodeCharsB(254655292 + 494375913 + 51)).intern()
    // Too many records are rejected with the same message as a missing record.
    if (getShort > 100) {
        throw IOException(message)
    }
    asReadOnlyBuffer.position(asReadOnlyBuffer.position() + 6)

    var i2 = 0
    var offset: Long

    // Each pass consumes exactly 16 bytes: two ints read and two 4-byte skips. Running out of
    // records leaves offset at -1, the marker checked below; with a count of 0 that happens on the
    // first pass.
    while (true) {
        if (i2 >= getShort) {
            offset = -1L
            break
        }
        val getInt = asReadOnlyBuffer.getInt()
        asReadOnlyBuffer.position(asReadOnlyBuffer.position() + 4)
        // The offset is read for every record, before the tag is compared, and widened to an
        // unsigned Long.
        offset = asReadOnlyBuffer.getInt().toLong() and 4294967295L
        asReadOnlyBuffer.position(asReadOnlyBuffer.position() + 4)
        if (1835365473 == getInt) {
            break
        }
        i2 += 1
    }

    if (offset != -1L) {
        // Adding offset minus the current position lands on the absolute index offset. Offsets
        // therefore count from index 0 of the buffer, not from where the directory started.
        asReadOnlyBuffer.position(asReadOnlyBuffer.position() + (offset - asReadOnlyBuffer.position()).toInt())
        asReadOnlyBuffer.position(asReadOnlyBuffer.position() + 12)
        val asUint = asReadOnlyBuffer.getInt().toLong() and 4294967295L

        // Each entry takes 12 bytes: tag, relative offset and an ignored int. Entries with other
        // tags are passed over, and when none match, the loop ends at the exception below.
        for (i3 in 0 until asUint) {
            val getInt2 = asReadOnlyBuffer.getInt()
            val j2 = asReadOnlyBuffer.getInt().toLong() and 4294967295L
            asReadOnlyBuffer.getInt()
            if (1164798569 == getInt2 || 1701669481 == getInt2) {
                // The entry offset j2 is relative to the second header, so the target index is
                // offset plus j2.
                asReadOnlyBuffer.position((j2 + offset).toInt())
                val secondaryPanel = SecondaryPanel()
                // From here on the data is read little-endian. This byte order also stays on the
                // buffer handed to the panel.
                asReadOnlyBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The int at the target position is an offset from that position, and the sum is
                // the absolute index stored as the panel position. For example, if position 200
                // holds 16, i4 is 216.
                val i4 =
                    asReadOnlyBuffer.getInt(asReadOnlyBuffer.position()) + asReadOnlyBuffer.position()
                secondaryPanel.buffer = asReadOnlyBuffer
                secondaryPanel.position = i4
                // The int at i4 is subtracted from i4 to reach vtableStart, and the 16-bit value
                // there becomes vtableSize. Continuing the example, if index 216 holds 8,
                // vtableStart is 208 and vtableSize is the short at 208.
                val i5 = i4 - asReadOnlyBuffer.getInt(i4)
                secondaryPanel.vtableStart = i5
                secondaryPanel.vtableSize = (secondaryPanel.buffer as ByteBuffer).getShort(i5).toInt()
                return secondaryPanel
            }
        }
    }
    throw IOException(message)
}

/**
 * Gives the view match-parent width and height (-1 for both) when its parent is a FrameLayout or
 * LinearLayout, then repeats for each ancestor that is a View. The new params replace the old ones
 * outright, so margins, gravity or weight set earlier are lost. A view under another parent type
 * keeps its params, but the walk still continues upward.
 */
fun expandToMatchParent(view: View?) {
    if (view == null) {
        return
    }

    val parent = view.getParent()
    if (parent is FrameLayout) {
        view.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
    } else if (parent is LinearLayout) {
        view.setLayoutParams(LinearLayout.LayoutParams(-1, -1))
    }

    // setLayoutParams leaves the parent unchanged, so this reads the same parent. A parent that is
    // not a View, as at the top of the hierarchy, ends the recursion with null.
    val parent2 = view.getParent()
    val parentView = if (parent2 is View) parent2 else null
    expandToMatchParent(parentView)
}

/**
 * Wraps the context in a new ContextThemeWrapper on every call, using the BaseTheme style from the
 * imported R.
 */
fun Context.themedContext(): ContextThemeWrapper = ContextThemeWrapper(this, R.style.BaseTheme)

/**
 * Looks attribute i up in the platform Animation_Activity style and returns its resource id, or -1
 * when that style does not set it.
 */
fun getActivityAnimationResource(context: Context, i: Int): Int {
    val obtainStyledAttributes = context.obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(i)
    )
    val resourceId = obtainStyledAttributes.getResourceId(0, -1)
    // The id is read before recycle because a TypedArray must not be used after it has been
    // recycled.
    obtainStyledAttributes.recycle()
    return resourceId
}

/**
 * Checks two system features against the values in googleApiAvailabilityLegacy. With alog present,
 * its kind picks the feature: 1 the first, 0 the second, any other value neither. A null kind, or
 * an IllegalStateException from getKind, is logged and ends the call. For each selected feature
 * that is present, the matching AlgorithmFactory selector must find a value; otherwise the values
 * are logged and a SegmentVisitor is thrown.
 */
@Throws(SegmentVisitor::class)
fun checkAvailableCameras(context: Context, googleApiAvailabilityLegacy: CompletionTask, alog: AlgorithmFactory?) {
    val cs = CharArray(15)
    cs[5] = (0x1f15 xor 0x1f74).toChar()
    cs[2] = (cs[5].code xor 0xc).toChar()
    cs[0] = (cs[2].code xor 0x2e).toChar()
    cs[12] = (cs[0].code xor 0x37).toChar()
    cs[6] = (cs[5].code xor 0x37).toChar()
    cs[7] = (cs[0].code xor 0x22).toChar()
    cs[11] = (cs[7].code xor 0).toChar()
    cs[14] = (cs[12].code xor 6).toChar()
    cs[3] = (cs[14].code xor 0x17).toChar()
    cs[1] = (cs[3].code xor 4).toChar()
    cs[10] = (cs[12].code xor 0x10).toChar()
    cs[8] = (cs[3].code xor 9).toChar()
    cs[9] = (cs[6].code xor 0x3f).toChar()
    cs[13] = (cs[0].code xor 0x2c).toChar()
    cs[4] = (cs[12].code xor 6).toChar()
    val tag = String(cs).intern()
    // kind stays null when alog is null; the checks below accept that case through alog == null
    // rather than by reading kind.
    var kind: Int? = null
    if (alog != null) {
        try {
            kind = alog.getKind()
            if (kind == null) {
                val cs1 = CharArray(89)
                cs1[1] = (0x6ecc xor 0x6ea3).toChar()
                cs1[19] = (cs1[1].code xor 0x4f).toChar()
                cs1[30] = (cs1[19].code xor 0x49).toChar()
                cs1[45] = (cs1[30].code xor 5).toChar()
                cs1[39] = (cs1[19].code xor 0x45).toChar()
                cs1[40] = (cs1[30].code xor 0x1b).toChar()
                cs1[48] = (cs1[40].code xor 6).toChar()
                cs1[27] = (cs1[40].code xor 0x13).toChar()
                cs1[76] = (cs1[40].code xor 0x52).toChar()
                cs1[62] = (cs1[45].code xor 5).toChar()
                cs1[22] = (cs1[40].code xor 0x52).toChar()
                cs1[8] = (cs1[22].code xor 0x46).toChar()
                cs1[55] = (cs1[48].code xor 0x1a).toChar()
                cs1[56] = (cs1[76].code xor 7).toChar()
                cs1[46] = (cs1[1].code xor 0xa).toChar()
                cs1[51] = (cs1[8].code xor 0x4a).toChar()
                cs1[13] = (cs1[48].code xor 0x13).toChar()
                cs1[41] = (cs1[56].code xor 0x46).toChar()
                cs1[60] = (cs1[56].code xor 0x42).toChar()
                cs1[12] = (cs1[8].code xor 8).toChar()
                cs1[21] = (cs1[13].code xor 9).toChar()
                cs1[23] = (cs1[46].code xor 0x11).toChar()
                cs1[82] = (cs1[48].code xor 0x12).toChar()
                cs1[34] = (cs1[56].code xor 0x4b).toChar()
                cs1[4] = (cs1[13].code xor 2).toChar()
                cs1[85] = (cs1[51].code xor 0x45).toChar()
                cs1[84] = (cs1[19].code xor 0x43).toChar()
                cs1[72] = (cs1[30].code xor 4).toChar()
                cs1[9] = (cs1[8].code xor 7).toChar()
                cs1[78] = (cs1[34].code xor 9).toChar()
                cs1[36] = (cs1[13].code xor 0x24).toChar()
                cs1[67] = (cs1[4].code xor 0xd).toChar()
                cs1[11] = (cs1[41].code xor 8).toChar()
                cs1[33] = (cs1[67].code xor 0xa).toChar()
                cs1[74] = (cs1[36].code xor 0x31).toChar()
                cs1[35] = (cs1[21].code xor 0xb).toChar()
                cs1[83] = (cs1[22].code xor 0x41).toChar()
                cs1[73] = (cs1[36].code xor 0x26).toChar()
                cs1[79] = (cs1[76].code xor 0x4e).toChar()
                cs1[26] = (cs1[84].code xor 0x43).toChar()
                cs1[14] = (cs1[11].code xor 0x49).toChar()
                cs1[43] = (cs1[82].code xor 0x35).toChar()
                cs1[65] = (cs1[46].code xor 0x45).toChar()
                cs1[28] = (cs1[48].code xor 2).toChar()
                cs1[87] = (cs1[34].code xor 0xb).toChar()
                cs1[88] = (cs1[60].code xor 0x4b).toChar()
                cs1[81] = (cs1[78].code xor 0x45).toChar()
                cs1[32] = (cs1[11].code xor 8).toChar()
                cs1[44] = (cs1[76].code xor 0x45).toChar()
                cs1[37] = (cs1[14].code xor 0x41).toChar()
                cs1[3] = (cs1[83].code xor 0xd).toChar()
                cs1[31] = (cs1[1].code xor 3).toChar()
                cs1[50] = (cs1[9].code xor 0x13).toChar()
                cs1[18] = (cs1[30].code xor 6).toChar()
                cs1[63] = (cs1[32].code xor 7).toChar()
                cs1[42] = (cs1[4].code xor 0x16).toChar()
                cs1[53] = (cs1[65].code xor 0x44).toChar()
                cs1[69] = (cs1[87].code xor 0x47).toChar()
                cs1[54] = (cs1[26].code xor 0x4f).toChar()
                cs1[5] = (cs1[60].code xor 0xb).toChar()
                cs1[77] = (cs1[82].code xor 0xa).toChar()
                cs1[52] = (cs1[51].code xor 0xc).toChar()
                cs1[57] = (cs1[88].code xor 0x5a).toChar()
                cs1[86] = (cs1[22].code xor 0x4e).toChar()
                cs1[6] = (cs1[78].code xor 0x16).toChar()
                cs1[20] = (cs1[46].code xor 0xc).toChar()
                cs1[15] = (cs1[77].code xor 5).toChar()
                cs1[49] = (cs1[78].code xor 0xa).toChar()
                cs1[58] = (cs1[5].code xor 0x4e).toChar()
                cs1[17] = (cs1[67].code xor 0xe).toChar()
                cs1[16] = (cs1[19].code xor 0x4e).toChar()
                cs1[38] = (cs1[40].code xor 0x1f).toChar()
                cs1[2] = (cs1[12].code xor 0x4e).toChar()
                cs1[29] = (cs1[19].code xor 0x41).toChar()
                cs1[10] = (cs1[31].code xor 0xf).toChar()
                cs1[71] = (cs1[54].code xor 0xe).toChar()
                cs1[24] = (cs1[19].code xor 0x48).toChar()
                cs1[0] = (cs1[21].code xor 0x20).toChar()
                cs1[7] = (cs1[26].code xor 0).toChar()
                cs1[47] = (cs1[34].code xor 0xf).toChar()
                cs1[70] = (cs1[18].code xor 0xc).toChar()
                cs1[80] = (cs1[13].code xor 0x14).toChar()
                cs1[66] = (cs1[48].code xor 0).toChar()
                cs1[59] = (cs1[48].code xor 2).toChar()
                cs1[75] = (cs1[21].code xor 0xf).toChar()
                cs1[61] = (cs1[40].code xor 0).toChar()
                cs1[68] = (cs1[8].code xor 3).toChar()
                cs1[64] = (cs1[20].code xor 0x10).toChar()
                cs1[25] = (cs1[74].code xor 0x17).toChar()
                logWarning(tag, String(cs1).intern())
                return
            }
        } catch (e: IllegalStateException) {
            val cs1 = CharArray(93)
            cs1[16] = (0x4778 xor 0x471e).toChar()
            cs1[45] = (cs1[16].code xor 0x14).toChar()
            cs1[6] = (cs1[16].code xor 0x46).toChar()
            cs1[83] = (cs1[16].code xor 8).toChar()
            cs1[85] = (cs1[16].code xor 0x46).toChar()
            cs1[81] = (cs1[85].code xor 0x4c).toChar()
            cs1[15] = (cs1[85].code xor 0).toChar()
            cs1[3] = (cs1[81].code xor 2).toChar()
            cs1[8] = (cs1[45].code xor 0x17).toChar()
            cs1[62] = (cs1[16].code xor 0x46).toChar()
            cs1[51] = (cs1[45].code xor 0x17).toChar()
            cs1[74] = (cs1[81].code xor 0xf).toChar()
            cs1[28] = (cs1[85].code xor 0x54).toChar()
            cs1[75] = (cs1[8].code xor 4).toChar()
            cs1[86] = (cs1[85].code xor 0x46).toChar()
            cs1[21] = (cs1[51].code xor 2).toChar()
            cs1[41] = (cs1[6].code xor 0x63).toChar()
            cs1[57] = (cs1[28].code xor 0x10).toChar()
            cs1[91] = (cs1[74].code xor 4).toChar()
            cs1[56] = (cs1[51].code xor 0x45).toChar()
            cs1[54] = (cs1[41].code xor 0x2c).toChar()
            cs1[24] = (cs1[21].code xor 0x15).toChar()
            cs1[29] = (cs1[86].code xor 0xe).toChar()
            cs1[23] = (cs1[45].code xor 0x14).toChar()
            cs1[53] = (cs1[83].code xor 0x1a).toChar()
            cs1[27] = (cs1[53].code xor 0x54).toChar()
            cs1[50] = (cs1[56].code xor 0x4c).toChar()
            cs1[11] = (cs1[74].code xor 0xf).toChar()
            cs1[80] = (cs1[29].code xor 0x48).toChar()
            cs1[89] = (cs1[74].code xor 0xa).toChar()
            cs1[88] = (cs1[74].code xor 0).toChar()
            cs1[10] = (cs1[24].code xor 0x52).toChar()
            cs1[52] = (cs1[85].code xor 0x43).toChar()
            cs1[9] = (cs1[54].code xor 0x1b).toChar()
            cs1[43] = (cs1[83].code xor 3).toChar()
            cs1[49] = (cs1[75].code xor 4).toChar()
            cs1[5] = (cs1[15].code xor 0x54).toChar()
            cs1[40] = (cs1[86].code xor 3).toChar()
            cs1[55] = (cs1[11].code xor 0x1e).toChar()
            cs1[79] = (cs1[8].code xor 4).toChar()
            cs1[18] = (cs1[8].code xor 6).toChar()
            cs1[82] = (cs1[5].code xor 0x11).toChar()
            cs1[35] = (cs1[56].code xor 0x49).toChar()
            cs1[77] = (cs1[29].code xor 0xd).toChar()
            cs1[13] = (cs1[91].code xor 9).toChar()
            cs1[17] = (cs1[24].code xor 0x13).toChar()
            cs1[69] = (cs1[8].code xor 0x45).toChar()
            cs1[33] = (cs1[18].code xor 0x15).toChar()
            cs1[59] = (cs1[8].code xor 0xb).toChar()
            cs1[12] = (cs1[53].code xor 0x11).toChar()
            cs1[30] = (cs1[57].code xor 1).toChar()
            cs1[38] = (cs1[11].code xor 0xe).toChar()
            cs1[64] = (cs1[86].code xor 3).toChar()
            cs1[46] = (cs1[15].code xor 0x41).toChar()
            cs1[36] = (cs1[53].code xor 0x18).toChar()
            cs1[47] = (cs1[77].code xor 0x16).toChar()
            cs1[44] = (cs1[79].code xor 4).toChar()
            cs1[70] = (cs1[82].code xor 0x11).toChar()
            cs1[31] = (cs1[29].code xor 0x48).toChar()
            cs1[61] = (cs1[86].code xor 0x12).toChar()
            cs1[25] = (cs1[91].code xor 8).toChar()
            cs1[22] = (cs1[89].code xor 0x49).toChar()
            cs1[66] = (cs1[89].code xor 0).toChar()
            cs1[73] = (cs1[88].code xor 0x43).toChar()
            cs1[20] = (cs1[83].code xor 0).toChar()
            cs1[92] = (cs1[43].code xor 0x43).toChar()
            cs1[67] = (cs1[30].code xor 3).toChar()
            cs1[39] = (cs1[20].code xor 2).toChar()
            cs1[4] = (cs1[64].code xor 0xa).toChar()
            cs1[72] = (cs1[28].code xor 0x11).toChar()
            cs1[84] = (cs1[44].code xor 0x16).toChar()
            cs1[58] = (cs1[52].code xor 0xc).toChar()
            cs1[68] = (cs1[21].code xor 0x1e).toChar()
            cs1[26] = (cs1[49].code xor 8).toChar()
            cs1[63] = (cs1[21].code xor 0x11).toChar()
            cs1[34] = (cs1[47].code xor 0x12).toChar()
            cs1[0] = (cs1[38].code xor 0x21).toChar()
            cs1[2] = (cs1[4].code xor 1).toChar()
            cs1[14] = (cs1[53].code xor 7).toChar()
            cs1[87] = (cs1[81].code xor 0xd).toChar()
            cs1[42] = (cs1[27].code xor 0x41).toChar()
            cs1[90] = (cs1[24].code xor 0x1c).toChar()
            cs1[65] = (cs1[31].code xor 0x52).toChar()
            cs1[78] = (cs1[3].code xor 0x1c).toChar()
            cs1[32] = (cs1[21].code xor 6).toChar()
            cs1[37] = (cs1[17].code xor 0).toChar()
            cs1[71] = (cs1[39].code xor 4).toChar()
            cs1[76] = (cs1[89].code xor 4).toChar()
            cs1[19] = (cs1[29].code xor 1).toChar()
            cs1[60] = (cs1[84].code xor 0x54).toChar()
            cs1[1] = (cs1[70].code xor 0x15).toChar()
            cs1[7] = (cs1[77].code xor 2).toChar()
            cs1[48] = (cs1[4].code xor 0x3c).toChar()
            logErrorWithThrowable(tag, String(cs1).intern(), e)
            return
        }
    }
    val device = Build.DEVICE
    val packageManager = context.packageManager
    // The try is an expression whose body either returns from the function or throws. failure can
    // therefore only be the IllegalArgumentException caught below.
    val failure: IllegalArgumentException = try {
        val hasSystemFeature =
            packageManager.hasSystemFeature(String(decodeCharsA((0x6e8a63e7 xor 0x75ad492e) + 73)).intern())
        val cs1 = CharArray(32)
        cs1[20] = (0xffffcc98.toInt() xor 0xffffccfb.toInt()).toChar()
        cs1[19] = (cs1[20].code xor 0x43).toChar()
        cs1[21] = (cs1[20].code xor 2).toChar()
        cs1[8] = (cs1[21].code xor 0).toChar()
        cs1[6] = (cs1[20].code xor 0xa).toChar()
        cs1[30] = (cs1[19].code xor 0x4e).toChar()
        cs1[29] = (cs1[6].code xor 0x1c).toChar()
        cs1[1] = (cs1[29].code xor 0x1a).toChar()
        cs1[15] = (cs1[8].code xor 0xc).toChar()
        cs1[28] = (cs1[15].code xor 2).toChar()
        cs1[10] = (cs1[29].code xor 0x19).toChar()
        cs1[12] = (cs1[29].code xor 0x55).toChar()
        cs1[7] = (cs1[28].code xor 3).toChar()
        cs1[27] = (cs1[6].code xor 0xf).toChar()
        cs1[13] = (cs1[1].code xor 0xc).toChar()
        cs1[3] = (cs1[28].code xor 0xe).toChar()
        cs1[14] = (cs1[1].code xor 0xe).toChar()
        cs1[31] = (cs1[30].code xor 0xa).toChar()
        cs1[18] = (cs1[8].code xor 0).toChar()
        cs1[5] = (cs1[12].code xor 0x41).toChar()
        cs1[0] = (cs1[8].code xor 0x2f).toChar()
        cs1[23] = (cs1[10].code xor 0x4c).toChar()
        cs1[25] = (cs1[10].code xor 9).toChar()
        cs1[24] = (cs1[14].code xor 3).toChar()
        cs1[26] = (cs1[19].code xor 0).toChar()
        cs1[4] = (cs1[15].code xor 0x1b).toChar()
        cs1[17] = (cs1[20].code xor 0x11).toChar()
        cs1[22] = (cs1[31].code xor 0xa).toChar()
        cs1[9] = (cs1[19].code xor 0x42).toChar()
        cs1[11] = (cs1[14].code xor 4).toChar()
        cs1[16] = (cs1[11].code xor 0).toChar()
        cs1[2] = (cs1[14].code xor 0x41).toChar()
        val emptyMessage = String(cs1).intern()
        // Example: with alog null and both features present, both selector checks run. With a kind
        // of 0, this one is skipped and only the second runs.
        if (hasSystemFeature && (alog == null || kind == 1)) {
            val iterator = AlgorithmFactory.SELECTOR_1.filter(googleApiAvailabilityLegacy.getValues()).iterator()
            if (!iterator.hasNext()) {
                throw IllegalArgumentException(emptyMessage)
            }
            // The element is only cast, never kept. An element that is not a p.p_2 throws
            // ClassCastException, which the catch below does not handle and so leaves the
            // function.
            iterator.next() as p.p_2
        }
        if (packageManager.hasSystemFeature(String(decodeCharsC((-66 - 610684798) xor 0xebf8f5d1.toInt())).intern()) &&
            (alog == null || kind == 0)
        ) {
            val iterator = AlgorithmFactory.SELECTOR_0.filter(googleApiAvailabilityLegacy.getValues()).iterator()
            if (!iterator.hasNext()) {
                throw IllegalArgumentException(emptyMessage)
            }
            iterator.next() as p.p_2
        }
        // Reached only when no selected check found an empty result.
        return
    } catch (e: IllegalArgumentException) {
        e
    }
    val cs1 = CharArray(57)
    cs1[5] = (0x1703 xor 0x1762).toChar()
    cs1[23] = (cs1[5].code xor 8).toChar()
    cs1[46] = (cs1[23].code xor 0xe).toChar()
    cs1[31] = (cs1[5].code xor 7).toChar()
    cs1[10] = (cs1[23].code xor 0x1a).toChar()
    cs1[21] = (cs1[31].code xor 0xf).toChar()
    cs1[42] = (cs1[46].code xor 0x14).toChar()
    cs1[28] = (cs1[10].code xor 0x1c).toChar()
    cs1[2] = (cs1[46].code xor 0xa).toChar()
    cs1[15] = (cs1[42].code xor 0x1d).toChar()
    cs1[35] = (cs1[42].code xor 0x16).toChar()
    cs1[11] = (cs1[23].code xor 0x2f).toChar()
    cs1[56] = (cs1[31].code xor 0x46).toChar()
    cs1[12] = (cs1[23].code xor 8).toChar()
    cs1[1] = (cs1[35].code xor 4).toChar()
    cs1[32] = (cs1[12].code xor 0).toChar()
    cs1[41] = (cs1[1].code xor 8).toChar()
    cs1[47] = (cs1[1].code xor 0x41).toChar()
    cs1[19] = (cs1[5].code xor 4).toChar()
    cs1[48] = (cs1[15].code xor 0xd).toChar()
    cs1[51] = (cs1[10].code xor 0x16).toChar()
    cs1[25] = (cs1[46].code xor 6).toChar()
    cs1[8] = (cs1[19].code xor 0).toChar()
    cs1[44] = (cs1[11].code xor 0x2f).toChar()
    cs1[50] = (cs1[8].code xor 8).toChar()
    cs1[0] = (cs1[10].code xor 0x30).toChar()
    cs1[49] = (cs1[31].code xor 7).toChar()
    cs1[27] = (cs1[15].code xor 7).toChar()
    cs1[34] = (cs1[2].code xor 1).toChar()
    cs1[7] = (cs1[21].code xor 0x25).toChar()
    cs1[30] = (cs1[34].code xor 0x4c).toChar()
    cs1[36] = (cs1[25].code xor 5).toChar()
    cs1[3] = (cs1[25].code xor 4).toChar()
    cs1[54] = (cs1[56].code xor 0x53).toChar()
    cs1[52] = (cs1[41].code xor 0x1b).toChar()
    cs1[24] = (cs1[52].code xor 0x11).toChar()
    cs1[33] = (cs1[7].code xor 0x25).toChar()
    cs1[45] = (cs1[1].code xor 0xf).toChar()
    cs1[39] = (cs1[47].code xor 0x45).toChar()
    cs1[26] = (cs1[51].code xor 0x11).toChar()
    cs1[9] = (cs1[15].code xor 0).toChar()
    cs1[4] = (cs1[26].code xor 6).toChar()
    cs1[53] = (cs1[46].code xor 6).toChar()
    cs1[16] = (cs1[1].code xor 6).toChar()
    cs1[55] = (cs1[11].code xor 0x7c).toChar()
    cs1[18] = (cs1[16].code xor 0x11).toChar()
    cs1[6] = (cs1[5].code xor 0x41).toChar()
    cs1[40] = (cs1[48].code xor 0x1b).toChar()
    cs1[38] = (cs1[23].code xor 0x49).toChar()
    cs1[20] = (cs1[39].code xor 0x17).toChar()
    cs1[37] = (cs1[30].code xor 0xc).toChar()
    cs1[22] = (cs1[48].code xor 5).toChar()
    cs1[29] = (cs1[41].code xor 7).toChar()
    cs1[43] = (cs1[41].code xor 0x1d).toChar()
    cs1[13] = (cs1[7].code xor 0x2f).toChar()
    cs1[14] = (cs1[24].code xor 0xa).toChar()
    cs1[17] = (cs1[43].code xor 0x54).toChar()
    val s2 = String(cs1).intern()
    // The error text ends with the values' string form, so the log shows what the selectors were
    // given.
    logError(tag, s2 + googleApiAvailabilityLegacy.getValues())
    val cs2 = CharArray(36)
    cs2[28] = (0x799f xor 0x79bf).toChar()
    cs2[0] = (cs2[28].code xor 0x65).toChar()
    cs2[2] = (cs2[0].code xor 0x35).toChar()
    cs2[33] = (cs2[28].code xor 0x43).toChar()
    cs2[26] = (cs2[28].code xor 0x4f).toChar()
    cs2[30] = (cs2[33].code xor 6).toChar()
    cs2[12] = (cs2[26].code xor 0xa).toChar()
    cs2[27] = (cs2[2].code xor 0x1d).toChar()
    cs2[11] = (cs2[30].code xor 8).toChar()
    cs2[7] = (cs2[0].code xor 0x21).toChar()
    cs2[17] = (cs2[12].code xor 0xc).toChar()
    cs2[23] = (cs2[30].code xor 0x45).toChar()
    cs2[4] = (cs2[28].code xor 0x43).toChar()
    cs2[6] = (cs2[11].code xor 8).toChar()
    cs2[21] = (cs2[17].code xor 7).toChar()
    cs2[9] = (cs2[33].code xor 0).toChar()
    cs2[22] = (cs2[7].code xor 3).toChar()
    cs2[32] = (cs2[21].code xor 7).toChar()
    cs2[35] = (cs2[28].code xor 0xe).toChar()
    cs2[29] = (cs2[0].code xor 0x21).toChar()
    cs2[31] = (cs2[2].code xor 6).toChar()
    cs2[15] = (cs2[23].code xor 0).toChar()
    cs2[13] = (cs2[28].code xor 0x52).toChar()
    cs2[19] = (cs2[0].code xor 0x36).toChar()
    cs2[20] = (cs2[11].code xor 4).toChar()
    cs2[24] = (cs2[27].code xor 0xb).toChar()
    cs2[16] = (cs2[2].code xor 0x1d).toChar()
    cs2[25] = (cs2[32].code xor 0x1b).toChar()
    cs2[18] = (cs2[13].code xor 1).toChar()
    cs2[10] = (cs2[20].code xor 8).toChar()
    cs2[5] = (cs2[19].code xor 7).toChar()
    cs2[1] = (cs2[7].code xor 0x1c).toChar()
    cs2[34] = (cs2[21].code xor 0xb).toChar()
    cs2[8] = (cs2[12].code xor 0x45).toChar()
    cs2[14] = (cs2[26].code xor 0xe).toChar()
    cs2[3] = (cs2[16].code xor 8).toChar()
    // The caught IllegalArgumentException is kept as the cause of the thrown SegmentVisitor.
    throw SegmentVisitor(String(cs2).intern(), failure)
}

/**
 * Level-5 counterpart of logError; the message is passed to p_2.r.
 */
fun logWarning(str: String, str2: String) {
    if (shouldLog(5, str)) {
        p_2.r(str, str2)
    }
}

/**
 * Packs three YUV planes into one NV21 byte array: the Y plane row by row, then V and U samples
 * interleaved. k() supplies the planes in Y, U, V order as QrDecodeHolder values whose target is
 * an Image.Plane. Row and pixel strides are read from each plane, so padded rows and interleaved
 * chroma are stepped over. The size is ySize plus width × height / 2; for 640 × 480 with no
 * padding, that is 307200 + 153600 = 460800 bytes.
 */
fun s0_2.yuv420ToNv21(): ByteArray {
    val y = k()[0]
    val u = k()[1]
    val v = k()[2]

    val yBuffer = y as QrDecodeHolder
    val yByteBuffer = (yBuffer.target as Image.Plane).getBuffer()

    val uBuffer = u as QrDecodeHolder
    val uByteBuffer = (uBuffer.target as Image.Plane).getBuffer()

    val vBuffer = v as QrDecodeHolder
    val vByteBuffer = (vBuffer.target as Image.Plane).getBuffer()

    // Rewinding makes each read start at index 0, whatever earlier reads left, and makes ySize the
    // whole Y buffer.
    yByteBuffer.rewind()
    uByteBuffer.rewind()
    vByteBuffer.rewind()

    val ySize = yByteBuffer.remaining()
    val width = getWidth()

    var position = 0
    // When rows are padded, ySize counts the padding too, so the array is longer than the bytes
    // written and its tail stays zero.
    val nv21 = ByteArray(getHeight() * width / 2 + ySize)

    // copy the luma rows, skipping row padding
    for (row in 0 until getHeight()) {
        yByteBuffer.get(nv21, position, getWidth())
        position += getWidth()
        // rowStart is the start of the row just copied, and moving to rowStart plus rowStride
        // skips the padding. With width 640 and rowStride 704, the position after row 0 is 640 and
        // moves to 704. The min with ySize keeps the position from passing the limit after the
        // last row, which may have no padding after it.
        val rowStart = yByteBuffer.position() - getWidth()
        yByteBuffer.position(
            min(
                ySize,
                (yBuffer.target as Image.Plane).getRowStride() + rowStart
            )
        )
    }

    val chromaHeight = getHeight() / 2
    val chromaWidth = getWidth() / 2
    val vPlane = vBuffer.target as Image.Plane
    val vRowStride = vPlane.getRowStride()
    val uPlane = uBuffer.target as Image.Plane
    val uRowStride = uPlane.getRowStride()
    val vPixelStride = vPlane.getPixelStride()
    val uPixelStride = uPlane.getPixelStride()
    // Each row buffer holds one full stride of its plane.
    val vRow = ByteArray(vRowStride)
    val uRow = ByteArray(uRowStride)

    // interleave the chroma samples as V then U
    for (row in 0 until chromaHeight) {
        // The last chroma row may end before a full stride, so the read is capped by what remains,
        // avoiding a BufferUnderflowException. A full-stride read also leaves the buffer at the
        // start of the next row.
        vByteBuffer.get(vRow, 0, min(vRowStride, vByteBuffer.remaining()))
        uByteBuffer.get(uRow, 0, min(uRowStride, uByteBuffer.remaining()))
        var vIndex = 0
        var uIndex = 0
        // Sample col sits at col × pixelStride in the row: a stride of 1 reads consecutive bytes,
        // and a stride of 2 reads every other byte. For width 640, that is 320 pairs per chroma
        // row.
        for (col in 0 until chromaWidth) {
            nv21[position++] = vRow[vIndex]
            nv21[position++] = uRow[uIndex]
            vIndex += vPixelStride
            uIndex += uPixelStride
        }
    }

    return nv21
}
