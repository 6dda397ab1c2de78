/*
 * Holds one object chosen by whichever constructor built the instance, along with a kind number
 * and an enabled flag, and offers several unrelated operations on it. Each operation casts target
 * to the type it needs, so it only works on an instance built by the matching constructor. The
 * operations cover finishing a sign-in activity when an observed value arrives, deciding text
 * direction, logging with an optional crash-report file, building a labelled summary from a
 * ChatSession, writing numbers and JSON-quoted strings into a g_2 buffer, rewriting view padding
 * and dispatching a failure through a Container. enabled is read as a default answer, as a gate
 * and as an output flag, depending on the method.
 */
package app.tagged

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.g_2
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.loader.content.Loader
import app.billing.Container
import app.cache.keys.ChatSession
import app.collect.MapBuilder
import app.consent3.DurationStrings
import app.consent3.Envelope
import app.consent3.LabelledValue
import app.consent3.TitledItems
import app.crashlog2.CrashReportWriter
import app.crashlog2.ReportStore
import app.holder.ObjectHolder
import app.json.JsonEscaper
import app.scope.ScopeOwner
import app.strings4.ConsentStatus
import app.strings4.QrDecodeHolder
import app.support.LogLevels
import app.support.Source
import app.value.Tagged
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import io.sentry.android.core.p_2
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.transport.m_2
import java.io.FileOutputStream

/**
 * The same class acts as the lifecycle Observer behind onChanged and as the bottom sheet's insets
 * listener, but only instances from the QrDecodeHolder and BottomSheetBehavior constructors hold
 * the object those callbacks cast target to.
 */
class TaggedHolder : Observer<Any?>, ViewUtils.OnApplyWindowInsetsListener {
    // Which constructor built this instance; toString depends on it
    @JvmField
    var kind: Int = 0
    /**
     * The object given to the constructor. The no-argument and two-Boolean constructors leave it
     * null, and the Source/ScopeOwner constructor puts a new ObjectHolder(2) here.
     */
    @JvmField
    var target: Any? = null
    /**
     * Its meaning depends on the caller: a fallback answer in resolveTextDirection, a gate in log
     * and logFailure, a leading-line switch in build, and a done marker in onChanged.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * Kind 1, with target left null and enabled false.
     */
    constructor() {
        kind = 1
    }

    /**
     * Kind 5, for build. The flag decides whether the summary starts with its extra leading part.
     */
    constructor(session: ChatSession, enabled: Boolean) {
        kind = 5
        target = session
        this.enabled = enabled
    }

    /**
     * Kind 7, for the append methods, which all write through this g_2.
     */
    constructor(writer: g_2) {
        kind = 7
        target = writer
        enabled = true
    }

    /**
     * Kind 2. target stays null, so resolveTextDirection on this instance always falls back to
     * enabled.
     */
    constructor(first: Boolean, enabled: Boolean) {
        kind = 2
        this.enabled = enabled
    }

    /**
     * Kind 3, with enabled cleared and a fresh ObjectHolder(2) as target.
     */
    constructor(origin: Source, scope: ScopeOwner) {
        kind = 3
        enabled = false
        target = ObjectHolder(2)
    }

    /**
     * Kind 0. The status gives resolveTextDirection a non-null target, and defaultValue is its
     * answer when no strong character is found.
     */
    constructor(status: ConsentStatus, defaultValue: Boolean) {
        kind = 0
        target = status
        enabled = defaultValue
    }

    /**
     * Kind 4, the only kind whose toString delegates to target. onChanged also needs the
     * QrDecodeHolder stored here.
     */
    constructor(first: Loader<*>, second: QrDecodeHolder) {
        kind = 4
        enabled = false
        target = second
    }

