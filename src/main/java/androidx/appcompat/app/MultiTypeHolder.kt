/*
 * Holds a mode number, an untyped target and a flag, and reuses them for unrelated jobs: toolbar
 * menu callbacks, a sign-in result observer, bottom-sheet inset handling, camera zoom and capture
 * tracking, text direction checks, log forwarding, a consent storage section and a JSON string
 * writer. The constructor sets target and the flag, and each method casts target to the type its
 * job needs, so calling a method on a holder built for another job throws. The flag means
 * something different per job: a reentrancy guard, zoom override support, a default direction, or
 * an on or skip switch. Only toString branches on the mode.
 */
package androidx.appcompat.app

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.fragment.app.FutureCleanupTask
import androidx.lifecycle.Observer

import com.android.billingclient.api.StringHelper
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkw
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.OnApplyWindowInsetsListener
import com.google.android.material.internal.RelativePadding
import com.google.android.material.internal.ViewUtils
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

import adapters.FunctionAdapter
import adapters.ResultSource
import bidi.DirectionAlgorithm
import bidi.TextDirections
import camera2.CaptureOptionsBuilder
import cameracompat.CameraCharacteristicsCompat
import cameracore.StringConcat
import camerax.CameraExecutors
import app.compat.CompatWrapper
import concurrent.ListenableFuture
import consent.ConsentLabels
import app.consent.settings.ContentWithLinks
import consent.LinkButtonInfo
import app.consent.settings.PredefinedUIStorageInformationButtonInfo
import consent.StorageSection
import disclosure.DisclosureListBuilder
import events.LogEvent
import executors.CameraExecutor
import executors.DirectExecutor
import files.FileStreams
import functions.FutureResultMapper
import futures.Futures
import futures.ImmediateFuture
import futures.ListFuture
import graphics.Insets
import insets.WindowInsetsCompat
import io.sentry.android.core.SentryLogcatAdapter
import app.json.JsonEscaper
import logging.LogCollector
import logging.LogWriteTask
import menu.MenuBuilder
import menu.MenuPresenterCallback
import state.MarkerState
import storage.DisclosureHolder
import support.CaptureCallbackFuture
import support.CaptureSession
import support.ComboCaptureCallback
import support.TextHelpers
import support.ZoomControl
import transport.EventTransport

import java.io.FileOutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

/**
 * Shared holder whose behaviour depends on [type]; [target] and [isEnabled] mean
 * different things for each use (menu callback, zoom control, JSON composer, loggers and more).
 */
class MultiTypeHolder : MenuPresenterCallback, Observer, OnApplyWindowInsetsListener, ZoomControl {
    /**
     * Mode number fixed by the constructor; only toString reads it, where 1 delegates to the
     * wrapped target.
     */
    @JvmField
    var type: Int = 0

    /**
     * Payload whose class depends on the constructor, for example a Range for zoom, a synchronized
     * list of futures for capture tracking, or a JsonStringWriter for the write methods.
     */
    @JvmField
    var target: Any? = null

    @JvmField
    var isEnabled: Boolean = false

    /**
     * Mode 2 with a null target and the flag false, so any method here that casts target would
     * throw on this holder.
     */
    constructor() {
        this.type = 2
    }

    /**
     * Stores the given mode and target as they are; the flag stays false.
     */
    constructor(delegate: Any?, source: Int) {
        this.type = source
        this.target = delegate
    }

    /**
     * The Serializable argument becomes target, and the caller chooses the mode.
     */
    constructor(enabled: Boolean, source: Serializable?, type: Int) {
        this.type = type
        this.isEnabled = enabled
        this.target = source
    }

    /**
     * Mode 12 is used by buildContent, where the flag decides whether the intro text and a blank
     * line open the description.
     */
    constructor(holder: DisclosureHolder, enabled: Boolean) {
        this.type = 12
        this.target = holder
        this.isEnabled = enabled
    }

    /**
     * Mode 3 is used by the write methods; they never read the flag set here.
     */
    constructor(writer: JsonStringWriter) {
        this.type = 3
        this.target = writer
        this.isEnabled = true
    }

    /**
     * Mode 11; the first argument is not stored, so target stays null.
     */
    constructor(flag: Boolean, enabled: Boolean) {
        this.type = 11
        this.isEnabled = enabled
    }

