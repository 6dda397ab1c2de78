/*
 * Adapts one held object to many unrelated callback, provider and listener interfaces. Each
 * constructor stores the object in `value` and fixes an int `kind`, and each interface method
 * casts `value` to the one type it needs. An instance is therefore only usable through the methods
 * matching the object it was built with; any other call throws ClassCastException. Only onFailure,
 * onSuccess and the Int constructor branch on `kind`. The companion adds stateless helpers that
 * read JSON, pick a string template, and turn consent service templates into LegacyBasicService
 * objects.
 */
package app.lifecycle3

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import binding.ServiceBinding

import cameracompat.CameraDeviceCompatImpl
import app.core2.CameraController
import cameracontrol.SessionHolder
import cameracontrol.SessionOpener
import cameracontrol.SessionStates
import cameracore.CameraDeviceCompat


import common.StateError
import common.SurfaceHandle

import app.consent.settings.LegacyBasicService
import app.consent.settings.PredefinedUIDataDistribution
import app.consent.settings.PredefinedUIProcessingCompany
import app.consent.settings.PredefinedUIURLs

import consumers.ValueConsumer
import app.dispatch.LambdaDispatch
import drawers.ViewDismissHandler
import futures.FutureCallback
import app.holder.ObjectHolder
import app.config2.AppLog
import lookup.ConsentLookup

import readiness.Callback
import app.consent2.ReadyStatusSource

import servicetemplates.ServiceInfo

import sessionconfig.BeamConfiguration
import sessionconfig.CameraSession
import sessionconfig.ConfigurationException

import sizing.ExtendedSize

import app.strings4.ConsentSettings2
import app.strings4.ConsentStatus

import storage.EventDatabaseHelper

import provider.Supplier

import androidx.emoji2.viewsintegration.EmojiTextViewHelper

import androidx.core.view.WindowInsetsCompat

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate
import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

import io.sentry.a2_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.EnvelopeSender
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.ScopesAdapter
import io.sentry.SentryInstantDateProvider
import io.sentry.SentryLevel
import io.sentry.SentryNanotimeDateProvider
import io.sentry.b2_2
import io.sentry.f0_2
import io.sentry.t1_2
import io.sentry.transport.n_2
import io.sentry.u1_2
import io.sentry.util.Platform

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject

class ObjectWrapper2 : ValueConsumer, Supplier, ViewDismissHandler, u1_2, b2_2, f0_2, ViewUtils.OnApplyWindowInsetsListener, ExtendedSize, FutureCallback<Any?> {
    /**
     * Only onFailure, onSuccess and the Int constructor read this. The other methods ignore it and
     * rely on the type of `value` alone.
     */
    val kind: Int
    /**
     * Public and mutable, so callers outside the class can set or replace the wrapped object.
     * isWithinCooldown also rewrites it with a Long timestamp, so its runtime type depends on the
     * constructor and on later writes.
     */
    @JvmField
    var value: Any? = null

    /**
     * The Boolean is never read. `value` starts null here, so a method that casts it only works
     * after something assigns the public field, except isWithinCooldown, which accepts null.
     */
    constructor(i: Int, z1: Boolean) {
        kind = i
    }

    /**
     * General form used when the caller picks the kind, for example kind 20 with a
     * CameraController for onFailure, or kind 27 from forString.
     */
    constructor(o: Any?, i: Int) {
        kind = i
        value = o
    }

    /**
     * Top padding grows by the top inset only when the view fits system windows (the served rail
     * keeps its own per-side inset flags private, and they default to fitsSystemWindows). Bottom
     * padding works the same way. All inset reads use type mask 7.
     */
    override fun onApplyWindowInsets(view: View, i: WindowInsetsCompat, d0: ViewUtils.RelativePadding): WindowInsetsCompat {
        // Throws ClassCastException unless this instance wraps a NavigationRailView. The padding
        // object is changed in place and then applied to the view.
        val navigationRailView = value as NavigationRailView
        val isTopInsetScrim = navigationRailView.fitsSystemWindows
        if (isTopInsetScrim)
            d0.top += i.getInsets(7).top
        if (navigationRailView.fitsSystemWindows)
            d0.bottom += i.getInsets(7).bottom
        // A layout direction of 1 is right-to-left. In that case the start padding takes the right
        // inset instead of the left. For example, with left 10 and right 24, d0.start grows by 24 in
        // RTL and by 10 in LTR. The end padding d0.end never receives an inset.
        val z = view.layoutDirection == 1
        val i2 = i.getInsets(7).left
        val i3 = i.getInsets(7).right
        d0.start += if (z) i3 else i2
        view.setPaddingRelative(d0.start, d0.top, d0.end, d0.bottom)
        // The insets are returned unchanged and not consumed, so later listeners and child views
        // still receive them.
        return i
    }

