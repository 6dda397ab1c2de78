/*
 * Packs many unrelated adapter roles into one class: each constructor stores a wrapped object in
 * target and sets an integer kind, and each interface method casts target to the one type it
 * needs. Roles include replaying a suspend block as a flow, building a map of device and user
 * properties, standing in for a crop spec, reporting a collapsed button size, applying window
 * insets to a layout's children, and turning repository or network results into results or errors.
 * Only equals, hashCode, toString, onFailure and onSuccess branch on kind. The other methods rely
 * only on the type of target, so calling one on an instance built for another role throws
 * ClassCastException.
 */
package app.wrapper

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.c0_2
import androidx.appcompat.app.f0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.camera.core.ImageProxy
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import app.config2.AppLog
import app.device.NetworkRequest
import app.tcf.GvlRepository
import auth.AuthError
import auth.AuthErrorType
import camera.ConfigBundle
import camera.ConfigSource
import client.ConnectionClient
import com.android.billingclient.api.l0_2
import com.google.android.gms.common.api.Status
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import errors.InitializationException
import sizing.ExtendedSize
import futures.FutureCallback
import imaging.CropSpec
import io.sentry.android.core.z0_2
import io.sentry.c2_2
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loading.ListCallback
import provider.Supplier
import quirks.DeviceQuirks
import screen.Resolution
import subject.SubjectSettings

/**
 * One instance serves a single role at a time; the constructor used decides which of these
 * interface methods can be called without a failed cast.
 */
