/*
 * Multiplexes many unrelated callbacks onto one class. The integer type, set by the constructor,
 * picks the branch that runs in each overridden method, and two untyped slots, primary and
 * secondary, hold that branch's state, cast back to the needed type on each use. Some methods fill
 * a slot lazily on their first call and reuse it afterwards: b fills primary and backendFactory
 * fills secondary. The device helpers only read a Context from primary. Callers must build an
 * instance with the constructor that matches the methods they will call, because a slot of the
 * wrong type only shows up as a ClassCastException at the cast.
 */
package app.device

import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BaseBundle
import android.os.Build
import android.os.Environment
import android.os.LocaleList
import android.os.RemoteException
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.viewpager.widget.ViewPager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sellerex.id.scid_plugin.IndexedCollectAction
import com.sellerex.id.scid_plugin.StoppableCollectAction
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import lifecycle.observer.g1
import app.device.j_2
import app.device.u0_2

/**
 * Holds two values whose meaning depends on [type]; each instance serves one of the
 * implemented callbacks.
 */
open class DeviceInfo :
    b0.c_2<Any?>,
    l1.v_2,
    s3.b_2<Any?>,
    OnCompleteListener<Any?>,
    rh.f_2<Any?>,
    InstallReferrerStateListener,
    w1.l_2<Any?> {

    /**
     * Set once by a constructor, never changed; selects the branch in collect, get, onFailure,
     * onSuccess and toString.
     */
    @JvmField
    val type: Int

    /**
     * Main payload for the current type, such as a Context, a lock object, a Rect or a provider; b
     * replaces it when it is null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Companion payload; backendFactory caches its parsed name-to-class table here, so the service
     * metadata is read at most once per instance.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both slots exactly as given; the caller must supply values that match what that
     * type's branches cast them to.
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Returns the span holder built up by b, or null if b has not added a span yet.
     */
    override fun a(): Any? {
        return primary as w1.u?
    }

    /**
     * Adds one span from start to end on each call and returns true on every path; when bit 4 of
     * rasterizer.c is set it adds nothing, for example c = 6 gives 6 and 4 = 4, so the span is
     * skipped, while c = 3 gives 0 and the span is added.
     */
    override fun b(sequence: CharSequence, start: Int, end: Int, rasterizer: w1.s_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        // The holder is created only once; a Spannable is wrapped as is, and any other
        // CharSequence is first copied into a SpannableString so spans can be attached.
        if (primary as w1.u? == null) {
            primary = w1.u(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = w1.t_2(rasterizer)
        (primary as w1.u).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Resolves a backend name to a new CctBackendFactory by reflection, using a table parsed from
     * the TransportBackendDiscovery service metadata; returns null when the name is absent or the
     * class cannot be loaded or instantiated.
     */
    fun backendFactory(name: String): CctBackendFactory? {
        // A null secondary means the table is not built yet; afterwards it holds a map, possibly
        // empty, so missing metadata is not looked up again on later calls.
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                // Each lookup failure below logs and leaves bundle null, which later becomes an
                // empty table rather than an exception.
                val packageManager = context.packageManager
                if (packageManager == null) {
                    io.sentry.android.core.m0_2.p("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128,
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        io.sentry.android.core.m0_2.p(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info.",
                        )
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                io.sentry.android.core.m0_2.p("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                io.sentry.android.core.m0_2.p(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends.",
                )
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                // Only String values under keys starting with the eight-character prefix backend:
                // count; each comma-separated, trimmed, non-empty name maps to the key's suffix,
                // so key backend:x with value "a, b," maps a and b to x, and a name listed under
                // two keys keeps whichever key is visited last.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // Unknown names fall through to null; for known ones, each reflection failure caught below
        // is logged and also yields null.
        val className = (secondary as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                io.sentry.android.core.m0_2.r("BackendRegistry", "Class $className is not found.", e)
                return null
            } catch (e: IllegalAccessException) {
                io.sentry.android.core.m0_2.r("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: InstantiationException) {
                io.sentry.android.core.m0_2.r("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: NoSuchMethodException) {
                io.sentry.android.core.m0_2.r("BackendRegistry", "Could not instantiate $className", e)
                return null
            } catch (e: InvocationTargetException) {
                io.sentry.android.core.m0_2.r("BackendRegistry", "Could not instantiate $className", e)
                return null
            }
        }
        return null
    }

    /**
     * Type 10 runs the stored suspend block against a wrapper built from the collector and the
     * current coroutineContext, then passes the original collector on to the flow in secondary;
     * type 11 collects primary through a wrapper holding a z_2 created with 0 and the action in
     * secondary; other types collect primary through a wrapper built from the stoppable action.
     */
    override suspend fun collect(collector: rh.g_2<Any?>) {
        when (type) {
            10 -> {
                val safeCollector = sh.j_2(collector, coroutineContext)
                try {
                    (primary as suspend (rh.g_2<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Released in finally, so the wrapper is cleaned up even when the block
                    // throws; the second flow only runs after the block completes normally.
                    safeCollector.releaseIntercepted()
                }
                (secondary as rh.f_2<Any?>).collect(collector)
            }
            11 -> {
                val index = kotlin.jvm.internal.z_2(0)
                (primary as DeviceInfo).collect(rh.n_2(index, collector, secondary as IndexedCollectAction))
            }
            else -> {
                val source = primary as DeviceInfo
                val stoppingCollector =
                    androidx.slidingpanelayout.widget.c_2(secondary as StoppableCollectAction, collector)
                // The wrapper ends collection early by throwing sh.a_2, and identity with e.a
                // decides whether that exception is rethrown.
                try {
                    source.collect(stoppingCollector)
                } catch (e: sh.a_2) {
                    // Only the abort raised by this collector ends the collection quietly.
                    if (e.a !== stoppingCollector) {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Any exception from the package manager is logged, and the fixed label Support is returned
     * instead, so the result is never null.
     */
    fun appName(): String {
        val context = primary as Context
        var name: String?
        try {
            name = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Exception) {
            app.helpshift.bridge.HelpshiftBaseDecoder.logMessage("Device", "Error getting application name", e)
            name = null
        }
        return name ?: "Support"
    }

    /**
     * Returns null instead of throwing when the package lookup fails.
     */
    fun appVersion(): String? {
        val context = primary as Context
        try {
            val packageName = context.packageName
            return context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            app.helpshift.bridge.HelpshiftBaseDecoder.logMessage("Device", "Error getting app version", e)
            return null
        }
    }

    /**
     * A null receiver registers nothing and only returns the last sticky battery broadcast, or an
     * empty string if there is none; the value is level divided by scale, times 100, truncated, so
     * level 3 with scale 4 gives 75%.
     */
    fun batteryLevel(): String {
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        val intent: Intent = (primary as Context).registerReceiver(null, filter) ?: return ""
        return "${(intent.getIntExtra("level", -1).toFloat() / intent.getIntExtra("scale", -1) * 100.0f).toInt()}%"
    }

    /**
     * Copies the values while holding the lock, so the caller gets an insertion-ordered snapshot
     * that later registerAll calls do not change.
     */
    fun registeredEntries(): LinkedHashSet<Any?> {
        synchronized(primary as Any) {
            return LinkedHashSet((secondary as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * Type 7 builds r3.d_2 from the Context inside primary and the value from the provider in
     * secondary; every other type builds x3.g_2 from two new f6 values made with 26, the object
     * from the primary provider, x3.a_2.f, and the secondary provider, which is passed on without
     * calling get.
     */
    override fun get(): Any? {
        return when (type) {
            7 -> {
                val context = (primary as m1.f_2).a as Context
                val factory = (secondary as q.c_2).get() as ke.i_2
                r3.d_2(context, factory)
            }
            else -> {
                val first = f6.v_2(26)
                val second = f6.u(26)
                val schema = (primary as Provider<*>).get()
                val packageNameProvider = secondary as Provider<String>
                val manager = schema as x3.i_2
                val config = x3.a_2.f
                x3.g_2(first, second, config, manager, packageNameProvider)
            }
        }
    }

    /**
     * Reads the value stored under hs_did; when l0_2.N returns true for it, a random UUID is
     * generated and written back under the same key, so later calls return the stored id.
     */
    fun deviceId(): String? {
        val storage = secondary as l4.i_2
        var id = (storage.b as b9.c_2).k("hs_did")
        if (com.android.billingclient.api.l0_2.N(id)) {
            id = UUID.randomUUID().toString()
            storage.r("hs_did", id)
        }
        return id
    }

    /**
     * From API 33, the first per-app locale wins when one is set; otherwise, and on older
     * versions, the default locale's tag is used, such as fr-CA. Any exception yields the literal
     * unknown.
     */
    fun appLanguage(): String {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                val applicationLocales: LocaleList? = (primary as Context)
                    .getSystemService(LocaleManager::class.java)
                    .applicationLocales
                if (applicationLocales != null && !applicationLocales.isEmpty) {
                    return applicationLocales.get(0).toLanguageTag()
                }
                return Locale.getDefault().toLanguageTag()
            }
            return Locale.getDefault().toLanguageTag()
        } catch (e: Exception) {
            app.helpshift.bridge.HelpshiftBaseDecoder.logWarning("Device", "Error getting app language", e)
            return "unknown"
        }
    }

    /**
     * Iterates over a copy of source.f and stores source.a(id) for each id; an existing id keeps
     * its original position in the LinkedHashMap. A w.p_2 is rethrown wrapped in w.q0_2, and
     * entries added before the failure stay in the map.
     */
    @Throws(w.q0_2::class)
    fun registerAll(source: j_2) {
        synchronized(primary as Any) {
            try {
                for (id in LinkedHashSet<String>(source.f)) {
                    (secondary as LinkedHashMap<String, Any?>)[id] = source.a(id)
                }
            } catch (e: w.p_2) {
                throw w.q0_2(e)
            }
        }
    }

    /**
     * No active network, a disconnected one, or any exception while reaching the service counts as
     * offline.
     */
    fun isOnline(): Boolean {
        try {
            val activeNetworkInfo: NetworkInfo? =
                ((primary as Context).getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        } catch (e: Exception) {
            app.helpshift.bridge.HelpshiftBaseDecoder.logWarning("Device", "Exception while getting system connectivity service", e)
            return false
        }
    }

    /**
     * When the task finishes, its completion source is removed from owner.e while owner.f is held;
     * the task's result is not inspected.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = primary as r7.c_2
        val completionSource = secondary as TaskCompletionSource<*>
        synchronized(owner.f) {
            owner.e.remove(completionSource)
        }
    }

    /**
     * Type 2 turns any failure into an IllegalStateException; type 16 cancels the secondary future
     * when t is w.e1_2 and otherwise calls a(null) on primary; other types check that t is w.e1_2,
     * then pass w.j_2 with 1 and the surface to the consumer, where onSuccess passes 0.
     */
    override fun onFailure(t: Throwable) {
        when (type) {
            2 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
            16 -> {
                if (t is w.e1_2) {
                    app.helpshift.bridge.HelpshiftBaseDecoder.checkState(null, (secondary as p0.k_2).cancel(false))
                } else {
                    app.helpshift.bridge.HelpshiftBaseDecoder.checkState(null, (primary as p0.h_2).a(null))
                }
            }
            else -> {
                val cancelled = t is w.e1_2
                app.helpshift.bridge.HelpshiftBaseDecoder.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$t",
                    cancelled,
                )
                val consumer = primary as k1.a_2<Any?>
                val surface = secondary as Surface
                consumer.accept(w.j_2(1, surface))
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Codes 0, 1 and 2 each end in exactly one callback call: 0 passes the referrer details packed
     * into ta.d_2, or null when reading them fails, while 1 and 2 are logged and pass null. Any
     * other code returns without calling the callback.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val callback = secondary as cf.c_2
        if (responseCode == 0) {
            try {
                val details: ReferrerDetails = (primary as InstallReferrerClient).installReferrer
                val referrer: String = details.installReferrer
                val referrerClickTimestampSeconds = details.referrerClickTimestampSeconds
                val installBeginTimestampSeconds = details.installBeginTimestampSeconds
                val googlePlayInstantParam = details.googlePlayInstantParam
                callback.invoke(
                    ta.d_2(
                        googlePlayInstantParam,
                        referrer,
                        referrerClickTimestampSeconds,
                        installBeginTimestampSeconds,
                    ),
                )
                return
            } catch (e: RemoteException) {
                ta.e.a("d", "Install referrer API remote exception.")
                callback.invoke(null)
                return
            } catch (e: NoSuchMethodError) {
                ta.e.a(
                    "d",
                    "Upgrade InstallReferrer package to v1.1 or higher to add the install referrer details entity.",
                )
                callback.invoke(null)
                return
            }
        }
        if (responseCode == 1) {
            ta.e.a("d", "Install referrer API connection couldn't be established.")
            callback.invoke(null)
            return
        }
        if (responseCode == 2) {
            ta.e.a("d", "Install referrer API not available on the current Play Store app.")
            callback.invoke(null)
            return
        }
    }

    /**
     * Type 2 releases the surface before its texture; type 16 calls a(null) on primary; other
     * types pass w.j_2 with 0 and the surface to the consumer.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            2 -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
            16 -> app.helpshift.bridge.HelpshiftBaseDecoder.checkState(null, (primary as p0.h_2).a(null))
            else -> {
                val consumer = primary as k1.a_2<Any?>
                val surface = secondary as Surface
                consumer.accept(w.j_2(0, surface))
            }
        }
    }

    /**
     * Lets the pager apply the insets first and returns that result at once when applied.a.m() is
     * true. Otherwise it dispatches to every child and keeps, per side, the smallest value seen,
     * using the Rect in primary as scratch; for example, a pager top of 40 with children reporting
     * 40 and 0 gives a top of 0.
     */
    override fun s(view: View, insets: g1): g1 {
        val pager: ViewGroup = secondary as ViewPager
        val applied = l1.q0_2.f(view, insets)
        if (applied.a.m()) {
            return applied
        }
        val rect = primary as Rect
        rect.left = applied.b()
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = l1.q0_2.b(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        // From API 30 the x0_2 builder is used, before that w0_2; both start from the applied
        // insets, and only the value set through c is replaced by the combined sides.
        val builder: l1.w0_2 = if (Build.VERSION.SDK_INT >= 30) {
            l1.x0_2(applied)
        } else {
            l1.w0_2(applied)
        }
        builder.c(d1.b_2.b(left, top, right, bottom))
        return builder.b()
    }

    /**
     * Type 4 writes the first nine entries of v, each followed by a space, after an opening
     * bracket, then closes and appends the value itself; with a null primary the loop is skipped.
     */
    override fun toString(): String {
        return when (type) {
            4 -> {
                val values = primary as q0.e?
                var text = "[ "
                if (values != null) {
                    for (i in 0 until 9) {
                        text = com.google.crypto.tink.shaded.protobuf.s0_2.j(text)
                            .append((primary as q0.e).v[i])
                            .append(" ")
                            .toString()
                    }
                }
                com.google.crypto.tink.shaded.protobuf.s0_2.k(text, "] ").append(primary as q0.e?).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Sets only the type; both slots stay null, and the flag is not stored.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 23 uses a plain object as the monitor, other types a ReentrantLock, which registerAll
     * and registeredEntries lock with synchronized; both start with an empty insertion-ordered map
     * in secondary.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            23 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            else -> {
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(session: CameraCaptureSession, handler: ii.b_2) {
        type = 3
        primary = session
        secondary = handler
    }

    constructor(accessor: q0.d_2) {
        type = 4
        secondary = accessor
    }

    /**
     * Calls k on the new state holder with w.d_2(5, null) right after creating it, before the
     * instance is returned.
     */
    constructor(registry: y.c0_2) {
        type = 1
        primary = registry
        val states = androidx.lifecycle.c0_2()
        secondary = states
        states.k(w.d_2(5, null))
    }

    constructor(id: String) {
        type = 14
        // The lookup result is typed as nullable, so primary may hold null.
        primary = s.a_2.a_3.b(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        secondary = n7.f_2(id, 1)
    }

    /**
     * Creates one u0_2 per id, all sharing one manager and the f6 callback kept in secondary. A
     * managerSource that is a q.e is reused; anything else, null included, gets a new q.e around
     * q.g_2 from API 30 or q.f_2 before.
     */
    @Throws(w.p_2::class)
    constructor(context: Context, managerSource: Any?, ids: LinkedHashSet<String>) {
        type = 0
        val callback = f6.v_2(17)
        primary = HashMap<String, Any?>()
        secondary = callback
        val manager: q.e
        if (managerSource is q.e) {
            manager = managerSource
        } else {
            z.d_2.n()
            manager = q.e(
                if (Build.VERSION.SDK_INT >= 30) q.g_2(context, null) else q.f_2(context, null),
            )
        }
        for (id in ids) {
            (primary as HashMap<String, Any?>)[id] = u0_2(context, id, manager, secondary as f6.v_2)
        }
    }

    /**
     * Used by the device helpers, which read this Context from primary; the null secondary is what
     * backendFactory treats as not yet loaded.
     */
    constructor(context: Context) {
        type = 6
        secondary = null
        primary = context
    }

    /**
     * Adds the text watcher, then installs one shared editable factory. It is created with
     * double-checked locking on y1.a_2.a: the second null check inside the lock stops two threads
     * from both creating it, and the class lookup runs only during that first creation.
     */
    constructor(editText: EditText) {
        type = 24
        primary = editText
        val watcher = y1.h_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (y1.a_2.b == null) {
            synchronized(y1.a_2.a) {
                if (y1.a_2.b == null) {
                    val factory = y1.a_2()
                    try {
                        y1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            y1.a_2::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    y1.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(y1.a_2.b)
    }

    /**
     * The Rect is scratch space that s overwrites on every call.
     */
    constructor(pager: ViewPager) {
        type = 5
        secondary = pager
        primary = Rect()
    }

    constructor(button: FloatingActionButton, behavior: i5.e) {
        type = 20
        secondary = button
        primary = behavior
    }

    companion object {
        @JvmStatic
        fun storageInfo(): fa.c_2 {
            val fs = StatFs(Environment.getDataDirectory().path)
            val available =
                Math.round(fs.availableBlocksLong.toDouble() * fs.blockSizeLong / 1.073741824E09 * 100.0) / 100.0
            val total =
                Math.round(fs.blockCountLong.toDouble() * fs.blockSizeLong / 1.073741824E09 * 100.0) / 100.0
            return fa.c_2(0, "$total GB", "$available GB")
        }
    }
}
