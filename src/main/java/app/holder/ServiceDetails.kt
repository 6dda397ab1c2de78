/*
 * Packs many unrelated roles into one adapter. The integer kind selects the role, and target holds
 * the object that each method casts and delegates to. A method called on an instance whose target
 * is of another type fails with a ClassCastException. The secondary constructors fix the pairings:
 * a RestClient gives kind 1, a ConsentSdk gives kind 14, and a ViewGroup stores its overlay with
 * kind 21. Only the two menu callbacks branch on kind; every other method relies on the type of
 * target alone. The companion keeps one shared instance built around the sign-in storage.
 */
package app.holder

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.o0_2
import androidx.appcompat.app.q0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.u0_2
import androidx.viewpager2.widget.ViewPager2

import callbacks.Callback

import com.android.billingclient.api.l0_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.e0_2
import com.google.android.material.internal.f0_2
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

import command.ViewCommand

import completion.ResultCompleter
import completion.ResultResolver

import app.concurrent.DispatchRunnable

import events.EventListener

import function.Mapper

import futures.AsyncTransform
import futures.FutureFactory
import futures.ListFuture

import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.reflect.typeOf

import kotlinx.serialization.descriptors.SerialDescriptor

import lifecycle.observer.InsetsListener
import lifecycle.observer.InsetsSnapshot
import lifecycle.observer.OnBackPressedCallback

import measurement.ConsentState
import measurement.ConsentStates
import measurement.ErrorEventSink
import measurement.EventLogger

import menu.MenuCallback
import menu.MenuModel

import org.json.JSONArray
import org.json.JSONException

import provider.InstanceProvider

import rest.RestClient

import schema.SchemaKeys

import sdk.ConsentSdk
import sdk.SdkEvent

import serialization.JsonCodec
import serialization.Serialization

import serializers.Serializers

import store.ObjectHolder

import util.Util

/**
 * Multi-purpose adapter: [kind] selects which role an instance plays and
 * [target] holds the object that role works on.
 */