    /**
     * `kind` picks how `value` is read. Kind 20 expects a CameraController, and every other kind
     * expects a SessionHolder. No branch rethrows the failure; it is only routed to state changes,
     * surface callbacks or log output.
     */
    override fun onFailure(th: Throwable) {
        when (this.kind) {
            20 -> {
                // A configuration failure goes to the session that owns the failed configuration
                // and skips the state and logging steps below.
                if (th is ConfigurationException) {
                    val p = value as CameraController
                    val currentBeamConfiguration: BeamConfiguration? = th.configuration
                    val sessionIterator = p.sessionRegistry.getSessions().iterator()
                    var cameraSession: CameraSession? = null
                    // Linear search in registry order, and the first session whose configurations
                    // contain the failed one wins. A null configuration matches only a session
                    // whose list contains null.
                    while (true) {
                        if (!sessionIterator.hasNext()) {
                            break
                        }
                        val candidate = sessionIterator.next() as CameraSession
                        if (candidate.getConfigurations().contains(currentBeamConfiguration)) {
                            cameraSession = candidate
                            break
                        }
                    }
                    // With no matching session, or a session with no surface handles, nothing is
                    // reported, and the method still returns before the generic failure handling.
                    if (cameraSession != null) {
                        val p2 = value as CameraController
                        val handler = android.os.Handler(android.os.Looper.getMainLooper())
                        val list = cameraSession.surfaceHandles
                        if (list.isEmpty().not()) {
                            val firstSurface = list.get(0) as SurfaceHandle
                            Throwable()
                            p2.toString()
                            val failedSession: CameraSession = cameraSession
                            // Posting to the main looper means onError runs later on the main
                            // thread, after onFailure has returned. Only the first surface handle
                            // of the session is told.
                            handler.post { firstSurface.onError(failedSession) }
                            return
                        }
                    }
                    return
                }
                // A cancellation changes no state and logs nothing.
                if (th is CancellationException) {
                    (value as CameraController).toString()
                } else {
                    // The state moves to an error only when it is already 4. updateState then gets
                    // code 4, a StateError wrapping this throwable, and true. A failure in any
                    // other state leaves the state as it is.
                    if ((value as CameraController).state == 4) {
                        (value as CameraController).updateState(4, StateError(4, th), true)
                    }
                    if (th is CameraAccessException) {
                        val controller = value as CameraController
                        th.message
                        controller.toString()
                    } else if (th is TimeoutException) {
                        val sb = CharArray(27)
                        sb[9] = (0x75bf xor 0x759f).toChar()
                        sb[15] = (sb[9].code xor 0x47).toChar()
                        sb[0] = (sb[9].code xor 0x75).toChar()
                        sb[5] = (sb[15].code xor 2).toChar()
                        sb[24] = (sb[5].code xor 0x17).toChar()
                        sb[4] = (sb[0].code xor 0x39).toChar()
                        sb[25] = (sb[5].code xor 4).toChar()
                        sb[7] = (sb[0].code xor 0x21).toChar()
                        sb[11] = (sb[24].code xor 0x1d).toChar()
                        sb[22] = (sb[11].code xor 2).toChar()
                        sb[1] = (sb[0].code xor 0x3b).toChar()
                        sb[23] = (sb[4].code xor 9).toChar()
                        sb[17] = (sb[1].code xor 0x1c).toChar()
                        sb[21] = (sb[15].code xor 6).toChar()
                        sb[26] = (sb[21].code xor 0x41).toChar()
                        sb[16] = (sb[4].code xor 0x19).toChar()
                        sb[18] = (sb[25].code xor 4).toChar()
                        sb[13] = (sb[5].code xor 3).toChar()
                        sb[8] = (sb[13].code xor 9).toChar()
                        sb[3] = (sb[16].code xor 0x17).toChar()
                        sb[14] = (sb[25].code xor 8).toChar()
                        sb[6] = (sb[24].code xor 0x52).toChar()
                        sb[2] = (sb[5].code xor 4).toChar()
                        sb[20] = (sb[21].code xor 2).toChar()
                        sb[19] = (sb[1].code xor 0x4e).toChar()
                        sb[12] = (sb[6].code xor 0x4e).toChar()
                        sb[10] = (sb[14].code xor 0xa).toChar()
                        val br = StringBuilder(String(sb).intern())
                        // The camera id is read when the failure arrives, so it names the camera
                        // the controller holds at that moment.
                        br.append((value as CameraController).cameraInfo.cameraId)
                        val sb1 = CharArray(10)
                        sb1[3] = (0xffff840b xor 0xffff8462).toInt().toChar()
                        sb1[0] = (sb1[3].code xor 0x45).toChar()
                        sb1[2] = (sb1[3].code xor 0x1d).toChar()
                        sb1[1] = (sb1[2].code xor 0x54).toChar()
                        sb1[5] = (sb1[2].code xor 0x11).toChar()
                        sb1[7] = (sb1[3].code xor 0x1c).toChar()
                        sb1[8] = (sb1[0].code xor 0x58).toChar()
                        sb1[6] = (sb1[1].code xor 0x4f).toChar()
                        sb1[9] = (sb1[5].code xor 0x44).toChar()
                        sb1[4] = (sb1[9].code xor 0x4c).toChar()
                        val message = br.append(String(sb1).intern()).toString()
                        val sb2 = CharArray(17)
                        sb2[5] = (0xffffe01b xor 0xffffe07a).toInt().toChar()
                        sb2[1] = (sb2[5].code xor 0).toChar()
                        sb2[14] = (sb2[5].code xor 0xc).toChar()
                        sb2[8] = (sb2[1].code xor 0).toChar()
                        sb2[9] = (sb2[5].code xor 0xc).toChar()
                        sb2[2] = (sb2[8].code xor 0xc).toChar()
                        sb2[10] = (sb2[5].code xor 4).toChar()
                        sb2[3] = (sb2[1].code xor 4).toChar()
                        sb2[13] = (sb2[14].code xor 0x24).toChar()
                        sb2[7] = (sb2[9].code xor 0x2e).toChar()
                        sb2[11] = (sb2[1].code xor 0x13).toChar()
                        sb2[6] = (sb2[13].code xor 0x7b).toChar()
                        sb2[12] = (sb2[2].code xor 0xc).toChar()
                        sb2[0] = (sb2[3].code xor 0x26).toChar()
                        sb2[4] = (sb2[0].code xor 0x31).toChar()
                        sb2[16] = (sb2[14].code xor 1).toChar()
                        sb2[15] = (sb2[9].code xor 0x1d).toChar()
                        AppLog.logMessage(String(sb2).intern(), message)
                    }
                }
            }
            else -> {
                // Builds the fixed prefix of the warning text before taking the lock. It is used
                // only if the state check below passes.
                val sb = CharArray(26)
                sb[8] = (0xffffab4e xor 0xffffab3d).toInt().toChar()
                sb[13] = (sb[8].code xor 0x1c).toChar()
                sb[4] = (sb[8].code xor 0x1a).toChar()
                sb[7] = (sb[8].code xor 0x53).toChar()
                sb[2] = (sb[13].code xor 0xa).toChar()
                sb[17] = (sb[8].code xor 0x1a).toChar()
                sb[9] = (sb[7].code xor 0x45).toChar()
                sb[20] = (sb[9].code xor 0x45).toChar()
                sb[3] = (sb[17].code xor 7).toChar()
                sb[14] = (sb[4].code xor 7).toChar()
                sb[22] = (sb[13].code xor 0xe).toChar()
                sb[12] = (sb[17].code xor 0).toChar()
                sb[1] = (sb[2].code xor 0x15).toChar()
                sb[16] = (sb[9].code xor 0x12).toChar()
                sb[10] = (sb[3].code xor 0x1d).toChar()
                sb[23] = (sb[20].code xor 0x49).toChar()
                sb[21] = (sb[9].code xor 3).toChar()
                sb[0] = (sb[14].code xor 0x21).toChar()
                sb[25] = (sb[21].code xor 0x46).toChar()
                sb[5] = (sb[10].code xor 0x1d).toChar()
                sb[11] = (sb[7].code xor 0x53).toChar()
                sb[15] = (sb[17].code xor 0x49).toChar()
                sb[19] = (sb[20].code xor 0x48).toChar()
                sb[18] = (sb[21].code xor 0x12).toChar()
                sb[6] = (sb[9].code xor 2).toChar()
                sb[24] = (sb[4].code xor 5).toChar()
                val sb2 = String(sb).intern()
                val holder = value as SessionHolder
                // Holding `holder.lock` keeps the opener stop, the state read and the abort in one
                // step, so no other code holding the same lock sees a state between them.
                synchronized(holder.lock) {
                    (holder.openerRef.opener as SessionOpener).stop()
                    val state = SessionStates.ordinalOf(holder.state)
                    // Aborting needs both an active state, with ordinal 3, 5 or 6, and a failure
                    // that is not a cancellation. For example, a timeout at ordinal 4 only stops
                    // the opener. A cancellation at ordinal 5 also only stops it.
                    if ((state == 3 || state == 5 || state == 6) && th !is CancellationException) {
                        val sb3 = CharArray(14)
                        sb3[0] = (0xffff805b xor 0xffff8018).toInt().toChar()
                        sb3[13] = (sb3[0].code xor 0x2d).toChar()
                        sb3[9] = (sb3[0].code xor 0x30).toChar()
                        sb3[3] = (sb3[13].code xor 0x1a).toChar()
                        sb3[12] = (sb3[3].code xor 0x1b).toChar()
                        sb3[7] = (sb3[12].code xor 0x3c).toChar()
                        sb3[10] = (sb3[13].code xor 0x1d).toChar()
                        sb3[5] = (sb3[7].code xor 0x21).toChar()
                        sb3[1] = (sb3[12].code xor 0xe).toChar()
                        sb3[4] = (sb3[10].code xor 6).toChar()
                        sb3[11] = (sb3[9].code xor 0x1a).toChar()
                        sb3[6] = (sb3[0].code xor 0x26).toChar()
                        sb3[8] = (sb3[3].code xor 0x11).toChar()
                        sb3[2] = (sb3[13].code xor 0x1e).toChar()
                        val sb4 = String(sb3).intern()
                        // The warning text is the fixed prefix followed by the state's name, so
                        // the log shows which state the failure interrupted.
                        val sb5 = sb2 + SessionStates.nameOf(holder.state)
                        // Logging is gated on level 5 for the fixed tag and also passes the
                        // throwable.
                        if (AppLog.isLoggable(5, sb4)) {
                            io.sentry.android.core.p_2.t(sb4, sb5, th)
                        }
                        // The abort runs whether or not the warning was written, and it still runs
                        // inside the lock.
                        holder.abort()
                    }
                }
            }
        }
    }