    /**
     * Reads the zoom ratio range into target for getMinZoom and getMaxZoom. On API 34 and later it
     * also sets the flag when the available settings overrides contain the value 1; for example,
     * overrides [0, 1] give true, while a null array or API 33 gives false.
     */
    constructor(characteristics: CameraCharacteristicsCompat) {
        this.type = 8
        var supportsOverride = false
        this.isEnabled = false
        // Null when the camera does not report the range; the zoom getters then throw on their
        // cast.
        this.target = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
        if (Build.VERSION.SDK_INT >= 34) {
            val wrapper = characteristics.impl
            val key: CameraCharacteristics.Key<IntArray> = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            // The wrapped platform CameraCharacteristics is read directly so that the API 34 key
            // can be queried.
            val overrides = (wrapper.value as CameraCharacteristics).get(key) as IntArray?
            if (overrides != null) {
                for (mode in overrides) {
                    if (mode == 1) {
                        supportsOverride = true
                        break
                    }
                }
            }
        }
        this.isEnabled = supportsOverride
    }

    /**
     * Mode 10 keeps the tracked capture futures in a synchronized list; the flag turns tracking on
     * in wrapCaptureCallback.
     */
    constructor(enabled: Boolean) {
        this.type = 10
        this.target = Collections.synchronizedList(ArrayList<Any?>())
        this.isEnabled = enabled
    }

    /**
     * Mode 9; neither argument is kept, and target is a fresh MarkerState.
     */
    constructor(session: CaptureSession?, executor: CameraExecutor?) {
        this.type = 9
        this.isEnabled = false
        this.target = MarkerState()
    }

    /**
     * Goes through the general constructor with mode 6 so the algorithm becomes target; the flag
     * becomes the fallback answer of isRtl.
     */
    constructor(algorithm: DirectionAlgorithm?, defaultIsRtl: Boolean) : this(algorithm, 6) {
        this.isEnabled = defaultIsRtl
    }

    /**
     * Mode 1: toString and onChanged both treat target as this wrapper; the source argument is not
     * kept.
     */
    constructor(source: ResultSource?, wrapper: CompatWrapper?) {
        this.type = 1
        this.isEnabled = false
        this.target = wrapper
    }

    /**
     * Mode 7 for onApplyWindowInsets, where the flag decides whether the gesture bottom inset is
     * stored on the behavior.
     */
    constructor(behavior: BottomSheetBehavior<*>?, enabled: Boolean) {
        this.type = 7
        this.target = behavior
        this.isEnabled = enabled
    }

    /**
     * A set flag here marks a failed initialization, so nothing is sent; otherwise the event goes
     * to the EventTransport in target, and any throwable from sending is caught and logged instead
     * of rethrown.
     */
    fun logBillingEvent(event: zzkw?) {
        if (this.isEnabled) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (this.target as EventTransport).send(LogEvent(event, null))
        } catch (error: Throwable) {
            zzc.zzn("BillingLogger", "logging failed.")
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult?) {
    }