class ServiceDetails(var target: Any?, val kind: Int) : MenuCallback,
    ViewCommand,
    AsyncTransform,
    ResultResolver,
    EventListener,
    com.google.android.gms.common.internal.d_2,
    InsetsListener,
    e0_2,
    com.google.android.material.internal.e,
    Callback,
    InstanceProvider,
    ErrorEventSink {
    // <editor-fold defaultstate="collapsed" desc="factory methods">
    constructor(kind: Int) : this(null, kind)
    constructor(restClient: RestClient) : this(restClient, 1)
    constructor(cookieInfoApi: ServiceDetails, json: JsonCodec) : this(cookieInfoApi, 12)
    constructor(usercentricsSDK: ConsentSdk) : this(usercentricsSDK, 14)
    /**
     * Starts the cache used by getOrPut and getCachedValue: an empty concurrent map keyed by
     * serial descriptor, with initial capacity 1.
     */
    constructor() : this(ConcurrentHashMap<SerialDescriptor, Any>(1), 26)
    /**
     * Stores the group's overlay as target, not the group itself.
     */
    constructor(group: ViewGroup) : this(group.overlay, 21)
    /**
     * Leaves target null until the sign-in storage instance is fetched, then loads the default
     * account before reading any cached values.
     */
    constructor(context: Context) : this(null, 0) {
        val prefsInstance = SignInStorage.getInstance(context)
        this.target = prefsInstance
        prefsInstance.loadDefaultAccount()
        val cachedGoogleSignInAccount: String? = prefsInstance.getValue("defaultGoogleSignInAccount")
        // Looks up stored options only when a default account name is cached, under a key built
        // from that account name.
        if (!TextUtils.isEmpty(cachedGoogleSignInAccount)) {
            val cachedGoogleSignInOptions: String? = prefsInstance.getValue(SignInStorage.keyFor("googleSignInOptions", cachedGoogleSignInAccount!!))
            if (cachedGoogleSignInOptions != null) {
                try {
                    // Keeps no parse result. A malformed cached entry only raises a JSONException,
                    // which is ignored so construction still completes.
                    GoogleSignInOptions.D1(cachedGoogleSignInOptions) // Parse cached JSON as Options or it throws exception
                } catch (ignored: JSONException) {
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="setResult">
    @Suppress("unchecked_cast")
    override fun setResult(value: ResultCompleter): Any {
        val future = target as ListFuture
        // Requires that no completer is attached yet, so a second call can never replace the first
        // one. The returned label embeds this adapter's toString.
        Util.checkState("The result can only set once!", future.completer == null)
        future.completer = value
        return "ListFuture[$this]"
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Algorithm">
    @Suppress("unchecked_cast")
    override fun apply(t: Any?) = FutureFactory.immediate((target as Mapper<Any?, Any?>).apply(t))
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="eventHandlingNetwork">
    override fun dispatchEvent(event: SdkEvent) = (target as ConsentSdk).handleEvent(event)

    /**
     * Reads through two levels: target is another ServiceDetails (kind 12, from the JsonCodec
     * constructor), and its own target is the RestClient. The GET body is decoded with the shared
     * JSON instance and a serializer looked up from its module.
     */
    fun fetchConsentDisclosure(cookieInfoURL: String): ConsentDisclosureObject {
        val cookieInformationApi = target as ServiceDetails
        val body = (cookieInformationApi.target as RestClient).get(cookieInfoURL).body
        val json = Serialization.json
        return json.decode(body, Serializers.serializerFor(json.module, typeOf<ConsentDisclosureObject>())) as ConsentDisclosureObject
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onMenuItemSelected">
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Only kind 4 can return true. Kinds 2 and 5, and every other kind, report the item as
        // unhandled.
        return when (kind) {
            2 -> false

            // Asks the toolbar's own menu handler first. If that declines, it falls back to the
            // click listener's callback with id 0. With no listener set, the item is reported as
            // unhandled.
            4 -> {
                val listener = (target as ActionMenuView).n0
                if (listener != null) {
                    val toolbar = (listener as ObjectHolder).value as Toolbar
                    var result = toolbar.t0.onMenuItemSelected(item)
                    if (!result) {
                        val clickListener = toolbar.v0
                        result = if (clickListener != null) (clickListener as o0_2).a.b.onMenuItemSelected(0, item) else false
                    }
                    result
                } else {
                    false
                }
            }

            5 -> false
            else -> {
                (target as NavigationView).let {
                    false
                }
            }

        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onMenuChanged">
    override fun onMenuChanged(menu: MenuModel) {
        // Kinds not listed here do nothing.
        when (kind) {
            2 -> {
                (target as q0_2).let {
                    val mWindowCallback = it.b
                    // If the wrapped check holds, panel 108 is reported closed. Otherwise it is
                    // reported opened only if the window callback agrees to prepare the options
                    // panel.
                    if (it.a.a.o())
                        mWindowCallback.onPanelClosed(108, menu)
                    else if (mWindowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu))
                        mWindowCallback.onMenuOpened(108, menu)
                }
            }

            4 -> {
                (target as ActionMenuView).i0?.onMenuChanged(menu)
            }

            5 -> {
                val toolbar = target as Toolbar
                val callback = toolbar.a_3.g0
                // Notifies the observers only when the toolbar's callback is missing or its check
                // returns false. The optional callback on the last line is notified in every case.
                if (callback == null || !callback.m())
                    // Iterates a CopyOnWriteArrayList, which walks a snapshot. A callback that
                    // adds or removes entries during this loop cannot cause a
                    // ConcurrentModificationException.
                    for (provider in toolbar.t0.observers as CopyOnWriteArrayList<OnBackPressedCallback>) {
                        (provider as u0_2).a.t(menu)
                    }
                toolbar.B0?.onMenuChanged(menu)
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ViewInsets">
    override fun goToPreviousPage(view: View): Boolean {
        val pager = view as ViewPager2
        val holder = target as x_2
        // Reads the current item from the view passed in but moves the held pager. For example, a
        // current item of 3 targets 2.
        val previousItem = pager.currentItem.minus(1)
        val targetPager = holder.d as ViewPager2
        if (targetPager.e0) {
            targetPager.c(previousItem)
        }
        // Reports true even when the held pager's flag blocks the move.
        return true
    }
    /**
     * Copies each enabled inset into the bar. The bottom inset is stored without tracking changes,
     * while the left and right insets record whether they differ from the previous values.
     */
    override fun h(view: View, insets: InsetsSnapshot, initialPadding: f0_2): InsetsSnapshot {
        val bar = target as BottomAppBar
        if (bar.P0) {
            bar.V0 = insets.bottomInset()
        }
        var paddingChanged = false
        if (bar.Q0) {
            paddingChanged = bar.X0 != insets.leftInset()
            bar.X0 = insets.leftInset()
        }
        var rightPaddingChanged = false
        if (bar.R0) {
            rightPaddingChanged = bar.W0 != insets.rightInset()
            bar.W0 = insets.rightInset()
        }
        // Only a changed left or right inset cancels both cached animators and recomputes the bar.
        // For example, a left inset going from 0 to 24 sets paddingChanged, while a bottom change
        // alone never triggers this.
        if (paddingChanged || rightPaddingChanged) {
            val cradleVisibilityAnimatorCache: Animator? = bar.L0
            cradleVisibilityAnimatorCache?.cancel()
            val marginAnimatorCache: Animator? = bar.K0
            marginAnimatorCache?.cancel()
            bar.G()
            bar.F()
        }
        // Returns the same insets object it received.
        return insets
    }
    override fun applyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val bar = target as CollapsingToolbarLayout
        val collapsingTopInset =
        if (bar.fitsSystemWindows) insets else null
        // Uses Objects.equals so that null on either side compares without a NullPointerException.
        // Layout is requested only when the stored value actually changes.
        if (!Objects.equals(bar.l0, collapsingTopInset)) {
            bar.l0 = collapsingTopInset
            bar.requestLayout()
        }
        return insets.impl.consumeSystemInsets()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="applyTypeface">
    override fun d(typeface: Typeface?) {
        val helper = target as com.google.android.material.internal.c_2
        if (helper.p(typeface)) {
            helper.j(false)
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Preferences">
    @Synchronized
    fun clearAll() {
        val storage = target as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }
    fun getInt2(key: String): Int {
        // Returns 0 for a missing key.
        return ((target as ObjectHolder).value as SharedPreferences).getInt(key, 0)
    }
    fun putInt(intToStore: Int, key: String) {
        val editor = ((target as ObjectHolder).value as SharedPreferences).edit()
        editor.putInt(key, intToStore)
        // commit() writes synchronously and returns false on failure. A failed write is retried
        // once, and the result of that second attempt is not checked.
        if (!editor.commit()) {
            editor.commit()
        }
    }
    fun putString(key: String, value: String?) {
        val editor = ((target as ObjectHolder).value as SharedPreferences).edit()
        // Per SharedPreferences semantics, a null value removes the key. Failure is handled with
        // the same single retry as putInt.
        editor.putString(key, value)
        if (!editor.commit()) {
            editor.commit()
        }
    }

    fun getBreadcrumbs(): JSONArray {
        return try {
            val breadCrumbsStr: String? = (target as ObjectHolder).getStringPreference("breadcrumbs")
            // Returns an empty array when l0_2.N accepts the stored string. A parse error is
            // logged as a warning and also yields an empty array instead of propagating.
            if (l0_2.N(breadCrumbsStr)) {
                JSONArray()
            } else {
                JSONArray(breadCrumbsStr)!!
            }
        } catch (e: Exception) {
            Util.logWarning("hsPerStore", "Error Getting BreadCrumbs", e)
            JSONArray()
        }
    }

    val pushToken: String?
        get() = (target as ObjectHolder).getStringPreference("current_push_token")

    val failedAnalyticsEvents: JSONArray
        get() {
            try {
                val serializedFailedEvents: String? =
                    (target as ObjectHolder).getStringPreference("failed_analytics_events")
                return if (l0_2.N(serializedFailedEvents)) JSONArray()
                else JSONArray(serializedFailedEvents)
            } catch (e: Exception) {
                Util.logWarning("hsPerStore", "Error getting failed events", e)
                return JSONArray()
            }
        }

    /**
     * Stores the array as its JSON text, which failedAnalyticsEvents parses back on read. The
     * write goes through putString and its single retry.
     */
    fun saveFailedEvents(failedEvents: JSONArray) {
        putString("failed_analytics_events", failedEvents.toString())
    }

    val platformId: String?
        get() {
            return (target as ObjectHolder).getStringPreference("platform_id")
        }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ServiceDetails">
    companion object {
        /**
         * Created lazily by getInstance and reused by every later call.
         */
        var sharedInstance: ServiceDetails? = null

        @Synchronized
        fun getInstance(context: Context): ServiceDetails {
            // Uses the application context, so the shared instance does not hold a reference to
            // the caller's context.
            val appContext = context.applicationContext
            // Locks both the companion's monitor (via @Synchronized) and the class object. Only
            // one caller can pass the null check and create the instance.
            synchronized(ServiceDetails::class.java) {
                if (sharedInstance == null) {
                    sharedInstance = ServiceDetails(appContext)
                }
                return sharedInstance!!
            }
        }

        fun fromFirstChar(s: String?): ServiceDetails {
            val valueOf: ConsentState =
                if (TextUtils.isEmpty(s) || s!!.length > 1)
                    ConsentState.UNINITIALIZED
                else ConsentStates.fromCode(s[0])
            return ServiceDetails(valueOf, 27)
        }
    }

    /**
     * Does not run the work inline. It posts a kind-16 DispatchRunnable wrapping this adapter
     * through the target's o.n.
     */
    fun scheduleUpdate() {
        (target as com.google.android.gms.common.api.internal.e0_2).let { it.o.n.post(DispatchRunnable(this, 16)) }
    }

    private fun ignoreMenu(menu: MenuModel) {}

    fun getOrPut(
        key: SerialDescriptor,
        supplier: kotlin.jvm.functions.Function0<Any>,
    ): Any {
        // Returns an existing value without invoking the supplier.
        getCachedValue(key)?.let { return it }
        val newCache: Any = supplier.invoke()
        val records = target as ConcurrentHashMap<SerialDescriptor, Any>
        // Reuses the descriptor's existing inner map, so other keys stored there are kept. A new
        // inner map starts with capacity 1.
        val maybeRecord = records[key] ?: ConcurrentHashMap<Any, Any>(1).also { records[key] = it }
        (maybeRecord as MutableMap<Any, Any>).put(SchemaKeys.namesKey, newCache)
        return newCache
    }

    /**
     * Null when the descriptor has no inner map or that map lacks namesKey.
     */
    @Suppress("unchecked_cast")
    fun getCachedValue(key: SerialDescriptor): Any? =
        ((target as ConcurrentHashMap<*, *>)[key] as Map<Any, *>?)?.get(SchemaKeys.namesKey)

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Providers">
    @Suppress("unchecked_cast")
    override fun get(): Any {
        // Turns a null from the wrapped provider into a NullPointerException with this message, so
        // callers never receive null.
        return ((target as InstanceProvider).get() as com.google.android.play.core.appupdate.AppUpdateManager?)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    @Suppress("unchecked_cast")
    override fun logErrorEvent(origin: String?, eventName: String?, bundle: Bundle?) {
        val eventLogger: EventLogger = target as EventLogger
        // Accepts only a null or empty origin; any other origin throws. The event is logged as
        // origin "auto", name "_err", stamped with the current wall-clock time.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }
    // </editor-fold>
}