class MultiWrapper : com.google.android.gms.common.api.ResultCallback<Status>, Flow<Any?>, ConfigSource, FutureCallback<Any?>,
    Supplier, ExtendedSize, OnApplyWindowInsetsListener {

    /**
     * Set once by the constructor; the branches use 10 for a crop spec and 9 for an image proxy,
     * and any other value falls to the default branches.
     */
    val kind: Int
    /**
     * Its type depends on the constructor: a suspend block for kind 1, a HashMap for kind 6, a
     * CropSpec for kind 10, an EmojiEditTextHelper for kind 16, a GvlRepository for kind 19, and
     * null for the (Int, Boolean) constructor.
     */
    var target: Any? = null

    /**
     * Kind 1: collect runs this block afresh on every call, because each call builds a new cold
     * flow.
     */
    constructor(function: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 1
        this.target = function
    }


    // Collects device and user properties into a key/value map.
    constructor(context: Context, settings: SubjectSettings) {
        // The map must be stored in target before putScreenSize runs, because that method writes
        // into target.
        kind = 6
        val map = HashMap<String, String>()
        this.target = map

        // Device values come first, and later non-null settings overwrite the same keys, so a
        // settings timezone replaces the calendar's tz.
        val tz = Calendar.getInstance().timeZone.id

        if (tz != null) {
            map["tz"] = tz
        }

        // displayLanguage is the language's name in the default locale, for example English, not a
        // language code.
        val lang = Locale.getDefault().displayLanguage

        if (lang != null) {
            map["lang"] = lang
        }

        // Comparing with true sends both false and null down the window-size path.
        if (settings.useContextResolution == true) {
            val widthPixels = context.resources.displayMetrics.widthPixels
            val heightPixels = context.resources.displayMetrics.heightPixels
            putScreenSize(Resolution(widthPixels, heightPixels))
        } else try {
            // On API 30 and above the current window bounds give the size; older versions read the
            // default display's real metrics.
            val resolution = if (Build.VERSION.SDK_INT >= 30) {
                val currentWindowMetrics =
                    context.getSystemService(WindowManager::class.java)
                        .currentWindowMetrics
                Resolution(
                    currentWindowMetrics.bounds.width(),
                    currentWindowMetrics.bounds.height()
                )
            } else {
                val windowManager = context.getSystemService("window") as? WindowManager

                var defaultDisplay: Display? = null
                if (windowManager != null) {
                    defaultDisplay = windowManager.defaultDisplay
                }
                val displayMetrics: DisplayMetrics
                // With no window manager or no default display, the system resource metrics are
                // used instead.
                if (defaultDisplay == null) {
                    displayMetrics = Resources.getSystem().displayMetrics
                } else {
                    displayMetrics = DisplayMetrics()
                    defaultDisplay.getRealMetrics(displayMetrics)
                }
                Resolution(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }
            putScreenSize(resolution)
        } catch (th: Throwable) {
            AppLog.logError(TAG, "Failed to set default screen resolution.")
        }

        // Each setting is written only when non-null, so a null one keeps the device default or
        // leaves its key absent.
        settings.userId?.let { map["uid"] = it }
        settings.networkUserId?.let { map["tnuid"] = it }
        settings.domainUserId?.let { map["duid"] = it }
        settings.userAgent?.let { map["ua"] = it }
        settings.ipAddress?.let { map["ip"] = it }
        settings.timezone?.let { map["tz"] = it }
        settings.language?.let { map["lang"] = it }
        // An explicit screenResolution overwrites the computed res through the same key.
        settings.screenResolution?.let { putScreenSize(it) }
        // The viewport is formatted like res, so 360 by 640 becomes 360x640.
        settings.screenViewPort?.let { map["vp"] = "${it.width}x${it.height}" }
        settings.colorDepth?.let { map["cd"] = it.toInt().toString() }
        AppLog.logDebug(TAG, "Subject created successfully.")
    }


    /**
     * Builds a wrapper with no target and the given kind; the Boolean is not stored.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
        this.target = null
    }


    /**
     * The caller picks the kind and must pass a target of the type its methods cast to, for
     * example a ListCallback for onSuccess and onFailure, a CoordinatorLayout for
     * onApplyWindowInsets or an ExtendedFloatingActionButton for the size methods.
     */
    constructor(target: Any?, i: Int) {
        kind = i
        this.target = target
    }


    /**
     * Kind 19: fetchDeclarations and fetchVendorList use this repository.
     */
    internal constructor(tcfService: GvlRepository) {
        kind = 19
        this.target = tcfService
    }


    /**
     * For kind 4, target is the result of quirks.b for CaptureSessionOnClosedNotCalledQuirk. For
     * any other kind it is field a of the AeFpsRangeLegacyQuirk result, or null when that result
     * is null.
     */
    constructor(quirks: c2_2, i: Int) {
        kind = i
        when (i) {
            4 -> {
                target = quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java)
            }
            else -> {
                val quirk = quirks.b(AeFpsRangeLegacyQuirk::class.java)
                target = quirk?.a
            }
        }
    }


    constructor(text: EditText) {
        kind = 16
        target = EmojiEditTextHelper(text)
    }


    /**
     * For kind 10, the wrapper is equal when the CropSpec's equals accepts other, or when other is
     * a kind-10 wrapper with an equal spec. Every other kind compares by identity.
     */
    override fun equals(other: Any?): Boolean {
        return when(kind) {
            10 -> {
                (target as CropSpec) == other || (other is MultiWrapper && other.kind == 10 && target == other.target)
            }
            else -> {
                super.equals(other)
            }
        }
    }

    /**
     * Kind 10 hashes the spec itself, so wrappers with equal specs hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return when(kind) {
            10 -> {
                (target as CropSpec).hashCode()
            }
            else -> {
                super.hashCode()
            }
        }
    }

    override fun toString(): String {
        return when(kind) {
            10 -> {
                (target as CropSpec).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Kind 10: wraps the image size, the crop rectangle and the integer in a CropSpec.
     */
    constructor(size: Size, rect: Rect, i: Int) {
        this.kind = 10
        this.target = CropSpec(size, rect, i)
    }


    /**
     * Target must be a Supplier whose value is a Context; a null package name throws
     * NullPointerException instead of being returned.
     */
    override fun get(): Any {
        val packageName = ((target as Supplier).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Kind 15 stores a new c0_2; any other kind stores the result of DeviceQuirks.registry.b for
     * ExtraCroppingQuirk.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            15 -> {
                target = c0_2<Any?>()
                HashMap<Any, Any>()
            }
            else -> {
                target = DeviceQuirks.registry.b(ExtraCroppingQuirk::class.java)
            }
        }
    }


    /**
     * Target must be the ConfigBundle given to the generic constructor, and it is returned as the
     * same reference.
     */
    override fun getConfig(): ConfigBundle {
        return target as ConfigBundle
    }

    // The served button keeps its collapsed size and padding package-private. Without a
    // collapsed-size attribute the padding is the smaller of the start and end padding, and the
    // size is the icon plus that padding on both sides.
    private fun collapsedPadding(button: ExtendedFloatingActionButton): Int =
        minOf(button.paddingStart, button.paddingEnd)

    /**
     * With paddingStart 16, paddingEnd 20 and iconSize 24, the padding is 16 and the size is 16 *
     * 2 + 24 = 56.
     */
    private fun collapsedSize(button: ExtendedFloatingActionButton): Int =
        collapsedPadding(button) * 2 + button.iconSize

    /**
     * Height and width report the same value, so the collapsed button is square.
     */
    override fun getHeight(): Int {
        return collapsedSize(target as ExtendedFloatingActionButton)
    }

    override fun getWidth(): Int {
        return collapsedSize(target as ExtendedFloatingActionButton)
    }

    /**
     * Start and end both report the smaller padding, so the icon sits between equal paddings.
     */
    override fun getPaddingStart(): Int {
        return collapsedPadding(target as ExtendedFloatingActionButton)
    }

    override fun getPaddingEnd(): Int {
        return collapsedPadding(target as ExtendedFloatingActionButton)
    }

    /**
     * Both dimensions of the layout params take the square collapsed size.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(collapsedSize(button), collapsedSize(button))
    }

    override fun onFailure(e: Throwable) {
        when(kind) {
            // Kind 9 closes the ImageProxy on failure so the image is released.
            9 -> {
                (target as ImageProxy).close()
            }
            else -> {
                val listener = target as ListCallback
                // A TimeoutException reaches the callback as an error, while any other failure is
                // reported as an empty result list.
                if (e is TimeoutException) {
                    listener.onError(e)
                } else {
                    listener.onResult(Collections.emptyList<Any>())
                }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when(kind) {
            // Kind 9 does nothing on success.
            9 -> {

            }
            else -> {
                // The result must be a List; it is copied into a new ArrayList, so the callback
                // gets a list apart from the one passed in.
                val items = o as List<*>
                val list = ArrayList(items)
                val listener = target as ListCallback
                listener.onResult(list)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        // Work is done only when the insets differ from the ones the layout last took, so repeated
        // identical dispatches cause no relayout. (The served layout keeps the stored insets and
        // its status-bar flag private; it stores them through its own listener.)
        var applied = insets
        if (!Objects.equals(layout.lastWindowInsets, insets)) {
            // A top inset above zero means there is a status-bar area to draw.
            val drawStatusBar = insets.systemWindowInsetTop > 0
            // The layout skips drawing only when it has neither a status-bar area nor a
            // background.
            layout.setWillNotDraw((!(drawStatusBar || layout.background != null)))
            // Insets that are already consumed are not offered to children.
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val childAt = layout.getChildAt(i)
                    // Only children that fit system windows and have a behavior get the insets,
                    // and each gets what the previous behavior returned.
                    if (childAt.fitsSystemWindows) {
                        val behavior = (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior
                        if (behavior != null) {
                            @Suppress("UNCHECKED_CAST")
                            applied = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(layout, childAt, applied)
                            if (applied.isConsumed) {
                                // Probably no point in iterating over children when we know the behavior will consume insets.
                                break
                            }
                        }
                    }
                }
            }
            // Layout is requested after any change of insets, even when no child behavior ran.
            layout.requestLayout()
        }
        // The insets, as left by the behaviors, are returned to the caller.
        return applied
    }

    /**
     * Every Status, success or failure alike, just triggers onStatusResult on the target client.
     */
    override fun onResult(result: Status) {
        val status = result
        (target as ConnectionClient).onStatusResult()
    }

    @JvmName("fetchDeclarations")
    suspend fun fetchDeclarations(language: String): Result<Declarations> {
        // Any Exception becomes a failure wrapping an InitializationException, including a
        // NullPointerException from !! when declarations stay null after loading.
        return try {
            (target as GvlRepository).loadDeclarations(language)
            Result.success((target as GvlRepository).declarations!!)
        } catch (e: Exception) {
            Result.failure(
                InitializationException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }
    }

    @JvmName("fetchVendorList")
    suspend fun fetchVendorList(): Result<VendorList> {
        // Uses the same pattern as fetchDeclarations: load, then read the stored vendor list, and
        // any Exception becomes an InitializationException failure.
        return try {
            (target as GvlRepository).loadVendorList()
            Result.success((target as GvlRepository).vendorList!!)
        } catch (e: Exception) {
            Result.failure(
                InitializationException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }
    }


    fun executeRequest(request: NetworkRequest): z0_2 {
        val response = (target as f0_2).n(request)
        val code = response.a
        val message = response.b
        // For code 401, when l0_2.N(message) is false, the message is compared ignoring case, so
        // Missing User Auth Token matches; any other message or code returns the response
        // unchanged.
        if (code == 401 && !l0_2.N(message)) {
            if ("missing user auth token".equals(message, true)) {
                throw AuthError.create(null, AuthErrorType.AUTH_TOKEN_NOT_PROVIDED, null)
            } else if ("invalid user auth token".equals(message, true)) {
                throw AuthError.create(null, AuthErrorType.INVALID_AUTH_TOKEN, null)
            }
        }
        return response
    }


    // Runs the stored block against a collector bound to the caller's coroutine context.
    // The flow builder binds the collector to the caller's coroutine context and releases it
    // even when the block throws or is cancelled.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }


    /**
     * Writes width x height under res, for example 1080 by 2340 becomes 1080x2340; target must be
     * the kind-6 map, or the cast fails.
     */
    fun putScreenSize(resolution: Resolution) {
        (target as HashMap<String, String>)["res"] = "${resolution.width}x${resolution.height}"
    }


    companion object {
        private const val TAG = "k"
    }

}