    /**
     * The flag is a reentrancy guard: it is set before the overflow menu and popup are hidden and
     * cleared after the window callback is told, so a nested call during the close returns at once
     * and the next close runs normally.
     */
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        val actionBar = this.target as ToolbarActionBar
        if (this.isEnabled) {
            return
        }
        this.isEnabled = true
        val menuView: ActionMenuView? = actionBar.decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter: ActionMenuPresenter? = menuView.presenter
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val actionButtonPopup = presenter.actionButtonPopup
                // The submenu popup is dismissed only while it is showing.
                if (actionButtonPopup != null && actionButtonPopup.isShowing()) {
                    actionButtonPopup.popup.dismiss()
                }
            }
        }
        // Uses the same feature id as onOpenSubMenu, so the callback sees a matching open and
        // close.
        actionBar.windowCallback.onPanelClosed(108, menu)
        this.isEnabled = false
    }

    /**
     * Ignores the observed value, returns the activity's stored result code and data, finishes it,
     * then sets the flag.
     */
    override fun onChanged(value: Any?) {
        val wrapper = this.target as CompatWrapper
        val result = value as Void?
        val activity = wrapper.value as SignInHubActivity
        activity.setResult(activity.resultCode, activity.resultData)
        activity.finish()
        this.isEnabled = true
    }

    /**
     * With tracking off, returns the caller's callback unchanged, possibly null. With it on, a new
     * future that completes with the capture is added to target, a cleanup task is attached to run
     * on the direct executor, and a combined callback calls the tracker first and then the
     * caller's callback.
     */
    fun wrapCaptureCallback(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
        var result = callback
        if (this.isEnabled) {
            // Track a future that completes with the capture, next to the caller's callback.
            val captureCallback = CaptureCallbackFuture(2)
            val future = captureCallback.future as ListenableFuture
            (this.target as MutableList<Any?>).add(future)
            future.addListener(FutureCleanupTask(this, captureCallback, future, 14), CameraExecutors.directExecutor())
            val list = Arrays.asList<CameraCaptureSession.CaptureCallback?>(captureCallback, callback)
            result = ComboCaptureCallback(list)
        }
        return result
    }

    /**
     * Upper end of the range read in the camera constructor; throws if that range was null.
     */
    override fun getMaxZoom(): Float {
        return (this.target as Range<*>).upper as Float
    }

    /**
     * Forwards the submenu opening to the window callback and always reports it as handled.
     */
    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        (this.target as ToolbarActionBar).windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun defaultIsRtl(): Boolean {
        return this.isEnabled
    }

    /**
     * The top system-bar inset is always stored on the behavior. Bottom, left and right padding
     * change only when the behavior asks, and each is set to the initial padding plus the inset,
     * with start and end swapped under RTL; for example, LTR with start 16 and left inset 24 gives
     * left padding 40.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: RelativePadding?): WindowInsetsCompat {
        val impl = insets.impl
        val systemBarInsets: Insets = impl.getInsets(7)
        val gestureInsets: Insets = impl.getInsets(32)
        val behavior = this.target as BottomSheetBehavior<*>
        val top = systemBarInsets.top
        val right = systemBarInsets.right
        val left = systemBarInsets.left
        behavior.insetTop = top
        val isRtl = ViewUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val paddingBottomInsets = behavior.paddingBottomSystemWindowInsets
        if (paddingBottomInsets) {
            // initialPadding must be non-null whenever a padding flag is set, or the !! throws.
            behavior.insetBottom = insets.getSystemWindowInsetBottom()
            paddingBottom = behavior.insetBottom + initialPadding!!.bottom
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            paddingLeft = (if (isRtl) initialPadding!!.end else initialPadding!!.start) + left
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (if (isRtl) initialPadding!!.start else initialPadding!!.end) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top
            changed = true
        }
        // Layout params are reassigned only when a margin changed, since assigning them requests a
        // new layout.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestureInsets = this.isEnabled
        if (handleGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom
        }
        // The peek height is recomputed only when the bottom inset or the gesture inset was
        // updated above.
        if (!paddingBottomInsets && !handleGestureInsets) {
            return insets
        }
        behavior.updatePeekHeight()
        return insets
    }

    /**
     * An empty list yields the immediate null future. Otherwise it takes a snapshot of the list so
     * later additions don't join, combines the futures, maps the combined result through the
     * mapper, and wraps the result so that cancelling it does not cancel the tracked captures.
     */
    fun combineFutures(): ListenableFuture {
        val futures = this.target as List<*>
        if (futures.isEmpty()) {
            return ImmediateFuture.NULL_FUTURE
        }
        val list = ArrayList(futures)
        val listFuture = ListFuture(ArrayList(list), false, CameraExecutors.directExecutor())
        val mapper = FutureResultMapper(4)
        val executor: DirectExecutor = CameraExecutors.directExecutor()
        return Futures.nonCancellationPropagating(Futures.transform(listFuture, FunctionAdapter(mapper, 10), executor))
    }

    override fun getMinZoom(): Float {
        return (this.target as Range<*>).lower as Float
    }

    /**
     * Scans at most count characters from the start for the first strong direction. Directionality
     * 0, 14 and 15 mean left-to-right, and 1, 2, 16 and 17 mean right-to-left; for example, "abc"
     * gives false. Text with no strong character, such as "123", falls back to the flag.
     */
    fun isRtl(text: CharSequence?, count: Int): Boolean {
        // Null text, a negative count, or a count longer than the text throws
        // IllegalArgumentException.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = this.target as DirectionAlgorithm?
        if (algorithm == null) {
            return defaultIsRtl()
        }
        // 0: right-to-left found, 1: left-to-right found, 2: no strong character yet.
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(text[index])
            val heuristic = TextDirections.DEFAULT_HEURISTIC
            state = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        if (state != 0) {
            if (state != 1) {
                return defaultIsRtl()
            }
            return false
        }
        return true
    }

    /**
     * Always sets the zoom ratio back to 1.0, and asks for settings override 1 only on API 34 or
     * later when the camera reported that it supports it.
     */
    override fun addRequestOption(options: CaptureOptionsBuilder) {
        options.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (this.isEnabled) {
            if (Build.VERSION.SDK_INT >= 34) {
                options.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
            }
        }
    }

    /**
     * Does nothing unless the flag is on. The level's ordinal chooses the console output: 1 writes
     * a warning, 2 writes an error, and 0 or any other value writes nothing. The time and thread
     * id are taken on the calling thread before the write is queued.
     */
    fun log(tag: String?, level: Int, message: String?, error: Throwable?) {
        if (this.isEnabled) {
            val line = StringConcat.concat(tag, " : ", message)
            val ordinal = TextHelpers.ordinal(level)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        SentryLogcatAdapter.e("Helpshift", line, error)
                    }
                } else {
                    SentryLogcatAdapter.w("Helpshift", line, error)
                }
            }
            val collector = this.target as LogCollector?
            if (collector != null) {
                val logFile = collector.logFile
                val currentTimeMillis = System.currentTimeMillis()
                val threadId = Thread.currentThread().id
                // The log file is opened in append mode on first use. If opening fails, this
                // message is dropped and a later call tries to open it again.
                if (collector.writer == null) {
                    try {
                        collector.writer = FileStreams.open(logFile, FileOutputStream(logFile, true), true)
                    } catch (e: Exception) {
                        SentryLogcatAdapter.e("Heplshift_LogCollector",
                            "Error opening debug log file: " + logFile.absolutePath, e)
                        return
                    }
                }
                try {
                    // A failure to submit is only logged, so a rejected write never reaches the
                    // caller.
                    collector.executor.submit(LogWriteTask(collector, currentTimeMillis, threadId, level, line, error))
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Heplshift_LogCollector", "Error submitting to executor", e)
                }
            }
        }
    }

    /**
     * The description is built as bullet lines: the optional intro, then cookie use, maximum age
     * and cookie refresh, each only when known, and then non-cookie storage, which is always
     * added. For example, with the flag off and only usesCookies true, it yields the cookie line
     * with yes and the non-cookie line with no.
     */
    fun buildContent(): StorageSection {
        val holder = this.target as DisclosureHolder
        val url = holder.disclosureUrl as String?
        val labels = holder.labels as ConsentLabels
        val builder = StringBuilder()
        if (this.isEnabled) {
            builder.append(labels.introText)
            builder.append("\n\n")
        }
        val usesCookies = holder.usesCookies as Boolean?
        if (usesCookies != null) {
            val value = if (usesCookies) labels.yes else labels.no
            builder.append(TextHelpers.concat("\u2022 ", labels.usesCookiesLabel, ": ", value, "\n"))
        }
        val maxAge = holder.maxAgeSeconds as Long?
        if (maxAge != null) {
            val value = labels.formatDuration(maxAge)
            builder.append("\u2022 " + labels.maxAgeLabel + ": " + value)
            builder.append("\n")
        }
        val cookieRefresh = holder.cookieRefresh as Boolean?
        if (cookieRefresh != null) {
            val value = if (cookieRefresh) labels.yes else labels.no
            builder.append("\u2022 " + labels.cookieRefreshLabel + ": " + value)
            builder.append("\n")
        }
        // A null value counts as no, like false.
        val nonCookieValue = if (holder.usesNonCookieAccess as Boolean? == true) labels.yes else labels.no
        val builder1 = builder.append("\u2022 " + labels.nonCookieStorageLabel + ": " + nonCookieValue)
        val title = labels.title
        val description = builder1.toString()
        val disclosureObject = holder.disclosures as ConsentDisclosureObject?
        var linkButton: LinkButtonInfo? = null
        val storageUrl = if (url != null) StringHelper.clean(url) else null
        val items = disclosureObject?.disclosures
        val storageButton: PredefinedUIStorageInformationButtonInfo?
        if ((items == null || items.isEmpty()) && (storageUrl == null || storageUrl.isBlank())) {
            storageButton = null
        } else {
            val detailsTitle = labels.detailsTitle
            val entries = if (disclosureObject == null) {
                null
            } else {
                DisclosureListBuilder(disclosureObject, labels, emptyMap()).build()
            }
            storageButton = PredefinedUIStorageInformationButtonInfo(detailsTitle, storageUrl, entries)
        }
        val linkUrl = if (url != null) StringHelper.clean(url) else null
        // The link button needs a non-blank cleaned URL; disclosures alone don't create it.
        if (linkUrl != null && !linkUrl.isBlank()) {
            linkButton = LinkButtonInfo(labels.linkTitle, linkUrl)
        }
        val content = ContentWithLinks(description, storageButton, linkButton)
        return StorageSection(title, content)
    }

    override fun resetZoom() {
    }

    /**
     * Clears only the flag; target and mode stay as they are.
     */
    fun reset() {
        this.isEnabled = false
    }

    /**
     * Writes the byte as decimal text without quotes, for example -5 as "-5".
     */
    fun writeByte(value: Byte) {
        (target as JsonStringWriter).write(value.toLong().toString())
    }

    /**
     * Makes room for one character, then stores it raw, with no quoting or escaping.
     */
    fun writeChar(value: Char) {
        val writer = target as JsonStringWriter
        writer.ensureEnoughChars(writer.size, 1)
        (writer.buffer as CharArray)[writer.size++] = value
    }

    fun writeInt(value: Int) {
        (target as JsonStringWriter).write(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as JsonStringWriter).write(value.toString())
    }

    /**
     * Only mode 1 delegates to its wrapper; every other mode uses the default Object text.
     */
    override fun toString(): String {
        when (this.type) {
            1 -> return (this.target as CompatWrapper).toString()
            else -> return super.toString()
        }
    }

    fun writeString(value: String) {
        (target as JsonStringWriter).write(value)
    }

    fun writeShort(value: Short) {
        (target as JsonStringWriter).write(value.toLong().toString())
    }

    /**
     * The fast path reserves the length plus two for the quotes and copies the value after an
     * opening quote. For example, a 3-character value with size 10 puts quotes at 10 and 14 and
     * the text at 11 to 13, and the size becomes 15. Characters with a nonzero escape marker
     * switch to the slow path.
     */
    fun writeQuotedString(value: String) {
        val writer = target as JsonStringWriter
        writer.ensureEnoughChars(writer.size, value.length + 2)
        val buffer = writer.buffer as CharArray
        val origOffset = writer.size
        val offset = origOffset + 1
        buffer[origOffset] = '"'
        val len = value.length
        value.toCharArray(buffer, offset, 0, len)
        val end = offset + len
        for (index in offset until end) {
            val ch = buffer[index]
            val markers = JsonEscaper.escapeMarkers
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Slow path: rewrite from the first character that needs escaping.
                var position = index
                val length = value.length
                // index - offset is the position in value of the first character that needs
                // escaping; earlier characters already copied stay in place.
                for (charIndex in (index - offset) until length) {
                    // Two slots are reserved for every character because a short escape takes a
                    // backslash and one more character.
                    writer.ensureEnoughChars(position, 2)
                    val c = value[charIndex]
                    val marks = JsonEscaper.escapeMarkers
                    if (c.code < marks.size) {
                        val marker = marks[c.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means the full escape text comes from the table; any other
                            // nonzero marker is written after a backslash as its own character.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscaper.escapeStrings[c.code]!!
                                writer.ensureEnoughChars(position, escaped.length)
                                escaped.toCharArray(writer.buffer as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.size = position
                                continue
                            }
                            val buffer2 = writer.buffer as CharArray
                            buffer2[position] = '\\'
                            buffer2[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                    }
                    (writer.buffer as CharArray)[position] = c
                    position++
                }
                // The closing quote goes after the last written position, which can be past the
                // space reserved at the start.
                writer.ensureEnoughChars(position, 1)
                (writer.buffer as CharArray)[position] = '"'
                writer.size = position + 1
                return
            }
        }

        buffer[end] = '"'
        writer.size = end + 1
    }

    fun onAttached() {
    }

    /**
     * Cancels with interruption while looping over a copy, so changes to the shared list during
     * cancellation don't affect the loop; a null entry makes requireNonNull throw.
     */
    fun cancelAll() {
        val queue = LinkedList<Any?>(this.target as List<*>)
        while (!queue.isEmpty()) {
            val future = Objects.requireNonNull(queue.poll()) as ListenableFuture
            future.cancel(true)
        }
    }

    fun onReset() {
    }
}