    /**
     * Kind 6, for onApplyWindowInsets.
     */
    constructor(behavior: BottomSheetBehavior<*>, enabled: Boolean) {
        kind = 6
        target = behavior
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Runs each time the observed value changes, whatever the value is. The value is ignored, and
     * the activity inside the QrDecodeHolder is finished.
     */
    override fun onChanged(value: Any?) {
        val holder = target as QrDecodeHolder
        val activity = holder.activity as SignInHubActivity
        // The served activity keeps its result code and data private and sets them itself before
        // its own loader finishes, so only the finish is done here.
        activity.finish()
        // Left set after the finish, so a later isEnabled call shows that the observer has fired
        // at least once.
        enabled = true
    }

    fun enable() {
        enabled = true
    }

    /**
     * Returns true for right-to-left and false for left-to-right, judged from the first strong
     * character among the first count characters. Example: "abc" with count 3 stops at 'a' with
     * state 1 and returns false.
     */
    fun resolveTextDirection(seq: CharSequence?, count: Int): Boolean {
        // count may equal the length, but it may not exceed it or be negative.
        if (seq == null || count < 0 || seq.length - count < 0) throw IllegalArgumentException()
        // With no target, no scan is done and the default answer comes back at once.
        val cons = target as ConsentStatus?
        if (cons == null) return isEnabled()
        // The first strong directional character decides: 0 = right-to-left, 1 = left-to-right, 2 = undecided
        var state = 2
        var index = 0
        // Stops at the first decided state, so later characters never change the answer. With
        // count 0, the loop does not run and the result is enabled.
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(seq[index])
            // The codes are java.lang.Character directionality values: 0 is left-to-right, 1 and 2
            // are right-to-left and right-to-left Arabic, 14 and 15 are the left-to-right
            // embedding and override, and 16 and 17 are the right-to-left ones. Digits, spaces and
            // punctuation keep the state at 2.
            state = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    /**
     * When disabled, nothing happens at all, including the report file. Otherwise the message may
     * go to p_2, and it is also queued for the report store when target is one.
     */
    fun log(prefix: String?, level: Int, message: String?, error: Throwable?) {
        if (!enabled) return
        // The label is prefix and message joined with a fixed separator. The same label goes to
        // both p_2 and the crash report.
        val label = com.google.android.recaptcha.internal.a_2.j(prefix, xorDecodeA(433575873 - -516593592 + 106), message)
        val severity = LogLevels.ordinalOf(level)
        // Severity 0 skips p_2 entirely, 1 goes to p_2.t, 2 goes to p_2.d, and any other value is
        // not sent to p_2. In every case the report-store step still runs.
        if (severity != 0) {
            val tag = xorDecodeE((-33 - 274120966) xor 0xfc95477c.toInt()).intern()
            if (severity != 1) {
                if (severity == 2) {
                    p_2.d(tag, label, error)
                }
            } else {
                p_2.t(tag, label, error)
            }
        }
        // A safe cast, so a null target writes no report. A target of another type makes the cast
        // throw.
        val store = target as ReportStore?
        if (store != null) {
            val file = store.reportFile
            // The time and thread id are taken here on the calling thread before submission, so
            // the queued writer records the caller, not the executor thread.
            val timestampMs = System.currentTimeMillis()
            val threadId = Thread.currentThread().id
            val output = store.output
            val storeTag = xorDecodeC((0x3a90917d xor 0x74b2129e) - 15).intern()
            // The report stream is opened once, in append mode, and kept in store.output. Later
            // calls reuse it.
            if (output == null) {
                try {
                    store.output = SentryFileOutputStream.Factory.create(FileOutputStream(file, true), file, true)
                } catch (e: Exception) {
                    // If the file cannot be opened, the failure is reported with the file path and
                    // the entry is dropped.
                    p_2.d(storeTag, xorDecodeB(817054727 + 107668953 - 108) + file.absolutePath, e)
                    return
                }
            }
            try {
                // Writing happens off the calling thread on the store's executor.
                store.executor.submit(CrashReportWriter(store, timestampMs, threadId, level, label, error))
            } catch (e: Exception) {
                // A rejected submission is reported and swallowed, so log never throws from this
                // step.
                p_2.d(storeTag, xorDecodeD((0x6bca0a83 xor 0x1f418e99) - 35).intern(), e)
            }
        }
    }

    /**
     * Builds a text of labelled lines from the ChatSession held in target, plus an optional
     * details block, and returns them as LabelledValue(agoSuffix, Envelope(text, details)).
     */
    fun build(): LabelledValue {
        val breadcrumbSize = StringBuilder()

        val reg = target as ChatSession
        val toJSON = enabled

        val timeSource: DurationStrings = reg.texts as DurationStrings

        // enabled from the constructor decides whether unitAltTwo and a fixed two-character piece
        // lead the text.
        if (toJSON) {
            breadcrumbSize.append(timeSource.unitAltTwo)
            breadcrumbSize.append(
                CharArray(2).apply { set(1, (0xffffa9f9 xor 0xffffa9f3).toInt().toChar()); set(0, (get(1).code xor 0).toChar()) }.concatToString().intern()
            )
        }

        // In this line and the secondaryFlag line, a null flag leaves its line out. true picks
        // unitAltOne as the value and false picks quarterPlural.
        val sensor = reg.primaryFlag as Boolean?
        val formatDuration = CharArray(2).apply { set(1, (0x6bc8 xor 0x6be8).toChar()); set(0, (get(1).code xor 0x1a).toChar()) }.concatToString().intern()
        val `typeof` = CharArray(2).apply { set(0, (0x636e xor 0x434c).toChar()); set(1, (get(0).code xor 0x2002).toChar()) }.concatToString().intern()
        if (sensor != null) {
            val length = if (sensor) timeSource.unitAltOne else timeSource.quarterPlural
            breadcrumbSize.append("${`typeof`}${timeSource.unitAltThree}$formatDuration$length\n")
        }

        // A null duration leaves its line out. Otherwise the Long is turned into a Double and
        // formatted by the DurationStrings.
        val packets = reg.durationValue as Long?
        val quarterHr = charArrayOf((0xffffae81 xor 0xffffae8b).toInt().toChar()).concatToString().intern()
        if (packets != null) {
            val durationText: String = timeSource.formatDuration(packets.toDouble())
            breadcrumbSize.append(
                "${`typeof`}${timeSource.quarterHourSingular}$formatDuration$durationText"
            )
            breadcrumbSize.append(quarterHr)
        }

        val builtInRepeats = reg.secondaryFlag as Boolean?
        if (builtInRepeats != null) {
            val unitPlural: String =
                if (builtInRepeats) timeSource.unitAltOne else timeSource.quarterPlural
            val S = "${`typeof`}${timeSource.unitAltFour}$formatDuration$unitPlural"
            breadcrumbSize.append(S)
            breadcrumbSize.append(quarterHr)
        }

        // Unlike the other flags, this line is always written, because a null extraFlag counts as
        // false and so gives quarterPlural.
        val monthPlural =
            if ((reg.extraFlag as Boolean?) == true) timeSource.unitAltOne else timeSource.quarterPlural
        // The last line gets no trailing newline piece, unlike the duration and secondaryFlag
        // lines.
        val formatDuration2: String = breadcrumbSize
            .append("${`typeof`}${timeSource.yearHalfSingular}$formatDuration$monthPlural")
            .toString()
        val agoSuffix: String = timeSource.agoSuffix

        val time = reg.rawText as String?
        var f6: String?
        if (time != null) {
            // Trimmed before the blank check, so text made only of whitespace becomes empty and is
            // left unchanged.
            f6 = time.trim()
            if (!f6.isBlank()) {
                val contains: Boolean = f6.contains(
                    CharArray(3).apply { set(0, (0x54b0 xor 0x548a).toChar()); set(2, (get(0).code xor 0x15).toChar()); set(1, (get(2).code xor 0).toChar()) }.concatToString().intern()
                )
                val prefix = CharArray(8).apply {
                    set(7, (0xffffbde1 xor 0xffffbdce).toInt().toChar()); set(4, (get(7).code xor 0x5c).toChar()); set(0, (get(7).code xor 0x47).toChar()); set(2, (get(7).code xor 0x5b).toChar()); set(6, (get(4).code xor 0x5c).toChar()); set(5, (get(6).code xor 0x15).toChar()); set(1, (get(7).code xor 0x5b).toChar()); set(3, (get(1).code xor 4).toChar())
                }.concatToString().intern()
                // If a fixed marker already appears, every occurrence is replaced by the fixed
                // prefix. Otherwise the prefix is added once at the front, so the prefix is never
                // doubled by this step.
                if (contains) {
                    val replaced = CharArray(7).apply {
                        set(1, (0x615 xor 0x661).toChar()); set(2, (get(1).code xor 0).toChar()); set(3, (get(2).code xor 4).toChar()); set(5, (get(3).code xor 0x5f).toChar()); set(4, (get(1).code xor 0x4e).toChar()); set(6, (get(5).code xor 0).toChar()); set(0, (get(5).code xor 0x47).toChar())
                    }.concatToString().intern()
                    f6 = f6.replace(replaced, prefix)
                } else {
                    f6 = prefix + f6
                }
            }
        } else {
            f6 = null
        }

        // empty is true when the disclosure object is null, when its list is null, or when the
        // list has no entries.
        val location = reg.disclosure as ConsentDisclosureObject?
        val empty: Boolean = location?.disclosures?.isEmpty() ?: true

        var selfChecks: ArrayList<*>? = null
        var details: TitledItems? = null
        // Details are built only when there is a non-empty disclosure list, or text that passes
        // the blank check. Otherwise the envelope carries null details.
        if (!empty || (f6 != null && !f6.isBlank())) {
            val set = timeSource.nowText
            // The disclosure list is built whenever the object exists. It runs even when that list
            // is empty but the text is non-blank, and details then carry whatever m_2 returns.
            if (location != null) {
                val map = MapBuilder.create()
                selfChecks = m_2(location, timeSource, map).w()
            }
            details = TitledItems(set, f6, selfChecks)
        }

        val label = Envelope(formatDuration2, details)
        return LabelledValue(agoSuffix, label)
    }

    fun disable() {
        enabled = false
    }

    /**
     * The decimal text of the byte is passed to k. For example, -5 writes the two characters "-5".
     */
    fun appendByte(b: Byte) {
        val value: Byte = b
        (target as g_2).k(value.toString())
    }

    /**
     * Calls d with the write position b and a count of 1 before storing the char at b, then moves
     * b on by one.
     */
    fun appendChar(c: Char) {
        val sb = target as g_2
        sb.d(sb.b, 1)
        sb.c[sb.b++] = c
    }

    /**
     * The sheet's own window-insets handling. The served BottomSheetBehavior keeps its inset
     * settings (which sides take padding or margins from the insets) and the stored insets
     * private, and installs its own listener that applies them; from outside only the defaults can
     * be read: no side takes an inset, so the padding is only written back and the insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val `fun` = target as BottomSheetBehavior<*>
        val f4 = ViewUtils.isLayoutRtl(v)

        val `app6` = v.paddingBottom
        val `fun2` = v.paddingLeft
        val `fun3` = v.paddingRight

        v.setPadding(fun2, v.paddingTop, `fun3`, `app6`)

        return insets
    }

    /**
     * The decimal text of the int is passed to k, in the same way as for byte, short and long.
     */
    fun appendInt(i: Int) {
        val value: Int = i
        (target as g_2).k(value.toString())
    }

    fun appendLong(j: Long) {
        val value: Long = j
        (target as g_2).k(value.toString())
    }

    /**
     * The string is passed to k as it is, without quotes or escaping, unlike appendQuoted.
     */
    fun appendString(str: String) {
        (target as g_2).k(str)
    }

    fun appendShort(s: Short) {
        val value: Short = s
        (target as g_2).k(value.toString())
    }

    /**
     * Writes s into c at position b between double quotes, escaping characters that have a
     * non-zero entry in JsonEscaper.ESCAPE_MARKERS, and leaves b just past the closing quote.
     */
    fun appendQuoted(s: String) {
        val sb = target as g_2
        // Room is asked for the unescaped size: the string plus both quotes. The escaping path
        // asks again for each character it writes.
        val neededSize = s.length + 2
        sb.d(sb.b, neededSize)
        val chars = sb.c
        val quoteAt = sb.b
        val firstOffset = quoteAt + 1
        chars[quoteAt] = '"'
        val len = s.length
        s.toCharArray(chars, firstOffset, 0, len)
        val lastOffset = len + firstOffset
        // First the whole string is copied raw, then this scan looks for the first character that
        // needs escaping. Example: "ab" at b 0 gives a quote at 0, letters at 1 and 2, a closing
        // quote at 3, and b becomes 4.
        var firstToEscape = firstOffset
        while (firstToEscape < lastOffset) {
            val c = chars[firstToEscape]
            val codes = JsonEscaper.ESCAPE_MARKERS
            // Characters whose code is at or beyond the table size never need escaping.
            if (c.code >= codes.size || codes[c.code].toInt() == 0) {
                firstToEscape++
                continue
            }
            // From the first character that needs escaping on, the rest of the string is written again with escapes
            val length = s.length
            // Subtracting firstOffset turns the buffer position back into a string index. The
            // rewrite then overwrites the raw copy from that point on. Example: a three-character
            // string at b 0 whose second character has marker 2 puts the backslash at 2 and the
            // marker character at 3, the third character at 4, the quote at 5, and b becomes 6.
            for (i in firstToEscape - firstOffset until length) {
                // d is called with 2 before every character, which is the size of the backslash
                // form. Marker 1 calls d again with the length of its replacement.
                sb.d(firstToEscape, 2)
                val charToEscape = s[i]
                val escapeCodes = JsonEscaper.ESCAPE_MARKERS
                if (charToEscape.code < escapeCodes.size) {
                    val code = escapeCodes[charToEscape.code]
                    if (code.toInt() != 0) {
                        // Marker 1 means the full replacement string from JsonEscaper.ESCAPES is
                        // written. Any other non-zero marker is written as a backslash followed by
                        // the marker's own value as a character.
                        if (code.toInt() == 1) {
                            val toEscape = JsonEscaper.ESCAPES[charToEscape.code]!!
                            sb.d(firstToEscape, toEscape.length)
                            toEscape.toCharArray(sb.c, firstToEscape, 0, toEscape.length)
                            firstToEscape += toEscape.length
                            sb.b = firstToEscape
                            continue
                        }
                        val buffer = sb.c
                        buffer[firstToEscape] = '\\'
                        buffer[firstToEscape + 1] = code.toInt().toChar()
                        firstToEscape += 2
                        sb.b = firstToEscape
                        continue
                    }
                    // Plain characters do not update b. It is set only after escapes and after the
                    // closing quote, and the final assignment at the end makes it correct again.
                    sb.c[firstToEscape++] = charToEscape
                } else {
                    sb.c[firstToEscape++] = charToEscape
                }
            }
            sb.d(firstToEscape, 1)
            sb.c[firstToEscape] = '"'
            sb.b = firstToEscape + 1
            return
        }
        chars[lastOffset] = '"'
        sb.b = lastOffset + 1
    }

    fun clear() {
    }

    fun release() {
    }

    /**
     * Each of these helpers builds one fixed string from its key argument. log passes the keys,
     * and interns some of the results at the call site.
     */
    private fun xorDecodeA(key: Int) = CharArray(3).apply { set(0, (28611 xor key).toChar()); set(2, (get(0).code xor 0).toChar()); set(1, (get(0).code xor 26).toChar()) }.concatToString().intern()
    private fun xorDecodeB(key: Int) = CharArray(30).apply { set(19, (10580 xor key).toChar()); set(27, (get(19).code xor 69).toChar()); set(4, (get(19).code xor 82).toChar()); set(21, (get(4).code xor 29).toChar()); set(8, (get(19).code xor 69).toChar()); set(22, (get(4).code xor 21).toChar()); set(12, (get(19).code xor 71).toChar()); set(20, (get(27).code xor 9).toChar()); set(13, (get(4).code xor 82).toChar()); set(0, (get(8).code xor 32).toChar()); set(7, (get(21).code xor 31).toChar()); set(10, (get(8).code xor 12).toChar()); set(5, (get(21).code xor 79).toChar()); set(23, (get(12).code xor 71).toChar()); set(2, (get(7).code xor 2).toChar()); set(15, (get(7).code xor 21).toChar()); set(24, (get(7).code xor 22).toChar()); set(14, (get(5).code xor 68).toChar()); set(29, (get(15).code xor 69).toChar()); set(26, (get(29).code xor 76).toChar()); set(28, (get(8).code xor 95).toChar()); set(6, (get(14).code xor 11).toChar()); set(3, (get(7).code xor 31).toChar()); set(25, (get(4).code xor 27).toChar()); set(18, (get(23).code xor 71).toChar()); set(11, (get(19).code xor 78).toChar()); set(16, (get(21).code xor 13).toChar()); set(1, (get(24).code xor 20).toChar()); set(17, (get(11).code xor 27).toChar()); set(9, (get(20).code xor 2).toChar()) }.concatToString().intern()
    private fun xorDecodeC(key: Int) = CharArray(22).apply { set(7, (33714 xor key).toChar()); set(3, (get(7).code xor 10).toChar()); set(9, (get(3).code xor 51).toChar()); set(0, (get(3).code xor 36).toChar()); set(20, (get(3).code xor 3).toChar()); set(1, (get(7).code xor 3).toChar()); set(8, (get(9).code xor 43).toChar()); set(6, (get(3).code xor 5).toChar()); set(14, (get(7).code xor 9).toChar()); set(11, (get(20).code xor 0).toChar()); set(13, (get(7).code xor 37).toChar()); set(12, (get(3).code xor 11).toChar()); set(15, (get(6).code xor 5).toChar()); set(21, (get(20).code xor 29).toChar()); set(4, (get(14).code xor 28).toChar()); set(16, (get(4).code xor 31).toChar()); set(17, (get(9).code xor 58).toChar()); set(19, (get(14).code xor 27).toChar()); set(2, (get(1).code xor 21).toChar()); set(10, (get(20).code xor 35).toChar()); set(18, (get(1).code xor 6).toChar()); set(5, (get(2).code xor 24).toChar()) }.concatToString()
    private fun xorDecodeD(key: Int) = CharArray(28).apply { set(24, (33666 xor key).toChar()); set(17, (get(24).code xor 1).toChar()); set(0, (get(24).code xor 48).toChar()); set(27, (get(24).code xor 7).toChar()); set(9, (get(17).code xor 25).toChar()); set(4, (get(9).code xor 31).toChar()); set(3, (get(24).code xor 26).toChar()); set(25, (get(4).code xor 6).toChar()); set(10, (get(17).code xor 29).toChar()); set(19, (get(27).code xor 82).toChar()); set(1, (get(4).code xor 0).toChar()); set(22, (get(1).code xor 23).toChar()); set(14, (get(17).code xor 26).toChar()); set(15, (get(22).code xor 2).toChar()); set(12, (get(17).code xor 0).toChar()); set(5, (get(9).code xor 77).toChar()); set(2, (get(19).code xor 82).toChar()); set(11, (get(5).code xor 84).toChar()); set(18, (get(25).code xor 27).toChar()); set(13, (get(18).code xor 6).toChar()); set(8, (get(25).code xor 22).toChar()); set(7, (get(10).code xor 28).toChar()); set(20, (get(15).code xor 2).toChar()); set(23, (get(1).code xor 17).toChar()); set(6, (get(8).code xor 17).toChar()); set(21, (get(15).code xor 31).toChar()); set(16, (get(4).code xor 82).toChar()); set(26, (get(23).code xor 12).toChar()) }.concatToString()
    private fun xorDecodeE(key: Int) = CharArray(9).apply { set(6, (31180 xor key).toChar()); set(0, (get(6).code xor 33).toChar()); set(4, (get(6).code xor 26).toChar()); set(8, (get(4).code xor 7).toChar()); set(5, (get(6).code xor 1).toChar()); set(3, (get(8).code xor 4).toChar()); set(7, (get(4).code xor 21).toChar()); set(1, (get(6).code xor 12).toChar()); set(2, (get(5).code xor 4).toChar()) }.concatToString()

    /**
     * When enabled, this only logs a fixed warning and never dispatches. When disabled, it wraps
     * zzlk in Tagged with a null second part and dispatches it through the Container held in
     * target.
     */
    fun logFailure(zzlk: Any) {
        val tag = CharArray(13).apply {
            set(1, (0x4061 xor 0x4008).toChar()); set(8, (get(1).code xor 6).toChar()); set(4, (get(8).code xor 6).toChar()); set(5, (get(8).code xor 1).toChar()); set(2, (get(8).code xor 3).toChar()); set(12, (get(4).code xor 27).toChar()); set(9, (get(12).code xor 21).toChar()); set(11, (get(2).code xor 9).toChar()); set(10, (get(4).code xor 14).toChar()); set(3, (get(12).code xor 30).toChar()); set(6, (get(4).code xor 14).toChar()); set(7, (get(6).code xor 43).toChar()); set(0, (get(2).code xor 46).toChar())
        }.concatToString().intern()
        if (enabled) {
            android.util.Log.w(
                tag,
                CharArray(45).apply {
                    set(3, (0x5726 xor 0x5756).toChar()); set(5, (get(3).code xor 25).toChar()); set(29, (get(3).code xor 28).toChar()); set(35, (get(29).code xor 3).toChar()); set(16, (get(35).code xor 79).toChar()); set(0, (get(29).code xor 63).toChar()); set(18, (get(5).code xor 0).toChar()); set(36, (get(16).code xor 78).toChar()); set(34, (get(3).code xor 25).toChar()); set(42, (get(36).code xor 11).toChar()); set(23, (get(0).code xor 58).toChar()); set(21, (get(42).code xor 0).toChar()); set(44, (get(16).code xor 14).toChar()); set(32, (get(16).code xor 65).toChar()); set(43, (get(18).code xor 13).toChar()); set(30, (get(5).code xor 0).toChar()); set(25, (get(36).code xor 7).toChar()); set(26, (get(25).code xor 29).toChar()); set(20, (get(26).code xor 23).toChar()); set(19, (get(30).code xor 7).toChar()); set(10, (get(26).code xor 27).toChar()); set(14, (get(5).code xor 7).toChar()); set(13, (get(29).code xor 5).toChar()); set(17, (get(23).code xor 26).toChar()); set(24, (get(43).code xor 10).toChar()); set(11, (get(30).code xor 14).toChar()); set(22, (get(10).code xor 79).toChar()); set(8, (get(21).code xor 69).toChar()); set(4, (get(11).code xor 23).toChar()); set(7, (get(3).code xor 23).toChar()); set(12, (get(16).code xor 71).toChar()); set(15, (get(42).code xor 2).toChar()); set(27, (get(32).code xor 8).toChar()); set(1, (get(3).code xor 27).toChar()); set(9, (get(43).code xor 8).toChar()); set(37, (get(10).code xor 79).toChar()); set(2, (get(25).code xor 0).toChar()); set(38, (get(16).code xor 70).toChar()); set(31, (get(1).code xor 17).toChar()); set(40, (get(18).code xor 0).toChar()); set(33, (get(25).code xor 29).toChar()); set(39, (get(14).code xor 15).toChar()); set(41, (get(11).code xor 11).toChar()); set(6, (get(17).code xor 29).toChar()); set(28, (get(27).code xor 8).toChar())
                }.concatToString().intern()
            )
            return
        }
        // Any Throwable from the cast or the dispatch is caught and logged under the same tag, so
        // nothing reaches the caller.
        try {
            (target as Container).dispatch(Tagged(zzlk, null))
        } catch (th: Throwable) {
            android.util.Log.w(
                tag,
                CharArray(15).apply {
                    set(3, (0xffff857a xor 0xffff851d).toInt().toChar()); set(0, (get(3).code xor 11).toChar()); set(10, (get(0).code xor 5).toChar()); set(7, (get(3).code xor 71).toChar()); set(4, (get(7).code xor 73).toChar()); set(9, (get(7).code xor 65).toChar()); set(8, (get(7).code xor 70).toChar()); set(2, (get(3).code xor 0).toChar()); set(13, (get(7).code xor 68).toChar()); set(12, (get(13).code xor 1).toChar()); set(5, (get(3).code xor 9).toChar()); set(1, (get(9).code xor 14).toChar()); set(14, (get(8).code xor 72).toChar()); set(11, (get(0).code xor 0).toChar()); set(6, (get(0).code xor 11).toChar())
                }.concatToString().intern()
            )
        }
    }

    /**
     * Only kind 4 delegates to the held QrDecodeHolder. Every other kind gets the default
     * class-name and hash text from Any.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> (target as QrDecodeHolder).toString()
            else -> super.toString()
        }
    }
}
