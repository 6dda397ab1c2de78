/*
 * Adapts a single untyped delegate to many unrelated interfaces: a telemetry remote call, drawer
 * closing, image-reader forwarding, image-plane getters, button sizing, object provisioning,
 * future callbacks and a lock-free cached state. Each constructor fixes kind and builds or stores
 * the delegate. Each method then casts delegate to the one type it needs, and some methods first
 * switch on kind. Only the methods that match how the instance was constructed can run; the others
 * fail their cast. Images taken from a wrapped reader pass through wrapImage, which attaches their
 * size and timestamp.
 */
package app.util

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.media.Image
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.emoji2.viewsintegration.EmojiTextViewHelper as TextViewHelper
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import app.compat.PluginContext
import app.compat.ServiceDetails
import app.compat.CompatProvider
import app.consent.ui.LanguageUpdater
import app.concurrent2.GdprSettings

import cameracompat.CameraDeviceCompatImpl
import cameracore.CameraDeviceCompat

import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Provider

import app.holder.ObjectHolder as ContextModule
import provider.Supplier as Injectable

import state.HostContext
import state.PredefinedUILinkType
import state.ValueHolder
import state.CacheState
import state.InitialState

import flow.BannerDialog

import symbol.NullMarker

import androidx.camera.core.ImageProxy.PlaneProxy as ImagePlane
import app.dispatch.CameraFrame
import camera.UiSettings
import camera.FrameImage

import imaging.TagSet
import imaging.Listener
import observable.ConfigEvent
import imaging.BackInvokedCallbackImpl

import strategy.CcpaStrategy

import sizing.ExtendedSize as ViewSize
import drawers.ViewDismissHandler as ViewCommand
import futures.FutureCallback

import adapter.ListenerAdapter
import metadata.FrameInfo
import model.ButtonModel
import model.StateEntry
import quirks.DeviceQuirks
import storage.EventDatabaseHelper
import callbacks.PendingTask
import com.google.android.gms.common.internal.service.zap as TelemetryServiceClient