    /**
     * Valid for the ReadyStatusSource constructor (kind 1). The callback is handed to
     * applyConsent, which decides when it is invoked.
     */
    override fun accept(t_: Callback) {
        (value as ReadyStatusSource).applyConsent(t_)
    }

    /**
     * Locks on the executor itself, the same monitor that g holds while shutting down. While g
     * waits up to its timeout for termination, this call blocks rather than reporting a
     * half-finished shutdown.
     */
    override fun c(): Boolean {
        synchronized(value as ScheduledExecutorService) { return (value as ScheduledExecutorService).isShutdown }
    }

    // Returns true when called again within two seconds of the last recorded time; otherwise records now.
    fun isWithinCooldown(): Boolean {
        // Uses uptime, which does not count deep sleep, so a device that sleeps between calls can
        // stay inside the window longer than wall-clock time suggests.
        val uptimeMillis = SystemClock.uptimeMillis()
        // Needs `value` to be null or a Long. On the first call it is null, and the check below
        // fails, so the time is recorded.
        val last = value as Long?
        if (last != null && last + 2000L > uptimeMillis) {
            // The stored time is not refreshed on a hit, so the window runs from the last accepted
            // call. For example, with last 10000, a call at 11500 gives 12000 > 11500 and returns
            // true. A call at 12000 fails the check, records 12000 and returns false.
            return true
        }
        value = uptimeMillis
        return false
    }

    /**
     * A null bundle is replaced by a fresh empty Bundle, so kind 2 never holds null.
     */
    constructor(bundle: Bundle?) {
        kind = 2
        value = bundle ?: Bundle()
    }

    constructor(b1: ClassLoader) {
        kind = 14
        value = b1
    }

    /**
     * Delegates to another b2_2 held in `value`. The wrapped object must itself implement b2_2.
     */
    override fun s(): a2_2 {
        return (value as b2_2).s()
    }

    constructor(b1: ServiceBinding) {
        kind = 23
        value = b1
    }

