/*
 * Implements one Runnable shared by many posted or scheduled tasks, where the variant number
 * chooses the action and the cast applied to the untyped target. The actions span view refreshes,
 * lifecycle dispatch, future cancellation, persisting a queue to SharedPreferences, resource
 * release, WebView navigation state and cleanup of old files. Each branch reads only its own
 * target. A target of the wrong type for its variant throws a ClassCastException when the task
 * runs.
 */
package app.ui

import android.app.Activity
import android.content.SharedPreferences
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.l0_2
import com.appsflyer.AFLogger
import com.google.firebase.installations.FirebaseInstallations
import com.sellerex.titan.ExternalWebActivityResultListener
import com.sellerex.titan.GameApp
import com.sellerex.titan.R
import com.sellerex.titan.ScInfoBox
import com.sellerex.titan.SwipeGestureListener
import com.sellerex.titan.TitanWebView
import com.usercentrics.sdk.ui.components.UCControllerId
import com.usercentrics.sdk.ui.components.UCToggle
import holder.ResourceHolder
import io.flutter.plugin.platform.PlatformViewsController
import io.sentry.android.core.m0_2
import io.sentry.k4_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import metrics.ChatHost
import rendering.Renderer
import resource.ManagedResource
import resource.ReleasableResource
import resource.ResourceEntry
import resource.ResourceMap
import storage.PersistedQueue

/**
 * Runnable shared by several posted tasks; [variant] selects the action run on [target].
 */
class DeferredAction(
  val target: Any,
  val variant: Int,
) : Runnable {

  /** The second argument is not used. */
  constructor(tracker: io.sentry.android.core.b_2, ignored: io.sentry.android.core.a_2) : this(tracker, 27)

  /**
   * Runs on whichever thread the creator posted or scheduled this to, so each branch inherits that
   * thread's rules.
   */
  override fun run() {
    when (variant) {
      0 -> {
        val toolbar = target as LinearLayoutCompat
        l0_2.d(toolbar)
      }
      1 -> {
        val activity = target as ComponentActivity
        activity.invalidateMenu()
      }
      // Runs the observer's pending runnable once and clears it, so a repeated run does nothing.
      2 -> { val observer = target as androidx.activity.n_2; observer.b?.let { it.run(); observer.b = null } }
      3 -> androidx.activity.p_2.a(target as androidx.activity.p_2)
      4 -> {
        val owner = target as ProcessLifecycleOwner
        // The served ProcessLifecycleOwner keeps its counters private; its own (internal) steps
        // dispatch ON_PAUSE when no activity is resumed and then ON_STOP when none is started.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        owner.dispatchPauseIfNeeded()
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        owner.dispatchStopIfNeeded()
      }
      // Passing true interrupts the task if it is already running.
      5 -> (target as ScheduledFuture<*>).cancel(true)
      6 -> (target as p0.h_2).a(null)
      7 -> AFLogger.a(target as Function1<*, *>)
      8 -> (target as FirebaseInstallations).id
      9 -> {
        val cache = target as PersistedQueue
        // Locking the deque keeps other writers out while it is serialised; each item is followed
        // by the separator, so items "a" and "b" with "," give "a,b,". commit writes synchronously
        // on this thread.
        synchronized(cache.items as ArrayDeque<*>) {
          (cache.store as SharedPreferences).edit().putString(
            cache.key as String,
            buildString {
              (cache.items as ArrayDeque<*>).forEach { append(it as String); append(cache.separator as String) }
            },
          ).commit()
        }
      }
      10 -> {
        val task = target as com.google.firebase.messaging.l0_2
        m0_2.p("FirebaseMessaging", "Service took too long to process intent: ${task.a.action} finishing.")
        // trySetResult does not throw if the task already has a result, so a late finish is
        // harmless.
        task.b.trySetResult(null)
      }
      11 -> (target as ExternalWebActivityResultListener).externalWebView.onClosed()
      12 -> {
        val box = target as ScInfoBox
        // A box already detached has no parent and is left alone.
        val parent = box.layout.parent as CoordinatorLayout?
        if (parent != null) {
          parent.removeView(box.layout)
          // Once the box was its last child, the now-empty coordinator layout is also removed from
          // its own parent.
          if (parent.childCount == 0) {
            (parent.parent as ViewGroup).removeView(parent)
          }
        }
      }
      13 -> {
        val runnable = target as Runnable
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, set before running the wrapped work
        // on this same thread.
        Process.setThreadPriority(10)
        runnable.run()
      }
      14 -> {
        val app = target as GameApp
        // Reassigns the current orientation to itself.
        app.setRequestedOrientation(app.requestedOrientation)
        // The stage view may be absent, in which case nothing is shown.
        val view = GameApp.getInstance().window.findViewById<View>(R.id.stage)
        view?.visibility = View.VISIBLE
      }
      15 -> (target as SwipeGestureListener).webView.onSwipeRight()
      16 -> {
        val client = target as TitanWebView.TitanWebViewClient
        val outer = client.owner
        outer.backAvailable = outer.webView.canGoBack()
        val showBack = outer.backAvailable
        // The back button is visible only when the navigation bar is enabled and the WebView can
        // go back; for example, a bar shown with no history gives GONE.
        client.owner.backButton?.visibility =
          if (!client.owner.showNavigationBar || !showBack) View.GONE else View.VISIBLE
      }
      17 -> {
        val controller = target as UCControllerId
        controller.l()
      }
      18 -> { val toggle = target as UCToggle; l0_2.c(4, toggle) }
      19 -> (target as ManagedResource).close()
      20 -> (target as ReleasableResource).let { it.isReleased = true; it.release() }
      // A null resource map is skipped; otherwise every entry is released.
      21 -> ((target as ResourceHolder).resources as ResourceMap?)?.forEach { (_, r) -> (r as ResourceEntry).release() }
      22 -> (target as RecyclerView).requestLayout()
      23 -> (target as Renderer).let { it.released = true; it.release() }
      24 -> ((target as PersistedQueue).items as ResourceMap?)?.forEach { (_, r) -> (r as ResourceEntry).release() }
      25 -> PlatformViewsController.c(target as PlatformViewsController)
      26 -> (target as File).listFiles()?.forEach { child ->
        if (child.lastModified() < k4_2.f - TimeUnit.MINUTES.toMillis(5)) {
          io.sentry.util.FileUtils.deleteRecursively(child)
        }
      }
      // Records the current uptime and clears the tracker's flag w.
      27 -> (target as io.sentry.android.core.b_2).let { it.v = SystemClock.uptimeMillis(); it.w.set(false) }
      else -> {
        val host = target as ChatHost
        val container = (host.aggregator as io.sentry.util.LazyEvaluator<*>).value as FrameMetricsAggregator
        // Removes the frame-metrics listener from every tracked activity that is still alive.
        container.stop()
      }
    }
  }
}