@Suppress("UNCHECKED_CAST")
class TaggedWrapper : RemoteCall<Any, Any>, ViewSize, ViewCommand, Injectable,
    ImagePlane,
    GdprSettings,
    FutureCallback<Any?>,
    ConfigEvent {
    // Selects which wrapped behavior this instance provides.
    val kind: Int

    /**
     * Its type depends on kind and the constructor used. Every method casts it, so calling a
     * method meant for another kind throws ClassCastException. For example, getBuffer on a kind-5
     * instance fails this way.
     */
    var delegate: Any? = null

    /**
     * Needs a TelemetryData delegate. The source completes only after zae returns; if the call
     * throws, it stays incomplete.
     */
    override fun accept(client: Any, completionSource: Any) {
        val gmsClient = client as TelemetryServiceClient
        val source = completionSource as TaskCompletionSource<Void>
        val service = gmsClient.service as zai
        val telemetryData = delegate as TelemetryData
        // A failed cast in any of the four lines above throws before zae runs, so the completion
        // source is never touched.
        service.zae(telemetryData)
        source.setResult(null)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(flag: Boolean) {
        // Kind 9 holds its flag in an AtomicBoolean, so it can be read and changed atomically
        // through delegate.
        kind = 9
        delegate = AtomicBoolean(flag)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 5 gets the map that getStateEntryFor reads.
            5 -> delegate = HashMap<Any, Any>()

            6 -> delegate = DeviceQuirks.registry.b(SmallDisplaySizeQuirk::class.java)

            7 -> delegate = DeviceQuirks.registry.b(ExtraSupportedSurfaceCombinationsQuirk::class.java)

            8 -> delegate = DeviceQuirks.registry.b(ExtraCroppingQuirk::class.java)

            // Kind 11 leaves delegate null. getStateEntryFor then fails on its non-null assertion,
            // and every cast to a non-null type also fails.
            11 -> {
            }

            else -> delegate = BannerDialog(InitialState.INSTANCE)
        }
    }

    constructor(updateLanguage: LanguageUpdater) {
        this.kind = 23
        delegate = updateLanguage
    }

    constructor(asyncView: TextView) {
        kind = 22
        delegate = TextViewHelper(asyncView)
    }

    constructor(cameraDevice: CameraDevice) {
        kind = 0
        val impl: CameraDeviceCompat = CameraDeviceCompatImpl()
        impl.device = cameraDevice
        delegate = impl
    }

    /**
     * Returns true only when the drawer view is open and not locked open; otherwise nothing
     * is called.
     */
    override fun closeDrawerView(view: View): Boolean {
        val drawer = delegate as DrawerLayout
        return if (drawer.isDrawerOpen(view)) {
            if (drawer.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                drawer.closeDrawer(view)
                true
            } else false
        } else false
    }

    /**
     * The listener is wrapped with this instance in a kind-2 ListenerAdapter before it is
     * registered. The executor passes through unchanged.
     */
    override fun setOnImageAvailableListener(listener: Listener, mainThreadExecutor: Executor) {
        (delegate as GdprSettings).setOnImageAvailableListener(
            ListenerAdapter(
                2,
                this,
                listener
            ), mainThreadExecutor
        )
    }

    override fun get(): Any = when (kind) {
        // Kind 4 takes its Context from the holder's value. Every other kind expects a Provider of
        // Context and builds a new EventDatabaseHelper on each call.
        4 -> CcpaStrategy(
            (delegate as ContextModule).value as Context,
            PluginContext(26),
            CompatProvider(26),
            13
        )

        else -> EventDatabaseHelper(
            (delegate as Provider<Context>).get(),
            "com.google.android.datatransport.events",
            null,
            EventDatabaseHelper.SCHEMA_VERSION
        )
    }

    override fun acquireLatestImage(): FrameImage? {
        val acquiredImage = (delegate as GdprSettings).acquireLatestImage()

        // A null image from the reader gives null, not a wrapped frame.
        return wrapImage(acquiredImage)
    }

    override fun getRowStride(): Int {
        // Plane getters need an Image.Plane delegate, not the reader delegate used by the image
        // methods.
        return (delegate as Image.Plane).rowStride
    }

    override fun close() {
        (delegate as GdprSettings).close()
    }

    override fun getImageFormat(): Int {
        return (delegate as GdprSettings).getImageFormat()
    }

    override fun clearOnImageAvailableListener() {
        (delegate as GdprSettings).clearOnImageAvailableListener()
    }

    override fun getPixelStride(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    override fun getMaxImages(): Int {
        return (delegate as GdprSettings).getMaxImages()
    }

    override fun getBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    /**
     * Kind 16 reads the button's measured height; other kinds expect an image reader delegate.
     */
    override fun getHeight(): Int = when (kind) {
        16 -> (delegate as ExtendedFloatingActionButton).measuredHeight
        else -> (delegate as GdprSettings).height
    }

    override fun getPaddingEnd(): Int {
        return (delegate as ExtendedFloatingActionButton).paddingEnd
    }

    override fun getPaddingStart(): Int {
        return (delegate as ExtendedFloatingActionButton).paddingStart
    }

    override fun getSurface(): Surface? {
        return (delegate as GdprSettings).surface
    }

    /**
     * For kind 16, the collapsed padding is removed from both sides and the start plus end padding
     * added, e.g. 200 - 2*12 + 12 + 12 = 200. The served button keeps its collapsed padding
     * package-private; without a collapsed-size attribute it is the smaller of the two paddings.
     */
    override fun getWidth(): Int = when (kind) {
        16 -> (delegate as ExtendedFloatingActionButton).run {
            // With measuredWidth 200, paddingStart 16 and paddingEnd 12, the width is 200 - 12*2 +
            // 16 + 12 = 204. It equals measuredWidth only when both paddings match.
            measuredWidth - minOf(paddingStart, paddingEnd) * 2 + paddingStart + paddingEnd
        }
        else -> (delegate as GdprSettings).width
    }

    override fun acquireNextImage(): FrameImage? {
        return wrapImage((delegate as GdprSettings).acquireNextImage())
    }

    fun getCurrentState(): CacheState? {
        val stateHolder = delegate as BannerDialog
        val value = BannerDialog.stateUpdater.get(stateHolder)
        // The holder stores NullMarker.NULL in place of null, so the marker is mapped back to null
        // here.
        return (if (value === NullMarker.NULL) null else value) as CacheState?
    }

    fun getStateEntry(stateIdentifier: String): StateEntry? {
        return getStateEntryFor(stateIdentifier)?.toEntry()
    }

    @Synchronized
    fun getStateEntryFor(stateIdentifier: String): ButtonModel? {
        // The method is synchronized on this instance, so lookups made through it are serialized.
        // A key that is missing gives null.
        val hashMap = delegate as HashMap<String?, ButtonModel>?
        return hashMap!!.get(stateIdentifier)
    }

    fun updateState(newState: CacheState) {
        val stateHolder = delegate as BannerDialog
        var expect: Any?
        var update: Any?
        // Retries until the cached state is swapped atomically.
        do {
            // Each attempt rereads the stored value, so a change made by another thread between
            // attempts is seen before the next swap.
            expect = BannerDialog.stateUpdater.get(stateHolder)
            update = NullMarker.NULL
            if (expect === update) {
                expect = null
            }
            val current = expect as CacheState?
            val next: CacheState? = when {
                // The stored value is null only as the marker. A null current matches no branch,
                // so it reaches the throw and the state is left unchanged.
                current is PredefinedUILinkType || current == InitialState.INSTANCE -> newState
                // Only a strictly newer version replaces a ValueHolder. With current version 3,
                // newState 5 is stored, while newState 3 or 2 writes the current value back
                // unchanged.
                current is ValueHolder -> if (newState.version > current.version) newState else current
                // A HostContext is never replaced, so any later update leaves it stored.
                current is HostContext -> current
                else -> throw NoWhenBranchMatchedException()
            }
            if (expect == null) {
                // The marker is restored here so compareAndSet compares against the value actually
                // stored.
                expect = NullMarker.NULL
            }
            if (next != null) {
                update = next
            }
        } while (!stateHolder.compareAndSet(expect, update))
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        var sharedInstance: TaggedWrapper? = null

        @JvmStatic
        fun wrapImage(image: FrameImage?) = image?.let {
            // The frame's size and timestamp come from the image itself. The tag set is empty, and
            // the first ServiceDetails argument is null.
            CameraFrame(
                image,
                Size(image.width, image.height),
                FrameInfo(
                    ServiceDetails(
                        null,
                        TagSet.EMPTY,
                        image.imageInfo.timestamp
                    )
                )
            )
        }
    }

    /**
     * Kind 14 closes its UiSettings delegate on failure, and every other kind ignores the error.
     */
    override fun onFailure(error: Throwable?) = when (kind) {
        14 -> {
            (delegate as UiSettings).close()
        }
        else -> Unit
    }

    /**
     * For every kind except 14, success runs the PendingTask delegate. The result value is never
     * read.
     */
    override fun onSuccess(result: Any?) = when (kind) {
        14 -> Unit
        else -> (delegate as PendingTask).run()
    }

    override fun toString(): String = when (kind) {
        // The output nests the delegate's own toString, giving "[Result: <Value: X>]" where X is
        // that string.
        20 -> "[Result: <${"Value: ${delegate as BackInvokedCallbackImpl}"}>]"
        else -> super.toString()
    }

    // Intentionally ignores the error.
    private fun handleError(error: Throwable) {
    }

    /**
     * Kind 13, the copy-B consent banner's result listener (app.consent2.BannerController.listener;
     * delegate is the banner's v_2 holder: b the BannerController, c the host's result callback, a
     * Function1, when set): closes the banner, forgets it and hands the result to the callback.
     */
    fun onResult(result: Any?) {
        val holder = delegate as com.google.firebase.messaging.v_2
        (holder.b as app.consent2.BannerController?)?.dismissBanner()
        // b is cleared before c is invoked, so a callback that calls onResult again finds no
        // banner to dismiss.
        holder.b = null
        (holder.c as ((Any?) -> Any?)?)?.invoke(result)
    }
}