    /**
     * Closes the drawer only when it is open and its lock mode is not 2
     * (DrawerLayout.LOCK_MODE_LOCKED_OPEN). A drawer locked open stays open. Returns true only
     * when a close was started, so the caller can tell whether the dismissal was handled.
     */
    override fun closeDrawerView(view: View): Boolean {
        val drawerLayout = value as DrawerLayout
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    constructor(b1: ReadyStatusSource) {
        kind = 1
        value = b1
    }

    /**
     * Runs the task as soon as the single executor thread is free. The returned Future can cancel
     * or wait on it.
     */
    override fun submit(runnable: Runnable): Future<*> {
        return (value as ScheduledExecutorService).submit(runnable)
    }

    /**
     * Delays the task by a fixed 30000 ms (30 seconds). Cancelling the returned Future before then
     * keeps it from running.
     */
    override fun o(runnable: Runnable): Future<*> {
        return (value as ScheduledExecutorService).schedule(runnable, 30000, TimeUnit.MILLISECONDS)
    }

    /**
     * Graceful then forced shutdown. shutdown stops new tasks, then waits up to j ms for queued
     * ones. If they are still running, shutdownNow interrupts them. An executor that is already
     * shut down is left alone.
     */
    override fun g(j: Long) {
        synchronized(value as ScheduledExecutorService) {
            if (!(value as ScheduledExecutorService).isShutdown) {
                (value as ScheduledExecutorService).shutdown()
                try {
                    if (!(value as ScheduledExecutorService).awaitTermination(j, TimeUnit.MILLISECONDS)) {
                        (value as ScheduledExecutorService).shutdownNow()
                    }
                } catch (interruptedException: InterruptedException) {
                    (value as ScheduledExecutorService).shutdownNow()
                    // Restores the interrupt flag cleared by awaitTermination, so the caller's
                    // thread can still see that it was interrupted after the forced shutdown.
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    /**
     * Only the capture session is stored. The ConsentLookup argument is not read.
     */
    constructor(b1: CameraCaptureSession, m_: ConsentLookup) {
        kind = 24
        value = b1
    }

    /**
     * `value` holds the compat wrapper, not the raw CameraDevice. Callers casting `value` for kind
     * 25 must expect CameraDeviceCompat.
     */
    constructor(a: CameraDevice) {
        kind = 25
        val compat: CameraDeviceCompat = CameraDeviceCompatImpl()
        compat.device = a
        value = compat
    }

    constructor(view: TextView) {
        kind = 26
        // Creates a new EmojiTextViewHelper bound to the given TextView, so each instance of this
        // kind owns its own helper.
        value = EmojiTextViewHelper(view)
    }

    companion object Factory {
        @JvmField
        var instance: ObjectWrapper2? = null

        @JvmStatic
        fun forString(s: String?): ObjectWrapper2 {
            // Only a string of exactly one character is mapped through charToStatus. Null, empty
            // and longer strings all give UNINITIALIZED; for example "a" maps by its character,
            // while "ab" is UNINITIALIZED.
            val q1 = when {
                !TextUtils.isEmpty(s) && s!!.length <= 1 -> ConsentSettings2.charToStatus(s[0])
                else -> ConsentStatus.UNINITIALIZED
            }
            // Kind 27 marks this as a consent status holder. No method of this class branches on
            // 27.
            return ObjectWrapper2(q1, 27)
        }

        /**
         * Builds a fixed 39-character array. Every character comes from the first one by a chain
         * of XORs, and the first one depends on the argument, so a different argument changes
         * every character. Used by get for the database name.
         */
        private fun decodeChars(i: Int): CharArray {
            val sb = CharArray(39)
            sb[14] = (0xffffb04c.toInt() xor i).toChar()
            sb[24] = (sb[14].code xor 0).toChar()
            sb[37] = (sb[14].code xor 6).toChar()
            sb[35] = (sb[14].code xor 23).toChar()
            sb[0] = (sb[24].code xor 17).toChar()
            sb[21] = (sb[35].code xor 17).toChar()
            sb[13] = (sb[37].code xor 16).toChar()
            sb[33] = (sb[21].code xor 17).toChar()
            sb[20] = (sb[14].code xor 19).toChar()
            sb[11] = (sb[33].code xor 4).toChar()
            sb[2] = (sb[20].code xor 12).toChar()
            sb[8] = (sb[21].code xor 24).toChar()
            sb[34] = (sb[24].code xor 4).toChar()
            sb[38] = (sb[34].code xor 5).toChar()
            sb[25] = (sb[21].code xor 21).toChar()
            sb[29] = (sb[25].code xor 14).toChar()
            sb[31] = (sb[37].code xor 0).toChar()
            sb[7] = (sb[20].code xor 6).toChar()
            sb[32] = (sb[14].code xor 92).toChar()
            sb[12] = (sb[33].code xor 11).toChar()
            sb[36] = (sb[7].code xor 9).toChar()
            sb[4] = (sb[33].code xor 2).toChar()
            sb[5] = (sb[35].code xor 10).toChar()
            sb[23] = (sb[12].code xor 26).toChar()
            sb[17] = (sb[31].code xor 16).toChar()
            sb[27] = (sb[38].code xor 0).toChar()
            sb[22] = (sb[12].code xor 15).toChar()
            sb[28] = (sb[17].code xor 20).toChar()
            sb[16] = (sb[0].code xor 10).toChar()
            sb[3] = (sb[31].code xor 90).toChar()
            sb[9] = (sb[24].code xor 23).toChar()
            sb[30] = (sb[21].code xor 6).toChar()
            sb[15] = (sb[14].code xor 29).toChar()
            sb[26] = (sb[9].code xor 11).toChar()
            sb[18] = (sb[30].code xor 92).toChar()
            sb[19] = (sb[13].code xor 0).toChar()
            sb[6] = (sb[28].code xor 31).toChar()
            sb[10] = (sb[16].code xor 71).toChar()
            sb[1] = (sb[5].code xor 0).toChar()
            return sb
        }

        /**
         * Ignores its argument and always returns a zero-length array.
         */
        private fun emptyCharsB(i: Int): CharArray {
            val sb = CharArray(0)
            return sb
        }

        /**
         * Ignores its argument and always returns a zero-length array, exactly like emptyCharsB.
         */
        private fun emptyCharsC(i: Int): CharArray {
            val sb = CharArray(0)
            return sb
        }

        @JvmStatic
        fun getJsonObjectOrLog(jSONObject: JSONObject, str: String): JSONObject? {
            try {
                return jSONObject.getJSONObject(str)
            } catch (e: JSONException) {
                val sb = CharArray(40)
                sb[8] = (0x59b8 xor 0x5998).toChar()
                sb[32] = (sb[8].code xor 0x46).toChar()
                sb[36] = (sb[8].code xor 0x4b).toChar()
                sb[6] = (sb[8].code xor 0x49).toChar()
                sb[20] = (sb[8].code xor 0).toChar()
                sb[16] = (sb[20].code xor 0).toChar()
                sb[17] = (sb[8].code xor 0x54).toChar()
                sb[34] = (sb[36].code xor 0x19).toChar()
                sb[19] = (sb[16].code xor 0x45).toChar()
                sb[4] = (sb[16].code xor 0x52).toChar()
                sb[21] = (sb[20].code xor 0x4a).toChar()
                sb[33] = (sb[6].code xor 6).toChar()
                sb[12] = (sb[20].code xor 0x44).toChar()
                sb[1] = (sb[4].code xor 0).toChar()
                sb[9] = (sb[12].code xor 0x16).toChar()
                sb[5] = (sb[12].code xor 0x44).toChar()
                sb[35] = (sb[8].code xor 0).toChar()
                sb[24] = (sb[1].code xor 0x1c).toChar()
                sb[38] = (sb[9].code xor 0xb).toChar()
                sb[3] = (sb[32].code xor 9).toChar()
                sb[2] = (sb[8].code xor 0x52).toChar()
                sb[29] = (sb[8].code xor 0x55).toChar()
                sb[31] = (sb[21].code xor 0x4a).toChar()
                sb[15] = (sb[5].code xor 0x47).toChar()
                sb[23] = (sb[15].code xor 8).toChar()
                sb[13] = (sb[8].code xor 0x49).toChar()
                sb[37] = (sb[4].code xor 0x17).toChar()
                sb[14] = (sb[36].code xor 5).toChar()
                sb[25] = (sb[34].code xor 0x52).toChar()
                sb[28] = (sb[13].code xor 5).toChar()
                sb[39] = (sb[36].code xor 0x4b).toChar()
                sb[22] = (sb[2].code xor 1).toChar()
                sb[11] = (sb[32].code xor 7).toChar()
                sb[30] = (sb[28].code xor 9).toChar()
                sb[18] = (sb[29].code xor 0x1d).toChar()
                sb[0] = (sb[14].code xor 0x2b).toChar()
                sb[7] = (sb[33].code xor 1).toChar()
                sb[27] = (sb[23].code xor 0xe).toChar()
                sb[10] = (sb[36].code xor 0xe).toChar()
                sb[26] = (sb[6].code xor 0x1f).toChar()
                val sb2 = String(sb).intern() + str
                val sb3 = CharArray(14)
                sb3[12] = (0x253d xor 0x255a).toChar()
                sb3[10] = (sb3[12].code xor 42).toChar()
                sb3[5] = (sb3[10].code xor 46).toChar()
                sb3[2] = (sb3[12].code xor 9).toChar()
                sb3[13] = (sb3[10].code xor 63).toChar()
                sb3[3] = (sb3[2].code xor 28).toChar()
                sb3[6] = (sb3[5].code xor 39).toChar()
                sb3[9] = (sb3[3].code xor 19).toChar()
                sb3[7] = (sb3[3].code xor 19).toChar()
                sb3[1] = (sb3[13].code xor 23).toChar()
                sb3[0] = (sb3[9].code xor 6).toChar()
                sb3[11] = (sb3[6].code xor 42).toChar()
                sb3[8] = (sb3[11].code xor 26).toChar()
                sb3[4] = (sb3[1].code xor 12).toChar()
                AppLog.logException(String(sb3).intern(), sb2, e)
                return null
            }
        }

        @JvmStatic
        fun buildConsentService(
            serviceInfo: ServiceInfo,
            list: List<UsercentricsService?>,
            legalBasisLocalization: LegalBasisLocalization
        ): LegacyBasicService {
            var serviceForPredefined: UsercentricsService? = null
            val it = list.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val usercentricsService = it.next() as UsercentricsService
                // A record matches only when both the template id and the version are equal. A
                // record with the same id but another version is skipped, and the first match ends
                // the search.
                if (serviceInfo.getTemplateId() == usercentricsService.a && serviceInfo.getVersion() == usercentricsService.b) {
                    serviceForPredefined = usercentricsService
                    break
                }
            }
            // With no matching record, a placeholder is built from the template. It keeps the id,
            // version, description, deactivated flag, category slug and hidden flag, and fills
            // every other field with null, empty lists, a new disclosure object or the string from
            // emptyCharsC, so the mapping below always has a record.
            if (serviceForPredefined == null) {
                val description = serviceInfo.getDescription()
                val templateIdValue = serviceInfo.getTemplateId()
                val versionValue = serviceInfo.getVersion()
                val deactivated = serviceInfo.isDeactivated()
                val categorySlug = serviceInfo.getCategorySlug()
                val hidden = serviceInfo.isHidden()
                val emptyList = emptyList<Nothing>()
                val disclosure = ConsentDisclosureObject()
                // emptyCharsC does not read the value computed here, so the arithmetic does not
                // affect the result.
                val blank = String(emptyCharsC((0x414e8bfc xor 0x1eecfa2f) + 123)).intern()
                serviceForPredefined = UsercentricsService(
                    templateIdValue, versionValue, null, null, blank, emptyList, null, blank, blank, blank,
                    emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList,
                    null, blank, null, null, null, blank, blank, blank, blank, categorySlug, null,
                    blank, blank, blank, blank, blank, null, blank, description,
                    null, null, null, disclosure, null, deactivated, null, hidden, null, null, false
                )
            }
            val t_ = PredefinedUIDataDistribution(
                (serviceForPredefined as UsercentricsService).G,
                (serviceForPredefined as UsercentricsService).I
            )
            // Uses `n` when it has entries, otherwise `f`. A record with both empty yields an
            // empty list.
            val dataCollected: List<String> =
                if ((serviceForPredefined as UsercentricsService).n.isEmpty()) {
                    (serviceForPredefined as UsercentricsService).f
                } else {
                    (serviceForPredefined as UsercentricsService).n
                }
            val templateId = serviceInfo.getTemplateId()
            val isServiceConsentTemplate = serviceInfo is ServiceConsentTemplate
            val localizedDataProtectionAreas: List<String>? =
                if (isServiceConsentTemplate) (serviceInfo as ServiceConsentTemplate).j else null
            // Template purposes win only when the service is a ServiceConsentTemplate with a
            // non-empty `j`. Otherwise the record's `p` is used, and if that is empty too, a
            // one-item list holding `x`.
            val legalPurposes: List<String> =
                if (!isServiceConsentTemplate || localizedDataProtectionAreas == null || localizedDataProtectionAreas.isEmpty()) {
                    if ((serviceForPredefined as UsercentricsService).p.isEmpty()) listOf(
                        (serviceForPredefined as UsercentricsService).x
                    ) else (serviceForPredefined as UsercentricsService).p
                } else {
                    // Each template key is swapped for its entry in the localization map `c`, and
                    // keys without an entry are kept unchanged. For example, keys ["a","b"] with c
                    // = {"a":"A"} give ["A","b"], in the same order.
                    localizedDataProtectionAreas.size.let {
                        val destination = ArrayList<String>(it)
                        for (key in localizedDataProtectionAreas) {
                            var localized = key
                            val c2 = legalBasisLocalization.c
                            if (c2 != null) {
                                val translated = c2[key] as String?
                                if (translated != null) {
                                    localized = translated
                                }
                            }
                            destination.add(localized)
                        }
                        destination
                    }
                }
            var displayName = (serviceForPredefined as UsercentricsService).e
            // A null or whitespace-only name is replaced by the string built from emptyCharsB.
            if (displayName == null || displayName.isBlank()) {
                displayName = String(emptyCharsB((0x5fcc90f xor 0x4eec148) - 90)).intern()
            }
            val consentLink = PredefinedUIProcessingCompany(
                (serviceForPredefined as UsercentricsService).i,
                (serviceForPredefined as UsercentricsService).D,
                (serviceForPredefined as UsercentricsService).h
            )
            val endpoint = PredefinedUIURLs(
                (serviceForPredefined as UsercentricsService).F,
                (serviceForPredefined as UsercentricsService).w,
                (serviceForPredefined as UsercentricsService).y,
                (serviceForPredefined as UsercentricsService).E
            )
            val version = serviceInfo.getVersion()
            // Templates supply `k`, which may itself be null. Any other ServiceInfo gives false.
            val isEssential: Boolean? =
                if (isServiceConsentTemplate) (serviceInfo as ServiceConsentTemplate).k else false
            return LegacyBasicService(
                (serviceForPredefined as UsercentricsService).m,
                t_,
                dataCollected,
                (serviceForPredefined as UsercentricsService).o,
                (serviceForPredefined as UsercentricsService).j,
                templateId,
                legalPurposes,
                displayName,
                isEssential,
                consentLink,
                (serviceForPredefined as UsercentricsService).C,
                (serviceForPredefined as UsercentricsService).k,
                endpoint,
                version,
                (serviceForPredefined as UsercentricsService).K,
                (serviceForPredefined as UsercentricsService).L,
                (serviceForPredefined as UsercentricsService).M,
                (serviceForPredefined as UsercentricsService).N,
                (serviceForPredefined as UsercentricsService).O,
                (serviceForPredefined as UsercentricsService).P
            )
        }
    }

    /**
     * The context comes from the holder, so it must be a Context. The database name is produced by
     * decodeChars, and the schema version is EventDatabaseHelper.SCHEMA_VERSION.
     */
    override fun get(): Any {
        val context = (value as ObjectHolder).value
        val j = EventDatabaseHelper.SCHEMA_VERSION
        // A new helper is built on every call, so callers that need a single database helper must
        // keep the result.
        return EventDatabaseHelper(context as Context, String(decodeChars(805195055 + 1195991746 + 77)).intern(), null, j)
    }

    override fun b(options: SentryAndroidOptions): t1_2? {
        // `value` must be the fire-and-forget directory holder.
        val cacheDirPath = (value as SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath).dirPath

        // A cache sender is returned only when a path is set and u1_2.d accepts it with the
        // options' logger. Otherwise an error is logged and null is returned, so the caller must
        // handle having no sender.
        return if (cacheDirPath != null && u1_2.d(cacheDirPath, options.getLogger())) {
            // The same path is passed both as a String and as a File. The EnvelopeSender takes its
            // serializer, logger, flush timeout and queue size from the same options.
            t1_2(
                options.getLogger(),
                cacheDirPath,
                EnvelopeSender(
                    ScopesAdapter.getInstance(),
                    options.getSerializer(),
                    options.getLogger(),
                    options.getFlushTimeoutMillis(),
                    options.getMaxQueueSize()
                ),
                File(cacheDirPath)
            )
        } else {
            val sb = CharArray(40)
            sb[0] = (0xfffff95c xor 0xfffff912).toInt().toChar()
            sb[39] = (sb[0].code xor 0x60).toChar()
            sb[34] = (sb[39].code xor 0x5a).toChar()
            sb[15] = (sb[0].code xor 0x3a).toChar()
            sb[14] = (sb[39].code xor 0x4f).toChar()
            sb[6] = (sb[0].code xor 0x26).toChar()
            sb[26] = (sb[6].code xor 0xd).toChar()
            sb[18] = (sb[14].code xor 8).toChar()
            sb[8] = (sb[15].code xor 0x54).toChar()
            sb[35] = (sb[26].code xor 0xc).toChar()
            sb[28] = (sb[14].code xor 0x41).toChar()
            sb[2] = (sb[18].code xor 0x49).toChar()
            sb[9] = (sb[0].code xor 0x2a).toChar()
            sb[19] = (sb[28].code xor 0x53).toChar()
            sb[17] = (sb[18].code xor 0x49).toChar()
            sb[23] = (sb[9].code xor 2).toChar()
            sb[4] = (sb[19].code xor 0x12).toChar()
            sb[22] = (sb[18].code xor 0xc).toChar()
            sb[11] = (sb[8].code xor 0x52).toChar()
            sb[29] = (sb[8].code xor 0x49).toChar()
            sb[10] = (sb[0].code xor 0x27).toChar()
            sb[1] = (sb[34].code xor 0x1b).toChar()
            sb[16] = (sb[2].code xor 0x48).toChar()
            sb[36] = (sb[6].code xor 7).toChar()
            sb[37] = (sb[23].code xor 8).toChar()
            sb[33] = (sb[8].code xor 0x50).toChar()
            sb[32] = (sb[22].code xor 0xa).toChar()
            sb[25] = (sb[14].code xor 0xf).toChar()
            sb[38] = (sb[17].code xor 0x53).toChar()
            sb[20] = (sb[38].code xor 0x53).toChar()
            sb[5] = (sb[35].code xor 0xa).toChar()
            sb[24] = (sb[38].code xor 0x1a).toChar()
            sb[30] = (sb[25].code xor 0).toChar()
            sb[12] = (sb[22].code xor 0x45).toChar()
            sb[7] = (sb[28].code xor 0x45).toChar()
            sb[3] = (sb[14].code xor 2).toChar()
            sb[13] = (sb[28].code xor 0x50).toChar()
            sb[31] = (sb[14].code xor 0x41).toChar()
            sb[27] = (sb[14].code xor 5).toChar()
            sb[21] = (sb[13].code xor 0x14).toChar()
            // Logged at ERROR through the options' own logger, so it follows that logger's
            // configuration.
            options.getLogger().log(SentryLevel.ERROR, String(sb).intern())
            null
        }
    }

    override fun getPaddingEnd(): Int {
        val extendedFloatingActionButton = value as ExtendedFloatingActionButton
        // Reads the button's current padding each time, so later padding changes show up on the
        // next call.
        return extendedFloatingActionButton.paddingEnd
    }

    override fun getPaddingStart(): Int {
        val extendedFloatingActionButton = value as ExtendedFloatingActionButton
        return extendedFloatingActionButton.paddingStart
    }

    /**
     * The collapsed padding is removed from both sides and replaced by the start and end padding.
     * For example, measuredWidth 200, collapsed padding 16, start 12 and end 20 give 200 - 32 + 12
     * + 20 = 200. The served button keeps its collapsed padding package-private; without a
     * collapsed-size attribute it is the smaller of the start and end padding.
     */
    override fun getWidth(): Int {
        val extendedFloatingActionButton = value as ExtendedFloatingActionButton
        val collapsedPadding = minOf(extendedFloatingActionButton.paddingStart, extendedFloatingActionButton.paddingEnd)
        return extendedFloatingActionButton.measuredWidth - (collapsedPadding * 2) + extendedFloatingActionButton.paddingStart + extendedFloatingActionButton.paddingEnd
    }

    override fun getHeight(): Int {
        val extendedFloatingActionButton = value as ExtendedFloatingActionButton
        // Uses measuredHeight, which holds a real value only after the button has been measured.
        // Before the first measure pass it is 0.
        return extendedFloatingActionButton.measuredHeight
    }

    /**
     * Kind 9 wraps a single-thread scheduled executor. Kind 10 leaves value null. Kind 11 wraps
     * n_2. Every other kind wraps a date provider: instant-based off Android on Java 9+, else
     * nanotime-based.
     */
    constructor(i: Int) {
        kind = i
        value = when (kind) {
            9 -> {
                // Sentry's executor thread: a daemon, so it never keeps the process alive.
                Executors.newSingleThreadScheduledExecutor { runnable ->
                    val thread = Thread(runnable)
                    thread.isDaemon = true
                    thread
                }
            }
            // `value` stays null for kind 10, so any method here that casts `value` would fail on
            // such an instance.
            10 -> {
                null
            }
            11 -> {
                n_2()
            }
            else -> {
                // The instant-based provider is chosen only off Android on Java 9 or later.
                // Android always gets the nanotime-based one.
                if (!Platform.isAndroid() && Platform.isJavaNinePlus()) SentryInstantDateProvider() else SentryNanotimeDateProvider()
            }
        }
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the created view sizes to its content in
        // both directions.
        return ViewGroup.LayoutParams(-2, -2)
    }

    constructor(b1: LambdaDispatch) {
        kind = 15
        value = b1
    }

    /**
     * Reads a JSON map of templates, takes the entry under `str`, and replaces every occurrence of
     * a placeholder, read from the same JSON under a fixed key, with `i` in decimal. For example,
     * entry "Wait %d s" with placeholder "%d" and i = 5 gives "Wait 5 s". Every path returns a
     * non-null string despite the nullable type.
     */
    fun getTemplateString(i: Int, str: String): String? {
        // `value` must be an ObjectHolder whose own value is an x_2, or this throws
        // ClassCastException.
        val source = (value as ObjectHolder).value as x_2
        val sb = CharArray(20)
        sb[14] = (0x76c9 xor 0x76a6).toChar()
        sb[12] = (sb[14].code xor 0x30).toChar()
        sb[6] = (sb[12].code xor 0x3c).toChar()
        sb[15] = (sb[6].code xor 0xd).toChar()
        sb[5] = (sb[15].code xor 7).toChar()
        sb[7] = (sb[14].code xor 0xe).toChar()
        sb[11] = (sb[7].code xor 0xf).toChar()
        sb[17] = (sb[15].code xor 0xb).toChar()
        sb[8] = (sb[7].code xor 0x15).toChar()
        sb[2] = (sb[15].code xor 0x1a).toChar()
        sb[3] = (sb[14].code xor 6).toChar()
        sb[10] = (sb[8].code xor 0x1b).toChar()
        sb[19] = (sb[17].code xor 0x11).toChar()
        sb[4] = (sb[14].code xor 9).toChar()
        sb[1] = (sb[4].code xor 9).toChar()
        sb[0] = (sb[17].code xor 0xb).toChar()
        sb[13] = (sb[15].code xor 0xd).toChar()
        sb[16] = (sb[4].code xor 0x12).toChar()
        sb[9] = (sb[14].code xor 6).toChar()
        sb[18] = (sb[12].code xor 0x31).toChar()
        // The raw JSON text comes from x_2.c using a fixed key.
        val raw = source.c(String(sb).intern())
        // TextUtils.isEmpty treats null as empty, so a missing raw string skips parsing and leads
        // to the fallback.
        val isEmpty = TextUtils.isEmpty(raw)
        val sb3 = CharArray(14)
        sb3[8] = (0x3bc2 xor 0x3bb6).toChar()
        sb3[4] = (sb3[8].code xor 29).toChar()
        sb3[9] = (sb3[8].code xor 21).toChar()
        sb3[2] = (sb3[8].code xor 26).toChar()
        sb3[0] = (sb3[9].code xor 6).toChar()
        sb3[11] = (sb3[8].code xor 26).toChar()
        sb3[13] = (sb3[8].code xor 6).toChar()
        sb3[6] = (sb3[8].code xor 48).toChar()
        sb3[10] = (sb3[2].code xor 35).toChar()
        sb3[7] = (sb3[0].code xor 6).toChar()
        sb3[3] = (sb3[8].code xor 6).toChar()
        sb3[1] = (sb3[6].code xor 33).toChar()
        sb3[5] = (sb3[8].code xor 23).toChar()
        sb3[12] = (sb3[13].code xor 21).toChar()
        val tag = String(sb3).intern()
        var jSONObject: JSONObject? = null
        // A parse error is logged and swallowed, which leaves jSONObject null and makes the method
        // return the fallback below.
        if (!isEmpty) {
            try {
                jSONObject = JSONObject(raw)
            } catch (e: Exception) {
                val sb4 = CharArray(50)
                sb4[22] = (0xfffffd70 xor 0xfffffd14).toInt().toChar()
                sb4[28] = (sb4[22].code xor 0x10).toChar()
                sb4[34] = (sb4[28].code xor 0x12).toChar()
                sb4[15] = (sb4[22].code xor 3).toChar()
                sb4[42] = (sb4[22].code xor 0x44).toChar()
                sb4[48] = (sb4[42].code xor 0x4e).toChar()
                sb4[43] = (sb4[22].code xor 7).toChar()
                sb4[30] = (sb4[48].code xor 0).toChar()
                sb4[44] = (sb4[28].code xor 0x1b).toChar()
                sb4[0] = (sb4[22].code xor 0x21).toChar()
                sb4[20] = (sb4[15].code xor 2).toChar()
                sb4[21] = (sb4[42].code xor 0x41).toChar()
                sb4[26] = (sb4[28].code xor 1).toChar()
                sb4[18] = (sb4[30].code xor 0).toChar()
                sb4[6] = (sb4[34].code xor 0xf).toChar()
                sb4[35] = (sb4[28].code xor 0x1d).toChar()
                sb4[37] = (sb4[28].code xor 0x15).toChar()
                sb4[1] = (sb4[21].code xor 0x13).toChar()
                sb4[25] = (sb4[1].code xor 0x1d).toChar()
                sb4[14] = (sb4[26].code xor 0x1b).toChar()
                sb4[2] = (sb4[14].code xor 0x1c).toChar()
                sb4[45] = (sb4[35].code xor 7).toChar()
                sb4[5] = (sb4[20].code xor 0x45).toChar()
                sb4[47] = (sb4[35].code xor 0xc).toChar()
                sb4[12] = (sb4[30].code xor 0xa).toChar()
                sb4[16] = (sb4[14].code xor 0x4e).toChar()
                sb4[38] = (sb4[26].code xor 1).toChar()
                sb4[10] = (sb4[35].code xor 0xc).toChar()
                sb4[4] = (sb4[15].code xor 0x15).toChar()
                sb4[31] = (sb4[47].code xor 0xa).toChar()
                sb4[40] = (sb4[26].code xor 0x1a).toChar()
                sb4[41] = (sb4[31].code xor 1).toChar()
                sb4[29] = (sb4[18].code xor 0x4e).toChar()
                sb4[13] = (sb4[10].code xor 0xc).toChar()
                sb4[7] = (sb4[2].code xor 0x1c).toChar()
                sb4[27] = (sb4[28].code xor 0x1a).toChar()
                sb4[3] = (sb4[12].code xor 0xb).toChar()
                sb4[19] = (sb4[3].code xor 0x1d).toChar()
                sb4[32] = (sb4[4].code xor 6).toChar()
                sb4[39] = (sb4[48].code xor 7).toChar()
                sb4[9] = (sb4[44].code xor 0x1d).toChar()
                sb4[49] = (sb4[6].code xor 0x1d).toChar()
                sb4[24] = (sb4[21].code xor 2).toChar()
                sb4[11] = (sb4[39].code xor 8).toChar()
                sb4[33] = (sb4[27].code xor 7).toChar()
                sb4[17] = (sb4[2].code xor 7).toChar()
                sb4[8] = (sb4[12].code xor 0x44).toChar()
                sb4[36] = (sb4[16].code xor 0x43).toChar()
                sb4[46] = (sb4[38].code xor 0).toChar()
                sb4[23] = (sb4[33].code xor 0x49).toChar()
                AppLog.logException(tag, String(sb4).intern(), e)
            }
        }
        val sb5 = CharArray(21)
        sb5[15] = (0x877 xor 0x804).toChar()
        sb5[18] = (sb5[15].code xor 0x14).toChar()
        sb5[6] = (sb5[18].code xor 0x11).toChar()
        sb5[0] = (sb5[15].code xor 0x2a).toChar()
        sb5[8] = (sb5[15].code xor 0x53).toChar()
        sb5[3] = (sb5[15].code xor 0x53).toChar()
        sb5[19] = (sb5[0].code xor 0x3c).toChar()
        sb5[12] = (sb5[8].code xor 0).toChar()
        sb5[16] = (sb5[0].code xor 0x2a).toChar()
        sb5[10] = (sb5[6].code xor 0x13).toChar()
        sb5[9] = (sb5[10].code xor 0xb).toChar()
        sb5[1] = (sb5[18].code xor 8).toChar()
        sb5[2] = (sb5[19].code xor 0x10).toChar()
        sb5[7] = (sb5[19].code xor 0).toChar()
        sb5[20] = (sb5[1].code xor 0x1c).toChar()
        sb5[11] = (sb5[15].code xor 4).toChar()
        sb5[17] = (sb5[2].code xor 0x14).toChar()
        sb5[5] = (sb5[19].code xor 4).toChar()
        sb5[4] = (sb5[0].code xor 0x31).toChar()
        sb5[14] = (sb5[10].code xor 0).toChar()
        sb5[13] = (sb5[6].code xor 0x1b).toChar()
        val fallback = String(sb5).intern()
        // The same fixed fallback string covers an empty source, unparseable JSON, and a missing
        // entry or placeholder key.
        if (jSONObject == null) {
            return fallback
        }
        try {
            val string = jSONObject.getString(str)
            val sb6 = CharArray(11)
            sb6[4] = (0xffff8bbd xor 0xffff8bd8).toInt().toChar()
            sb6[5] = (sb6[4].code xor 0xd).toChar()
            sb6[1] = (sb6[4].code xor 9).toChar()
            sb6[8] = (sb6[5].code xor 0xc).toChar()
            sb6[6] = (sb6[4].code xor 0xa).toChar()
            sb6[3] = (sb6[1].code xor 0xf).toChar()
            sb6[0] = (sb6[8].code xor 0x14).toChar()
            sb6[7] = (sb6[8].code xor 8).toChar()
            sb6[9] = (sb6[8].code xor 1).toChar()
            sb6[10] = (sb6[1].code xor 0x1e).toChar()
            sb6[2] = (sb6[3].code xor 2).toChar()
            // String.replace swaps every occurrence, not only the first. Both getString calls
            // throw when their key is missing, which sends control to the catch and its fallback.
            return string.replace(jSONObject.getString(String(sb6).intern()), i.toString())
        } catch (e2: Exception) {
            val sb7 = CharArray(41)
            sb7[4] = (0x4bcf xor 0x4bbd).toChar()
            sb7[21] = (sb7[4].code xor 0x52).toChar()
            sb7[8] = (sb7[21].code xor 0).toChar()
            sb7[0] = (sb7[8].code xor 0x65).toChar()
            sb7[26] = (sb7[0].code xor 0x24).toChar()
            sb7[33] = (sb7[21].code xor 0x54).toChar()
            sb7[28] = (sb7[26].code xor 0x41).toChar()
            sb7[15] = (sb7[33].code xor 1).toChar()
            sb7[7] = (sb7[33].code xor 0x1a).toChar()
            sb7[10] = (sb7[7].code xor 1).toChar()
            sb7[20] = (sb7[28].code xor 0x47).toChar()
            sb7[29] = (sb7[10].code xor 0xc).toChar()
            sb7[31] = (sb7[33].code xor 1).toChar()
            sb7[13] = (sb7[33].code xor 0).toChar()
            sb7[5] = (sb7[7].code xor 0x4e).toChar()
            sb7[23] = (sb7[4].code xor 0x1c).toChar()
            sb7[19] = (sb7[5].code xor 0x4e).toChar()
            sb7[37] = (sb7[10].code xor 0x1d).toChar()
            sb7[17] = (sb7[33].code xor 0).toChar()
            sb7[6] = (sb7[33].code xor 0x1d).toChar()
            sb7[24] = (sb7[8].code xor 0x52).toChar()
            sb7[30] = (sb7[24].code xor 0x1d).toChar()
            sb7[27] = (sb7[37].code xor 0x16).toChar()
            sb7[22] = (sb7[6].code xor 0x1c).toChar()
            sb7[35] = (sb7[26].code xor 0x12).toChar()
            sb7[32] = (sb7[20].code xor 9).toChar()
            sb7[1] = (sb7[23].code xor 0x1c).toChar()
            sb7[36] = (sb7[4].code xor 6).toChar()
            sb7[9] = (sb7[13].code xor 0x17).toChar()
            sb7[39] = (sb7[33].code xor 0x1a).toChar()
            sb7[2] = (sb7[15].code xor 7).toChar()
            sb7[25] = (sb7[36].code xor 0x11).toChar()
            sb7[12] = (sb7[9].code xor 0x10).toChar()
            sb7[3] = (sb7[35].code xor 0x1c).toChar()
            sb7[11] = (sb7[39].code xor 0).toChar()
            sb7[38] = (sb7[9].code xor 0xa).toChar()
            sb7[40] = (sb7[10].code xor 8).toChar()
            sb7[16] = (sb7[26].code xor 2).toChar()
            sb7[18] = (sb7[9].code xor 0xa).toChar()
            sb7[34] = (sb7[10].code xor 0x4f).toChar()
            sb7[14] = (sb7[18].code xor 0x1b).toChar()
            // The lookup failure is logged under the same tag as a parse failure, with a different
            // message.
            AppLog.logException(tag, String(sb7).intern(), e2)
            return fallback
        }
    }

    /**
     * Success carries no data here. Both branches only cast the result to Void?, which accepts
     * null and throws ClassCastException for any other non-null value.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            20 -> o as Void?
            else -> o as Void?
        }
    }
}
