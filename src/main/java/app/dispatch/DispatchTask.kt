/*
 * Runs one of five fixed actions chosen by an integer kind, with a target and an argument whose
 * types depend on that kind. Kinds 0 to 3 hand a surface request to a provider, stamp and clear
 * view tags, finish a scheduled job, or wait for a surface to terminate. Any other kind reports a
 * fragment policy violation and rethrows it.
 */
package app.dispatch

import android.app.job.JobParameters
import android.view.View
import android.util.Log
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.fragment.app.strictmode.Violation
import app.surface.ManagedSurface
import app.views.ViewTagMarker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import io.sentry.android.core.m0_2

/**
 * Nothing checks that target and argument match kind; each branch casts them, so a mismatched pair
 * throws ClassCastException when run.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Preview.SurfaceProvider).onSurfaceRequested(argument as SurfaceRequest)

            1 -> {
                val marker = target as ViewTagMarker
                @Suppress("UNCHECKED_CAST")
                val views = argument as Array<View>
                // Stamp every view with the current time, then clear the second tag
                if (marker.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(marker.timestampTagId, System.nanoTime())
                    }
                }
                // A tag id of -1 skips that pass, so either pass can run without the other.
                if (marker.clearedTagId != -1) {
                    for (view in views) {
                        view.setTag(marker.clearedTagId, null)
                    }
                }
            }

            // Passing false tells the JobService that the job needs no rescheduling.
            2 ->
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false,
                )

            3 -> {
                val surface = target as ManagedSurface
                val stackTrace = argument as String
                try {
                    // Blocks until the surface's termination future completes; if it fails, the
                    // argument string is logged as the stack trace and the failure is rethrown.
                    surface.terminationFuture.get()
                    ManagedSurface.activeCount.decrementAndGet()
                    ManagedSurface.totalCount.get()
                    surface.toString()
                } catch (e: Exception) {
                    Log.i(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace",
                    )
                    // The lock is held while closed and useCount are read, so the message reports
                    // both under the same lock.
                    synchronized(surface.lock) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.closed,
                            surface.useCount,
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }

            else -> {
                val fragmentName = target as String
                val violation = argument as Violation
                m0_2.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $fragmentName",
                    violation,
                )
                // Throwing the violation itself, after logging it, makes run end with it uncaught.
                throw violation
            }
        }
    }
}
